/*
 * LiveData observer whose type picks how a change updates a status frame: type 0 treats the value
 * as a list and shows EMPTY or NONE, while other types pass the value to the helper's setStatus as
 * a Status.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.sendbird.uikit.widgets.StatusFrameView;

import java.util.List;

public final class StatusFrameObserver implements Observer {
   public final int type;
   public final StatusFrameHelper target;

   public StatusFrameObserver(StatusFrameHelper helper, int type) {
      this.type = type;
      this.target = helper;
   }

   @Override
   public final void onChanged(Object value) {
      switch(this.type) {
      case 0:
         StatusFrameHelper helper = this.target;
         List list = (List)value;
         StatusFrameView.Status status = list.isEmpty()?StatusFrameView.Status.EMPTY:StatusFrameView.Status.NONE;
         StatusFrameView statusFrameView = helper.statusFrameView;
         // Writes the view directly instead of going through the helper's setStatus; nothing
         // happens while the helper has no view.
         if(statusFrameView != null) {
            statusFrameView.setStatus(status);
         }
         break;
      case 1:
         this.target.setStatus((StatusFrameView.Status)value);
         break;
      default:
         this.target.setStatus((StatusFrameView.Status)value);
      }

   }
}
