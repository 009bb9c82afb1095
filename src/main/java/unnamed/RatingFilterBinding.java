/*
 * Holds the views of the rating filter sheet as fields. The constructor only stores what it is
 * given, and getRoot returns the top layout. Each star count has its own check box, row layout and
 * star images. The number of images in a row matches its star count: five for five stars, down to
 * one for one star.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

/**
 * The views of rating_filter_bottom_sheet: "all ratings" and one check box per star count.
 */
public final class RatingFilterBinding implements ViewBinding {
    /**
     * The top layout, returned by getRoot.
     */
    public final LinearLayoutCompat root;
    /**
     * "All ratings" is a radio button, while each star count below is a check box.
     */
    public final RadioButton allRatingRB;
    public final Button applyBtn;
    public final AppCompatImageButton closeIB;
    /**
     * The five star-count check boxes are declared here and further down, not in rating order.
     */
    public final CheckBox fiveStartCB;
    public final CheckBox fourStartCB;
    /**
     * Star images are numbered from 1 within each row: five here for five stars, four for four,
     * three for three, two for two and one for one.
     */
    public final ImageView imgFiveStart1;
    public final ImageView imgFiveStart2;
    public final ImageView imgFiveStart3;
    public final ImageView imgFiveStart4;
    public final ImageView imgFiveStart5;
    public final ImageView imgFourStart1;
    public final ImageView imgFourStart2;
    public final ImageView imgFourStart3;
    public final ImageView imgFourStart4;
    public final ImageView imgOneStart1;
    public final ImageView imgThreeStart1;
    public final ImageView imgThreeStart2;
    public final ImageView imgThreeStart3;
    public final ImageView imgTwoStart1;
    public final ImageView imgTwoStart2;
    /**
     * One row layout per star count, from five down to one.
     */
    public final RelativeLayout llFiveRatingStar;
    public final RelativeLayout llFourRatingStar;
    public final RelativeLayout llOneRatingStar;
    public final RelativeLayout llThreeRatingStar;
    public final RelativeLayout llTwoRatingStar;
    public final CheckBox oneStartCB;
    public final CheckBox threeStartCB;
    public final TextView title;
    public final CheckBox twoStartCB;
    /**
     * A plain View, not a button, unlike allRatingRB.
     */
    public final View viewAllRatingRB;

    /**
     * Arguments come in the same order as the fields are declared, and each is stored unchanged.
     * No view is looked up or checked for null here.
     */
    public RatingFilterBinding(LinearLayoutCompat root, RadioButton allRatingRB, Button applyBtn, AppCompatImageButton closeIB, CheckBox fiveStartCB, CheckBox fourStartCB, ImageView imgFiveStart1, ImageView imgFiveStart2, ImageView imgFiveStart3, ImageView imgFiveStart4, ImageView imgFiveStart5, ImageView imgFourStart1, ImageView imgFourStart2, ImageView imgFourStart3, ImageView imgFourStart4, ImageView imgOneStart1, ImageView imgThreeStart1, ImageView imgThreeStart2, ImageView imgThreeStart3, ImageView imgTwoStart1, ImageView imgTwoStart2, RelativeLayout llFiveRatingStar, RelativeLayout llFourRatingStar, RelativeLayout llOneRatingStar, RelativeLayout llThreeRatingStar, RelativeLayout llTwoRatingStar, CheckBox oneStartCB, CheckBox threeStartCB, TextView title, CheckBox twoStartCB, View viewAllRatingRB) {
        this.root = root;
        this.allRatingRB = allRatingRB;
        this.applyBtn = applyBtn;
        this.closeIB = closeIB;
        this.fiveStartCB = fiveStartCB;
        this.fourStartCB = fourStartCB;
        this.imgFiveStart1 = imgFiveStart1;
        this.imgFiveStart2 = imgFiveStart2;
        this.imgFiveStart3 = imgFiveStart3;
        this.imgFiveStart4 = imgFiveStart4;
        this.imgFiveStart5 = imgFiveStart5;
        this.imgFourStart1 = imgFourStart1;
        this.imgFourStart2 = imgFourStart2;
        this.imgFourStart3 = imgFourStart3;
        this.imgFourStart4 = imgFourStart4;
        this.imgOneStart1 = imgOneStart1;
        this.imgThreeStart1 = imgThreeStart1;
        this.imgThreeStart2 = imgThreeStart2;
        this.imgThreeStart3 = imgThreeStart3;
        this.imgTwoStart1 = imgTwoStart1;
        this.imgTwoStart2 = imgTwoStart2;
        this.llFiveRatingStar = llFiveRatingStar;
        this.llFourRatingStar = llFourRatingStar;
        this.llOneRatingStar = llOneRatingStar;
        this.llThreeRatingStar = llThreeRatingStar;
        this.llTwoRatingStar = llTwoRatingStar;
        this.oneStartCB = oneStartCB;
        this.threeStartCB = threeStartCB;
        this.title = title;
        this.twoStartCB = twoStartCB;
        this.viewAllRatingRB = viewAllRatingRB;
    }

    /**
     * Returns the layout passed in as root.
     */
    @Override
    public LinearLayoutCompat getRoot() {
        return root;
    }
}
