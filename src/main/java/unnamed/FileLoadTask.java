/*
 * Copies a picked content Uri to a File on a background thread. Once that is done, it shows a
 * toast and sends the file as a user message from the channel settings screen, or logs the error.
 */
package unnamed;

import com.sendbird.uikit.utils.FileUtils;
import android.net.Uri;

import java.io.File;

import com.belmelio.grow.app.R;

public class FileLoadTask extends AsyncTaskRunner {
   public final Uri uri;
   public final ChannelSettingsFragment fragment;

   @Override
   public Object doInBackground() throws Exception {
	  // isActive is checked first because requireContext throws IllegalStateException when
	  // the fragment has no context.
	  return this.fragment.isActive() ? FileUtils.uriToFile(this.fragment.requireContext(), this.uri) : null;
   }

   public FileLoadTask(ChannelSettingsFragment fragment, Uri uri) {
	  this.fragment = fragment;
	  this.uri = uri;
   }

   @Override
   public void onResult(Object result, ApiException error) {
	  File file = (File)result;
	  if (error != null) {
		 Analytics.warn(error);
	  } else if (this.fragment.isActive()) {
		 MessageDraft uploadResult = new MessageDraft();
		 // A null file leaves the draft's token null.
		 uploadResult.token = file == null ? null : new SyncToken.Right<>(file);
		 this.fragment.showToast(R.string.sb_text_toast_success_start_upload_file);
		 this.fragment.sendUserMessage(uploadResult);
	  }

   }
}
