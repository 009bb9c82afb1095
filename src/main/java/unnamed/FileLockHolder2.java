/*
 * Takes an exclusive lock on a named file in the app's files directory and keeps the channel and
 * lock together, so release2 can free both. acquireFileLock blocks until the lock is granted. If
 * opening or locking fails, it closes anything it opened and returns null.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.Objects;

public class FileLockHolder2 {

    public final Object primary;
    public final Object secondary;

    public FileLockHolder2(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    public static FileLockHolder2 acquireFileLock(Context context, String lockFile) {
        FileChannel fileChannel = null;
        FileLock fileLock = null;

        try {
            File file = new File(context.getFilesDir(), lockFile);
            // Opening in rw mode creates the file when it is absent; a second lock on it from this
            // same process throws OverlappingFileLockException, which yields null.
            fileChannel = new RandomAccessFile(file, "rw").getChannel();
            fileLock = fileChannel.lock();
            return new FileLockHolder2(fileChannel, fileLock);
        } catch (IOException | Error | OverlappingFileLockException ignored) {
        }

        if (fileLock != null) {
            try {
                fileLock.release();
            } catch (IOException e) {
            }
        }

        if (fileChannel != null) {
            try {
                fileChannel.close();
            } catch (IOException e) {
            }
        }
        return null;
    }

    public void release2() {
        try {
            ((FileLock)secondary).release();
            ((FileChannel)primary).close();
        } catch (IOException e) {
        }
    }
}
