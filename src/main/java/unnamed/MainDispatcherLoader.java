/*
 * When the class is first initialized, finds every MainDispatcherFactory through ServiceLoader,
 * using the class loader that loaded that interface. It picks the factory with the highest load
 * priority and has it create the dispatcher stored in MAIN, passing it the full factory list. If
 * there is no factory, or createDispatcher returns null, initialization throws
 * IllegalStateException. A factory that throws is wrapped together with its hint. Because all of
 * this runs in a static initializer, the first access to the class gets an
 * ExceptionInInitializerError, and later accesses get NoClassDefFoundError.
 */
package unnamed;


import kotlinx.coroutines.MainCoroutineDispatcher;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceLoader;

import kotlinx.coroutines.internal.MainDispatcherFactory;
import kotlinx.coroutines.internal.SystemPropsKt;
import kotlin.sequences.SequencesKt;

/**
 * Loads the main dispatcher through the {@link MainDispatcherFactory} service loader.
 */
public final class MainDispatcherLoader {
    public static final MainCoroutineDispatcher MAIN;

    static {
        SystemPropsKt.systemProp("kotlinx.coroutines.fast.service.loader", true);
        MainCoroutineDispatcher dispatcher;
        try {
            // The factories are collected into a list because the list is both scanned here and
            // passed whole to createDispatcher.
            List factories = SequencesKt.toList(SequencesKt.asSequence(ServiceLoader.load(MainDispatcherFactory.class,
                    MainDispatcherFactory.class.getClassLoader()).iterator()));
            // Pick the factory with the highest load priority.
            Iterator iterator = factories.iterator();
            boolean hasNext = iterator.hasNext();
            dispatcher = null;
            Object best;
            if (!hasNext) {
                best = null;
            } else {
                best = iterator.next();
                if (iterator.hasNext()) {
                    int bestPriority = ((MainDispatcherFactory) best).getLoadPriority();
                    do {
                        Object candidate = iterator.next();
                        int priority = ((MainDispatcherFactory) candidate).getLoadPriority();
                        // The strict comparison keeps the earlier factory on ties; with priorities
                        // 0, 2, 2 the first factory with priority 2 wins.
                        if (bestPriority < priority) {
                            best = candidate;
                            bestPriority = priority;
                        }
                    } while (iterator.hasNext());
                }
            }
            MainDispatcherFactory factory = (MainDispatcherFactory) best;
            if (factory != null) {
                try {
                    dispatcher = factory.createDispatcher(factories);
                } catch (Throwable e) {
                    // On failure the factory's hint and the original cause are carried in the
                    // thrown IllegalStateException.
                    String hint = factory.hintOnError();
                    // With hint "X" the message ends "initialize. X"; a null hint adds nothing.
                    throw new IllegalStateException("Module with the Main dispatcher had failed to initialize" + (hint != null ? ". " + hint : ""), e);
                }
            }
            // Reached when no factory was found or when createDispatcher returned null.
            if (dispatcher == null) {
                throw new IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
            }
        } catch (Throwable e) {
            throw e;
        }
        MAIN = dispatcher;
    }
}
