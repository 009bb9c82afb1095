/*
 * Abstract description of a file location as a directory plus a file name.
 */
package unnamed;

import java.io.File;

public abstract class StorageLocation {

    public abstract File getDirectory();

    public abstract String getFileName();
}
