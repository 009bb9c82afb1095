/*
 * Gives each lock-file path one ReentrantLock shared by all holders in the process. The
 * constructor looks up the absolute path in the static LOCKS map, adding a lock if none exists,
 * while holding the map's monitor. release closes any open channel, ignoring close errors, and
 * then unlocks.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class FileLockHolder {
    public static final Map<String, Lock> LOCKS = new HashMap();
    public final File lockFile;
    public final Lock lock;
    public final boolean shared;
    public FileChannel channel;

    public FileLockHolder(String name, File dir, boolean shared) {
        this.lockFile = new File(dir, name + ".lck");
        String absolutePath = this.lockFile.getAbsolutePath();
        synchronized(LOCKS) {
            Lock pathLock = (Lock)LOCKS.get(absolutePath);
            if (pathLock == null) {
                pathLock = new ReentrantLock();
                LOCKS.put(absolutePath, pathLock);
            }
            this.lock = pathLock;
            this.shared = shared;
        }
    }

    public void release() {
        if (this.channel != null) {
            try {
                this.channel.close();
            } catch (IOException ignored) {
            }
        }
        // ReentrantLock.unlock throws IllegalMonitorStateException unless the calling thread holds
        // the lock, so release must follow an acquire on the same thread.
        this.lock.unlock();
    }
}
