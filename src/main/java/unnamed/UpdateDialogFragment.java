/*
 * Dialog fragment that shows an app update prompt and records the day it was dismissed. onCreate
 * sets the theme. onCreateView inflates the layout and builds binding from five child views.
 * onViewCreated then attaches click listeners to the update and close buttons, and setUpViews
 * fills the title, message and button text from stringCache. Every method that reads binding
 * depends on onCreateView having assigned it, since that is the only place it is set.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBindings;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.belmelio.grow.app.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public final class UpdateDialogFragment extends Hilt_UpdateDialogFragment {
   /**
    * Null whenever the no-argument constructor built the fragment, so any reader must handle null.
    */
   public final Releasable callback;
   /**
    * Emptied in onDestroyView and clearViewCache, so entries never outlive the current view.
    */
   public Map<Integer, View> viewCache = new LinkedHashMap<>();
   /**
    * Stays null until onCreateView finds all five views; each reader checks it before use.
    */
   public ItemBindingHolder binding;
   /**
    * Same value as DialogFragment.STYLE_NORMAL, which onCreate references directly instead of this
    * field.
    */
   public static final int STYLE_NORMAL = 0;

   public UpdateDialogFragment() {
      // Used when the system recreates the fragment; no callback is available then.
      this.callback = null;
   }

   public UpdateDialogFragment(Releasable callback) {
      this.callback = callback;
   }

   @Override
   public String[] getLabelKeys() {
      // setUpViews reads only the title, message and update-now keys; the remaining keys are not
      // read in this class.
      return new String[]{"app_update_title", "app_update_message", "app_update_now", "app_update_failed", "app_update_retry", "app_update_no"};
   }

   @Override
   public void setUpViews() {
      ItemBindingHolder holder = this.binding;
      if (holder == null) {
         // If throwUninitialized returns, throw null still ends the method with a
         // NullPointerException.
         Intrinsics.throwUninitialized("binding");
         throw null;
      }

      ((MaterialTextView) holder.titleTV).setText(this.stringCache.get("app_update_title"));
      // The field is read and checked again before each use rather than reusing the earlier local.
      holder = this.binding;
      if (holder == null) {
         Intrinsics.throwUninitialized("binding");
         throw null;
      }

      ((MaterialTextView) holder.subTitleTV).setText(this.stringCache.get("app_update_message"));
      holder = this.binding;
      if (holder == null) {
         Intrinsics.throwUninitialized("binding");
         throw null;
      }

      ((Button) holder.updateBtn).setText(this.stringCache.get("app_update_now"));
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The theme must be set in onCreate, before the dialog is
      // built.
      this.setStyle(DialogFragment.STYLE_NORMAL, R.style.GrowBottomSheetDialog);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.requireNonNullParam(inflater, "inflater");
      // attachToRoot is false because the fragment attaches the returned view itself.
      View view = inflater.inflate(R.layout.layout_app_update_dialog, container, false);
      // id is advanced before each lookup so it always names the view being searched for. For
      // example, if titleTV is absent, id is R.id.titleTV when the chain exits.
      int id = R.id.closeIB;
      AppCompatImageButton closeButton = (AppCompatImageButton) ViewBindings.findChildViewById(view, R.id.closeIB);
      if (closeButton != null) {
         id = R.id.subTitleTV;
         MaterialTextView subTitleView = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.subTitleTV);
         if (subTitleView != null) {
            id = R.id.titleTV;
            MaterialTextView titleView = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.titleTV);
            if (titleView != null) {
               id = R.id.updateBtn;
               Button updateButton = (Button) ViewBindings.findChildViewById(view, R.id.updateBtn);
               if (updateButton != null) {
                  id = R.id.updateIcon;
                  ImageView updateIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.updateIcon);
                  if (updateIcon != null) {
                     ConstraintLayout root;
                     // The inflated root is cast to ConstraintLayout, so the layout's top-level
                     // element must be one.
                     this.binding = new ItemBindingHolder(root = (ConstraintLayout) view, closeButton, subTitleView, titleView, updateButton, updateIcon, 2);
                     Intrinsics.checkNotNullMessage(root, "binding.root");
                     return root;
                  }
               }
            }
         }
      }

      // id holds the first view that could not be found
      String resourceName = view.getResources().getResourceName(id);
      // The exception message carries the full resource name of the first missing view.
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // The cached views belong to the destroyed view hierarchy and would otherwise be stale.
      this.viewCache.clear();
   }

   @Override
   public void onDismiss(DialogInterface dialog) {
      Intrinsics.requireNonNullParam(dialog, "dialog");
      super.onDismiss(dialog);

      // Remember the day the update prompt was dismissed
      String formattedDate;
      try {
         Date now = Calendar.getInstance().getTime();
         // The pattern gives a zero-padded two-digit month and day and a four-digit year, with
         // digits rendered for the default locale.
         SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
         formattedDate = dateFormat.format(now);
         Intrinsics.checkNotNullMessage(formattedDate, "df.format(c)");
      } catch (Exception e) {
         // Any failure while formatting stores an empty string instead of aborting the dismissal.
         formattedDate = "";
      }

      // Runs on every dismissal and overwrites the previous value, even when the value is empty.
      PreferencesStore.PrefKey.PENDING_APP_UPDATE_DATE.setString(formattedDate);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.requireNonNullParam(view, "view");
      super.onViewCreated(view, savedInstanceState);
      ItemBindingHolder holder = this.binding;
      if (holder == null) {
         Intrinsics.throwUninitialized("binding");
         throw null;
      }

      ((Button) holder.updateBtn).setOnClickListener(new UpdateDialogClickListener(this, 0));
      holder = this.binding;
      if (holder == null) {
         Intrinsics.throwUninitialized("binding");
         throw null;
      }

      ((AppCompatImageButton) holder.closeIB).setOnClickListener(new UpdateDialogClickListener(this, 1));
   }

   /**
    * Does the same clearing as onDestroyView but leaves the view in place.
    */
   public void clearViewCache() {
      this.viewCache.clear();
   }
}
