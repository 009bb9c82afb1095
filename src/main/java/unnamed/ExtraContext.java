package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map of values that can be read by the consumers.
 */
public abstract class ExtraContext {

	/**
	 * Insertion-ordered, so iteration follows the order of puts.
	 */
	public final Map<ContextKey<?>, Object> values = new LinkedHashMap<>();

	public abstract <T> T get(ContextKey<T> key);

	/**
	 * A key for accessing a value in the extra context map.
	 */
	public interface ContextKey<T> {
	}

	public static final class EmptyContext extends ExtraContext {
		public static final EmptyContext INSTANCE = new EmptyContext();

		@Override
		public <T> T get(ContextKey<T> key) {
			// Always returns null, whatever the key is.
			return null;
		}
	}
}
