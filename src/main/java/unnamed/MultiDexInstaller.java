package unnamed;

import java.io.File;
import java.util.Set;

/**
 * Installs dex files into a class loader.
 */
public interface MultiDexInstaller {
    boolean install(
            ClassLoader classLoader, File dex, File codeCacheDirectory, boolean create);

    /**
     * files is a raw Set, so element types are not checked at compile time.
     */
    void installSecondaryDexes(ClassLoader loader, Set files);
}
