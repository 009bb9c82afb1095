/*
 * Turns the stored result code into a call to sendResult, first setting the client's state to 1 on
 * each path that reports. A zero code reports only when isSuccessful is false, and then with a
 * fixed code of 8. Any other code is passed on with the PendingIntent stored under "pendingIntent"
 * in the extras, or null when there are no extras.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

public abstract class PendingResultCallback extends DetachableRequest {
   public final int resultCode;
   public final Bundle extras;
   public final ChannelManager2 client;

   public PendingResultCallback(ChannelManager2 client, int resultCode, Bundle extras) {
	  super(client, Boolean.TRUE);
	  this.client = client;
	  this.resultCode = resultCode;
	  this.extras = extras;
   }

   public abstract void sendResult(y7 result);

   public abstract boolean isSuccessful();

   @Override
   public final void onCancel() {
   }

   @Override
   public final void onResult(Object object) {
	  if (this.resultCode == 0) {
		 if (!this.isSuccessful()) {
			ChannelManager2 owner = this.client;
			owner.setState(1, null);
			this.sendResult(new y7(8, null));
		 }

	  } else {
		 ChannelManager2 owner = this.client;
		 owner.setState(1, null);
		 Bundle bundle = this.extras;
		 PendingIntent pendingIntent;
		 if (bundle != null) {
			pendingIntent = (PendingIntent)bundle.getParcelable("pendingIntent");
		 } else {
			pendingIntent = null;
		 }

		 this.sendResult(new y7(this.resultCode, pendingIntent));
	  }
   }
}
