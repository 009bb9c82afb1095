/*
 * Bottom sheet for picking one rating filter: all ratings, or a single value from 5 down to 1.
 * onCreate reads the preselected value from the "selected_rating" argument. onCreateView inflates
 * and binds the layout and fails fast on any absent child. onViewCreated makes the window's status
 * bar transparent and attaches click listeners to each option and to the close and apply buttons.
 * applyTexts fills labels from translations and then syncs the controls to selectedRating, with
 * child views fetched through a per-layout cache that is emptied when the view is destroyed.
 */
package unnamed;

import kotlin.text.StringsKt;

import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.belmelio.grow.app.R;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RatingFilterBottomSheet extends Hilt_RatingFilterBottomSheet {
    /**
     * Static, so one listener is shared by every instance of the sheet and outlives any single
     * one.
     */
    public static RatingListener logger;
    public RatingFilterBinding binding;
    /**
     * Maps view ids to views found in the current layout; it must be emptied whenever the layout
     * goes away, or findCachedView would return views from the old one.
     */
    public Map<Integer, View> viewCache;
    /**
     * Starts empty, which matches none of the rating values, so no option is set until a value
     * arrives.
     */
    public String selectedRating = "";
    
    public RatingFilterBottomSheet() {
        super();
        viewCache = new LinkedHashMap<>();
    }
    
    @Override
    public String[] getTranslationKeys() {
        // These are the same three keys that applyTexts reads from translations.
        return new String[]{"db_ratings", "filter_apply", "fl_all_ratings"};
    }
    
    @Override
    public void applyTexts() {
        // Uses binding, which only onCreateView assigns, so this must run after the view exists.
        binding.title.setText(translations.get("db_ratings"));
        binding.applyBtn.setText(translations.get("filter_apply"));
        binding.allRatingRB.setText(translations.get("fl_all_ratings"));
        // Runs after the labels are set, so the checked state follows the current selectedRating
        // each time texts are reapplied.
        updateRatingCheckboxes();
    }
    
    // Checks only the option that matches the selected rating.
    public final void updateRatingCheckboxes() {
        // Controls are fetched through findCachedView, so a created view is required. Comparisons
        // are case-sensitive (ignoreCase false): "All" or " 5" match no branch and leave every
        // control as it was. For "3", only threeStartCB ends up checked and allRatingRB is
        // cleared.
        if (StringsKt.equals(selectedRating, "all", false)) {
            ((RadioButton) findCachedView(ViewIds.allRatingRB)).setChecked(true);
            ((CheckBox) findCachedView(ViewIds.fiveStartCB)).setChecked(false);
            ((CheckBox) findCachedView(ViewIds.fourStartCB)).setChecked(false);
            ((CheckBox) findCachedView(ViewIds.threeStartCB)).setChecked(false);
            ((CheckBox) findCachedView(ViewIds.twoStartCB)).setChecked(false);
            ((CheckBox) findCachedView(ViewIds.oneStartCB)).setChecked(false);
        } else if (StringsKt.equals(selectedRating, "5", false)) {
            ((RadioButton) findCachedView(ViewIds.allRatingRB)).setChecked(false);
            ((CheckBox) findCachedView(ViewIds.fiveStartCB)).setChecked(true);
            ((CheckBox) findCachedView(ViewIds.fourStartCB)).setChecked(false);
            ((CheckBox) findCachedView(ViewIds.threeStartCB)).setChecked(false);
            ((CheckBox) findCachedView(ViewIds.twoStartCB)).setChecked(false);
            ((CheckBox) findCachedView(ViewIds.oneStartCB)).setChecked(false);
        } else if (StringsKt.equals(selectedRating, "4", false)) {
            ((RadioButton) findCachedView(ViewIds.allRatingRB)).setChecked(false);
            ((CheckBox) findCachedView(ViewIds.fiveStartCB)).setChecked(false);
            ((CheckBox) findCachedView(ViewIds.fourStartCB)).setChecked(true);
            ((CheckBox) findCachedView(ViewIds.threeStartCB)).setChecked(false);
            ((CheckBox) findCachedView(ViewIds.twoStartCB)).setChecked(false);
            ((CheckBox) findCachedView(ViewIds.oneStartCB)).setChecked(false);
        } else if (StringsKt.equals(selectedRating, "3", false)) {
            ((RadioButton) findCachedView(ViewIds.allRatingRB)).setChecked(false);
            ((CheckBox) findCachedView(ViewIds.fiveStartCB)).setChecked(false);
            ((CheckBox) findCachedView(ViewIds.fourStartCB)).setChecked(false);
            ((CheckBox) findCachedView(ViewIds.threeStartCB)).setChecked(true);
            ((CheckBox) findCachedView(ViewIds.twoStartCB)).setChecked(false);
            ((CheckBox) findCachedView(ViewIds.oneStartCB)).setChecked(false);
        } else if (StringsKt.equals(selectedRating, "2", false)) {
            ((RadioButton) findCachedView(ViewIds.allRatingRB)).setChecked(false);
            ((CheckBox) findCachedView(ViewIds.fiveStartCB)).setChecked(false);
            ((CheckBox) findCachedView(ViewIds.fourStartCB)).setChecked(false);
            ((CheckBox) findCachedView(ViewIds.threeStartCB)).setChecked(false);
            ((CheckBox) findCachedView(ViewIds.twoStartCB)).setChecked(true);
            ((CheckBox) findCachedView(ViewIds.oneStartCB)).setChecked(false);
        } else if (StringsKt.equals(selectedRating, "1", false)) {
            ((RadioButton) findCachedView(ViewIds.allRatingRB)).setChecked(false);
            ((CheckBox) findCachedView(ViewIds.fiveStartCB)).setChecked(false);
            ((CheckBox) findCachedView(ViewIds.fourStartCB)).setChecked(false);
            ((CheckBox) findCachedView(ViewIds.threeStartCB)).setChecked(false);
            ((CheckBox) findCachedView(ViewIds.twoStartCB)).setChecked(false);
            ((CheckBox) findCachedView(ViewIds.oneStartCB)).setChecked(true);
        }
    }
    
    /** Closes the sheet once the chosen rating was handed to the listener. */
    public final void applyFilter() {
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyStyle(0, R.style.GrowBottomSheetDialog);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Bundle.getString gives null when the key is absent, replacing the empty default;
            // like any unmatched value, null leaves the controls untouched. With no arguments at
            // all, the empty default stays.
            selectedRating = arguments.getString("selected_rating");
        }
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to container; the fragment machinery adds the returned root
        // itself.
        View view = inflater.inflate(R.layout.rating_filter_bottom_sheet, container, false);
        // Holds the id of the lookup in progress, so after a break it names the first child that
        // was not found.
        int missingId;
        // Looks up every required child in turn; the first missing one aborts the binding.
        lookup:
        {
            missingId = R.id.allRatingRB;
            RadioButton allRatingRB = (RadioButton) ViewBindings.findChildViewById(view, missingId);
            if (allRatingRB == null) {
                break lookup;
            }
            missingId = R.id.applyBtn;
            Button applyBtn = (Button) ViewBindings.findChildViewById(view, missingId);
            if (applyBtn == null) {
                break lookup;
            }
            missingId = R.id.closeIB;
            AppCompatImageButton closeIB = (AppCompatImageButton) ViewBindings.findChildViewById(view, missingId);
            if (closeIB == null) {
                break lookup;
            }
            missingId = R.id.fiveStartCB;
            CheckBox fiveStartCB = (CheckBox) ViewBindings.findChildViewById(view, missingId);
            if (fiveStartCB == null) {
                break lookup;
            }
            missingId = R.id.fourStartCB;
            CheckBox fourStartCB = (CheckBox) ViewBindings.findChildViewById(view, missingId);
            if (fourStartCB == null) {
                break lookup;
            }
            missingId = R.id.imgFiveStart1;
            ImageView imgFiveStart1 = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (imgFiveStart1 == null) {
                break lookup;
            }
            missingId = R.id.imgFiveStart2;
            ImageView imgFiveStart2 = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (imgFiveStart2 == null) {
                break lookup;
            }
            missingId = R.id.imgFiveStart3;
            ImageView imgFiveStart3 = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (imgFiveStart3 == null) {
                break lookup;
            }
            missingId = R.id.imgFiveStart4;
            ImageView imgFiveStart4 = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (imgFiveStart4 == null) {
                break lookup;
            }
            missingId = R.id.imgFiveStart5;
            ImageView imgFiveStart5 = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (imgFiveStart5 == null) {
                break lookup;
            }
            missingId = R.id.imgFourStart1;
            ImageView imgFourStart1 = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (imgFourStart1 == null) {
                break lookup;
            }
            missingId = R.id.imgFourStart2;
            ImageView imgFourStart2 = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (imgFourStart2 == null) {
                break lookup;
            }
            missingId = R.id.imgFourStart3;
            ImageView imgFourStart3 = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (imgFourStart3 == null) {
                break lookup;
            }
            missingId = R.id.imgFourStart4;
            ImageView imgFourStart4 = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (imgFourStart4 == null) {
                break lookup;
            }
            missingId = R.id.imgOneStart1;
            ImageView imgOneStart1 = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (imgOneStart1 == null) {
                break lookup;
            }
            missingId = R.id.imgThreeStart1;
            ImageView imgThreeStart1 = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (imgThreeStart1 == null) {
                break lookup;
            }
            missingId = R.id.imgThreeStart2;
            ImageView imgThreeStart2 = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (imgThreeStart2 == null) {
                break lookup;
            }
            missingId = R.id.imgThreeStart3;
            ImageView imgThreeStart3 = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (imgThreeStart3 == null) {
                break lookup;
            }
            missingId = R.id.imgTwoStart1;
            ImageView imgTwoStart1 = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (imgTwoStart1 == null) {
                break lookup;
            }
            missingId = R.id.imgTwoStart2;
            ImageView imgTwoStart2 = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (imgTwoStart2 == null) {
                break lookup;
            }
            missingId = R.id.llFiveRatingStar;
            RelativeLayout llFiveRatingStar = (RelativeLayout) ViewBindings.findChildViewById(view, missingId);
            if (llFiveRatingStar == null) {
                break lookup;
            }
            missingId = R.id.llFourRatingStar;
            RelativeLayout llFourRatingStar = (RelativeLayout) ViewBindings.findChildViewById(view, missingId);
            if (llFourRatingStar == null) {
                break lookup;
            }
            missingId = R.id.llOneRatingStar;
            RelativeLayout llOneRatingStar = (RelativeLayout) ViewBindings.findChildViewById(view, missingId);
            if (llOneRatingStar == null) {
                break lookup;
            }
            missingId = R.id.llThreeRatingStar;
            RelativeLayout llThreeRatingStar = (RelativeLayout) ViewBindings.findChildViewById(view, missingId);
            if (llThreeRatingStar == null) {
                break lookup;
            }
            missingId = R.id.llTwoRatingStar;
            RelativeLayout llTwoRatingStar = (RelativeLayout) ViewBindings.findChildViewById(view, missingId);
            if (llTwoRatingStar == null) {
                break lookup;
            }
            missingId = R.id.oneStartCB;
            CheckBox oneStartCB = (CheckBox) ViewBindings.findChildViewById(view, missingId);
            if (oneStartCB == null) {
                break lookup;
            }
            missingId = R.id.threeStartCB;
            CheckBox threeStartCB = (CheckBox) ViewBindings.findChildViewById(view, missingId);
            if (threeStartCB == null) {
                break lookup;
            }
            missingId = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (title == null) {
                break lookup;
            }
            missingId = R.id.twoStartCB;
            CheckBox twoStartCB = (CheckBox) ViewBindings.findChildViewById(view, missingId);
            if (twoStartCB == null) {
                break lookup;
            }
            missingId = R.id.viewAllRatingRB;
            // Kept as a plain View with no cast, so a widget of any type satisfies this id.
            View viewAllRatingRB = ViewBindings.findChildViewById(view, missingId);
            if (viewAllRatingRB == null) {
                break lookup;
            }
            // The layout's root must be a LinearLayoutCompat, or this cast throws
            // ClassCastException.
            LinearLayoutCompat root = (LinearLayoutCompat) view;
            // Arguments follow the RatingFilterBinding constructor's order; swapping two of the
            // same type would bind the wrong views without any error.
            binding = new RatingFilterBinding(root,
                    allRatingRB, applyBtn, closeIB, fiveStartCB, fourStartCB,
                    imgFiveStart1, imgFiveStart2, imgFiveStart3, imgFiveStart4, imgFiveStart5,
                    imgFourStart1, imgFourStart2, imgFourStart3, imgFourStart4, imgOneStart1,
                    imgThreeStart1, imgThreeStart2, imgThreeStart3, imgTwoStart1, imgTwoStart2,
                    llFiveRatingStar, llFourRatingStar, llOneRatingStar, llThreeRatingStar,
                    llTwoRatingStar, oneStartCB, threeStartCB, title, twoStartCB,
                    viewAllRatingRB);
            return root;
        }
        // Reached only through a break; the numeric id is turned into its resource name so the
        // message says which child is absent.
        String resourceName = view.getResources().getResourceName(missingId);
        // Thrown at inflate time, so an incomplete layout fails here rather than at a later use of
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptied because the next onCreateView builds new views with the same ids, and stale
        // entries would point at the destroyed layout.
        viewCache.clear();
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a context the window step is skipped; listeners are attached either way.
        if (getContext() != null) {
            Window window = requireSheetDialog().getWindow();
            if (window != null) {
                window.setStatusBarColor(androidx.core.content.ContextCompat.getColor(requireContext(), android.R.color.transparent));
            }
        }
        // Each listener gets this sheet plus an int tag. RatingSheetClickListener,
        // RatingSheetCheckListener and ClickHandler3 each serve two controls, told apart only by
        // tags 0 and 1.
        binding.closeIB.setOnClickListener(new RatingSheetClickListener(this, 0));
        binding.allRatingRB.setOnClickListener(new RatingSheetCheckListener(this, 0));
        binding.fiveStartCB.setOnClickListener(new ClickHandler3(this, 0));
        binding.fourStartCB.setOnClickListener(new ClickRouter2(this, 21));
        binding.threeStartCB.setOnClickListener(new ClickListenerHolder(this, 25));
        binding.twoStartCB.setOnClickListener(new RatingSheetClickListener(this, 1));
        binding.oneStartCB.setOnClickListener(new RatingSheetCheckListener(this, 1));
        binding.applyBtn.setOnClickListener(new ClickHandler3(this, 1));
    }
    
    @Override
    public void clearViewCache() {
        // Same clearing as onDestroyView.
        viewCache.clear();
    }
    
    // Finds a view of the current layout by id and caches it until the view cache is cleared.
    public View findCachedView(int id) {
        Map<Integer, View> map = viewCache;
        // A hit returns the stored view without searching the hierarchy; the first call for
        // fiveStartCB searches the root and stores it, and a second call returns the stored view.
        View view = map.get(id);
        if (view == null) {
            View root = getView();
            // With no view yet, before onCreateView or after onDestroyView, the result is null.
            if (root != null) {
                view = root.findViewById(id);
                // Only found views are cached, so an id absent from the layout is searched again
                // on every call and keeps returning null.
                if (view != null) {
                    map.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }
}
