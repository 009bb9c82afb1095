/*
 * Routes click events from many screens through one View.OnClickListener. Each instance holds a
 * target object and a numeric clickId, and onClick picks the branch for that id, casts the target
 * to the type the branch expects and calls into it. Branches open activities, dismiss sheets and
 * dialogs, update shared preferences, send analytics events, and apply date ranges or filters
 * through the target's callbacks. One branch, the review reply, checks an optional image
 * attachment and builds a multipart request before launching the submit in the view model's scope.
 * The router keeps no state of its own beyond the target and clickId fixed at construction.
 */
package unnamed

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.viewModelScope
import com.belmelio.RoleSelectionActivity
import com.belmelio.grow.app.R
import com.belmelio.grow.app.base.BaseActivity
import com.belmelio.grow.app.ui.dashboard.InquiryActivity
import com.belmelio.grow.app.ui.dashboard.ReviewActivity
import com.belmelio.grow.app.ui.dashboard.ReviewViewModel
import com.belmelio.grow.app.ui.dashboard.autobilling.DataDetailActivity
import com.belmelio.grow.app.ui.dashboard.autobilling.MaintenanceBudgetActivity
import com.belmelio.grow.app.ui.login.ChangePasswordActivity
import com.belmelio.grow.app.ui.newdashboard.NewDashboardActivity
import com.belmelio.grow.app.ui.whatsnew.activity.WhatsNewSurveyFormActivity
import com.belmelio.grow.app.ui.widget.datepicker.MonthPickerFragment
import com.belmelio.redpartner.ui.activity.GuestChatActivity
import com.belmelio.redpartner.ui.activity.RedPartnerHomeActivity
import com.belmelio.redpartner.ui.activity.RedPartnerScreens
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import java.util.Calendar

/**
 * Shared click listener; [clickId] selects which screen's handler runs on [target].
 */
class ClickRouter2(
    val target: Any,
    val clickId: Int
) : View.OnClickListener {

    /**
     * Each branch casts target without checking its type, so a clickId paired with a target of
     * another type throws ClassCastException. Ids 3 to 28 have their own branches, and every other
     * id, such as 0 or 99, falls to the final else branch.
     */
    override fun onClick(view: View?) {
        // The locale preference key is looked up once per click, and only branches 9 and 10 read
        // or write it.
        val localeKey = PreferencesStore.PrefKey.PREF_LOCALE
        when (clickId) {
            3 -> {
                val it = target as RoleSelectionActivity
                // The role is set before continuing, so continueWithSelection runs with
                // selectRole(false) already applied.
                it.selectRole(false)
                it.continueWithSelection()
                Unit
            }
            4 -> {
                val it = target as InquiryActivity
                it.submitInquiry()
                Unit
            }
            5 -> {
                val it = target as ReviewActivity
                // The sheet is given the current filter index and the check-in bounds from the
                // review request, so it opens on the range the activity already shows.
                val fragment = ReviewTimeFilterFragment.Companion.newInstance(
                    it.selectedTimeFilter,
                    it.reviewRequest.checkInFrom,
                    it.reviewRequest.checkInTo
                )
                // The activity becomes the range callback, and branch 15's onRangeSelected call
                // passes the chosen range back to it.
                fragment.onDateRangeSelected = it
                fragment.show(it.supportFragmentManager, ReviewTimeFilterFragment::class.java.canonicalName)
                Unit
            }
            6 -> {
                val it = target as DataDetailActivity
                val intent = Intent(it, InquiryActivity::class.java)
                // All extras from the intent that opened DataDetailActivity go to the inquiry
                // screen, and only "source" is set afresh.
                val extras = it.intent.extras
                if (extras != null) {
                    intent.putExtras(extras)
                }
                // Any sourceType other than "booking" or "ancillary", null included, is sent as
                // the onsite ancillary page.
                if (it.sourceType == "booking") {
                    intent.putExtra("source", "data_bookings_page")
                } else if (it.sourceType == "ancillary") {
                    intent.putExtra("source", "data_ancillary_page")
                } else {
                    intent.putExtra("source", "data_onsite_ancillary_page")
                }
                it.startActivity(intent)
                Unit
            }
            7 -> {
                val it = target as OverlayFilterFragment
                (it.activity as BaseActivity).hideKeyboard()
                it.showDatePicker(it.toDateCal, it.binding.toDate, false)
                Unit
            }
            8 -> {
                val it = target as FilterSheetFragment
                it.dismiss()
                Unit
            }
            9 -> {
                val it = target as SummaryFragment
                val eventProperties = HashMap<String, Any>()
                eventProperties["language"] = localeKey.getString() ?: ""
                eventProperties["reason"] = "Maintainance Budget Details"
                // With a null servicesManager an empty map is used and no event is tracked, but
                // the budget screen still opens.
                val map = it.servicesManager?.buildUserProperties() ?: HashMap<String, Any>()
                map["property_name"] = PreferencesStore.PrefKey.PREF_DEFAULT_PROPERTY_NAME.getString() ?: ""
                // putAll runs after the language and reason keys are set, so a user property with
                // the same name replaces them.
                eventProperties.putAll(map)
                it.servicesManager?.trackEvent("Summary page button clicked", eventProperties)
                it.startActivity(Intent(it.context, MaintenanceBudgetActivity::class.java))
                Unit
            }
            10 -> {
                val it = target as LanguageSelectFragment
                // The preference is written and the callback called with true only when the
                // selection differs from the stored locale. The fragment is dismissed in both
                // cases.
                if (localeKey.getString() != it.languageChooserAdapter.selectedLanguage) {
                    localeKey.setString(it.languageChooserAdapter.selectedLanguage)
                    it.dismissCallback?.invoke(true)
                }
                it.dismiss()
                Unit
            }
            11 -> {
                val it = target as DateFilterDialogFragment
                // Option 1 runs from day 1 of the current month to now. Option 2 covers the whole
                // previous month, so on 15 March it gives 1 to 28 or 29 February, and Calendar
                // clamps a 31 March start before the day is set. The time of day stays at the
                // current time. Any other option keeps the calendars already on the fragment.
                when (it.selectedOption) {
                    1 -> {
                        it.fromCalendar = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1) }
                        it.toCalendar = Calendar.getInstance()
                    }
                    2 -> {
                        it.fromCalendar = Calendar.getInstance().apply {
                            add(Calendar.MONTH, -1)
                            set(Calendar.DAY_OF_MONTH, getActualMinimum(Calendar.DAY_OF_MONTH))
                        }
                        it.toCalendar = Calendar.getInstance().apply {
                            add(Calendar.MONTH, -1)
                            set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
                        }
                    }
                }
                it.onDateRangeSelected.onRangeSelected(it.selectedOption, it.fromCalendar, it.toCalendar)
                it.dismiss()
                Unit
            }
            12 -> {
                val it = target as MenuFragment
                val intent = Intent(it.requireContext(), ChangePasswordActivity::class.java)
                it.startActivity(intent)
                it.logMenuEvent("change_password")
                Unit
            }
            13 -> {
                val it = target as NotificationFilterSheet
                // The listener is read from the class's companion. When it is null the sheet stays
                // open and nothing is reported.
                val listener = NotificationFilterSheet.filterListener
                if (listener != null) {
                    listener.onFilterSelected(it.adapter?.selectedFilter ?: "")
                    it.dismiss()
                }
                Unit
            }
            14 -> {
                val it = target as PropertyPickerFragment
                it.resetState()
                Unit
            }
            15 -> {
                val it = target as ReviewTimeFilterFragment
                // A year string that is not a number becomes 0, which fails the check below. For
                // example, "abc" keeps the existing from and to calendars.
                val year = it.selectedYear.toIntOrNull() ?: 0
                // A month range is built only for index 1 with a chosen month and a positive year.
                // Otherwise the calendars already held by the fragment are passed on unchanged.
                if (it.selectedIndex == 1 && it.selectedMonth > -1 && year > 0) {
                    it.fromCalendar = it.buildMonthStartDate().startCalendar()
                    it.toCalendar = it.buildMonthStartDate().endCalendar()
                }
                it.onDateRangeSelected.onRangeSelected(it.selectedIndex, it.fromCalendar, it.toCalendar)
                it.dismiss()
                Unit
            }
            16 -> {
                val it = target as DailyDashboardFragment
                // The call is made through the companion only when it is non-null, so with no
                // companion the tap does nothing.
                DailyDashboardFragment.companion?.onItemAction("daily", 1, it.selectedDate)
                Unit
            }
            17 -> {
                val it = target as PickerSurveyBottomSheet
                (it.args as RequestCanceller).cancelRequest("gallery")
                it.dismiss()
                Unit
            }
            18 -> {
                val it = target as NewDashboardActivity
                // Nothing happens if daily is already active, so repeat taps don't reset charts or
                // reload. The view model's period is the one filter.
                if (it.viewModel.period != "daily") {
                    it.viewModel.period = "daily"
                    // The daily label gets the white rounded background and red text while the
                    // monthly label is cleared to white text. Then the dashboard is cleared,
                    // reloaded for "daily" and the change is tracked, in that order.
                    val txtDaily = it.activityNewDashboardBinding.toolbarLayout
                        .toolbar.findViewById<TextView>(R.id.txt_daily)
                    txtDaily.background = ResourcesCompat.getDrawable(it.resources, R.drawable.rounded_border_white_40pt_shape, null)
                    val txtMonthly = it.activityNewDashboardBinding.toolbarLayout
                        .toolbar.findViewById<TextView>(R.id.txt_monthly)
                    txtMonthly.background = null
                    txtMonthly.setTextColor(ContextCompat.getColor(it, R.color.white))
                    txtDaily.setTextColor(ContextCompat.getColor(it, R.color.red700))
                    it.clearDashboard()
                    it.loadDashboard("daily")
                    it.trackPeriodChange("daily")
                }
                Unit
            }
            19 -> {
                val it = target as PricingAnalysisFragment
                // When the index equals the content list size the guide is hidden. Otherwise the
                // page at that index is shown, and on the last guide view the ok control is hidden
                // first.
                if (it.currentGuideIndex == it.guideContentList.size) {
                    it.hideGuide()
                } else {
                    if (it.currentGuideIndex == it.guideViews.size - 1) {
                        (it.binding.marketAnalysisUserGuide.ok as TextView).visibility = View.GONE
                    }
                    it.showGuide(it.currentGuideIndex)
                }
                Unit
            }
            20 -> {
                val it = target as PropertyReviewFragment
                // The tapped view is disabled for 500 ms, so quick repeat taps cannot toggle the
                // chart twice.
                view?.let { v ->
                    v.isEnabled = false
                    v.postDelayed({ v.isEnabled = true }, 500)
                }
                // The chart's visibility and the title's arrow icon switch together, a down arrow
                // when hidden and an up arrow when shown.
                if (it.binding.reviewLineChart.visibility == View.VISIBLE) {
                    it.binding.ratingTitleTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_drop_dowm_time_range, 0)
                    it.binding.reviewLineChart.visibility = View.GONE
                } else {
                    it.binding.ratingTitleTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_drop_up_rating, 0)
                    it.binding.reviewLineChart.visibility = View.VISIBLE
                }
                Unit
            }
            21 -> {
                val it = target as RatingFilterBottomSheet
                // This button always selects the "4" rating, and the checkboxes are redrawn to
                // match.
                it.selectedRating = "4"
                it.updateRatingCheckboxes()
                Unit
            }
            22 -> {
                val it = target as ReviewRespondChoiceSheet
                it.dismiss()
                Unit
            }
            23 -> {
                val it = target as ReviewResponseBottomSheet
                // Whitespace-only replies count as empty. They show the error text and return
                // before any request is built.
                if (TextUtils.isEmpty(it.binding.inputField.text.toString().trim().toString())) {
                    it.binding.errorText.visibility = View.VISIBLE
                    return
                }
                val map = LinkedHashMap<String, RequestBody>()
                var bodyPart: MultipartBody.Part? = null
                // With no proofFile, bodyPart stays null and the reply is sent as text only.
                if (it.proofFile != null) {
                    // The attachment is refused when the file's name differs from pendingText. The
                    // alert only informs, because both button actions are empty.
                    if (it.proofFile?.name != it.pendingText) {
                        it.showAlertDialog(
                            "",
                            it.invalidFormatMessage,
                            it.labels["ok"],
                            "",
                            {},
                            {}
                        )
                        return
                    }
                    // The extension is the text after the last dot, and a name without a dot
                    // yields the whole name. The comparison is case-sensitive, so "photo.PNG" is
                    // rejected.
                    val ext = it.pendingText?.substring(it.pendingText!!.lastIndexOf(".") + 1, it.pendingText!!.length)
                    if (!ext.equals("png") && !ext.equals("jpg") && !ext.equals("jpeg")) {
                        it.showAlertDialog(
                            "",
                            it.invalidFormatMessage,
                            it.labels["ok"],
                            "",
                            {},
                            {}
                        )
                        return
                    }
                    val file = File(it.proofFile.toString())
                    var isSizeValid = false
                    // A file that does not exist keeps isSizeValid false and gets the size alert.
                    // Sizes are bytes divided by 1024 twice, so 5,242,880 bytes equals 5.0 MB and
                    // passes while one more byte fails.
                    if (file.exists()) {
                        val fileSizeInKB = file.length().toDouble() / 1024.0
                        val fileSizeInMB = fileSizeInKB / 1024.0
                        if (fileSizeInMB <= 5) {
                            isSizeValid = true
                        }
                    }
                    if (!isSizeValid) {
                        it.showAlertDialog(
                            "",
                            it.invalidSizeMessage,
                            it.labels["ok"],
                            "",
                            {},
                            {}
                        )
                        return
                    }
                    val requestFile = RequestBody.create("image/jpg".toMediaType(), it.proofFile!!)
                    // The part is sent under the form field "attachment" with pendingText as its
                    // filename.
                    bodyPart = MultipartBody.Part.createFormData("attachment", it.pendingText, requestFile)
                }
                val mobile = CurrencyParser.toRequestBody(it.binding.inputField.text.toString())
                val fileMimeType = CurrencyParser.toRequestBody("image/jpeg")
                val reviewNumber = CurrencyParser.toRequestBody(it.reviewId)
                // LinkedHashMap keeps the parts in the order comment, customer_review_id,
                // mimeType.
                map["comment"] = mobile
                map["customer_review_id"] = reviewNumber
                map["mimeType"] = fileMimeType
                val reviewViewModel: ReviewViewModel = it.reviewViewModel
                val request = ReviewAction.SubmitReply(map, bodyPart)
                // The submit runs in viewModelScope, so it is tied to the view model's lifetime
                // and not to this sheet.
                reviewViewModel.viewModelScope.launch {
                    reviewViewModel.submitReply(request)
                }
                Unit
            }
            24 -> {
                val it = target as SearchFragment
                it.dismiss()
                Unit
            }
            25 -> {
                val it = target as InquiryActivity
                // After the attachment is reset, the upload area is shown again and the preview,
                // remove button and checkbox are cleared.
                it.resetAttachment()
                it.binding.uploadLayout.container.visibility = View.VISIBLE
                it.binding.attachmentPreview.visibility = View.GONE
                it.binding.removeAttachmentButton.visibility = View.GONE
                it.binding.attachmentCheckBox.setChecked(false)
                Unit
            }
            26 -> {
                val it = target as WhatsNewSurveyFormActivity
                it.finish()
                Unit
            }
            27 -> {
                val it = target as MonthPickerFragment
                it.activity?.let { a ->
                    val builder = AlertDialog.Builder(a)
                    builder.setTitle(it.labelMap["mb_choose_year"])
                    it.yearsList?.let { y ->
                        builder.setItems(y.toTypedArray()) { _, which ->
                            val year = it.yearsList?.get(which) ?: ""
                            if (year.isNotEmpty()) {
                                it.updateSelectedYear(year)
                            }
                        }
                    }
                    builder.show()
                }
                Unit
            }
            28 -> {
                val it = target as GuestChatActivity
                it.finish()
                Unit
            }
            else -> {
                val it = target as RedPartnerHomeActivity
                // The same 500 ms disable as branch 20 guards the view from double taps opening
                // two screens.
                view?.let { v ->
                    v.isEnabled = false
                    v.postDelayed({ v.isEnabled = true }, 500)
                }
                val intent = Intent(it, RedPartnerScreens::class.java)
                // Screen type 1 is passed under "extra-screen-type" for RedPartnerScreens to read.
                intent.putExtra("extra-screen-type", 1)
                it.startActivity(intent)
                Unit
            }
        }
    }
}
