/*
 * Feeds a RecyclerView in one of two modes fixed at construction: adapterType 0 shows booking or
 * revenue summary rows, and adapterType 1 shows campaign items (an image, a video or a survey
 * button). Every override checks adapterType first, so the two modes share one class but never mix
 * their data. In mode 0 the label string picks both the list that getItemCount sizes and the
 * holder that onCreateViewHolder builds, and onBindViewHolder reads the same list by position. In
 * mode 1 getItemViewType maps each item's campaignType to 0, 1 or 2, which selects the layout and
 * the binding branch, and the video branch passes playback to ExoPlayerHelper.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ui.PlayerView
import com.belmelio.grow.app.R
import com.belmelio.grow.app.data.model.response.CampaignData
import com.belmelio.grow.app.data.model.response.RoomDetailsRevenue
import com.belmelio.grow.app.data.model.response.WeeklyBookingsWithType
import com.belmelio.grow.app.util.RoundRectCornerImageView

/**
 * Two secondary constructors each set adapterType once, and the fields each mode needs; the fields
 * of the other mode keep their defaults.
 */
class HomeSummaryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // 0 = booking / revenue summary rows, 1 = "what's new" campaign items
    private val adapterType: Int

    /**
     * Mode 0 state: label must be "monthly", "completed", "cancel" or "no_show" to produce rows,
     * because any other value makes getItemCount return 0.
     */
    private var label: String = ""
    private var filledText: String = ""
    private var mode: String = ""
    /**
     * items and data are read again on every count and bind, so the caller can swap them and then
     * notify the adapter without building a new one.
     */
    var items: List<RoomDetailsRevenue>? = null
    var data: WeeklyBookingsWithType? = null

    /**
     * Mode 1 switch for the survey row: false shows label1 as an active red button with a click
     * handler, and true shows filledText1 in grey with no new handler.
     */
    var data1: Boolean = false
    private var label1: String = ""
    private var filledText1: String = ""
    /**
     * lateinit and assigned only by the mode 1 constructor, so it may be read only on mode 1
     * paths; reading it in mode 0 throws UninitializedPropertyAccessException.
     */
    private lateinit var mode1: DoneCallback
    var items1: ArrayList<CampaignData>? = null

    /**
     * Builds a mode 1 adapter with an empty campaign list, so it shows no rows until items1 is
     * filled.
     */
    constructor(mode1: DoneCallback, label1: String, filledText1: String) : super() {
        this.adapterType = 1
        this.mode1 = mode1
        this.label1 = label1
        this.filledText1 = filledText1
        this.items1 = ArrayList()
        this.data1 = false
    }

    /**
     * Builds a mode 0 adapter; items feeds the "monthly" label and data feeds the three booking
     * labels.
     */
    constructor(
        label: String,
        filledText: String,
        mode: String,
        items: List<RoomDetailsRevenue>?,
        data: WeeklyBookingsWithType?
    ) : super() {
        this.adapterType = 0
        this.label = label
        this.filledText = filledText
        this.mode = mode
        this.items = items
        this.data = data
    }

    override fun getItemCount(): Int {
        // In mode 1 the first item decides the row count: a survey button first shows a single
        // row, otherwise every item shows.
        if (adapterType == 1){
            if (items1 == null || items1!!.isEmpty()) return 0

            val item = items1!![0]
            val actionType = item.campaignType ?: ""
            // Example: items1 of three entries whose first campaignType is
            // "whats_new_item_survey_button" gives 1, while a first entry of
            // "whats_new_item_image" gives 3.
            return if (!TextUtils.isEmpty(actionType) && actionType == "whats_new_item_survey_button") {
                1
            } else {
                items1?.size ?: 0
            }
        }
        // Each label counts its own list, and a null list or a null data object counts as 0 rows.
        return when (label) {
            "monthly" -> items?.size ?: 0
            "completed" -> data?.completed?.size ?: 0
            "cancel" -> data?.cancelled?.size ?: 0
            "no_show" -> data?.no_show?.size ?: 0
            else -> 0
        }
    }

    override fun getItemViewType(position: Int): Int {
         // In mode 1 the returned number is the viewType that onCreateViewHolder switches on:
         // image 0, video 1, survey 2.
         if (adapterType == 1){
             return if (items1 == null || items1!!.isEmpty()) {
                 -1
             } else {
                 when (val actionType = items1!![position].campaignType ?: "") {
                     "whats_new_item_image" -> 0
                     "whats_new_item_video" -> 1
                     "whats_new_item_survey_button" -> 2
                     else -> -1 // Unknown campaign type
                 }
             }
         }

        // Mode 0 uses a single view type; the holder class is chosen from label instead.
        return super.getItemViewType(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (adapterType == 1){
            val inflater = LayoutInflater.from(parent.context)

            // Unknown campaign types (-1) fall to the else branch and get the same survey holder
            // as type 2.
            return when (viewType) {
                0 -> {
                    val view = inflater.inflate(R.layout.whats_new_item_image, parent, false)
                    // The image child is required; if the layout lacks it, creation fails with the
                    // full resource name of the missing id.
                    val image = ChildViewFinder.findChildViewById(view, R.id.image) as RoundRectCornerImageView?
                    if (image == null) {
                        val resourceName = view.resources.getResourceName(R.id.image)
                        throw NullPointerException("Missing required view with ID: " + resourceName)
                    }
                    val binding = ItemImageBinding(view as ConstraintLayout, image, 3)
                    ConstraintItemViewHolder(binding)
                }

                1 -> {
                    val view = inflater.inflate(R.layout.whats_new_item_video, parent, false)
                    // Tracks the first required child that could not be found
                    var missingId = R.id.image_play
                    // Children are looked up in a fixed order (play icon, thumbnail, progress bar,
                    // player), and missingId moves forward only after each one is found. Example:
                    // if the play icon exists but the thumbnail does not, the exception names
                    // image_thumbnail.
                    val imagePlay = ChildViewFinder.findChildViewById(view, R.id.image_play) as AppCompatImageView?
                    if (imagePlay != null) {
                        missingId = R.id.image_thumbnail
                        val imageThumbnail =
                            ChildViewFinder.findChildViewById(view, R.id.image_thumbnail) as RoundRectCornerImageView?
                        if (imageThumbnail != null) {
                            missingId = R.id.progressBar
                            val progressBar = ChildViewFinder.findChildViewById(view, R.id.progressBar) as ProgressBar?
                            if (progressBar != null) {
                                missingId = R.id.videoPlayer
                                val videoPlayer = ChildViewFinder.findChildViewById(view, R.id.videoPlayer) as PlayerView?
                                if (videoPlayer != null) {
                                    val binding = WhatsNewItemVideoBinding(
                                        view as ConstraintLayout,
                                        imagePlay,
                                        imageThumbnail,
                                        progressBar,
                                        videoPlayer,
                                        4
                                    )
                                    // The only successful exit of the video branch; every failed
                                    // lookup falls through to the throw below.
                                    return VideoViewHolder(binding)
                                }
                            }
                        }
                    }
                    val resourceName = view.resources.getResourceName(missingId)
                    throw NullPointerException("Missing required view with ID: " + resourceName)
                }

                2 -> {
                    val binding = OptionBinding.inflate(inflater, parent, false)
                    SurveyViewHolder(binding, mode1)
                }

                else -> {
                    val binding = OptionBinding.inflate(inflater, parent, false)
                    SurveyViewHolder(binding, mode1)
                }
            }
        }

        // For mode 0 a holder is created only for the four known labels; getItemCount returns 0
        // for any other label, so RecyclerView asks for no holder in that case.
        var holder: RecyclerView.ViewHolder? = null
        // Inflated without a parent, so the root gets no layout params from the layout file; the
        // params set below give it full width and wrapped height inside the list.
        val sourceItemBinding =
            SourceTypeItemBinding.inflate(
                parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                null,
                false
            )
        val layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        sourceItemBinding.root.layoutParams = layoutParams

        // The shared source-type binding is used by the three booking labels, while "monthly"
        // inflates its own revenue row against the parent.
        when (label) {
            "monthly" -> holder = LastMonthViewHolder(ItemRevenueBinding.inflate(LayoutInflater.from(parent.context), parent, false), filledText)
            "completed" -> holder = CompletedViewHolder(sourceItemBinding, mode, filledText)
            "cancel" -> holder = BookingsHeaderViewHolder(sourceItemBinding, mode, filledText)
            "no_show" -> holder = BookingsViewHolder(sourceItemBinding, mode, filledText)
        }

        return holder!!
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (adapterType == 1){
            // An empty or null list binds nothing and returns, which matches getItemCount
            // reporting 0 rows then.
            if (!items1.isNullOrEmpty()) {
                val x = items1?.get(position)

                when (holder) {
                    is ConstraintItemViewHolder -> {
                        val attachmentUrl = x?.attachmentUrl
                        // The image loads only when attachmentUrl is non-empty; Glide shows the
                        // placeholder while loading and again if the load fails.
                        if (attachmentUrl != null && attachmentUrl.isNotEmpty()) {
                            val imageUrl = x?.attachmentUrl
                            (holder.binding.content as RoundRectCornerImageView?)?.let {
                                val loader = Glide.with(it)
                                val request = loader.load(if (imageUrl.isNullOrEmpty()) null else imageUrl)
                                request.error(R.drawable.placeholder)
                                request.placeholder(R.drawable.placeholder)
                                request.into(it)
                            }
                        }
                    }

                    is VideoViewHolder -> {
                        // Playback starts only when attachmentUrl is set; a thumbnail is optional
                        // and is loaded first so something shows before the video is ready.
                        if (x != null) {
                            try {
                                val attachmentUrl = x.attachmentUrl
                                if (attachmentUrl != null && attachmentUrl.isNotEmpty()) {
                                    val thumbnailUrl = x.attachmentThumbnail
                                    if (thumbnailUrl != null && thumbnailUrl.isNotEmpty()) {
                                        val imgUrl = x.attachmentThumbnail

                                        holder.binding.imageThumbnail?.let {
                                            val loader = Glide.with(it)
                                            val request = loader.load(if (imgUrl.isNullOrEmpty()) null else imgUrl)
                                            request.error(R.drawable.placeholder)
                                            request.placeholder(R.drawable.placeholder)
                                            request.into(it)
                                        }
                                    }
                                    // The handle from ExoPlayerHelper is stored on the holder, and
                                    // the listener is attached to the helper's player so it can
                                    // drive this row's progress bar, thumbnail and play icon.
                                    holder.playerHandle = ExoPlayerHelper.playVideo(
                                        x.attachmentUrl,
                                        holder.binding.videoPlayer
                                    )
                                    ExoPlayerHelper.player?.addListener(
                                        PlayerStateListener(
                                            holder.binding.progressBar,
                                            holder.binding.imageThumbnail,
                                            holder.binding.imagePlay
                                        )
                                    )
                                }
                            } catch (e: Exception) {
                                // Playback setup failures are ignored
                            }
                        }
                    }

                    is SurveyViewHolder -> {
                        val context = (holder.binding.button as TextView).context
                        if (context != null) {
                            // The button's look depends only on data1 at bind time, so changing
                            // data1 takes effect on the next bind of this row.
                            if (data1){
                                (holder.binding.button as TextView).text = filledText1
                                (holder.binding.button as TextView).setTextColor(ContextColors.getColor(context, R.color.grey400))
                                (holder.binding.button as TextView).background = ContextColors.Drawables.getDrawable(context, R.drawable.rounded_rect_8_pt_grey_300_border_grey300)
                            }
                            else{
                                (holder.binding.button as TextView).text = label1
                                (holder.binding.button as TextView).setTextColor(ContextColors.getColor(context, R.color.white))
                                (holder.binding.button as TextView).background = ContextColors.Drawables.getDrawable(context, R.drawable.selector_rounded_red_btn)
                                (holder.binding.button as TextView).setOnClickListener(ViewClickHandler(holder, 21))
                            }
                        }
                    }

                }
            }
            // Mode 1 ends here so none of the mode 0 holder checks below run for campaign rows.
            return
        }
        // Each holder class matches one label, so exactly one of the following blocks runs for any
        // bound row.
        if (holder is LastMonthViewHolder){
            val allData = items?.get(position)
            val x = allData
            holder.host.txtSourceName.text = x?.room_name ?: ""
            // The revenue string is parsed only to test its sign; a null or zero value shows "-",
            // and a positive value shows the original string unchanged. Example: "0" parses to 0.0
            // and shows "-".
            val totalRevenue = x?.total_revenue?.let { CurrencyParser.parse(it) } ?: 0.0
            holder.host.txtRoomNights.text = if (totalRevenue > 0.0) x?.total_revenue else "-"

            // Set the percentage text
            ViewTextHelper.setSignedPercent(holder.host.txtPercentageSmall, x?.totale_revenue_change_percentage ?: 0.0)

            // Must run after setSignedPercent, because it reads the text that call just wrote,
            // then adds two spaces and the label that the highlight call below looks for.
            val fullText = holder.host.txtPercentageSmall.text.toString() + "  " + holder.lastMonthLabel

            // Apply spannable highlight
            ViewTextHelper.setSpannableHighlight(
                holder.host.txtPercentageSmall,
                fullText,
                holder.lastMonthLabel,
                R.color.grey500,
                R.font.manrope__extra_light
            )

            // The row colour is applied only when color_code is non-empty and the indicator
            // background is a GradientDrawable; Color.parseColor throws IllegalArgumentException
            // for a string it cannot parse.
            if (!TextUtils.isEmpty(x?.color_code)){
                val background = holder.host.colorIndicator.background
                if (background is GradientDrawable) {
                    background.setColor(Color.parseColor(x?.color_code))
                }
            }
        }

        if (holder is CompletedViewHolder){
            // y is a labelled lambda that is invoked once on the next line, so x is simply the
            // completed entry at this position, or null when data or the list is null.
            val y = allData@{
                data?.completed?.get(position)
            }

            val x = y()

            holder.binding.colorView.visibility = View.GONE
            holder.binding.bookingGroup.text = x?.title ?: ""
            // A missing count shows as 0. Example: completed_bookings of 5 gives "5 " followed by
            // the holder's bookingsLabel.
            val totalCount = x?.completed_bookings ?: 0
            val bookings_x = totalCount.toString() + " " + holder.bookingsLabel

            holder.binding.grossRevenue.text = bookings_x


            // Set the percentage text
            ViewTextHelper.setSignedPercent(holder.binding.txtPercentageSmall, x?.completed_bookings_change_percentage ?: 0.0)

            // Same order as the monthly row: the percentage text has to be set before it is read
            // and joined with the label.
            val fullText = holder.binding.txtPercentageSmall.text.toString() + "  " + holder.fromLastMonthLabel

            // Apply spannable highlight
            ViewTextHelper.setSpannableHighlight(
                holder.binding.txtPercentageSmall,
                fullText,
                holder.fromLastMonthLabel,
                R.color.grey500,
                R.font.manrope__extra_light
            )

        }
        // Bound from data.cancelled, the list that getItemCount sizes for the "cancel" label.
        if (holder is BookingsHeaderViewHolder) {
            val y = allData@{
                data?.cancelled?.get(position)
            }

            val x = y()

            holder.binding.colorView.visibility = View.GONE
            holder.binding.bookingGroup.text = x?.title ?: ""
            // A missing cancelled count shows as 0 followed by the holder's bookingsLabel.
            val totalCount = x?.cancelled_bookings ?: 0
            val bookings_x = totalCount.toString() + " " + holder.bookingsLabel

            holder.binding.grossRevenue.text = bookings_x


            // Set the percentage text
            ViewTextHelper.setSignedPercent(holder.binding.txtPercentageSmall, x?.cancelled_bookings_change_percentage ?: 0.0)

            // Built from the percentage text written just above, so the order of these two steps
            // must stay as it is.
            val fullText = holder.binding.txtPercentageSmall.text.toString() + "  " + holder.fromLastMonthLabel

            // Apply spannable highlight
            ViewTextHelper.setSpannableHighlight(
                holder.binding.txtPercentageSmall,
                fullText,
                holder.fromLastMonthLabel,
                R.color.grey500,
                R.font.manrope__extra_light
            )
        }
        // Bound from data.no_show, the list that getItemCount sizes for the "no_show" label.
        if (holder is BookingsViewHolder) {
            val y = allData@{
                data?.no_show?.get(position)
            }

            val x = y()

            holder.binding.colorView.visibility = View.GONE
            holder.binding.bookingGroup.text = x?.title ?: ""
            // A missing no-show count shows as 0 followed by the holder's bookingsLabel.
            val totalCount = x?.no_show_bookings ?: 0
            val bookings_x = totalCount.toString() + " " + holder.bookingsLabel

            holder.binding.grossRevenue.text = bookings_x


            // Set the percentage text
            ViewTextHelper.setSignedPercent(holder.binding.txtPercentageSmall, x?.no_show_bookings_change_percentage ?: 0.0)

            // Joins the freshly set percentage with fromLastMonthLabel so the highlight call can
            // style only that label.
            val fullText = holder.binding.txtPercentageSmall.text.toString() + "  " + holder.fromLastMonthLabel

            // Apply spannable highlight
            ViewTextHelper.setSpannableHighlight(
                holder.binding.txtPercentageSmall,
                fullText,
                holder.fromLastMonthLabel,
                R.color.grey500,
                R.font.manrope__extra_light
            )
        }
    }
}
