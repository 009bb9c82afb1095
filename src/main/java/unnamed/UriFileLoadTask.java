/*
 * Background task that turns the content at a Uri into a File for an open-channel settings
 * fragment. If the fragment is still alive afterwards, it sets that file as the channel cover,
 * shows a toast and saves the channel.
 */
package unnamed;

import android.net.Uri;

import java.io.File;

import com.sendbird.uikit.utils.FileUtils;

import com.belmelio.grow.app.R;

public class UriFileLoadTask extends AsyncTaskRunner {
    public final OpenChannelSettingsFragment fragment;
    public final Uri uri;

    public UriFileLoadTask(OpenChannelSettingsFragment fragment, Uri uri) {
        this.fragment = fragment;
        this.uri = uri;
    }

    @Override
    public Object doInBackground() throws Exception {
        // Skips the conversion and returns null when the fragment is not alive.
        if (!fragment.isAlive()) {
            return null;
        }
        return FileUtils.uriToFile(fragment.requireContext(), uri);
    }

    @Override
    public void onPostExecute(Object o, ApiException e) {
        File file = (File) o;
        if (e != null) {
            Analytics.warn(e);
        } else if (fragment.isAlive()) {
            OpenChannelUpdateParams params = new OpenChannelUpdateParams();
            params.cover = file == null ? null : new SyncToken.Right<>(file);

            fragment.showToast(R.string.sb_text_toast_success_start_upload_file);
            fragment.saveChannel(params);
        }
    }
}
