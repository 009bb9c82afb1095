/*
 * View binding with two factories that resolve different layouts into the same class. inflate
 * inflates the emoji reaction user list, attaches it to the parent if asked, and finds its tab
 * layout, tab panel and view pager. bind takes an existing view and finds an image view and two
 * text views by id. Both factories look up views in a fixed order and throw a NullPointerException
 * naming the first id they cannot find. The constructor stores the three child views and the root
 * as plain objects and fills the typed fields when a view's runtime class fits.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.belmelio.grow.app.R;

public final class ReactionUserListBinding implements ViewBinding {
  public final Object rootView;

  public final Object tabLayout;

  public final Object tabLayoutPanel;

  public final Object vpEmojiReactionUserList;

  // The section header's views (layout_section_header, what bind() reads) under their own names.
  public final ImageView imgForward;

  public final TextView txtSubtitle;

  public final TextView txtTitle;

  public ReactionUserListBinding(ViewGroup rootView, View tabLayout,
      View tabLayoutPanel, View vpEmojiReactionUserList) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.tabLayoutPanel = tabLayoutPanel;
    this.vpEmojiReactionUserList = vpEmojiReactionUserList;
    // After inflate none of these checks passes, since a TabLayout, FrameLayout and ViewPager2 are
    // not image or text views, so all three typed fields are null; after bind all three are set.
    this.imgForward = tabLayout instanceof ImageView ? (ImageView) tabLayout : null;
    this.txtSubtitle = tabLayoutPanel instanceof TextView ? (TextView) tabLayoutPanel : null;
    this.txtTitle = vpEmojiReactionUserList instanceof TextView ? (TextView) vpEmojiReactionUserList : null;
  }

  public static ReactionUserListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and then added by hand, so root is always the inflated
    // layout's own root and not the parent; attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.sb_view_emoji_reaction_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Each id is stored before its lookup, so breaking out of the labeled block leaves id on the
    // view that was missing, for the message below.
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(root, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabLayoutPanel;
      FrameLayout tabLayoutPanel = (FrameLayout) ViewBindings.findChildViewById(root, id);
      if (tabLayoutPanel == null) {
        break missingId;
      }

      id = R.id.vpEmojiReactionUserList;
      ViewPager2 vpEmojiReactionUserList = (ViewPager2) ViewBindings.findChildViewById(root, id);
      if (vpEmojiReactionUserList == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new ReactionUserListBinding((LinearLayout) root, tabLayout, tabLayoutPanel,
          vpEmojiReactionUserList);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ReactionUserListBinding bind(View rootView) {
    int id;
    // Same labeled-block pattern as inflate, checking img_forward, txt_subtitle and txt_title in
    // that order.
    missingId: {
      id = R.id.img_forward;
      ImageView imgForward = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgForward == null) {
        break missingId;
      }

      id = R.id.txt_subtitle;
      TextView txtSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The given root must be a ConstraintLayout; any other class throws ClassCastException here,
      // after all three lookups have succeeded.
      return new ReactionUserListBinding((ConstraintLayout) rootView, imgForward, txtSubtitle,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    // rootView is stored as Object, so it is cast back to View here.
    return (View) rootView;
  }
}
