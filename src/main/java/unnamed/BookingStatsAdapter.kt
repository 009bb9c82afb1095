/*
 * Fills a RecyclerView of revenue rows whose data and wording depend on the type string: "daily"
 * and "monthly" read the booking sources list, "room_price" reads the room types list, and any
 * other type gives an empty list. getItemCount, onCreateViewHolder and onBindViewHolder all branch
 * on that same type, so a type's row count, holder class and binding path stay in step. Every row
 * uses the one ItemRevenueBinding layout, and the holder class decides which list a position
 * indexes and how the percentage line is built.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belmelio.grow.app.R
import com.belmelio.grow.app.data.model.response.BookingSource
import com.belmelio.grow.app.data.model.response.RoomType

/**
 * previousSelectedDate is read only by daily booking-source rows, and roomPriceSuffix defaults to
 * an empty string but may be passed as null.
 */
class BookingStatsAdapter(private val type: String,
                          private val lblFromLastMonth: String,
                          private val lblFromLastWeek: String,
                          private val lblVs: String,
                          private val bookingSources: List<BookingSource>?,
                          private val previousSelectedDate: String,
                          private val roomTypes: List<RoomType>? = null,
                          private val roomPriceSuffix: String? = ""): RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * A null list counts as zero, and so does an unknown type, which means RecyclerView never asks
     * for a holder of that type.
     */
    override fun getItemCount(): Int {
        return when(type) {
            "daily", "monthly" -> {
                bookingSources?.size ?: 0
            }

            "room_price" -> {
                roomTypes?.size ?: 0
            }
            else -> 0
        }

    }

    // inflate the layout file
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater =
            parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        var vh: RecyclerView.ViewHolder? = null
        when(type) {
            "daily" -> {
                // Inflating with no parent leaves the root without RecyclerView layout params, so
                // they are set here to fill the width and wrap the height.
                val binding = ItemRevenueBinding.inflate(layoutInflater, null, false)
                val layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.root.layoutParams = layoutParams
                // Daily rows take the last-week label as their suffix, and monthly rows below take
                // the last-month label.
                vh = BookingSourceViewHolder(binding, lblVs, lblFromLastWeek)

            }
            "monthly" -> {
                val binding = ItemRevenueBinding.inflate(layoutInflater, null, false)
                val layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.root.layoutParams = layoutParams
                vh = BookingSourceViewHolder(binding, lblVs, lblFromLastMonth)

            }
            "room_price" -> {
                val binding = ItemRevenueBinding.inflate(layoutInflater, null, false)
                val layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.root.layoutParams = layoutParams
                vh = RoomTypeViewHolder(binding, lblVs, roomPriceSuffix)

            }
        }
        // This is reached only for the three known types, because getItemCount returns zero for
        // any other type.
        return vh!!
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BookingSourceViewHolder) {
            val bookingSource = bookingSources?.get(position)
            // bind txtSourceName
            holder.viewBinding.apply {
                txtSourceName.text = bookingSource?.bookingSourceName.orEmpty()

                // bind txtRoomNights
                val roomNights = bookingSource?.bookingRoomNights ?: 0
                // Zero, negative or missing room nights show as a blank cell.
                txtRoomNights.text = if (roomNights > 0) roomNights.toString() else ""

                val suffix = holder.labelSuffix
                val vs = holder.vsLabel

                // bind txtPercentageSmall
                val percentageChange = when {
                    // Daily rows compare week over week, and other types use the general change
                    // percentage; a missing source gives 0.0.
                    type.equals("daily", ignoreCase = true) -> bookingSource?.roomNightsWowPercentage ?: 0.0
                    else -> bookingSource?.roomNightsChangePercentage ?: 0.0
                }

                // Example: daily, 12.5, vs label "vs", date "Mon" gives number "+12.5%", value
                // "+12.5% vs Mon", and only "+12.5%" is green and bold. A monthly -3.0 gives
                // "-3.0%" plus the month label, with "-3.0%" in the primary color. Exactly 0.0
                // shows "-".
                if (percentageChange != 0.0) {
                    val postfix = if(type == "daily") {
                        "$vs $previousSelectedDate"
                    } else if(type == "monthly") {
                        suffix
                    } else {
                        suffix
                    }

                    // A negative value already carries its minus sign from toString, so only a
                    // positive value gets a plus added.
                    var number = "$percentageChange%"
                    if (percentageChange > 0.0) {
                        number = "+$percentageChange%"
                    }
                    val value = "$number $postfix"
                    // check if percentage change is positive or negative
                    if(percentageChange > 0.0) {
                        ViewTextHelper.setSpannableHighlight(
                            txtPercentageSmall,
                            value,
                            number,
                            R.color.green500,
                            R.font.manrope_bold
                        )
                    } else {
                        ViewTextHelper.setSpannableHighlight(
                            txtPercentageSmall,
                            value,
                            number,
                            R.color.colorPrimary,
                            R.font.manrope_bold
                        )
                    }

                } else {
                    txtPercentageSmall.text = "-"
                }

                // set colorIndicator color
                if (!TextUtils.isEmpty(bookingSource?.colorCode)) {
                    val backgroundDrawable = colorIndicator.background
                    // The tint is applied only when the background is a GradientDrawable, and any
                    // other background is left as it is.
                    if (backgroundDrawable is GradientDrawable) {
                        backgroundDrawable.setColor(Color.parseColor(bookingSource?.colorCode))
                    }
                }

                // hide the divider below the last item
                if(bookingSources != null) {
                    if (position == bookingSources.size -1 ) {
                        divider.visibility = View.GONE
                    } else {
                        divider.visibility = View.VISIBLE
                    }
                }

            }
            // Returning here ends the bind, so only a RoomTypeViewHolder reaches the branch below.
            return
        }

        if (holder is RoomTypeViewHolder) {
            val roomType = roomTypes?.get(position)
            holder.viewBinding.apply {
                // Room-type rows hide the colour swatch and put the price text in the room-nights
                // cell.
                colorIndicator.visibility = View.GONE

                txtSourceName.text = roomType?.room_type  ?: ""
                txtRoomNights.text = roomType?.room_type_price

                val suffix = holder.suffix

                // The holder's period picks the week-over-week price change for "daily" and the
                // general price change for anything else.
                if (holder.period == "daily") {
                    // A missing roomType compares as null, not 0.0, so it still reaches
                    // setSignedPercent. At exactly 0.0 the text view is blank, as a fresh row.
                    if (roomType?.room_type_price_wow_percent != 0.0) {
                        ViewTextHelper.setSignedPercent(
                            txtPercentageSmall,
                            roomType?.room_type_price_wow_percent
                        )
                        // This reads back whatever setSignedPercent wrote, appends a space and the
                        // suffix, and renders it again so that only " suffix" is drawn in grey
                        // with the medium font.
                        val value = txtPercentageSmall.text.toString() + " " + suffix
                        ViewTextHelper.setSpannableHighlight(
                            txtPercentageSmall,
                            value,
                            " $suffix",
                            R.color.grey500,
                            R.font.manrope_medium
                        )
                    } else {
                        // Clearing the text stops a recycled row from showing an earlier
                        // percentage.
                        txtPercentageSmall.text = ""
                    }
                } else {
                    // Same steps as the daily branch, but driven by roomTypePriceChangePercentage.
                    if (roomType?.roomTypePriceChangePercentage != 0.0) {
                        ViewTextHelper.setSignedPercent(
                            txtPercentageSmall,
                            roomType?.roomTypePriceChangePercentage
                        )
                        val value = txtPercentageSmall.text.toString() + " " + suffix
                        ViewTextHelper.setSpannableHighlight(
                            txtPercentageSmall,
                            value,
                            " $suffix",
                            R.color.grey500,
                            R.font.manrope_medium
                        )
                    } else {
                        txtPercentageSmall.text = ""
                    }
                }



            }
        }

    }

}
