package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;

public class DialogSubmitListener implements View.OnClickListener {
   public final zendesk.belvedere.GJOGTQSUGW dialog;

   public DialogSubmitListener(zendesk.belvedere.GJOGTQSUGW dialog) {
      super();
      this.dialog = dialog;
   }

   @Override
   public void onClick(View view) {
      zendesk.belvedere.RQQWABHRHG model = this.dialog.CVQETDZLKC;
      List<Attachment> instanceList = ((zendesk.belvedere.FODLQAMBMF) model.CVQETDZLKC).CVIROYLVQS;
      Iterator iterator = model.CVIROYLVQS.DQJGJUCXPA.iterator();

      while(iterator.hasNext()) {
         WeakReference listenerReference = (WeakReference)iterator.next();
         zendesk.belvedere.QNUUXUTMKF.BNHKFRVUHM listener = (zendesk.belvedere.QNUUXUTMKF.BNHKFRVUHM)listenerReference.get();
         if (listener != null) {
            listener.CVQETDZLKC(instanceList);
         }
      }
      this.dialog.dismiss();
   }
}
