/*
 * Wraps one backend call as a Callable. call first makes sure the owner's service is started and
 * then reads its backend. It checks that the backend is ready and returns what execute gives for
 * the three stored strings.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ServiceCallTask implements Callable {
	public final ServiceHost owner;
	public final String first;
	public final String second;
	public final String third;
	public ServiceCallTask(final ServiceHost owner, final String first, final String second, final String third) {
		this.owner = owner;
		this.first = first;
		this.second = second;
		this.third = third;
	}
	@Override
	public final Object call() throws Exception {
		final ServiceHost owner = this.owner;
		final ServiceHost host = owner;
		host.service.ensureStarted();
		final ServiceBackend backend = owner.service.backend;
		Checks.requireReady(backend);
		return backend.execute(this.first, this.second, this.third);
	}
}
