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

/**
 * Holds two fields whose types depend on the constructor used. Each method casts them to the types
 * it expects, so pairing the wrong constructor and method fails at the cast.
 */
public class FileLockHolder2 implements SupplierOf, ErrorListener {

    public final Object primary;
    public final Object secondary;

    public FileLockHolder2(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Returns a holder of the channel and an exclusive lock, or null if opening or locking fails,
     * after closing whatever was opened.
     */
    public static FileLockHolder2 acquireFileLock(Context context, String lockFile) {
        FileChannel fileChannel = null;
        FileLock fileLock = null;

        try {
            File file = new File(context.getFilesDir(), lockFile);
            fileChannel = new RandomAccessFile(file, "rw").getChannel();
            // lock() waits while another process holds the lock; OverlappingFileLockException
            // means this JVM already holds it.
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

    public File getCacheFile() {
        return ((DirectoryProvider)primary).getFile((String)secondary);
    }

    @Override
    public void onError(Exception e) {
        ((CallbackHolder)primary).listener.onFailure(e);
        ContextUtils.unregister((Context)secondary);
    }

    @Override
    public Object get() {
        Object primaryValue = ((SupplierOf)primary).get();
        ChannelRef secondaryValue = ChannelResolver.resolve(((SupplierOf)secondary));
        return new ChannelHandle((ChannelId)primaryValue, secondaryValue);
    }

    /**
     * The lock is released before its channel is closed; IO failures are swallowed.
     */
    public void release2() {
        try {
            ((FileLock)secondary).release();
            ((FileChannel)primary).close();
        } catch (IOException e) {
        }
    }

    public FileLockHolder2(String fileName, DirectoryProvider cacheFileProvider) {
        secondary = fileName;
        primary = cacheFileProvider;
    }

    public String getStringResource(String resourceName) {
        int resourceId = ((Resources)primary).getIdentifier(resourceName, "string", (String)secondary);
        // getIdentifier returns 0 when no string resource has that name in the package.
        if (resourceId == 0) {
            return null;
        }
        return ((Resources)primary).getString(resourceId);
    }

    public FileLockHolder2(Context context) {
        Objects.requireNonNull(context, "null reference");
        primary = context.getResources();
        // The package name comes from a Play services string resource, so later lookups search
        // that resource package.
        secondary = ((Resources)primary).getResourcePackageName(GmsStrings.common_google_play_services_unknown_issue);
    }
}
