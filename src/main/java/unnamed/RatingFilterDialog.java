/*
 * Keeps the checked ratings in selectedRatings. onCreate seeds the list from the arguments, and
 * each box's listener keeps it in step. onCreateView builds the five boxes, finds the title and
 * buttons and wires them. setUpViews writes translated texts into those views, so it needs
 * onCreateView to have run first. Apply hands a copy of the list to the static onSelected, if one
 * is set.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belmelio.grow.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog to filter reviews by star rating: one check box per rating from 5 down to 1, those of
 * "selected_ratings" checked at first. Apply hands the checked ratings to onSelected; Clear tells
 * it the filter is cleared. Either closes the dialog.
 */
public final class RatingFilterDialog extends Hilt_RatingFilterDialog {

    /** Told the outcome; the screen that opened the dialog last sets it. */
    public static Listener onSelected;

    public interface Listener {
        void onRatingsSelected(List<Integer> ratings);

        void onCleared();
    }

    /**
     * The ratings now checked, in the order they were checked. It starts from the arguments and
     * changes only through the boxes' listeners.
     */
    public final ArrayList<Integer> selectedRatings = new ArrayList<>();

    public TextView ratingTitle;
    public Button ratingClear;
    public Button ratingApply;

    /**
     * A null list is stored as it is. onCreate then finds no list and starts with nothing checked.
     */
    public static RatingFilterDialog newInstance(ArrayList<Integer> selected) {
        RatingFilterDialog dialog = new RatingFilterDialog();
        Bundle args = new Bundle();
        args.putIntegerArrayList("selected_ratings", selected);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without arguments or the key, selectedRatings stays empty and every box starts
        // unchecked.
        ArrayList<Integer> selected = args != null ? args.getIntegerArrayList("selected_ratings") : null;
        if (selected != null) {
            selectedRatings.addAll(selected);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View root = inflater.inflate(R.layout.dialog_rating_filter, container, false);
        ratingTitle = root.findViewById(R.id.ratingTitle);
        ratingClear = root.findViewById(R.id.ratingClear);
        ratingApply = root.findViewById(R.id.ratingApply);
        LinearLayout options = root.findViewById(R.id.ratingOptions);
        // Boxes are added from 5 down to 1, so the highest rating comes first in the options
        // layout.
        for (int rating = 5; rating >= 1; rating--) {
            // The boxed Integer matters below. remove(Object) removes by value, while remove(int)
            // would remove by position; with the int 5 in a three-item list, that would throw.
            final Integer value = rating;
            CheckBox box = new CheckBox(root.getContext());
            box.setText(String.valueOf(rating) + " \u2605");
            box.setChecked(selectedRatings.contains(value));
            box.setOnCheckedChangeListener((button, checked) -> {
                // Removing first and adding back only when checked keeps each rating in the list
                // at most once.
                selectedRatings.remove(value);
                if (checked) {
                    selectedRatings.add(value);
                }
            });
            options.addView(box);
        }
        // Clear is handled by ViewClickHandler kind 19; what it does lives in that class.
        ratingClear.setOnClickListener(new ViewClickHandler(this, 19));
        ratingApply.setOnClickListener(view -> {
            if (onSelected != null) {
                // A copy is passed, so later changes to the dialog's list do not reach the
                // listener. When onSelected is null the choice is dropped, but the dialog still
                // closes.
                onSelected.onRatingsSelected(new ArrayList<>(selectedRatings));
            }
            dismiss();
        });
        return root;
    }

    @Override
    public String[] getLabelKeys() {
        return new String[]{"lbl_rating", "reset", "lbl_apply"};
    }

    @Override
    public void setUpViews() {
        // Uses the views found in onCreateView; before that these fields are null.
        ratingTitle.setText(stringCache.get("lbl_rating"));
        ratingClear.setText(stringCache.get("reset"));
        ratingApply.setText(stringCache.get("lbl_apply"));
    }
}
