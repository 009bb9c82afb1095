/*
 * A view binding whose Object-typed fields are reused by three layouts; getRoot casts root back to
 * a View. Only the header layout has an inflate method here. It inflates sb_view_header, checks
 * that every required child exists and builds the variant-2 binding. The other two constructors
 * take their views as arguments directly.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmelio.grow.app.R;
import com.sendbird.uikit.internal.ui.channels.ChannelCoverView;

// Shared by three layouts; variant tells which constructor filled the fields.
public final class SbViewHeaderBinding implements ViewBinding {
   public final int variant;
   /**
    * The fields are typed Object so each variant can store whatever view or binding sits at that
    * position; a reader must know the variant before casting them.
    */
   public final Object root;
   public final Object description;
   public final Object elevationView;
   public final Object leftButton;
   public final Object profileView;
   public final Object rightButton;
   public final Object headerLayout;
   public final Object title;
   public final Object titlePanel;

   /**
    * Header variant: inflate passes the root LinearLayout both as root and as headerLayout, so
    * these two fields refer to the same view.
    */
   public SbViewHeaderBinding(LinearLayout root, AppCompatTextView description, View elevationView, AppCompatImageButton leftButton, ChannelCoverView profileView, AppCompatImageButton rightButton, LinearLayout headerLayout, AppCompatTextView title, LinearLayout titlePanel) {
      this.variant = 2;
      this.root = root;
      this.description = description;
      this.elevationView = elevationView;
      this.leftButton = leftButton;
      this.profileView = profileView;
      this.rightButton = rightButton;
      this.headerLayout = headerLayout;
      this.title = title;
      this.titlePanel = titlePanel;
   }

   public static SbViewHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The layout is inflated unattached, so rootView is always the layout's own root, and it is
      // added to parent only when asked. Passing attachToParent true with a null parent throws
      // NullPointerException.
      View rootView = inflater.inflate(R.layout.sb_view_header, parent, false);
      if (attachToParent) {
         parent.addView(rootView);
      }

      // Each lookup first stores its id in id, so when a child is missing the nested checks fall
      // through with id naming that child. For example, if leftButton is absent, the message ends
      // with the resource name of R.id.leftButton.
      int id = R.id.description;
      AppCompatTextView descriptionView = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
      if (descriptionView != null) {
         id = R.id.elevationView;
         View elevation = ViewBindings.findChildViewById(rootView, id);
         if (elevation != null) {
            id = R.id.leftButton;
            AppCompatImageButton left = (AppCompatImageButton)ViewBindings.findChildViewById(rootView, id);
            if (left != null) {
               id = R.id.profileView;
               ChannelCoverView profile = (ChannelCoverView)ViewBindings.findChildViewById(rootView, id);
               if (profile != null) {
                  id = R.id.rightButton;
                  AppCompatImageButton right = (AppCompatImageButton)ViewBindings.findChildViewById(rootView, id);
                  if (right != null) {
                     // The layout root is cast to LinearLayout; a root of any other type throws
                     // ClassCastException.
                     LinearLayout rootLayout = (LinearLayout)rootView;
                     id = R.id.title;
                     AppCompatTextView titleView = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                     if (titleView != null) {
                        id = R.id.titlePanel;
                        LinearLayout panel = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                        if (panel != null) {
                           return new SbViewHeaderBinding(rootLayout, descriptionView, elevation, left, profile, right, rootLayout, titleView, panel);
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup returned null; the exception names the first missing view in
      // lookup order.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Variant 0 fills fields by position, so names such as title or leftButton hold unrelated views
    * here. titlePanel holds a nested binding, not a view.
    */
   public SbViewHeaderBinding(ConstraintLayout root, CardView card, AppCompatButton button, AppCompatTextView textView, RecyclerView recyclerView, AppCompatButton secondButton, CardView secondCard, TextView label, ViewBinding itemBinding) {
      // In variant 0, elevationView and leftButton hold the two cards, and profileView and
      // rightButton hold the two buttons.
      this.variant = 0;
      this.root = root;
      this.elevationView = card;
      this.profileView = button;
      this.description = textView;
      this.headerLayout = recyclerView;
      this.rightButton = secondButton;
      this.leftButton = secondCard;
      this.title = label;
      this.titlePanel = itemBinding;
   }

   /**
    * Variant 1 also fills fields by position: description holds a SwipeRefreshLayout and
    * titlePanel a nested binding.
    */
   public SbViewHeaderBinding(ConstraintLayout root, Button button, Button secondButton, HorizontalScrollView scrollView, TextView label, LinearLayout layout, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, ViewBinding itemBinding) {
      // In variant 1, elevationView and leftButton hold the two buttons, profileView holds the
      // scroll view and rightButton holds the LinearLayout.
      this.variant = 1;
      this.root = root;
      this.elevationView = button;
      this.leftButton = secondButton;
      this.profileView = scrollView;
      this.title = label;
      this.rightButton = layout;
      this.headerLayout = recyclerView;
      this.description = refreshLayout;
      this.titlePanel = itemBinding;
   }

   @Override
   public View getRoot() {
      // Every constructor stores a LinearLayout or ConstraintLayout in root, so this cast succeeds
      // for all three variants.
      return (View) root;
   }
}
