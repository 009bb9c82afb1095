/*
 * Runnable that reports a module, by id and name, as completed to its IntentHandlerHolder, passing
 * the fixed third argument 4. A ModuleException is logged rather than propagated.
 */
package unnamed;

import java.util.Objects;

public final class ModuleCompletionRunnable
    implements Runnable {
    public final IntentHandlerHolder owner;
    public final int moduleId;
    public final String moduleName;

    public ModuleCompletionRunnable(final IntentHandlerHolder i, final int a, final String s) {
        super();
        owner = i;
        moduleId = a;
        moduleName = s;
    }

    @Override
    public final void run() {
        final IntentHandlerHolder instance = this.owner;
        final int id = this.moduleId;
        final String name = this.moduleName;
        Objects.requireNonNull(instance);
        // Only ModuleException is caught, so run returns normally after it; any other exception
        // still escapes to the caller.
        try {
            instance.notifyModuleCompleted(id, name, 4);
        }
        catch (final ModuleException obj) {
            IntentHandlerHolder.LOG.error("notifyModuleCompleted failed", obj);
        }
    }
}
