/*
 * Updates HomeActivity's dashboard views from observed values, choosing its behaviour by kind.
 * Kind 0 takes a Resource holding a property list. It sets the visibility and click handling of
 * the header's property name and drop-down for zero, one or several sites. Any other kind takes a
 * String and shows it as the content title. Every branch reads homeActivity.binding afresh and
 * throws if it has not been initialized yet.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.belmelio.grow.app.data.model.response.PropertyListResponse;
import com.belmelio.grow.app.ui.home.HomeActivity;

import java.util.Collection;

public final class HomeObserver implements Observer {
  /**
   * Selects the branch in onChanged: 0 for the property-list result, any other value for the title
   * text.
   */
  public final int kind;
  public final HomeActivity activity;

  public HomeObserver(HomeActivity homeActivity, int i) {
    this.kind = i;
    this.activity = homeActivity;
  }

  @Override
  public final void onChanged(Object obj) {
    switch (this.kind) {
      case 0:
        HomeActivity homeActivity = this.activity;
        Resource result = (Resource) obj;
        Intrinsics.checkNotNullParameter(homeActivity, "this$0");
        // Only a Resource.Success reaches the code below; loading, error and any other state leave
        // the views untouched.
        if ((result instanceof Resource.Loading) || (result instanceof Resource.Error) || !(result instanceof Resource.Success)) {
          return;
        }
        PropertyListResponse response = (PropertyListResponse) ((Resource.Success) result).data;
        // Stays true for exactly one site and becomes false when there are two or more.
        boolean singleSite = true;
        Collection sites = response.getSites();
        // With no site list, or an empty one, both the property name and the drop-down are hidden.
        if (sites == null || sites.isEmpty()) {
          DashboardBinding dashboardBinding = homeActivity.binding;
          if (dashboardBinding == null) {
            // Kotlin's lateinit check: this call always throws, so the throw null after it is
            // never reached.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
          View propertyNameView = dashboardBinding.secondStatItem.propertyNameTV;
          Intrinsics.checkNotNullExpressionValue(propertyNameView, "binding.header.propertyNameTV");
          propertyNameView.setVisibility(View.GONE);
          DashboardBinding dashboardBinding2 = homeActivity.binding;
          if (dashboardBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
          View dropDownView = dashboardBinding2.secondStatItem.imgDropDown;
          Intrinsics.checkNotNullExpressionValue(dropDownView, "binding.header.imgDropDown");
          dropDownView.setVisibility(View.GONE);
        } else {
          // Example: three sites give size 3, which is above 1, so singleSite becomes false and
          // both views become visible with click listeners.
          if (response.getSites().size() > 1) {
            singleSite = false;
          }
          if (singleSite) {
            DashboardBinding dashboardBinding3 = homeActivity.binding;
            if (dashboardBinding3 == null) {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
            }
            View dropDownView = dashboardBinding3.secondStatItem.imgDropDown;
            Intrinsics.checkNotNullExpressionValue(dropDownView, "binding.header.imgDropDown");
            dropDownView.setVisibility(View.GONE);
            DashboardBinding dashboardBinding4 = homeActivity.binding;
            if (dashboardBinding4 == null) {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
            }
            View propertyNameView = dashboardBinding4.secondStatItem.propertyNameTV;
            Intrinsics.checkNotNullExpressionValue(propertyNameView, "binding.header.propertyNameTV");
            propertyNameView.setVisibility(View.VISIBLE);
            DashboardBinding dashboardBinding8 = homeActivity.binding;
            if (dashboardBinding8 == null) {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
            }
            // With a single site the name is shown and the drop-down hidden, and any click
            // listener left from an earlier multi-site result is removed.
            dashboardBinding8.secondStatItem.propertyNameTV.setOnClickListener(null);
          } else {
            DashboardBinding dashboardBinding5 = homeActivity.binding;
            if (dashboardBinding5 == null) {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
            }
            View dropDownView = dashboardBinding5.secondStatItem.imgDropDown;
            Intrinsics.checkNotNullExpressionValue(dropDownView, "binding.header.imgDropDown");
            dropDownView.setVisibility(View.VISIBLE);
            DashboardBinding dashboardBinding6 = homeActivity.binding;
            if (dashboardBinding6 == null) {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
            }
            View propertyNameView = dashboardBinding6.secondStatItem.propertyNameTV;
            Intrinsics.checkNotNullExpressionValue(propertyNameView, "binding.header.propertyNameTV");
            propertyNameView.setVisibility(View.VISIBLE);
            // One listener instance, built with kind 1, is shared by the name and the drop-down,
            // so tapping either does the same thing.
            HomeClickListener listener = new HomeClickListener(homeActivity, 1);
            DashboardBinding dashboardBinding9 = homeActivity.binding;
            if (dashboardBinding9 == null) {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
            }
            dashboardBinding9.secondStatItem.propertyNameTV.setOnClickListener(listener);
            DashboardBinding dashboardBinding10 = homeActivity.binding;
            if (dashboardBinding10 == null) {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
            }
            dashboardBinding10.secondStatItem.imgDropDown.setOnClickListener(listener);
          }
        }
        return;
      // Example: an emitted value of "Site A" becomes the title text; a non-String value fails the
      // cast with ClassCastException.
      default:
        HomeActivity screen = this.activity;
        String text = (String) obj;
        Intrinsics.checkNotNullParameter(screen, "this$0");
        DashboardBinding dashboardBinding7 = screen.binding;
        if (dashboardBinding7 != null) {
            dashboardBinding7.contentInclude.titleText.setText(text);
            return;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
  }
}
