/*
 * Wraps a click listener for a bottom-sheet item so that a click is forwarded and the dialog is
 * then cancelled.
 */
package unnamed;

import android.view.View;

public final class BottomSheetClickListener implements View.OnClickListener
{
  public final View.OnClickListener delegate;
  public final View targetView;
  public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;

  @Override
  public void onClick(View view)
  {
    // Passes the stored target view rather than the clicked one, and runs the delegate before the
    // sheet closes.
    this.delegate.onClick(this.targetView);
    this.dialog.cancel();
  }

  public BottomSheetClickListener(View.OnClickListener onClickListener, View view, com.google.android.material.bottomsheet.BottomSheetDialog dialog)
  {
    this.delegate = onClickListener;
    this.targetView = view;
    this.dialog = dialog;
  }
}
