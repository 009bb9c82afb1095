/*
 * Downloads a file message's URL into the app's download folder on the thread that runs call(),
 * then shows a success or error toast on the screen through the main thread. call() picks the
 * folder, derives the file name and streams the response into the file. It returns whether the
 * copy finished, and that same flag picks the toast.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.belmelio.grow.app.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Callable;

/**
 * Saves a file message's file (DelegatingCallback2's download action): runs on the kit's task
 * queue, writes the file under its name into the app's download folder and then tells the screen,
 * on the main thread, whether it was saved.
 */
public final class FileDownloadTask implements Callable<Boolean> {
    public final MenuRowHandler screen;
    public final FileMessage message;
    private final Context context;

    public FileDownloadTask(MenuRowHandler screen, FileMessage message) {
        this.screen = screen;
        this.message = message;
        // requireContext is called here, so the screen must be attached when the task is built;
        // call() itself uses only the application context.
        this.context = screen.requireContext().getApplicationContext();
    }

    @Override
    public Boolean call() {
        boolean saved = false;
        try {
            File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            // getExternalFilesDir returns null when shared storage is unavailable, so the app's
            // internal files folder is used instead.
            if (dir == null) {
                dir = context.getFilesDir();
            }
            // An empty message name falls back to the message id as the file name.
            String name = message.getName().isEmpty() ? String.valueOf(message.messageId) : message.getName();
            // Only the last path segment of the name is kept, so a name like "docs/a.pdf" is
            // written as a.pdf directly in dir.
            File target = new File(dir, new File(name).getName());
            HttpURLConnection connection = (HttpURLConnection) new URL(message.getUrl()).openConnection();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
                // saved turns true only after the stream reaches its end. Any exception from
                // connecting, reading or writing skips this line, is logged, and leaves saved
                // false.
                saved = true;
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            Analytics.error(e);
        }
        final boolean result = saved;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (result) {
                screen.toastSuccess(R.string.sb_text_toast_success_download_file);
            } else {
                screen.toastError(R.string.sb_text_error_download_file);
            }
        });
        return saved;
    }
}
