/*
 * Handles clicks on the booking filter sheet, where the action code chooses between applying the
 * filter and resetting the payment-method choice. Applying passes the fragment's selected filter
 * to its callback. It then builds analytics properties from that filter and the checkbox states,
 * sends a "filter applied" event and dismisses the fragment. Resetting clears the payment
 * adapter's selection and marks all payment types as chosen. Apart from the action code, all state
 * read or changed here belongs to the fragment.
 */
package unnamed

import android.view.View
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Action 0 applies the filter; any other value resets the payment-method selection.
 */
class FilterClickListener(
    val fragment: BookingMenuFilterFragment,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // With no selected filter, the callback and the payment, booking source and room
                // type properties are skipped, but the event is still sent and the fragment
                // dismissed.
                fragment.selectedFilter?.let { myFilterItem ->
                    if (fragment.binding.firstCheckBox.isChecked) {
                        // A checked first checkbox means every booking source counts as chosen, so
                        // the list is replaced with the fragment's full booking sources before the
                        // callback sees it.
                        myFilterItem.selectedBookingSourceList.clear()
                        myFilterItem.selectedBookingSourceList.addAll(fragment.bookingSources!!)
                    }
                    fragment.filterCallback?.invoke(myFilterItem)
                }
                //send filter tracking event
                val filterProperties = HashMap<String, Any>()
                filterProperties["source"] = "bookings"

                var startDate = fragment.selectedFilter?.checkInFrom
                var endDate = fragment.selectedFilter?.checkInTo
                // A missing or empty check-in date, including when no filter is selected, is
                // reported as the current day from CalendarFormatter rather than left out.
                if (startDate.isNullOrEmpty()) {
                    val calendar = Calendar.getInstance()
                    startDate = CalendarFormatter.toDateString(calendar)
                    filterProperties["start_date"] = startDate
                } else {
                    //convert startDate in format of yyyy-MM-dd to dd/MM/yyyy
                    val beforeFormat = "yyyy-MM-dd"
                    val afterFormat = "dd/MM/yyyy"
                    val sdf = SimpleDateFormat(beforeFormat, Locale.getDefault())
                    // If parsing throws, the exception is logged and the unconverted text is still
                    // sent, so a bad date never stops the filter from being applied.
                    try {
                        val date = sdf.parse(startDate)
                        val sdf2 = SimpleDateFormat(afterFormat, Locale.getDefault())
                        if (date != null) {
                            startDate = sdf2.format(date)
                        }
                    } catch (e: Exception) {
                        ErrorLogger.logError(e)
                    }
                    filterProperties["start_date"] = startDate ?: ""
                }

                // The end date follows the start date's rule: today when empty, otherwise
                // reformatted, with the raw text kept if parsing fails.
                if (endDate.isNullOrEmpty()) {
                    val calendar = Calendar.getInstance()
                    endDate = CalendarFormatter.toDateString(calendar)
                    filterProperties["end_date"] = endDate
                } else {
                    //convert endDate in format of yyyy-MM-dd to dd/MM/yyyy
                        val beforeFormat = "yyyy-MM-dd"
                        val afterFormat = "dd/MM/yyyy"
                        val sdf = SimpleDateFormat(beforeFormat, Locale.getDefault())
                        try {
                            val date = sdf.parse(endDate)
                            val sdf2 = SimpleDateFormat(afterFormat, Locale.getDefault())
                            if (date != null) {
                                endDate = sdf2.format(date)
                            }
                        } catch (e: Exception) {
                            ErrorLogger.logError(e)
                        }
                        filterProperties["end_date"] = endDate ?: ""
                }

                fragment.selectedFilter?.let { myFilterItem ->
                    val filterItem =
                        myFilterItem.selectedPaymentTypeList
                    filterItem?.let {
                        // One chosen payment type is reported by its normalized name, while none
                        // and several are both reported as "all".
                        if (it.size > 1 || it.size == 0) {
                            filterProperties["payment_type"] = "all"
                        } else {
                            filterProperties["payment_type"] =
                                (if (it[0].name != null) fragment.lowercaseAndUnderscoreNames(listOf(it[0].copy()))[0].name.toString() else "").toString()
                        }

                    }
                }

                // A checked checkbox reports "all"; otherwise one item gives its single normalized
                // name, and zero or several give the string form of the helper's result.
                if (fragment.binding.firstCheckBox.isChecked) {
                    filterProperties["booking_source"] = "all"
                } else {
                    fragment.selectedFilter?.let { myFilterItem ->
                        val filterItem =
                            myFilterItem.selectedBookingSourceList
                        filterItem?.let {
                            if (it.size == 1) {
                                filterProperties["booking_source"] =
                                    (if (it[0].name != null) fragment.lowercaseAndUnderscoreNames(listOf(it[0].copy()))[0].name.toString() else "").toString()
                            } else {
                                // The lowercase helper is given copies instead of the filter's own
                                // items.
                                val copyFilterItems = fragment.selectedFilter?.selectedBookingSourceList?.map { it.copy() }
                                val lowercaseValues = copyFilterItems?.let { it1 ->
                                    fragment.lowercaseAndUnderscoreNames(
                                        it1
                                    )
                                }
                                filterProperties["booking_source"] = lowercaseValues.toString()
                            }
                        }
                    }
                }

                // The third checkbox marks all room types, as the first does for booking sources.
                if (fragment.binding.thirdCheckBox.isChecked) {
                    filterProperties["room_type"] = "all"
                } else {
                    fragment.selectedFilter?.let { myFilterItem ->
                        val filterItem =
                            myFilterItem.selectedRoomTypeList
                        filterItem?.let {
                            if (it.size == 1) {
                                filterProperties["room_type"] =
                                    (if (it[0].name != null) fragment.lowercaseAndUnderscoreNames(listOf(it[0].copy()))[0].name.toString() else "").toString()
                            } else {
                                val copyFilterItems = fragment.selectedFilter?.selectedRoomTypeList?.map { it.copy() }
                                val lowercaseValues = copyFilterItems?.let { it1 ->
                                    fragment.lowercaseAndUnderscoreNames(
                                        it1
                                    )
                                }
                                filterProperties["room_type"] = lowercaseValues.toString()
                            }
                        }
                    }
                }

                // Without a tracker the event is skipped, but the fragment is still dismissed.
                fragment.analyticsTracker?.trackEvent(
                    "filter applied",
                    filterProperties
                )

                fragment.dismiss()
            }
            else -> {
                // Nothing happens without a payment adapter; otherwise the cleared selection and
                // the checked second checkbox together mean all payment types, and the apply
                // button label is refreshed.
                fragment.paymentMethodAdapter?.let {
                    it.selectedItems.clear()
                    it.notifyDataSetChanged()
                    fragment.binding.secondCheckBox.isChecked = true
                    fragment.selectedFilter?.allPaymentTypeSelected = true
                    fragment.updateApplyButtonText()
                }
            }
        }
    }
}
