/*
 * Feeds a paged list of reviews into a RecyclerView with two row kinds: a summary header (view
 * type 1) and single review rows (view type 0). getItemViewType picks the kind from the item's
 * subtype. onCreateViewHolder inflates the matching layout, finds every child view by ID and wraps
 * them in binding objects. onBindViewHolder then fills those views from the item. Display text
 * comes from the adapter's strings map, which onCreateViewHolder reads and copies into each
 * summary holder, so the map must be filled before rows are first created. ReviewDiffCallback lets
 * the paging adapter tell which rows changed between data sets.
 */
package unnamed

import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings as ViewFinder
import com.belmelio.grow.app.R
import com.belmelio.grow.app.data.model.ReviewItemUIModel

/**
 * Uses the type codes 0 (review row) and 1 (summary header) in three places: getItemViewType,
 * onBindViewHolder and onCreateViewHolder. A new row kind must be added to all three, or the casts
 * in binding will fail.
 */
class ReviewAdapter2 : PagingDataAdapter<ReviewItemUIModel, RecyclerView.ViewHolder>(ReviewDiffCallback) {

    /**
     * Display strings looked up by key, such as "review_based", "review_bad" or
     * "review_read_more". onCreateViewHolder reads this map and copies it into summary holders, so
     * entries added after a holder exists do not reach that holder. A missing key gives null,
     * which leaves the TextView empty, and for the read-more and less keys it keeps the builder's
     * own text.
     */
    val strings = HashMap<String, String>()

    /**
     * Maps each item subtype to its view type. A null item, which PagingDataAdapter returns for a
     * placeholder position, falls to else and throws, so this adapter needs a source that does not
     * emit placeholders.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is ReviewItemUIModel.ReviewItem -> 0
            is ReviewItemUIModel.ReviewSummary -> 1
            else -> throw IllegalStateException("Unknown view")
        }
    }

    /**
     * Fills an existing holder from the item at position. The item is fetched once here, and the
     * view type is fetched again through getItemViewType, which reads the same item.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        // Chooses the branch by view type, not by holder class. The casts below hold only because
        // onCreateViewHolder built a ReviewSummaryViewHolder for type 1 and a ReviewViewHolder for
        // everything else.
        when (getItemViewType(position)) {
            1 -> {
                val reviewSummary = (holder as ReviewSummaryViewHolder)
                val data = (item as ReviewItemUIModel.ReviewSummary).reviewSummaryData

                // Reads the template from the holder's own copy of the strings, taken when the
                // holder was created, not from the adapter's live map.
                val template = reviewSummary.strings["review_based"]
                // Swaps the first "#" in the template for the total wrapped in bold tags. For
                // example, "Based on # reviews" with a total of 120 becomes "Based on <b>120</b>
                // reviews". A missing template gives an empty string.
                val basedOnText =
                    (if (template != null) template.replaceFirst(
                        "#",
                        "<b>${data.totalRatings}</b>",
                        true
                    ) else null) ?: ""
                // From API 24 the flags overload of Html.fromHtml is used, and older devices fall
                // back to the single-argument form. Either way the bold markup is rendered as
                // styled text rather than shown literally.
                reviewSummary.headerBinding.closeBtn.text =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(basedOnText, Html.FROM_HTML_MODE_COMPACT) else Html.fromHtml(basedOnText)
                // A missing average shows as "0.0" and also lands in the lowest band of the when
                // block below.
                val averageRating = data.averageRating ?: 0.0
                // Shows the average with Double.toString, so 4.0 displays as "4.0", with no
                // rounding or locale formatting.
                reviewSummary.headerBinding.title.summaryText.text = averageRating.toString()
                reviewSummary.headerBinding.title.labelText.text = data.totalRatings.toString()

                // One call per star level, from one star up to five. Each call passes a percentage
                // label, a bar view, a filler view, that level's count and the shared total. A
                // null count becomes 0, which gives "0%" and a zero-width bar.
                reviewSummary.bindRatingBar(
                    reviewSummary.headerBinding.title.valueText,
                    reviewSummary.headerBinding.title.footerView,
                    reviewSummary.headerBinding.title.headerView,
                    data.oneStarCount?.toFloat() ?: 0F,
                    data.totalRatings
                )
                // Two-star row, using the same rules as the one-star row.
                reviewSummary.bindRatingBar(
                    reviewSummary.headerBinding.title.hintText,
                    reviewSummary.headerBinding.title.badgeView,
                    reviewSummary.headerBinding.title.titleView,
                    data.twoStarCount?.toFloat() ?: 0F,
                    data.totalRatings
                )
                // Three-star row, using the same rules.
                reviewSummary.bindRatingBar(
                    reviewSummary.headerBinding.title.subtitleText,
                    reviewSummary.headerBinding.title.overlayView,
                    reviewSummary.headerBinding.title.dividerView,
                    data.threeStarCount?.toFloat() ?: 0F,
                    data.totalRatings
                )
                // Four-star row, using the same rules.
                reviewSummary.bindRatingBar(
                    reviewSummary.headerBinding.title.captionText,
                    reviewSummary.headerBinding.title.shadowView,
                    reviewSummary.headerBinding.title.switchView,
                    data.fourStarCount?.toFloat() ?: 0F,
                    data.totalRatings
                )
                // Five-star row. These views are the last group the summary binding exposes for
                // the bars.
                reviewSummary.bindRatingBar(
                    reviewSummary.headerBinding.title.detailText,
                    reviewSummary.headerBinding.title.accentView,
                    reviewSummary.headerBinding.title.iconView,
                    data.fiveStarCount?.toFloat() ?: 0F,
                    data.totalRatings
                )

                // Picks a caption and background colour from the average, and the bands are
                // checked in order. An average up to 2.0 uses "review_bad" with
                // R.color.colorPrimary. Above 2.0 and up to 4.0 uses "review_good" with
                // R.color.textError. Anything above 4.0 uses "review_excellent" with
                // R.color.green. For example, 4.0 takes the middle band and 4.1 the top band. The
                // keys "review_very_good" and "review_worse" are used only for the static labels
                // set at creation.
                when {
                    averageRating <= 2F -> {
                        reviewSummary.headerBinding.title.footnoteText.text =
                            reviewSummary.strings["review_bad"]
                        with(reviewSummary.headerBinding) {
                            // The colour is resolved through the root view's context on every
                            // bind. Because a recycled holder may have shown another band before,
                            // each branch must set the colour so none is left from earlier.
                            title.rootLayout.setBackgroundColor(
                                ContextColors.getColor(
                                    rootView.context,
                                    R.color.colorPrimary
                                )
                            )
                        }
                    }
                    averageRating <= 4F -> {
                        reviewSummary.headerBinding.title.footnoteText.text =
                            reviewSummary.strings["review_good"]
                        with(reviewSummary.headerBinding) {
                            title.rootLayout.setBackgroundColor(
                                ContextColors.getColor(
                                    rootView.context,
                                    R.color.textError
                                )
                            )
                        }
                    }
                    else -> {
                        reviewSummary.headerBinding.title.footnoteText.text =
                            reviewSummary.strings["review_excellent"]
                        with(reviewSummary.headerBinding) {
                            title.rootLayout.setBackgroundColor(
                                ContextColors.getColor(
                                    rootView.context,
                                    R.color.green
                                )
                            )
                        }
                    }
                }
            }

            else -> {
                // The review row sets the name, the comment and the date text. It then hands the
                // comment view to the holder's ExpandableTextView, which applies the read-more or
                // less behaviour to that same view.
                with(holder as ReviewViewHolder) {
                    val reviewItem = (item as ReviewItemUIModel.ReviewItem).item
                    binding.iconView.text = reviewItem.customerName
                    binding.dividerView.text = reviewItem.comment
                    // Runs after the plain text is set, so the comment view already holds the full
                    // comment when the expandable helper takes it over. The call is skipped if the
                    // holder has no helper.
                    expandableText?.bind(binding.dividerView, reviewItem.comment)
                    binding.textView.text = reviewItem.date
                }
            }
        }
    }

    /**
     * Holds the summary header's binding and a private snapshot of the adapter's strings. It is an
     * inner class, so it can reach the adapter instance, though it binds from its own copy.
     */
    inner class ReviewSummaryViewHolder(val headerBinding: ItemReviewHeaderBinding) :
        RecyclerView.ViewHolder(headerBinding.rootView) {

        /**
         * Filled once in onCreateViewHolder by clearing it and copying the adapter's map.
         * onBindViewHolder reads the template and the band captions from here.
         */
        val strings = HashMap<String, String>()

        /**
         * Draws one star-level row. The label gets the rounded share of the total as a percentage.
         * The bar and the filler split the row's width in proportion to share and 1 minus share.
         * Both views must sit in a LinearLayout for the weights to apply.
         */
        fun bindRatingBar(
            countView: TextView,
            ratingBar: View,
            blankView: View,
            count: Float,
            totalRatings: Int?
        ) {
            // A tiny divisor stands in when the total is unknown
            countView.text =
                "${Math.round(count.toDouble() / (totalRatings ?: 0.01F).toFloat() * 100).toInt()}%"
            // The division is done in floating point, so a total of 0 does not throw. For a count
            // of 30 and a total of 120, the label reads "25%" and the weight is 0.25. With a null
            // total the divisor is 0.01, so a count of 3 gives a weight of 300 and a label of
            // "30000%".
            val weight = count / (totalRatings ?: 0.01F).toFloat()
            // Width 0 with a weight lets the parent hand out space by weight alone. New
            // LayoutParams are set on every bind, so a recycled row loses any earlier split.
            ratingBar.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, weight)
            // The filler takes the rest, so bar and filler weights always add up to 1. For a share
            // of 0.25 the filler weight is 0.75.
            blankView.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1 - weight)
        }
    }

    /**
     * A plain review row, holding its binding and the expandable-text helper made for it in
     * onCreateViewHolder. That helper is reused each time the row is rebound.
     */
    inner class ReviewViewHolder(
        val binding: ItemReviewBinding,
        val expandableText: ExpandableTextView?
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Builds a holder for a view type. Type 1 gives the summary header, and any other value gives
     * a review row. The layout is inflated with attachToRoot false because RecyclerView attaches
     * the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_review_header, parent, false)

                // Each required child is found by ID, and a missing one throws
                // NullPointerException naming the resource. A layout without the ID therefore
                // fails when the first holder of this type is made, not later at bind time.
                val basedOnTV = ViewFinder.findChildViewById(view, R.id.basedOnTV) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.basedOnTV)))
                val propertyNameTV = ViewFinder.findChildViewById(view, R.id.propertyNameTV) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.propertyNameTV)))

                // reviewView is a nested block inside the header, and every ID looked up from here
                // to the binding below is searched only within it.
                val reviewView = ViewFinder.findChildViewById<View>(view, R.id.reviewView)
                    ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.reviewView)))

                // The remaining lookups follow the same pattern. A missing view, or one of a
                // different class than the cast expects, stops holder creation at once.
                val avgRatingLL = ViewFinder.findChildViewById(reviewView, R.id.avgRatingLL) as LinearLayout?
                    ?: throw NullPointerException("Missing required view with ID: ".plus(reviewView.resources.getResourceName(R.id.avgRatingLL)))
                val blankView1 = ViewFinder.findChildViewById<View>(reviewView, R.id.blank_view1)
                    ?: throw NullPointerException("Missing required view with ID: ".plus(reviewView.resources.getResourceName(R.id.blank_view1)))
                val blankView2 = ViewFinder.findChildViewById<View>(reviewView, R.id.blank_view2)
                    ?: throw NullPointerException("Missing required view with ID: ".plus(reviewView.resources.getResourceName(R.id.blank_view2)))
                val blankView3 = ViewFinder.findChildViewById<View>(reviewView, R.id.blank_view3)
                    ?: throw NullPointerException("Missing required view with ID: ".plus(reviewView.resources.getResourceName(R.id.blank_view3)))
                val blankView4 = ViewFinder.findChildViewById<View>(reviewView, R.id.blank_view4)
                    ?: throw NullPointerException("Missing required view with ID: ".plus(reviewView.resources.getResourceName(R.id.blank_view4)))
                val blankView5 = ViewFinder.findChildViewById<View>(reviewView, R.id.blank_view5)
                    ?: throw NullPointerException("Missing required view with ID: ".plus(reviewView.resources.getResourceName(R.id.blank_view5)))
                val clickableRatingRow1 = ViewFinder.findChildViewById<View>(reviewView, R.id.clickableRatingRow1)
                    ?: throw NullPointerException("Missing required view with ID: ".plus(reviewView.resources.getResourceName(R.id.clickableRatingRow1)))
                val clickableRatingRow2 = ViewFinder.findChildViewById<View>(reviewView, R.id.clickableRatingRow2)
                    ?: throw NullPointerException("Missing required view with ID: ".plus(reviewView.resources.getResourceName(R.id.clickableRatingRow2)))
                val clickableRatingRow3 = ViewFinder.findChildViewById<View>(reviewView, R.id.clickableRatingRow3)
                    ?: throw NullPointerException("Missing required view with ID: ".plus(reviewView.resources.getResourceName(R.id.clickableRatingRow3)))
                val clickableRatingRow4 = ViewFinder.findChildViewById<View>(reviewView, R.id.clickableRatingRow4)
                    ?: throw NullPointerException("Missing required view with ID: ".plus(reviewView.resources.getResourceName(R.id.clickableRatingRow4)))
                val clickableRatingRow5 = ViewFinder.findChildViewById<View>(reviewView, R.id.clickableRatingRow5)
                    ?: throw NullPointerException("Missing required view with ID: ".plus(reviewView.resources.getResourceName(R.id.clickableRatingRow5)))
                val llRatingBar = ViewFinder.findChildViewById(reviewView, R.id.llRatingBar) as LinearLayout?
                    ?: throw NullPointerException("Missing required view with ID: ".plus(reviewView.resources.getResourceName(R.id.llRatingBar)))
                val llRatingBar1 = ViewFinder.findChildViewById(reviewView, R.id.llRatingBar1) as LinearLayout?
                    ?: throw NullPointerException("Missing required view with ID: ".plus(reviewView.resources.getResourceName(R.id.llRatingBar1)))
                val llRatingBar2 = ViewFinder.findChildViewById(reviewView, R.id.llRatingBar2) as LinearLayout?
                    ?: throw NullPointerException("Missing required view with ID: ".plus(reviewView.resources.getResourceName(R.id.llRatingBar2)))
                val llRatingBar3 = ViewFinder.findChildViewById(reviewView, R.id.llRatingBar3) as LinearLayout?
                    ?: throw NullPointerException("Missing required view with ID: ".plus(reviewView.resources.getResourceName(R.id.llRatingBar3)))
                val llRatingBar4 = ViewFinder.findChildViewById(reviewView, R.id.llRatingBar4) as LinearLayout?
                    ?: throw NullPointerException("Missing required view with ID: ".plus(reviewView.resources.getResourceName(R.id.llRatingBar4)))
                val llRatingBar5 = ViewFinder.findChildViewById(reviewView, R.id.llRatingBar5) as LinearLayout?
                    ?: throw NullPointerException("Missing required view with ID: ".plus(reviewView.resources.getResourceName(R.id.llRatingBar5)))
                val llReviewCat = ViewFinder.findChildViewById(reviewView, R.id.llReviewCat) as LinearLayout?
                    ?: throw NullPointerException("Missing required view with ID: ".plus(reviewView.resources.getResourceName(R.id.llReviewCat)))
                val llReviewCount = ViewFinder.findChildViewById(reviewView, R.id.llReviewCount) as LinearLayout?
                    ?: throw NullPointerException("Missing required view with ID: ".plus(reviewView.resources.getResourceName(R.id.llReviewCount)))
                val llReviews = ViewFinder.findChildViewById(reviewView, R.id.llReviews) as LinearLayout?
                    ?: throw NullPointerException("Missing required view with ID: ".plus(reviewView.resources.getResourceName(R.id.llReviews)))
                val ratingBar1 = ViewFinder.findChildViewById<View>(reviewView, R.id.ratingBar1)
                    ?: throw NullPointerException("Missing required view with ID: ".plus(reviewView.resources.getResourceName(R.id.ratingBar1)))
                val ratingBar2 = ViewFinder.findChildViewById<View>(reviewView, R.id.rating_bar2)
                    ?: throw NullPointerException("Missing required view with ID: ".plus(reviewView.resources.getResourceName(R.id.rating_bar2)))
                val ratingBar3 = ViewFinder.findChildViewById<View>(reviewView, R.id.rating_bar3)
                    ?: throw NullPointerException("Missing required view with ID: ".plus(reviewView.resources.getResourceName(R.id.rating_bar3)))
                val ratingBar4 = ViewFinder.findChildViewById<View>(reviewView, R.id.rating_bar4)
                    ?: throw NullPointerException("Missing required view with ID: ".plus(reviewView.resources.getResourceName(R.id.rating_bar4)))
                val ratingBar5 = ViewFinder.findChildViewById<View>(reviewView, R.id.rating_bar5)
                    ?: throw NullPointerException("Missing required view with ID: ".plus(reviewView.resources.getResourceName(R.id.rating_bar5)))
                val root = ViewFinder.findChildViewById(reviewView, R.id.root) as LinearLayout?
                    ?: throw NullPointerException("Missing required view with ID: ".plus(reviewView.resources.getResourceName(R.id.root)))
                val tvRateType1 = ViewFinder.findChildViewById(reviewView, R.id.tv_rate_type1) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: ".plus(reviewView.resources.getResourceName(R.id.tv_rate_type1)))
                val tvRateType2 = ViewFinder.findChildViewById(reviewView, R.id.tv_rate_type2) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: ".plus(reviewView.resources.getResourceName(R.id.tv_rate_type2)))
                val tvRateType3 = ViewFinder.findChildViewById(reviewView, R.id.tv_rate_type3) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: ".plus(reviewView.resources.getResourceName(R.id.tv_rate_type3)))
                val tvRateType4 = ViewFinder.findChildViewById(reviewView, R.id.tv_rate_type4) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: ".plus(reviewView.resources.getResourceName(R.id.tv_rate_type4)))
                val tvRateType5 = ViewFinder.findChildViewById(reviewView, R.id.tv_rate_type5) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: ".plus(reviewView.resources.getResourceName(R.id.tv_rate_type5)))
                val tvReviewCount = ViewFinder.findChildViewById(reviewView, R.id.tv_review_count) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: ".plus(reviewView.resources.getResourceName(R.id.tv_review_count)))
                val tvReviewCount1 = ViewFinder.findChildViewById(reviewView, R.id.tvReviewCount1) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: ".plus(reviewView.resources.getResourceName(R.id.tvReviewCount1)))
                val tvReviewCount2 = ViewFinder.findChildViewById(reviewView, R.id.tvReviewCount2) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: ".plus(reviewView.resources.getResourceName(R.id.tvReviewCount2)))
                val tvReviewCount3 = ViewFinder.findChildViewById(reviewView, R.id.tvReviewCount3) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: ".plus(reviewView.resources.getResourceName(R.id.tvReviewCount3)))
                val tvReviewCount4 = ViewFinder.findChildViewById(reviewView, R.id.tvReviewCount4) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: ".plus(reviewView.resources.getResourceName(R.id.tvReviewCount4)))
                val tvReviewCount5 = ViewFinder.findChildViewById(reviewView, R.id.tvReviewCount5) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: ".plus(reviewView.resources.getResourceName(R.id.tvReviewCount5)))
                val tvReviewLabel1 = ViewFinder.findChildViewById(reviewView, R.id.tvReviewLabel1) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: ".plus(reviewView.resources.getResourceName(R.id.tvReviewLabel1)))
                val tvReviewLabel2 = ViewFinder.findChildViewById(reviewView, R.id.tvReviewLabel2) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: ".plus(reviewView.resources.getResourceName(R.id.tvReviewLabel2)))
                val tvReviewLabel3 = ViewFinder.findChildViewById(reviewView, R.id.tvReviewLabel3) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: ".plus(reviewView.resources.getResourceName(R.id.tvReviewLabel3)))
                val tvReviewLabel4 = ViewFinder.findChildViewById(reviewView, R.id.tvReviewLabel4) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: ".plus(reviewView.resources.getResourceName(R.id.tvReviewLabel4)))
                val tvReviewLabel5 = ViewFinder.findChildViewById(reviewView, R.id.tvReviewLabel5) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: ".plus(reviewView.resources.getResourceName(R.id.tvReviewLabel5)))
                val tvReviews = ViewFinder.findChildViewById(reviewView, R.id.tv_reviews) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: ".plus(reviewView.resources.getResourceName(R.id.tv_reviews)))
                val txtAvgRating = ViewFinder.findChildViewById(reviewView, R.id.txt_avg_rating) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: ".plus(reviewView.resources.getResourceName(R.id.txt_avg_rating)))
                val txtAvgRatingLabel = ViewFinder.findChildViewById(reviewView, R.id.txt_avg_rating_label) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: ".plus(reviewView.resources.getResourceName(R.id.txt_avg_rating_label)))
                val viewDashLine = ViewFinder.findChildViewById<View>(reviewView, R.id.viewDashLine)
                    ?: throw NullPointerException("Missing required view with ID: ".plus(reviewView.resources.getResourceName(R.id.viewDashLine)))
                // Arguments are positional, so this order must match SettingsBinding's constructor
                // exactly. reviewView must really be a ConstraintLayout, or the cast throws.
                val reviewViewBinding = SettingsBinding(
                    (reviewView as ConstraintLayout),
                    avgRatingLL,
                    blankView1,
                    blankView2,
                    blankView3,
                    blankView4,
                    blankView5,
                    clickableRatingRow1,
                    clickableRatingRow2,
                    clickableRatingRow3,
                    clickableRatingRow4,
                    clickableRatingRow5,
                    llRatingBar,
                    llRatingBar1,
                    llRatingBar2,
                    llRatingBar3,
                    llRatingBar4,
                    llRatingBar5,
                    llReviewCat,
                    llReviewCount,
                    llReviews,
                    ratingBar1,
                    ratingBar2,
                    ratingBar3,
                    ratingBar4,
                    ratingBar5,
                    root,
                    tvRateType1,
                    tvRateType2,
                    tvRateType3,
                    tvRateType4,
                    tvRateType5,
                    tvReviewCount,
                    tvReviewCount1,
                    tvReviewCount2,
                    tvReviewCount3,
                    tvReviewCount4,
                    tvReviewCount5,
                    tvReviewLabel1,
                    tvReviewLabel2,
                    tvReviewLabel3,
                    tvReviewLabel4,
                    tvReviewLabel5,
                    tvReviews,
                    txtAvgRating,
                    txtAvgRatingLabel,
                    viewDashLine
                )
                // The inflated root of item_review_header must be a CardView, or this cast throws
                // ClassCastException.
                val headerBinding = ItemReviewHeaderBinding(
                    view as CardView,
                    basedOnTV,
                    propertyNameTV,
                    reviewViewBinding
                )
                // Sets the static labels once at creation, from the adapter's map. The
                // this@ReviewAdapter2 qualifier is needed because inside apply a bare `strings`
                // would resolve to the holder's own map, which is still empty at this point.
                ReviewSummaryViewHolder(headerBinding).apply {
                    basedOnTV.text = this@ReviewAdapter2.strings["review_based"]
                    reviewViewBinding.statusText.text = this@ReviewAdapter2.strings["review_excellent"]
                    reviewViewBinding.counterText.text = this@ReviewAdapter2.strings["review_very_good"]
                    reviewViewBinding.nameText.text = this@ReviewAdapter2.strings["review_good"]
                    reviewViewBinding.timeText.text = this@ReviewAdapter2.strings["review_bad"]
                    reviewViewBinding.actionText.text = this@ReviewAdapter2.strings["review_worse"]
                    reviewViewBinding.extraText.text = this@ReviewAdapter2.strings["reviews"]
                    // Reads a stored value through PreferencesStore's default property name key.
                    // It is set only at creation, so rebinding does not refresh it.
                    propertyNameTV.text =
                        PreferencesStore.PrefKey.PREF_DEFAULT_PROPERTY_NAME.getString()

                    // Copies the adapter's strings into the holder. Clearing first means the
                    // holder ends up with exactly the adapter's entries at this moment, and later
                    // edits to the adapter map are not seen by this holder.
                    val map = this@ReviewAdapter2.strings
                    this.strings.clear()
                    this.strings.putAll(map)
                }
            }

            else -> {
                // Review row layout. Its four children are required by ID, and the root must be a
                // ConstraintLayout for the cast in the binding below.
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_review, parent, false)
                val dateTV = ViewFinder.findChildViewById(view, R.id.dateTV) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.dateTV)))
                val guestNameTV = ViewFinder.findChildViewById(view, R.id.guestNameTV) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.guestNameTV)))
                val ratingBar = ViewFinder.findChildViewById(view, R.id.ratingBar) as RatingBar?
                    ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.ratingBar)))
                val reviewTV = ViewFinder.findChildViewById(view, R.id.reviewTV) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.reviewTV)))

                // Arguments are positional and must match ItemReviewBinding's constructor order.
                val viewBinding =
                    ItemReviewBinding(
                        (view as ConstraintLayout),
                        dateTV,
                        guestNameTV,
                        ratingBar,
                        reviewTV
                    )
                // Each row gets its own helper, made from a builder with collapsed and expanded
                // line limits, link texts and colours.
                val expandableTextViewBuilder = ExpandableTextView.Builder(viewBinding.root.context)
                expandableTextViewBuilder.apply {
                    // The comment collapses to at most 2 lines, with a floor of 1.
                    maxLines = 2
                    minLines = 1
                    // The link texts are overridden only when the adapter map has the key, so an
                    // absent key keeps the builder's default text.
                    strings["review_read_more"]?.let { readMoreText = it }
                    strings["review_less"]?.let { lessText = it }
                    // The read-more and less links use the same colour, resolved from the parent's
                    // context.
                    readMoreColor = ContextColors.getColor(parent.context, R.color.colorPrimary)
                    lessColor = ContextColors.getColor(parent.context, R.color.colorPrimary)
                }
                // The second constructor argument is passed as null.
                val expandableTextView =
                    ExpandableTextView(expandableTextViewBuilder, null)
                ReviewViewHolder(
                    viewBinding,
                    expandableTextView
                )
            }
        }
    }

    /**
     * Tells the paging adapter which rows to keep, move or rebind when new data arrives.
     */
    object ReviewDiffCallback : DiffUtil.ItemCallback<ReviewItemUIModel>() {
        override fun areItemsTheSame(
            oldItem: ReviewItemUIModel,
            newItem: ReviewItemUIModel
        ): Boolean {
            // Two items count as the same row when their hash codes match. Row identity therefore
            // follows whatever hashCode ReviewItemUIModel defines, and two different items that
            // share a hash are treated as one row.
            return oldItem.hashCode() == newItem.hashCode()
        }

        override fun areContentsTheSame(
            oldItem: ReviewItemUIModel,
            newItem: ReviewItemUIModel
        ): Boolean {
            // Contents are compared with equals. This is consulted only after areItemsTheSame has
            // returned true, and decides whether the row must be rebound.
            return oldItem == newItem
        }

    }
}
