/*
 * Holds the views of one of two row layouts in a single class. Which constructor ran decides which
 * group of fields is filled, and the other group stays null. The fields are typed Object, so
 * readers cast them to the view type they expect. Survey rows always have variant 0, while ticket
 * rows store whatever variant their caller passes.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Shared binding. Variant 1: a support ticket row of ticket_item (date, icon, the clickable
 * container, message, owner, title). Variant 0: a single-choice survey question
 * (layout_survey_single_choice_vh: imgError, llError, singleChoiceRcv, txtErrorMsg, txtQuestion,
 * txtQuestionCount; countLayout and recyclerView are its error row and choice list).
 */
public final class TicketItemBinding implements ViewBinding {
    /**
     * Typed Object so it can hold either root type: a ConstraintLayout for tickets or a
     * LinearLayoutCompat for surveys.
     */
    public final Object root;
    public final int variant;
    public final Object date;
    public final Object icon;
    public final Object container;
    public final Object message;
    public final Object owner;
    public final Object title;
    public final Object imgError;
    public final Object llError;
    public final Object singleChoiceRcv;
    public final Object txtErrorMsg;
    public final Object txtQuestion;
    public final Object txtQuestionCount;
    public final Object countLayout;
    public final Object recyclerView;
    /** The survey row's question and count line (txtQuestion, txtQuestionCount); null for ticket rows. */
    public final Object questionText;
    public final Object countText;

    /**
     * The ticket constructor sets every survey field and every alias to null. Its variant comes
     * from the caller and is not fixed at 1.
     */
    public TicketItemBinding(ConstraintLayout root, View date, View icon, View container, View message, View owner, View title, int variant) {
        this.root = root;
        this.variant = variant;
        this.date = date;
        this.icon = icon;
        this.container = container;
        this.message = message;
        this.owner = owner;
        this.title = title;
        this.imgError = null;
        this.llError = null;
        this.singleChoiceRcv = null;
        this.txtErrorMsg = null;
        this.txtQuestion = null;
        this.txtQuestionCount = null;
        this.countLayout = null;
        this.recyclerView = null;
        this.questionText = null;
        this.countText = null;
    }

    /**
     * The survey constructor fixes variant at 0. countLayout, recyclerView, questionText and
     * countText point to the same objects as llError, singleChoiceRcv, txtQuestion and
     * txtQuestionCount.
     */
    public TicketItemBinding(LinearLayoutCompat root, View imgError, View llError, View singleChoiceRcv, View txtErrorMsg, View txtQuestion, View txtQuestionCount) {
        this.root = root;
        this.variant = 0;
        this.date = null;
        this.icon = null;
        this.container = null;
        this.message = null;
        this.owner = null;
        this.title = null;
        this.imgError = imgError;
        this.llError = llError;
        this.singleChoiceRcv = singleChoiceRcv;
        this.txtErrorMsg = txtErrorMsg;
        this.txtQuestion = txtQuestion;
        this.txtQuestionCount = txtQuestionCount;
        this.countLayout = llError;
        this.recyclerView = singleChoiceRcv;
        this.questionText = txtQuestion;
        this.countText = txtQuestionCount;
    }

    @Override
    public View getRoot() {
        // The cast holds for either constructor, since both root types are Views.
        return (View) root;
    }
}
