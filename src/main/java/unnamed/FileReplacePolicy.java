/*
 * Single-method contract giving a yes or no for a source and two files.
 */
package unnamed;

import java.io.File;

public interface FileReplacePolicy {
    boolean shouldReplace(Object source, File oldFile, File tempFile);
}
