/*
 * On click, hands the image stream model's selected media results to each listener the presenter's
 * backend holds through a weak reference, then dismisses the dialog.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;

public class DialogSubmitListener implements View.OnClickListener {
   public final zendesk.belvedere.ImageStreamUi dialog;

   public DialogSubmitListener(zendesk.belvedere.ImageStreamUi dialog) {
      super();
      this.dialog = dialog;
   }

   @Override
   public void onClick(View view) {
      zendesk.belvedere.ImageStreamPresenter model = this.dialog.presenter;
      List<zendesk.belvedere.MediaResult> instanceList = ((zendesk.belvedere.ImageStreamModel) model.model).selectedMediaResults;
      Iterator iterator = model.imageStreamBackend.imageStreamListener.iterator();

      while(iterator.hasNext()) {
         WeakReference listenerReference = (WeakReference)iterator.next();
         // A listener that has been garbage collected comes back as null and is skipped, but its
         // reference stays in the list.
         zendesk.belvedere.ImageStream.Listener listener = (zendesk.belvedere.ImageStream.Listener)listenerReference.get();
         if (listener != null) {
            listener.onMediaSelected(instanceList);
         }
      }
      // Dismissal comes last, so every live listener has received the selection before the dialog
      // closes.
      this.dialog.dismiss();
   }
}
