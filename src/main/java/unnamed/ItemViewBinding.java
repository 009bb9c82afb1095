/*
 * Holds fixed references to the views of one item layout and implements ViewBinding. The stored
 * views are a ConstraintLayout root, a second ConstraintLayout, many TextViews, two stored
 * CardViews, a Space and a nested ItemBindingHolder. The constructor only assigns fields, and
 * getRoot returns the root layout. All fields are final, so one binding always refers to the same
 * views.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemViewBinding implements ViewBinding {

	public final ConstraintLayout rootLayout;

	public final ConstraintLayout secondLayout;

	public final TextView firstText;

	public final TextView secondText;

	public final TextView thirdText;

	public final TextView seventhText;

	public final TextView sixthText;

	public final TextView eighthText;

	public final TextView ninthText;

	public final TextView tenthText;

	public final TextView eleventhText;

	public final TextView twelfthText;

	public final TextView thirteenthText;

	public final TextView fourteenthText;

	public final TextView fifteenthText;

	public final TextView sixteenthText;

	public final TextView seventeenthText;

	public final TextView eighteenthText;

	public final TextView nineteenthText;

	public final TextView twentiethText;

	public final TextView twentyFirstText;

	public final TextView twentySecondText;

	public final TextView fourthText;

	public final TextView fifthText;

	/**
	 * A nested binding object kept as given, not unpacked into this class's fields.
	 */
	public final ItemBindingHolder contentBinding;

	public final CardView firstCard;

	public final CardView secondCard;

	public final Space spacer;


	/**
	 * Arguments are positional and follow a different order from the field declarations. Example:
	 * the fifth argument becomes fourthText, the sixth firstCard and the seventh fifthText, so
	 * callers must follow this list, not the field order.
	 */
	public ItemViewBinding(ConstraintLayout rootLayout,
							TextView firstText, TextView secondText,
							TextView thirdText, TextView fourthText,
							CardView firstCard, TextView fifthText,
							TextView sixthText, TextView seventhText,
							Space spacer, ConstraintLayout secondLayout,
							TextView eighthText, TextView ninthText,
							TextView tenthText, TextView eleventhText,
							TextView twelfthText, CardView secondCard,
							TextView thirteenthText, CardView cardView,
							TextView fourteenthText, TextView fifteenthText,
							TextView sixteenthText, TextView seventeenthText,
							CardView cardView2, TextView eighteenthText,
							TextView nineteenthText, TextView twentiethText,
							TextView twentyFirstText, TextView twentySecondText,
							ItemBindingHolder contentBinding) {
		this.rootLayout = rootLayout;
		this.firstText = firstText;
		this.secondText = secondText;
		this.thirdText = thirdText;
		this.fourthText = fourthText;
		this.firstCard = firstCard;
		this.fifthText = fifthText;
		this.sixthText = sixthText;
		this.seventhText = seventhText;
		this.spacer = spacer;
		this.secondLayout = secondLayout;
		this.eighthText = eighthText;
		this.ninthText = ninthText;
		this.tenthText = tenthText;
		this.eleventhText = eleventhText;
		this.twelfthText = twelfthText;
		this.secondCard = secondCard;
		this.thirteenthText = thirteenthText;
		this.fourteenthText = fourteenthText;
		this.fifteenthText = fifteenthText;
		this.sixteenthText = sixteenthText;
		this.seventeenthText = seventeenthText;
		this.eighteenthText = eighteenthText;
		this.nineteenthText = nineteenthText;
		this.twentiethText = twentiethText;
		this.twentyFirstText = twentyFirstText;
		this.twentySecondText = twentySecondText;
		this.contentBinding = contentBinding;
	}


	@Override

	public androidx.constraintlayout.widget.ConstraintLayout getRoot() {

	
	// The covariant return type lets callers get the ConstraintLayout without a cast.
	return rootLayout;

	}
}
