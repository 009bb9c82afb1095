/*
 * Opens a file in another app. doInBackground turns the file into a URI and builds an intent with
 * the given MIME type; onResult either starts that intent from the host or reports the failure.
 */
package unnamed;

import android.content.Intent;

import java.io.File;

import com.belmelio.grow.app.R;

public class OpenFileTask extends AsyncTaskRunner {
    public final File file;
    public final HostFragment host;
    public final String mimeType;

    public OpenFileTask(HostFragment hostFragment, File file, String mimeType) {
        this.host = hostFragment;
        this.file = file;
        this.mimeType = mimeType;
    }

    @Override // unnamed.AsyncTaskRunner
    public Object doInBackground() throws Exception {
        // A null result makes onResult start nothing.
        if (!this.host.isActive()) {
            return null;
        }
        return IntentFactory.create(FileUriHelper.getUri(this.host.requireContext(), this.file), this.mimeType);
    }

    @Override // unnamed.AsyncTaskRunner
    public void onResult(Object obj, ApiException apiException) {
        // A failure goes to analytics and shows the open-file error message to the user.
        if (apiException != null) {
            Analytics.error(apiException);
            this.host.showError(R.string.sb_text_error_open_file);
        } else if (((Intent) obj) != null) {
            this.host.startActivity((Intent) obj);
        }
    }
}
