/*
 * View binding for a constraint layout root holding two text views and an OccupancyTotals view.
 * The constructor only stores the views it is given, and getRoot returns the stored root.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class NotificationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView occupancyTotals;

  @NonNull
  public final OccupancyTotals title;

  @NonNull
  public final TextView subtitle;

  public NotificationBinding(@NonNull ConstraintLayout rootView, @NonNull TextView occupancyTotals,
      @NonNull OccupancyTotals title, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.occupancyTotals = occupancyTotals;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }
}
