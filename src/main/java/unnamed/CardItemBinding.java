/*
 * Holds the views of one of two card layouts, and variant records which constructor built it; the
 * other layout's fields stay null. inflate and bind build only variant 0, from
 * layout_user_guide_card, and require every id they look up. The public constructor builds variant
 * 1 from views the caller has already found, and exposes some of them a second time under typed
 * names.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmelio.grow.app.R;

/**
 * Shared card binding. Variant 0: the first-use guide card (layout_user_guide_card: title,
 * description, pageCount, skip, ok). Variant 1: the multiple-choice survey question
 * (layout_survey_multi_choice_vh). The Object fields hold the views of the variant that built it.
 */
public final class CardItemBinding implements ViewBinding {
    public final View root;
    /**
     * 0 from the private constructor, which only bind reaches, and 1 from the public one. Check it
     * before reading a variant's fields.
     */
    public final int variant;
    /**
     * The fields are typed Object so one set fits both layouts; readers cast them to the view type
     * they need.
     */
    public final Object title;
    public final Object description;
    public final Object pageCount;
    public final Object skip;
    public final Object ok;
    public final Object imgError;
    public final Object llError;
    public final Object multiChoiceRcv;
    public final Object txtErrorMsg;
    public final Object txtQuestion;
    public final Object txtQuestionCount;
    /** Variant 1's views, typed, under the names the survey rows read them by; null in variant 0. */
    public final TextView questionText;
    /**
     * The same view as txtQuestionCount, cast to TextView.
     */
    public final TextView countText;
    public final RecyclerView checkboxList;
    /**
     * The llError view again, kept as a plain View.
     */
    public final View container;
    public final TextView errorText;

    /**
     * Reached only from bind, after each of the five views has been checked for non-null.
     */
    private CardItemBinding(View root, View title, View description, View pageCount, View skip, View ok) {
        this.root = root;
        this.variant = 0;
        this.title = title;
        this.description = description;
        this.pageCount = pageCount;
        this.skip = skip;
        this.ok = ok;
        this.imgError = null;
        this.llError = null;
        this.multiChoiceRcv = null;
        this.txtErrorMsg = null;
        this.txtQuestion = null;
        this.txtQuestionCount = null;
        this.questionText = null;
        this.countText = null;
        this.checkboxList = null;
        this.container = null;
        this.errorText = null;
    }

    /**
     * The casts run here, so a txtQuestion, txtQuestionCount or txtErrorMsg that is not a
     * TextView, or a multiChoiceRcv that is not a RecyclerView, throws ClassCastException at
     * construction. A null argument passes through as a null field.
     */
    public CardItemBinding(LinearLayoutCompat root, View imgError, View llError, View multiChoiceRcv, View txtErrorMsg, View txtQuestion, View txtQuestionCount) {
        this.root = root;
        this.variant = 1;
        this.title = null;
        this.description = null;
        this.pageCount = null;
        this.skip = null;
        this.ok = null;
        this.imgError = imgError;
        this.llError = llError;
        this.multiChoiceRcv = multiChoiceRcv;
        this.txtErrorMsg = txtErrorMsg;
        this.txtQuestion = txtQuestion;
        this.txtQuestionCount = txtQuestionCount;
        this.questionText = (TextView) txtQuestion;
        this.countText = (TextView) txtQuestionCount;
        this.checkboxList = (RecyclerView) multiChoiceRcv;
        this.container = llError;
        this.errorText = (TextView) txtErrorMsg;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static CardItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false lets bind see the card's own root; the card is added
        // by hand only when asked, and then parent must be non-null.
        View view = inflater.inflate(R.layout.layout_user_guide_card, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Binds the guide card: every one of title, description, pageCount, skip and ok is required. */
    public static CardItemBinding bind(View rootView) {
        // The ids follow the constructor's parameter order: views[0] is title and views[4] is ok.
        int[] ids = {R.id.title, R.id.description, R.id.pageCount, R.id.skip, R.id.ok};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                // The first missing id ends the loop. The message names that id's resource, so if
                // only skip is absent, it names R.id.skip's full resource name.
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        return new CardItemBinding(rootView, views[0], views[1], views[2], views[3], views[4]);
    }
}
