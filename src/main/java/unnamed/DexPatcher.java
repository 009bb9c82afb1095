/*
 * Performs reflective calls on a dex path list object and on the platform DexFile class, through
 * four interfaces served by one shared instance. The two element-building methods forward to
 * same-named methods on the list object passed in. shouldReplace asks DexFile whether a file still
 * needs optimization. getDexPathList returns the value held by a shared supplier.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class DexPatcher implements DexPathHook, DexOptChecker, FileReplacePolicy, ValueProvider3 {
    public static final DexPatcher INSTANCE = new DexPatcher();

    @Override
    public Object[] makeDexElements(Object dexPathList, ArrayList files, File optimizedDirectory, ArrayList suppressedExceptions) {
        return (Object[]) ReflectHelper.callMethod(dexPathList, "makeDexElements", Object[].class, ArrayList.class, files, File.class, optimizedDirectory, ArrayList.class, suppressedExceptions);
    }

    @Override
    public Object getDexPathList() {
        DexLoadMode mode = DexConstants.loadMode;
        return SharedSupplier.INSTANCE.get().getValue();
    }

    @Override
    public boolean shouldReplace(Object dexPathList, File file, File optimizedDirectory) {
        // If the DexFile class cannot be loaded, the exception is swallowed and the method falls
        // through to return false, so no replacement happens.
        try {
            // Replace only when the dex file needs no further optimization
            if (!(Boolean) ReflectHelper.callStaticMethod(Class.forName("dalvik.system.DexFile"), "isDexOptNeeded", Boolean.class, String.class, file.getPath())) {
                return true;
            }
        } catch (ClassNotFoundException e) {
        }

        return false;
    }

    @Override
    public Object[] makePathElements(Object dexPathList, List files, File optimizedDirectory, List suppressedExceptions) {
        return (Object[]) ReflectHelper.callMethod(dexPathList, "makePathElements", Object[].class, List.class, files, File.class, (Object) null, List.class, suppressedExceptions);
    }
}
