/*
 * Dependency-injection provider that builds a new ExecutorSession on every get from an executor, a
 * session source, a clock source and an ObjectWrapperCallbacks value, each fetched from its own
 * provider.
 */
package unnamed;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class ExecutorSessionFactory implements Provider {
    public final Provider<Executor> executorProvider;
    public final Provider<SessionSource> sessionProvider;
    public final Provider<ClockSource> clockProvider;
    public final Provider<ObjectWrapperCallbacks> settingsProvider;

    public ExecutorSessionFactory(final Provider<Executor> executorProvider, final Provider<SessionSource> sessionProvider, final Provider<ClockSource> clockProvider, final Provider<ObjectWrapperCallbacks> settingsProvider) {
        this.executorProvider = executorProvider;
        this.sessionProvider = sessionProvider;
        this.clockProvider = clockProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object get() {
        final Executor executor = this.executorProvider.get();
        final SessionSource session = this.sessionProvider.get();
        final ClockSource clock = this.clockProvider.get();
        final ObjectWrapperCallbacks settings = this.settingsProvider.get();
        return new ExecutorSession(executor, session, clock, settings);
    }
}
