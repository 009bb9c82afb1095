/*
 * Routes every click in the program through one View.OnClickListener. The listener chooses a
 * branch by the fixed clickIndex and casts the untyped host to the screen, adapter or holder that
 * branch expects. Most branches delegate straight to the host: they dismiss a sheet, open a filter
 * or picker, finish an activity, or forward to a callback. A few do the work here. Branch 16
 * validates a password reset before it hands a request to the login view model. Branch 24
 * validates every bound survey row, then gathers the answers into a SurveySubmitRequest. The index
 * and the host type must match, because each cast is checked only when the click happens.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import androidx.core.content.ContextCompat
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.belmelio.RoleSelectionActivity
import com.belmelio.grow.app.R
import com.belmelio.grow.app.base.BaseActivity
import com.belmelio.grow.app.data.model.request.PropertyData
import com.belmelio.grow.app.data.model.request.ResetPasswordModel
import com.belmelio.grow.app.data.model.request.ResetPasswordRequest
import com.belmelio.grow.app.data.model.request.SurveyResponse
import com.belmelio.grow.app.data.model.request.SurveySubmitRequest
import com.belmelio.grow.app.data.model.response.Items
import com.belmelio.grow.app.ui.dashboard.ProfileActivity
import com.belmelio.grow.app.ui.dashboard.ReviewActivity
import com.belmelio.grow.app.ui.help.HelpActivity
import com.belmelio.grow.app.ui.login.EmailSentActivity
import com.belmelio.grow.app.ui.login.ResetPasswordActivity
import com.belmelio.grow.app.ui.newdashboard.MarketAnalysisActivity
import com.belmelio.grow.app.ui.newdashboard.NewDashboardActivity
import com.belmelio.grow.app.ui.onboarding.OnBoardingActivity
import com.belmelio.grow.app.ui.whatsnew.activity.WhatsNewSurveyFormActivity
import com.belmelio.redpartner.ui.activity.RedPartnerHomeActivity
import com.belmelio.redpartner.ui.activity.SelectGuestActivity
import java.util.Calendar

/**
 * Pairs an untyped host with a branch number. Nothing is checked at construction, so a host of the
 * wrong type for its index fails with ClassCastException on the first click. Indices 0 to 28 have
 * their own branches, and any other value falls to the suggested-mention branch.
 */
class ClickListener(
    private val host: Any,
    private val clickIndex: Int
) : View.OnClickListener {

    /**
     * The view may be null. Some branches ignore it and some test it before using it, but branch
     * 25 and the else branch dereference it with !! and so require it to be non-null.
     */
    override fun onClick(view: View?) {
        when (clickIndex) {

            0 -> {
                val activity = host as RoleSelectionActivity
                // The loading state is set before proceed runs, so the screen shows loading for
                // the whole time that proceed is working.
                activity.setLoadingState(true)
                activity.proceed()
            }

            1 -> {
                val activity = host as ProfileActivity
                    // data is a lateinit property and may not be loaded yet
                    val propertyProfile = try {
                        activity.data
                    } catch (e: UninitializedPropertyAccessException) {
                        null
                    }
                    // Both coordinates must be non-empty. If either is null or empty, no event is
                    // tracked and no map opens.
                    if (propertyProfile != null && !propertyProfile.latitude.isNullOrEmpty() && !activity.data.longitude.isNullOrEmpty()) {
                        // The analytics event fires only on the path that actually opens the map.
                        val eventProps: HashMap<String, Any> = activity.analyticsUtil.buildUserProperties()
                        eventProps["reason"] = "view_location"
                        activity.analyticsUtil.trackEvent("Profile button clicked", eventProps)
                        // Builds a geo URI whose q part drops a labelled pin. For example,
                        // latitude "12.5", longitude "77.1" and propertyName "Sea View" give
                        // geo:12.5,77.1?q=12.5,77.1(Sea View).
                        val uri = Uri.parse("geo:${activity.data.latitude},${activity.data.longitude}?q=${activity.data.latitude},${activity.data.longitude}(${activity.data.propertyName})")
                        activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
                    }
            }

            2 -> {
                val activity = host as ReviewActivity
                    // Opens the review filter with translated texts and the activity's current
                    // selectedRating, so the sheet starts from the rating already chosen.
                    val overlayFragment = FilterSheetFragment.Companion(null).newInstance(
                        activity.translations["review_filter_title"],
                        activity.translations["review_filter_subtitle"],
                        activity.translations["review_rating_star_filters"],
                        activity.selectedRating,
                        true
                    )
                    // The callback is assigned before show, so the picked rating is sent to a
                    // ReviewFilterSelector bound to this activity.
                    overlayFragment.onSelected = ReviewFilterSelector(activity)
                    overlayFragment.show(
                        activity.supportFragmentManager,
                        FilterSheetFragment::class.java.canonicalName
                    )
            }

            3 -> {
                val adapter = host as NotificationAdapter
                // The clicked view's tag must hold an Items. A null view or any other tag makes
                // this cast throw. Missing fields fall back to id 0, an empty deeplink and status
                // false before they reach the adapter's listener.
                val item = view?.tag as Items
                adapter.listener.onNotificationClicked(
                    item.id ?: 0,
                    item.deeplinkUrl ?: "",
                    item.status ?: false
                )
            }

            4 -> {
                val adapter = host as DateRangeFilterAdapter<*>
                    // The listener is optional. When it is null, the click has no effect.
                    adapter.listener?.onSelectionCleared()
            }

            5 -> {
                // Casts only to the DialogFragment base type, so this branch works for any dialog
                // fragment host.
                val closeSheet = host as androidx.fragment.app.DialogFragment
                    closeSheet.dismiss()
            }

            6 -> {
                // The current month, year and filter are read from the fragment and copied into
                // the sheet's arguments, so the sheet opens showing the selections already in
                // force.
                val fragment = host as DataBookingsFragment
                val selectedMonth = fragment.selectedMonth
                val selectedYear = fragment.selectedYear
                val filter = fragment.dataFilter
                val overlayFragment = OverlayFilterFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable("selected-filters", filter)
                        putInt("selected-month", selectedMonth)
                        putString("selected-year", selectedYear)
                        // The fromBookingList flag is always true on this path. It marks where the
                        // sheet was opened from.
                        putBoolean("fromBookingList", true)
                    }
                    // Applied filters come back to the fragment through BookingsFilterCallback,
                    // not through the bundle.
                    onFilterApplied = BookingsFilterCallback(fragment)
                }
                overlayFragment.show(
                    fragment.childFragmentManager,
                    FilterSheetFragment::class.java.canonicalName
                )
                // With no tracker, an empty map is used. The later trackEvent call is skipped by
                // the safe call in that case, so no event is sent.
                val metaData = fragment.analyticsTracker?.buildUserProperties() ?: hashMapOf()
                metaData["source"] = "bookings"
                metaData["reason"] = "payment_status"
                fragment.analyticsTracker?.trackEvent("Filter clicked", metaData)
            }

            7 -> {
                val fragment = host as OverlayFilterFragment
                    (fragment.activity as BaseActivity).hideKeyboard()
                val calendar = fragment.fromDateCal
                val textView = fragment.binding.fromDate
                // Passes the from-date calendar and the from-date text view, so the picker edits
                // the start of the range.
                fragment.showDatePicker(calendar, textView, true)
            }

            8 -> {
                val fragment = host as SummaryFragment
                    // A new sheet is created on each click. It is shown in the child fragment
                    // manager, which ties it to SummaryFragment's lifecycle.
                    val sheet = BottomSheetHost()
                    sheet.show(
                        fragment.childFragmentManager,
                        BottomSheetHost::class.java.canonicalName
                    )
            }

            9 -> {
                val fragment = host as DateFilterDialogFragment
                    fragment.dismiss()
            }

            10 -> {
                val sheet = host as NotificationFilterSheet
                    sheet.dismiss()
            }

            11 -> {
                val fragment = host as NotificationFragment
                    if (view != null) {
                        // Disables the button for 500 ms to absorb double taps during the reload.
                        // With a null view there is no debounce, but the toggle still runs.
                        view.isEnabled = false
                        view.postDelayed({ view.isEnabled = true }, 500)
                    }

                    // Flips showAll and restyles the unread button to match. Going from showAll
                    // true to false gives red600 text and the unread background. Going back
                    // restores the primary text colour and the default filter background.
                    if (fragment.showAll) {
                        fragment.showAll = false
                        (fragment.getCachedView(ViewIds.unreadBtn) as AppCompatTextView).setTextColor(
                            ContextCompat.getColor(
                                fragment.requireContext(),
                                R.color.red600
                            )
                        )
                        (fragment.getCachedView(ViewIds.unreadBtn) as AppCompatTextView).background =
                            ContextCompat.getDrawable(
                                fragment.requireContext(),
                                R.drawable.unread_button_background
                            )
                    } else {
                        fragment.showAll = true
                        (fragment.getCachedView(ViewIds.unreadBtn) as AppCompatTextView).setTextColor(
                            ContextCompat.getColor(
                                fragment.requireContext(),
                                R.color.textColorPrimary
                            )
                        )
                        (fragment.getCachedView(ViewIds.unreadBtn) as AppCompatTextView).background =
                            ContextCompat.getDrawable(
                                fragment.requireContext(),
                                R.drawable.notification_filter_btn_bg
                            )
                    }
                    // Pagination is reset before fetching, so the fetch below reads the page value
                    // after the reset.
                    fragment.resetPagination()
                    // TextUtils.isEmpty is true for both null and "". With no filter text,
                    // fetchNotifications runs; otherwise fetchNotificationsPage runs. Both receive
                    // the new showAll value.
                    if (TextUtils.isEmpty(fragment.filterText))
                        fragment.fetchNotifications(fragment.showAll, fragment.filterText, fragment.page)
                    else
                        fragment.fetchNotificationsPage(fragment.showAll, fragment.filterText, fragment.page)
            }

            12 -> {
                val sheet = host as PropertyPickerFragment
                    sheet.dismiss()
            }

            13 -> {
                val fragment = host as ReviewTimeFilterFragment
                    fragment.dismiss()
            }

            14 -> {
                val activity = host as HelpActivity
                    activity.launchSupport()
            }

            15 -> {
                val activity = host as EmailSentActivity
                    // CLEAR_TASK together with NEW_TASK starts OnBoardingActivity as the root of a
                    // fresh task and removes the activities beneath it, so Back cannot return
                    // here.
                    activity.startActivity(
                        Intent(
                            activity,
                            OnBoardingActivity::class.java
                        ).apply {
                            flags =
                                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        })
                    activity.finish()
            }

            16 -> {
                val activity = host as ResetPasswordActivity
                    val data = hashMapOf<String, Any>()
                    data["reason"] = "reset"
                    data["source"] = "reset_password"
                    // The event is tracked before validation, so it fires on every submit tap,
                    // including taps that fail validation.
                    activity.analyticsUtil.trackEvent("Password change submit", data)
                    activity.hideKeyboard()
                    with(activity.binding) {
                        var validated = false
                        // The rules are checked in order, and only the first failure is shown,
                        // with its message and a shake. For example, an empty password shows
                        // lo_password_required even if the confirm field is also empty.
                        when {
                            !PasswordValidator.isRequired(passwordTIL) -> {
                                errorTV.setText(activity.translations["lo_password_required"])
                                ViewTextHelper.startShakeAnimationWithListener(errorTV)
                            }

                            !PasswordValidator.isLengthValid(passwordTIL) -> {
                                errorTV.setText(activity.translations["lo_password_length"])
                                ViewTextHelper.startShakeAnimationWithListener(errorTV)
                            }

                            // The password must match a pattern that is read from the
                            // translations, so the rule can change without changing this code.
                            !PasswordValidator.matchesPattern(
                                passwordTIL,
                                activity.translations["password_regex_ios"].toString()
                            ) -> {
                                errorTV.setText(activity.translations["password_invalid_msg"])
                                ViewTextHelper.startShakeAnimationWithListener(errorTV)
                            }

                            else -> {
                                // The confirm field is checked only after the password has passed
                                // all three rules above.
                                when {
                                    !PasswordValidator.isRequired(confirmPasswordTIL) -> {
                                        errorTV.setText(activity.translations["confirm_password"])
                                        ViewTextHelper.startShakeAnimationWithListener(errorTV)
                                    }

                                    // Compares the two texts as strings. A mismatch shows
                                    // rp_passwords_dont_match_alert, and validated stays false.
                                    confirmPasswordTIL.editText?.text.toString() != passwordTIL.editText?.text.toString() -> {
                                        errorTV.setText(activity.translations["rp_passwords_dont_match_alert"])
                                        ViewTextHelper.startShakeAnimationWithListener(errorTV)
                                    }

                                    else -> {
                                        // This is the only place validated becomes true, so a
                                        // request is built only when all five checks pass.
                                        validated = true
                                    }
                                }
                            }
                        }
                        if (validated) {
                            // By this point the two fields hold equal text, so the confirm value
                            // stands for both the password and its confirmation. The reset token
                            // comes from the activity.
                            val request = ResetPasswordRequest(
                                ResetPasswordModel(
                                    password = confirmPasswordTIL.editText?.text.toString(),
                                    passwordConfirmation = confirmPasswordTIL.editText?.text.toString(),
                                    resetPasswordToken = activity.resetToken
                                )
                            )
                            progressView.visibility =
                                View.GONE
                            activity.hideKeyboard()
                            // Hands the request to the login view model as a
                            // LoginEvent.ResetPassword state event. The reply is not handled in
                            // this listener.
                            activity.loginViewModel.value.setStateEvent(
                                LoginEvent.ResetPassword(
                                    request
                                )
                            )
                        }
                    }
            }

            17 -> {
                val dialog = host as PickerSurveyBottomSheet
                    (dialog.args as RequestCanceller).cancelRequest("camera")
                    dialog.dismiss()
            }

            18 -> {
                val activity = host as MarketAnalysisActivity
                    activity.onBackClicked()
            }

            19 -> {
                val activity = host as NewDashboardActivity
                    activity.refreshDashboard()
            }

            20 -> {
                val fragment = host as MonthlyDashboardFragment
                    // The store is read from MonthlyDashboardFragment's companion, not from this
                    // fragment. When it is null, the click does nothing. Otherwise it receives
                    // "monthly", the action number 2 and the last month label, or "" when that
                    // label is null.
                    val listener = MonthlyDashboardFragment.sharedStore
                    listener?.onItemAction(
                        "monthly",
                        2,
                        fragment.lastMonthLabel ?: ""
                    )
            }

            21 -> {
                val fragment = host as PricingAnalysisFragment
                    // A null month or year is replaced by an empty string before it goes into the
                    // bundle. selectedDate is passed as it is.
                    val month = fragment.selectedMonth ?: ""
                    val year = fragment.selectedYear ?: ""
                    val date = fragment.selectedDate
                    val dialog = TimeRangeBottomSheet().apply {
                        // The callback is stored on TimeRangeBottomSheet's companion, so it is
                        // shared by every instance, and the last fragment to open a sheet receives
                        // the result.
                        TimeRangeBottomSheet.callback = fragment
                        arguments = Bundle().apply {
                            putString("month", month)
                            putString("year", year)
                            putString("selected_date", date)
                        }
                    }
                    // The sheet is shown only while the fragment has an activity. If the fragment
                    // is detached, the click does nothing.
                    fragment.activity?.supportFragmentManager?.let {
                        dialog.show(
                            it,
                            DateFilterDialogFragment::class.java.canonicalName
                        )
                    }
            }

            22 -> {
                val sheet = host as ReviewResponseBottomSheet
                    if (view != null) {
                        // Uses the same 500 ms debounce as the other branches, so a double tap
                        // does not open the image picker twice.
                        view.isEnabled = false
                        view.postDelayed({
                            view.isEnabled = true
                        }, 500)
                    }
                    sheet.openImagePicker()
            }

            23 -> {
                val dialog = host as TimeRangeBottomSheet
                    // The year chooser is built only while the sheet is attached to an activity.
                    dialog.activity?.let { activity ->
                        val builder = AlertDialog.Builder(activity)
                        builder.setTitle(dialog.stringCache["mb_choose_year"])
                        // When years is null, the dialog still opens, with a title and no
                        // items.
                        dialog.years?.toTypedArray()?.let { years ->
                            builder.setItems(
                                years,
                                DialogClickListener(dialog, 1)
                            )
                        }
                        builder.show()
                    }
            }

            24 -> {
                val activity = host as WhatsNewSurveyFormActivity
                    // Set to true by any row that fails. Each row only ever raises it, so one
                    // failure keeps it true to the end of the loop.
                    var isErrorAvailable = false

                    val recyclerView =
                        activity.binding.surveyList as RecyclerView
                    val itemCount = recyclerView.adapter?.itemCount ?: 0
                    // findViewHolderForAdapterPosition returns null for rows that have no bound
                    // holder, such as rows scrolled off screen. Those rows fail none of the checks
                    // below.
                    for (i in 0 until itemCount) {
                        val holder =
                            (activity.binding.surveyList as RecyclerView).findViewHolderForAdapterPosition(
                                i
                            )
                        if (holder is SmallEditTextViewHolder) {
                            val errorMessage = activity.errorMessage ?: ""

                            // A small text row is required only when isCounting is set. Because
                            // the text is trimmed first, whitespace-only input counts as empty.
                            val isError =
                                if (holder.isCounting && TextUtils.isEmpty(
                                        holder.binding.editText.text.toString().trim()
                                    )
                                ) {
                                    with(holder.binding) {
                                        errorContainer.visibility = View.VISIBLE
                                        errorText.text = errorMessage
                                        editText.background = ContextCompat.getDrawable(
                                            editText.context,
                                            R.drawable.shape_edittext_4_pt_error600_white_bg
                                        )
                                    }
                                    true
                                } else {
                                    false
                                }

                            // Keeps a failure once one is found. For example, rows that give
                            // false, true, false leave the flag at true.
                            if (!isErrorAvailable) {
                                isErrorAvailable = isError
                            }
                        }

                        if (holder is EditTextViewHolder) {
                            val errorMessage = activity.errorMessage ?: ""

                            // A plain text row is required only while it is enabled. A disabled
                            // row never errors, whatever its text.
                            val isError =
                                if (holder.enabled && TextUtils.isEmpty(
                                        holder.binding.editText.text.toString().trim()
                                    )
                                ) {
                                    with(holder.binding) {
                                        errorContainer.visibility = View.VISIBLE
                                        errorText.text = errorMessage
                                        editText.background = ContextCompat.getDrawable(
                                            editText.context,
                                            R.drawable.shape_edittext_4_pt_error600_white_bg
                                        )
                                    }
                                    true
                                } else {
                                    false
                                }

                            if (!isErrorAvailable) {
                                isErrorAvailable = isError
                            }
                        }

                        if (holder is CountHeaderViewHolder) {
                            val errorMessage = activity.errorMessage ?: ""

                            // A collapsed row never errors. An expanded row with checkedPosition
                            // -1, meaning nothing is chosen, shows the error and pushes the
                            // message into the adapter's filterText. Any other expanded row hides
                            // the error.
                            val isError =
                                if (!holder.expanded) {
                                    false
                                } else if (holder.adapter?.checkedPosition == -1) {
                                    with(holder.binding) {
                                        (llError as View).visibility = View.VISIBLE
                                        (txtErrorMsg as android.widget.TextView).text = errorMessage
                                        holder.adapter?.let {
                                            it.filterText = errorMessage
                                            // A full refresh is needed because the message was
                                            // placed on the adapter, and its rows must redraw to
                                            // show it.
                                            it.notifyDataSetChanged()
                                        }
                                    }
                                    true
                                } else {
                                    (holder.binding.llError as View).visibility = View.GONE
                                    false
                                }

                            if (!isErrorAvailable) {
                                isErrorAvailable = isError
                            }
                        }

                        if (holder is MultiChoiceViewHolder) {
                            val errorMessage = activity.errorMessage ?: ""

                            val isError =
                                if (!holder.isExpanded) {
                                    false
                                } else {
                                    // The row starts as unchecked. Any bound CheckboxViewHolder
                                    // whose CheckBox is checked clears it, and checkbox rows
                                    // without a bound holder are not examined.
                                    var isUnChecked = true
                                    holder.adapter?.let {
                                        val count = it.itemCount
                                        for (checkboxIndex in 0 until count) {
                                            (holder.binding.checkboxList as RecyclerView).findViewHolderForAdapterPosition(
                                                checkboxIndex
                                            )
                                                ?.let { itemHolder ->
                                                    if (itemHolder is CheckboxViewHolder) {
                                                        if ((itemHolder.itemView as CheckBox).isChecked) {
                                                            isUnChecked = false
                                                        }
                                                    }
                                                }
                                        }
                                    }
                                    // When nothing is ticked, the error container and the adapter
                                    // message are both set. When something is ticked, only the
                                    // container is hidden.
                                    if (isUnChecked) {
                                        with(holder.binding) {
                                            container.visibility = View.VISIBLE
                                            errorText.text = errorMessage
                                        }
                                        holder.adapter?.let {
                                            it.message = errorMessage
                                            it.notifyDataSetChanged()
                                        }
                                    } else {
                                        holder.binding.container.visibility = View.GONE
                                    }

                                    isUnChecked
                                }

                            if (!isErrorAvailable) {
                                isErrorAvailable = isError
                            }
                        }
                    }

                    // Any failing row shows the banner and stops here, so nothing is submitted.
                    // Only a fully valid form goes on to collect answers.
                    if (isErrorAvailable) {
                        activity.binding.errorBanner.visibility = View.VISIBLE
                    } else {
                        activity.binding.errorBanner.visibility = View.GONE
                        // The debounce applies only on the submit path, so error taps stay
                        // immediately repeatable.
                        if (view != null) {
                            view.isEnabled = false
                            view.postDelayed({
                                view.isEnabled = true
                            }, 500)
                        }

                        val recyclerViewSize =
                            (activity.binding.surveyList as RecyclerView).adapter?.itemCount ?: 0
                        // Answers are keyed by an Int. A later putAll with the same key overwrites
                        // an earlier entry, so when two rows share a key, the last row in adapter
                        // order wins.
                        val userAnswersMap = hashMapOf<Int, String>()
                        for (i in 0 until recyclerViewSize) {
                            val holder =
                                (activity.binding.surveyList as RecyclerView).findViewHolderForAdapterPosition(
                                    i
                                )
                            if (holder is SmallEditTextViewHolder) {
                                val map = hashMapOf<Int, String>()
                                // This row's answer is stored under holder.charCount as the key,
                                // with the raw, untrimmed text as the value.
                                map[holder.charCount] = holder.binding.editText.text.toString()
                                if (!map.isEmpty()) {
                                    userAnswersMap.putAll(map)
                                }
                            }

                            if (holder is EditTextViewHolder) {
                                val map = hashMapOf<Int, String>()
                                map[holder.questionId] = holder.binding.editText.text.toString()
                                if (!map.isEmpty()) {
                                    userAnswersMap.putAll(map)
                                }
                            }

                            if (holder is CountHeaderViewHolder) {
                                // A counted header contributes its adapter's labels map as it
                                // stands, but only when that map is non-empty.
                                if (!holder.adapter?.labels.isNullOrEmpty()) {
                                    holder.adapter?.let {
                                        userAnswersMap.putAll(it.labels)
                                    }
                                }
                            }

                            if (holder is MultiChoiceViewHolder) {
                                // The selected items are joined with "###". For example,
                                // ["A","B","C"] becomes "A###B###C", stored in answers under the
                                // adapter's questionId. The whole answers map is then merged in. A
                                // null adapter contributes an empty map.
                                val map = holder.adapter?.let {
                                    if (it.selectedItems.isNotEmpty()) {
                                        // Multiple selections are stored as one "###"-separated answer
                                        var selectedValue = ""
                                        it.selectedItems.forEach { item ->
                                            selectedValue = if (TextUtils.isEmpty(selectedValue)) {
                                                item
                                            } else {
                                                "$selectedValue###$item"
                                            }
                                        }
                                        it.answers[it.questionId] = selectedValue
                                    }
                                    it.answers
                                } ?: hashMapOf()

                                if (!map.isEmpty()) {
                                    userAnswersMap.putAll(map)
                                }
                            }
                        }
                        // Starts as a request with empty property data and no responses. It stays
                        // that way unless answers exist and a campaign id is known, and the empty
                        // list below triggers the error alert.
                        var submitRequest = SurveySubmitRequest(PropertyData("", 0, ""), arrayListOf())
                        if (!userAnswersMap.isEmpty()) {
                            val campaignId =
                                activity.viewModel.detailData?.campaignHeader?.growCampaignId ?: 0
                            // A campaign id of 0, which also covers missing detail data or header,
                            // leaves the request empty.
                            if (campaignId != 0) {
                                // A property code from a deeplink takes priority when it is
                                // non-empty. Otherwise the stored property code is used, and null
                                // becomes "".
                                val propertyCode =
                                    if (!PreferencesStore.PrefKey.PREF_PROPERTY_CODE_FROM_DEEPLINK.getString().isNullOrEmpty()) {
                                        PreferencesStore.PrefKey.PREF_PROPERTY_CODE_FROM_DEEPLINK.getString()
                                    } else {
                                        PreferencesStore.PrefKey.PREF_PROPERTY_CODE.getString()
                                    } ?: ""
                                val locale = PreferencesStore.PrefKey.PREF_LOCALE.getString() ?: ""
                                val list = arrayListOf<SurveyResponse>()

                                // One SurveyResponse is created per answer. The list follows
                                // HashMap iteration order, not the order of rows on screen.
                                for (item in userAnswersMap.entries) {
                                    list.add(SurveyResponse(item.key, item.value))
                                }

                                submitRequest = SurveySubmitRequest(
                                    PropertyData(
                                        propertyCode,
                                        campaignId,
                                        locale
                                    ), list
                                )
                            }
                        }
                        // An empty response list shows lbl_survey_error_msg with an ok button, and
                        // both button callbacks do nothing. A non-empty list is sent as a
                        // SurveySubmit event.
                        if (submitRequest.survey_response.isNullOrEmpty()) {
                            activity.showAlertDialog(
                                "",
                                activity.translations["lbl_survey_error_msg"],
                                activity.translations["ok"],
                                "",
                                { },
                                { }
                            )
                        } else {
                            activity.surveyViewModel.setStateEvent(
                                SurveyDataEvent.SurveySubmit(
                                    submitRequest
                                )
                            )
                        }
                    }
            }

            25 -> {
                val activity = host as RedPartnerHomeActivity
                    // Requires a non-null view, because the !! throws otherwise. The button is
                    // then locked for 500 ms against double taps.
                    view!!.isEnabled = false
                    view.postDelayed({ view.isEnabled = true }, 500)
                    val pickerFragment = PropertyPickerFragment()
                    pickerFragment.show(
                        activity.supportFragmentManager,
                        PropertyPickerFragment::class.java.canonicalName
                    )
                    // The chosen index reaches RedPartnerHomeSetupAction bound to this activity.
                    // That object must implement (Int) -> Unit, or this cast throws.
                    pickerFragment.onSelected = RedPartnerHomeSetupAction(activity) as (Int) -> Unit
            }

            26 -> {
                val activity = host as SelectGuestActivity
                    activity.finish()
            }

            27 -> {
                val fragment = host as BookingMenuFilterFragment
        // Unchecks the first radio button before the custom range picker opens.
        fragment.binding.firstRadioButton.isChecked = false
                val builder = MaterialDatePicker.Builder.dateRangePicker()
                // Preselects the fragment's current from and to dates, given as epoch
                // milliseconds.
                builder.setSelection(
                    androidx.core.util.Pair(
                        fragment.fromDate.timeInMillis,
                        fragment.toDate.timeInMillis
                    )
                )

                // The latest selectable day is three months from now, and Calendar.add rolls the
                // year over, so a click in November allows days through February of the next year.
                // No start bound is set, so past days stay selectable.
                val today = Calendar.getInstance()
                today.add(Calendar.MONTH, 3)
                val constraintsBuilder = CalendarConstraints.Builder()
                    .setEnd(today.timeInMillis)
                builder.setCalendarConstraints(constraintsBuilder.build())
                val picker = builder.build()
                // A confirmed range is passed to DateRangeApplier bound to this fragment.
                // Cancelling the picker leaves the fragment's dates as they were.
                picker.addOnPositiveButtonClickListener(
                    DateRangeApplier(fragment)
                )
                picker.show(fragment.childFragmentManager, "")
            }

            28 -> {
                val fragment = host as BookingMenuFragment
                    if (view != null) {
                        view.isEnabled = false
                        view.postDelayed({ view.isEnabled = true }, 500)
                    }

                    // Tracks the filter open before the sheet is shown. A null labelProvider skips
                    // the event but still opens the sheet.
                    val metaData = hashMapOf<String, Any>(
                        "source" to "bookings",
                        "purpose" to "open"
                    )
                    fragment.labelProvider?.trackEvent("Filter clicked", metaData)
                    // The sheet receives a copy of the view model's filter, not the filter itself,
                    // together with the fragment's booking sources. A null filter is passed as
                    // null.
                    val selectedFilters = fragment.viewModel.filter?.copy()
                    val tempBookingsSource = fragment.filterItems
                    val overlayFragment = BookingMenuFilterFragment().apply {
                        arguments = Bundle().apply {
                            putParcelable("selected-filters", selectedFilters)
                            putParcelableArrayList("booking-sources", tempBookingsSource)
                        }
                        // Results return to the fragment through BookingMenuCallback, which is set
                        // on the sheet instance rather than in its arguments.
                        filterCallback = BookingMenuCallback(fragment)
                    }
                    overlayFragment.show(
                        fragment.childFragmentManager,
                        BookingMenuFilterFragment::class.java.canonicalName
                    )
            }

            else -> {
                // Handles every index not listed above, including negative ones. The host must be
                // a SuggestedMentionViewHolder.
                val holder = host as SuggestedMentionAdapter.SuggestedMentionViewHolder
                val position = holder.bindingAdapterPosition
                // bindingAdapterPosition is NO_POSITION while the holder is unbound or waiting on
                // an adapter update, and the click is dropped then. Otherwise the listener
                // receives the view, the position and the item at that position.
                if (position != RecyclerView.NO_POSITION) {
                    val adapter = holder.adapter
                    adapter.itemClickListener?.onItemClick(view!!, position, adapter.getItem(position))
                }
            }
        }
    }
}
