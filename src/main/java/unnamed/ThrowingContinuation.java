package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A collector that throws the given exception whenever a value is emitted.
 */
public final class ThrowingContinuation implements FlowCollector<Object> {
	public final Throwable exception;

	public ThrowingContinuation(Throwable exception) {
		super();
		this.exception = exception;
	}

	@Override
	public Object emit(Object value, Continuation<? super Unit> callback) {
		// Throws the stored throwable, including a checked one, without wrapping it. The value and
		// callback are ignored, and this method never returns normally. The leading throw only
		// satisfies the compiler.
		throw ThrowingContinuation.<RuntimeException>sneakyThrow(this.exception);
	}

	// Rethrows any throwable without having to declare it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
