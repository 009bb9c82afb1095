package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.belmelio.RoleSelectionActivity
import com.belmelio.grow.app.R
import com.belmelio.grow.app.data.model.request.ResetPasswordModel
import com.belmelio.grow.app.data.model.request.ResetPasswordRequest
import com.belmelio.grow.app.ui.dashboard.InquiryActivity
import com.belmelio.grow.app.ui.dashboard.MonthPickerActivity
import com.belmelio.grow.app.ui.dashboard.autobilling.AutoBillingActivity
import com.belmelio.grow.app.ui.dashboard.autobilling.DataDetailActivity
import com.belmelio.grow.app.ui.login.ChangePasswordActivity
import com.belmelio.grow.app.ui.login.ForgotPasswordActivity
import com.belmelio.grow.app.ui.login.ResetPasswordSuccessActivity
import com.belmelio.grow.app.ui.login.UserLoginViewModel
import com.belmelio.grow.app.ui.newdashboard.NewDashboardActivity
import com.belmelio.grow.app.ui.onboarding.OnBoardingActivity

// Shared click listener; clickId selects which handler runs on target.
class ClickListenerHolder(val target: Any, val clickId: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (clickId) {
            3 -> {target as RoleSelectionActivity
                target.setSelectionState(true)
                target.continueWithSelection()}
            4 -> {target as InquiryActivity
                view?.let {
                    view.isEnabled = false
                    view.postDelayed(ViewEnabler(view, 0), 500L)
                }
                PickerSurveyBottomSheet(target as RequestCanceller).also {
                    it.showDialog(target.supportFragmentManager, MiscUtils.tagOf(it))
                }}
            5 -> {target as MonthPickerActivity
                val dialogBuilder = AlertDialog.Builder(target)
                dialogBuilder.setTitle(target.translations["mb_choose_year"])
                val items = target.yearList?.toTypedArray()
                if (items != null) {
                    val listener = DialogHandle(target, 0)
                    dialogBuilder.setItems(items, listener)
                }
                dialogBuilder.show()}
            6 -> {target as AutoBillingActivity
                val intent = Intent(target, InquiryActivity::class.java)
                val extras = target.intent.extras
                if (extras != null) {
                    intent.putExtras(extras)
                }
                when(target.selectedTab) {
                    0 -> intent.putExtra("source", "summary_page")
                     1 -> {
                         val status = target.dataFragment?.status
                         when(status) {
                             0 -> intent.putExtra("source", "data_bookings_page")
                             1 -> intent.putExtra("source", "data_ancillary_page")
                             2 -> intent.putExtra("source", "data_onsite_ancillary_page")
                         }
                     }
                    2 -> intent.putExtra("source", "payment_page")
                }
                target.startActivity(intent)}
            7 -> {target as DataDetailActivity
                target.closeDetail()}
            8 -> {target as androidx.fragment.app.DialogFragment
                target.dismiss()}
            9 -> {target as AncillaryFragment
                val read = target.selectedMonth
                val readY = target.selectedYear
                val readF = target.dataFilter

                val dialog = OverlayFilterFragment()
                val args = Bundle()
                args.putParcelable("selected-filters", readF)
                args.putInt("selected-month", read)
                args.putString("selected-year", readY)
                args.putBoolean("fromBookingList", false)
                dialog.arguments = args
                dialog.onFilterApplied = OverlayFilterCallback(target)
                dialog.showDialog(target.childFragmentManager, FilterSheetFragment::class.java.canonicalName)
                val factory = target.analyticsTracker?.buildUserProperties() ?: hashMapOf()
                factory["source"] = if (target.isOnsite) "onsite_ancillary" else "ancillary"
                factory["reason"] = "payment_status"
                target.analyticsTracker?.trackEvent("Filter clicked", factory)}
            10 -> {target as OverlayFilterFragment
                target.dismiss()}
            11 -> {target as FilterSheetFragment
                target.onSelected?.invoke(target.selectedIndex)
                target.dismiss()}
            12 -> {target as SummaryFragment
                target.handleAction()}
            13 -> {target as LanguageSelectFragment
                target.dismiss()}
            14 -> {target as InboxFragment
                if (target.userGuideIndex == target.inboxUgContentList.size) {
                    target.dismissUserGuide()
                } else {
                    if (target.userGuideIndex == target.inboxUgViewList.size - 1) {
                        val read = target.binding?.inboxUserGuide?.skipText as TextView?
                        read?.visibility = View.GONE
                    }

                    target.showUserGuideStep(target.userGuideIndex)
                }}
            15 -> {target as MenuFragment
                view?.let {
                    view.isEnabled = false
                    view.postDelayed(ViewEnabler(view, 1), 500L)
                }
                val sheetFragment = LanguageSelectFragment()
                sheetFragment.showDialog(target.childFragmentManager, LanguageSelectFragment::class.java.canonicalName)
                sheetFragment.dismissCallback = OnBoardingContinueAction(target) as (Boolean) -> Unit
                target.logMenuEvent("select_language")}
            16 -> {target as HelpFaqViewHolder
                target.onQuestionClicked(target.itemView.findViewById<TextView>(R.id.helpQuestionTV).text.toString())}
            17 -> {target as ChangePasswordActivity
                var error = false
                val properties = java.util.HashMap<String,Any>()
                properties["reason"] = "update_password"
                properties["source"] = "change_password"
                target.analyticsTracker().trackEvent("Password change submit", properties)
                target.dismissKeyboard()
                val binding = target.binding

                if (!PasswordValidator.isFilled(binding.edtCurrentPassword)) {
                    error = true
                    binding.errorTV.text = target.translations["lo_password_required"]
                    binding.errorTV.visibility = View.VISIBLE
                    ViewTextHelper.startShakeAnimation(binding.errorTV)
                    binding.edtCurrentPassword.requestFocus()
                } else if (!PasswordValidator.isFilled(binding.edtNewPassword)) {
                    error = true
                    binding.errorTV.text = target.translations["lo_new_password_required"]
                    binding.errorTV.visibility = View.VISIBLE
                    ViewTextHelper.startShakeAnimation(binding.errorTV)
                    binding.edtNewPassword.requestFocus()
                } else if (!PasswordValidator.hasMinimumLength(binding.edtNewPassword)) {
                    error = true
                    binding.errorTV.text = target.translations["lo_password_length"]
                    binding.errorTV.visibility = View.VISIBLE
                    ViewTextHelper.startShakeAnimation(binding.errorTV)
                    binding.edtNewPassword.requestFocus()
                } else if (!PasswordValidator.matchesRegex(binding.edtNewPassword, target.translations["password_regex_ios"].toString())) {
                    error = true
                    binding.errorTV.text = target.translations["password_invalid_msg"]
                    binding.errorTV.visibility = View.VISIBLE
                    ViewTextHelper.startShakeAnimation(binding.errorTV)
                    binding.edtNewPassword.requestFocus()
                } else if (!PasswordValidator.isFilled(binding.edtNewConfirmPassword)) {
                    error = true
                    binding.errorTV.text = target.translations["confirm_password"]
                    binding.errorTV.visibility = View.VISIBLE
                    ViewTextHelper.startShakeAnimation(binding.errorTV)
                    binding.edtNewConfirmPassword.requestFocus()
                } else if(binding.edtNewConfirmPassword.editText?.text.toString() != binding.
                        edtNewPassword.editText?.text.toString()) {
                    error = true
                    binding.errorTV.text = target.translations["rp_passwords_dont_match_alert"]
                    binding.errorTV.visibility = View.VISIBLE
                    ViewTextHelper.startShakeAnimation(binding.errorTV)
                    binding.edtNewPassword.requestFocus()
                }
                if (!error) {
                    val request = ResetPasswordRequest(
                        ResetPasswordModel(binding.edtCurrentPassword.editText?.text.toString(),
                            binding.edtNewPassword.editText?.text.toString(),
                            binding.edtNewConfirmPassword.editText?.text.toString()
                        )
                    )

                    target.dismissKeyboard()
                    (target.viewModelDelegate.value as UserLoginViewModel).setStateEvent(
                        LoginEvent.ResetPassword(request)
                    )
                }}
            18 -> {target as ForgotPasswordActivity
                var isValid = true
                val editTextInputLauout = target.binding.emailTIL
                if (!PasswordValidator.isEmailFilled(editTextInputLauout)) {
                    isValid = false
                    target.binding.emailTIL.background =
                        target.resources.getDrawable(R.drawable.error_curve_border, null)
                    target.binding.emailErrorTv.text =
                        target.translations["lo_email_required"]
                    target.binding.emailErrorTv.visibility = View.VISIBLE
                    ViewTextHelper.startShakeAnimationWithListener(target.binding.emailErrorTv)
                } else {
                    if (!PasswordValidator.isValidEmail(
                            target.binding.emailTIL
                        )
                    ) {
                        isValid = false
                        target.binding.emailTIL.background =
                            target.resources.getDrawable(R.drawable.error_curve_border, null)
                        target.binding.emailErrorTv.text =
                            target.translations["lo_email_invalid"]
                        target.binding.emailErrorTv.visibility = View.VISIBLE
                        ViewTextHelper.startShakeAnimationWithListener(target.binding.emailErrorTv)
                    }
                }

                if (isValid) {
                    target.binding.emailErrorTv.visibility = View.GONE
                    val request = target.binding.emailTIL.text.toString()
                    (target.viewModelDelegate.value as UserLoginViewModel).setStateEvent(
                        LoginEvent.ForgotPassword(request)
                    )
                }}
            19 -> {target as ResetPasswordSuccessActivity
                val intent = Intent(target, OnBoardingActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                target.startActivity(intent)
                target.finish()}
            20 -> {target as DailyDashboardFragment
                val callback = DailyDashboardFragment.companion
                if (callback != null) {
                    callback.onItemAction("daily", 1, target.vsLabel)
                }}
            21 -> {target as androidx.fragment.app.DialogFragment
                target.dismiss()
                }
            22 -> {target as NewDashboardActivity
                if (target.dashboardViewModel().period != "monthly") {
                    target.clearDashboard()
                    target.dashboardViewModel().period = "monthly"
                    target.activityNewDashboardBinding.toolbarLayout.toolbar.findViewById<TextView>(R.id.txt_daily).background = null
                    target.activityNewDashboardBinding.toolbarLayout.toolbar.findViewById<TextView>(R.id.txt_monthly).background = androidx.core.content.res.ResourcesCompat
                        .getDrawable(target.resources, R.drawable.rounded_border_white_40pt_shape, null)
                    target.activityNewDashboardBinding.toolbarLayout.toolbar.findViewById<TextView>(R.id.txt_daily).setTextColor(
                        androidx.core.content.ContextCompat.getColor(
                            target, R.color.white
                        )
                    )
                    target.activityNewDashboardBinding.toolbarLayout.toolbar.findViewById<TextView>(R.id.txt_monthly).setTextColor(
                        androidx.core.content.ContextCompat.getColor(
                            target, R.color.red700
                        )
                    )
                    target.loadDashboard("monthly")
                    target.trackPeriodChange("monthly")
                }
                }
            23 -> {target as PricingAnalysisFragment
                target.hideGuide()}
            24 -> {target as PropertyReviewFragment
                val index = target.dateFilterIndex
                val to = target.reviewFilter.checkInTo
                val from = target.reviewFilter.checkInFrom
                val data = target.viewModel
                val month = data.selectedMonth ?: -1
                val year = data.selectedYear ?: ""
                val dialog = ReviewTimeFilterFragment()
                val args = Bundle()
                args.putInt("selected-index", index ?: 0)
                args.putString("from-date", from)
                args.putString("to-date", to)
                args.putBoolean("from-inbox", false)
                args.putInt("selected-month", month)
                args.putString("selected-year", year)
                dialog.arguments = args
                dialog.onDateRangeSelected = target
                dialog.showDialog(target.childFragmentManager, ReviewTimeFilterFragment::class.java.canonicalName)}
            25 -> {target as RatingFilterBottomSheet
                target.selectedRating = "3"
                target.updateRatingCheckboxes()
                }
            26 -> {target as ReviewRespondChoiceSheet
                ReviewRespondChoiceSheet
                    .choiceListener?.onChoiceSelected(
                        target.reviewId ?: ""
                    )
                target.dismiss()
                target.trackChoice("prove_it")}
            27 -> {target as androidx.fragment.app.DialogFragment
                target.dismiss()}
            28 -> {target as SearchFragment
                if (!(target.currentValue.equals(target.selectedOption?.selectedValue))) {
                    target.currentValue = target.selectedOption?.selectedValue
                    SearchFragment.resultListener?.onMessage(target.currentValue ?: "")
                }
                target.dismiss()}
            else -> {    target as TimeRangeBottomSheet
                target.resetSelection()
                target.binding.datePickerLayout.container.visibility = View.GONE
                target.binding.optionsGroup.visibility = View.VISIBLE
                target.binding.footerView.visibility = View.VISIBLE
                target.binding.customDateCheck.isChecked = false}
        }
    }
}
