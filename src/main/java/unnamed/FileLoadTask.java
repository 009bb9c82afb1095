package unnamed;

import com.sendbird.uikit.utils.FileUtils;
import android.net.Uri;

import java.io.File;

import com.belmelio.grow.app.R;

public class FileLoadTask extends AsyncTaskRunner {
   public final Uri uri;
   public final UploadFragment fragment;

   @Override
   public Object doInBackground() throws Exception {
	  // isFragmentActive is checked first because requireContext throws IllegalStateException when
	  // the fragment has no context.
	  return this.fragment.isFragmentActive() ? FileUtils.uriToFile(this.fragment.requireContext(), this.uri) : null;
   }

   public FileLoadTask(UploadFragment fragment, Uri uri) {
	  this.fragment = fragment;
	  this.uri = uri;
   }

   @Override
   public void onResult(Object result, ApiException error) {
	  File file = (File)result;
	  if (error != null) {
		 Analytics.warn(error);
	  } else if (this.fragment.isFragmentActive()) {
		 UploadResult uploadResult = new UploadResult();
		 uploadResult.token = file == null ? null : new SyncToken.FileHolder<>(file);
		 this.fragment.showToast(R.string.sb_text_toast_success_start_upload_file);
		 this.fragment.deliverResult(uploadResult);
	  }

   }
}
