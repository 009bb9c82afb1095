/*
 * Function that turns a context into a new ServicesManager, passing null as its second constructor
 * argument; INSTANCE is a shared creator.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function1;

/**
 * Builds the ServicesManager of ServicesManager.HOLDER from a context.
 */
public final class ServicesManagerCreator implements Function1<Context, ServicesManager> {
    public static final ServicesManagerCreator INSTANCE = new ServicesManagerCreator();

    @Override
    public ServicesManager invoke(Context context) {
        return new ServicesManager(context, null);
    }
}
