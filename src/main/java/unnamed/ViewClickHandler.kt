package unnamed

import android.content.Intent
import android.content.pm.LabeledIntent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textfield.TextInputLayout
import com.belmelio.RoleSelectionActivity
import com.belmelio.grow.app.R
import com.belmelio.grow.app.data.model.request.UserLoginRequest
import com.belmelio.grow.app.data.model.request.UserSession
import com.belmelio.grow.app.data.model.response.Items
import com.belmelio.grow.app.ui.dashboard.InquiryActivity
import com.belmelio.grow.app.ui.dashboard.MonthPickerActivity
import com.belmelio.grow.app.ui.dashboard.ProfileActivity
import com.belmelio.grow.app.ui.dashboard.autobilling.MaintenanceBudgetRedeemFormActivity
import com.belmelio.grow.app.ui.dashboard.autobilling.viewmodels.MaintenanceBudgetClaimViewModel
import com.belmelio.grow.app.ui.home.HomeActivity
import com.belmelio.grow.app.ui.login.EmailSentActivity
import com.belmelio.grow.app.ui.login.LoginActivity
import com.belmelio.grow.app.ui.newdashboard.MarketAnalysisActivity
import com.belmelio.grow.app.ui.newdashboard.NewDashboardActivity
import com.belmelio.redpartner.ui.activity.BookingDetailActivity
import com.belmelio.redpartner.ui.activity.InitiateChatActivity
import com.belmelio.redpartner.ui.activity.RedPartnerHomeActivity
import com.belmelio.redpartner.ui.activity.RedPartnerScreens
import com.sendbird.uikit.widgets.MessageInputView

import java.util.Calendar

import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Shared click listener: [type] selects which action runs against the target object [target].
 */
class ViewClickHandler(val target: Any, val type: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            1 -> {
                val activity = target as RoleSelectionActivity
                val prefManager = PreferencesStore.PrefKey.ROLE
                val isOwner = activity.isOwner
                if (isOwner != null) {
                    var intent = Intent(activity, HomeActivity::class.java)
                    prefManager.setInt(0)
                    if (!isOwner) {
                        intent = Intent(activity, RedPartnerHomeActivity::class.java)
                        prefManager.setInt(1)
                    }
                    val role = prefManager.getInt()
                    val roleStr = if (role == 0) "owner" else "pic"
                    val params = HashMap<String, Any>()
                    params["source"] = "homescreen"
                    params["old_role"] = "default"
                    params["new_role"] = roleStr
                    activity.analyticsUtil.trackEvent("user role changed", params)
                    activity.startActivity(intent)
                    activity.finish()
                }
            }
            2 -> {
                val activity = target as InquiryActivity
                activity.attachmentFile = null
                activity.attachments.clear()
                activity.binding.attachmentPreview.visibility = View.GONE
                activity.binding.toolbar.titleView.findViewById<ImageView>(ViewIds.imgAttach)
                    .setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_attach_file))
                activity.binding.toolbar.titleView.findViewById<ImageView>(ViewIds.imgAttach).isEnabled =
                    true
            }
            3 -> {
                val activity = target as MonthPickerActivity
                activity.finish()
            }
            4 -> {
                val activity = target as ProfileActivity
                activity.viewModel.setStateEvent(PropertyAction.ShareContractOnMail)
            }
            5 -> {
                val activity = target as NotificationAdapter
                val item = v!!.tag as Items
                activity.listener.onNotificationClicked(
                    item.id ?: 0,
                    item.deeplinkUrl ?: "",
                    item.status ?: false
                )
            }
            6 -> {
                val activity = target as DateRangeFilterAdapter<*>
                activity.listener?.onSelectionCleared()
            }
            7 -> {
                val activity = target as MaintenanceBudgetRedeemFormActivity
                var isErrorCount = 0
                if (TextUtils.isEmpty(activity.binding.claimAmount.text.toString())) {
                    activity.binding.claimAmtErrorTv.visibility =
                        View.VISIBLE
                    isErrorCount = 0
                } else if (activity.attachments.isEmpty()) {
                    activity.showAttachmentPreview(activity.invalidFormatMessage)
                    isErrorCount = 0
                } else {
                    var amount = activity.claimedAmount
                    isErrorCount = if (amount.isNullOrEmpty()) {
                        0
                    } else {
                        try {
                            amount = activity.claimedAmount
                            val claimedAmt: Double? = amount?.toDouble()
                            if (claimedAmt != null && activity.maxAmount != null) {
                                if (claimedAmt <= 0.0) {

                                    0
                                } else if (claimedAmt > activity.maxAmount!!) {

                                    0
                                } else {

                                    1

                                }
                            } else {
                                1
                            }

                        } catch (e: Exception) {

                            0
                        }
                    }
                    if (isErrorCount == 0) {
                        activity.validateInquiry(
                            "", activity.invalidAmountMessage, activity.viewCache.get("ok"), "", {}, {}
                        )
                        isErrorCount = 0
                    } else {
                        isErrorCount = 1
                    }
                }
                if (isErrorCount == 1) {

                    val listOfImageFile = ArrayList<MultipartBody.Part>()

                    if (!activity.attachments.isNullOrEmpty()) {

                        for (i in activity.attachments.indices) {
                            val fileExtension: String? =
                                MimeTypeMap.getFileExtensionFromUrl(activity.attachments[i].path)
                            var mimeType: String? = null

                            if (fileExtension != null) {
                                mimeType =
                                    MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension)
                            }
                            if (!mimeType.isNullOrEmpty()) {
                                val requestBody =
                                    RequestBody.create(
                                        mimeType.toMediaType(), activity.attachments[i]
                                    )
                                // MultipartBody.Part is used to send also the actual file name
                                val hrImage: MultipartBody.Part =
                                    MultipartBody.Part.createFormData(
                                        "attachments[]", activity.attachments[i].name, requestBody
                                    )
                                listOfImageFile.add(hrImage)
                            }
                        }

                    }


                    val params = HashMap<String, RequestBody>()
                    if (activity.attachments.isNotEmpty()) {

                        val commentBodyPart = activity.binding.comment.text.toString().toRequestBody()
                        val maintenanceBudgetIdPart =
                            activity.maintenanceBudgetId.toString().toRequestBody()
                        val propertyCode = if (PreferencesStore.PrefKey.PREF_PROPERTY_CODE_FROM_DEEPLINK.getString()
                                .isNullOrEmpty()
                        ) PreferencesStore.PrefKey.PREF_PROPERTY_CODE.getString()
                        else PreferencesStore.PrefKey.PREF_PROPERTY_CODE_FROM_DEEPLINK.getString()
                        val propertyCodeBody = propertyCode.toString().toRequestBody()
                        params["property_code"] = propertyCodeBody
                        params["comment"] = commentBodyPart
                        params["maintenance_budget_id"] = maintenanceBudgetIdPart
                        val claimedPart =
                            activity.claimedAmount?.toRequestBody() ?: "".toRequestBody()
                        params["claimed_maintenance_budget"] = claimedPart
                        val unPaidPart =
                            activity.unpaidAmount?.toRequestBody() ?: "".toRequestBody()
                        params["unpaid_maintenance_budget"] = unPaidPart
                        val quarterPart =
                            activity.quarterTime.toRequestBody()
                        params["quarter_time"] = quarterPart


                    }

                    val maintenancePeriod = activity.maintenancePeriod
                    val claimedAmount = activity.claimedAmount

                    // Track redeemed budget claim
                    val mapRedeemed = HashMap<String, Any>()
                    mapRedeemed["language"] = PreferencesStore.PrefKey.PREF_LOCALE.getString() ?: ""
                    mapRedeemed["maintainance_period"] = maintenancePeriod ?: ""
                    var maintainanceBudget: Any = ""
                    maintainanceBudget =
                        if (claimedAmount != null) claimedAmount.toDouble()
                        else ""
                    mapRedeemed["maintainance_budget"] = maintainanceBudget
                    val commonParams = activity.analyticsUtil.buildUserProperties()
                    val propertyName = PreferencesStore.PrefKey.PREF_DEFAULT_PROPERTY_NAME.getString() ?: ""
                    commonParams["property_name"] = propertyName
                    mapRedeemed.putAll(commonParams)
                    activity.analyticsUtil.trackEvent("Maintainance budget redeemed", mapRedeemed)


                    val viewModel = activity.viewModelDelegate.value as MaintenanceBudgetClaimViewModel
                    val claimRequest = BudgetRequest.Claim(params, listOfImageFile)
                    viewModel.viewModelScope.launch {
                        viewModel.submitClaim(claimRequest)
                    }
                }
            }

            8 -> {
                val activity = target as OverlayFilterFragment
                activity.filters?.let {
                    it.reset()
                    activity.onFilterApplied?.invoke(it)
                }
                activity.loadData()
            }

            9 -> {
                val activity = target as SummaryFragment
                if (activity.summaries.size > 1) {
                    val title = activity.localizedStrings.get("summary_billing_list")
                    val subTitle = activity.localizedStrings.get("summary_billing_list_title")
                    val items = activity.summaries.joinToString(",")
                    val selectedIndex = activity.selectedPosition
                    FilterSheetFragment().apply {
                        arguments = Bundle().apply {
                            putString("title", title ?: "")
                            putString("subtitle", subTitle ?: "")
                            putString("options", items)
                            putInt("selected-index", selectedIndex ?: 0)
                            putBoolean("isStarFilter", false)
                        }
                        onSelected = {
                            activity.selectedPosition = it

                            activity.summaries[it].let { title ->
                                activity.binding.businessSummaryTypeTV.text = title.toString()
                            }
                            activity.selectedMonth = activity.summaries[it]
                            activity.bindSummary(activity.summaries[it])
                        }
                    }.show(activity.childFragmentManager, FilterSheetFragment::class.java.canonicalName)

                }
            }

            10 -> {
                val activity = target as SummaryAdapter
                activity.onItemClick?.invoke(0)
            }

            11 -> {
                val activity = target as AlertDialogFragment
                activity.onResult?.invoke(false)
                activity.dismiss()
            }
            12 -> {
                val activity = target as NotificationFragment
                if (activity.titles.isNotEmpty()) {
                    if (v != null) {
                        v.isEnabled = false
                        v.postDelayed({ v.isEnabled = true }, 500)
                    }
                    val suppliedFilterText = activity.filterText
                    val suppliedItems = activity.titles
                    NotificationFilterSheet().apply {
                        arguments = Bundle().apply {
                            putStringArrayList("category_list", suppliedItems)
                            putString("selected_category", suppliedFilterText)
                        }
                        NotificationFilterSheet.filterListener = activity
                    }.also { if (activity.activity != null && !activity.activity!!.isFinishing() && !activity.activity!!.isDestroyed()) it.show(activity.childFragmentManager, UpdateDialogFragment::class.java.canonicalName) }
                }
            }
            13 -> {
                val activity = target as EmailSentActivity
                val openEmail = activity.viewCache.get("open_email_app")
                if (openEmail != null) {
                    val emailIntent = Intent(Intent.ACTION_VIEW, Uri.parse("mailto:"))
                    val pm = activity.packageManager
                    val activities = pm.queryIntentActivities(emailIntent, 0)
                    if (activities.isNotEmpty()) {
                        val chooserIntent =
                            Intent.createChooser(
                                activity.packageManager.getLaunchIntentForPackage(activities.first().activityInfo.packageName)
                                    ?: emailIntent,
                                openEmail
                            )
                        val packageManager = activity.packageManager
                        chooserIntent.putExtra(
                            Intent.EXTRA_INITIAL_INTENTS,
                            activities.mapNotNull { resolveInfo ->
                                val packageName = resolveInfo.activityInfo.packageName
                                val intent = packageManager.getLaunchIntentForPackage(packageName)
                                    ?: return@mapNotNull null
                                LabeledIntent(
                                    intent,
                                    packageName,
                                    resolveInfo.loadLabel(packageManager),
                                    resolveInfo.icon
                                )
                            }.toTypedArray()
                        )
                        activity.startActivity(chooserIntent)
                    } else {
                        for (tree in ErrorLogger.trees) {
                            tree.log("No email app found")
                        }
                    }
                }
            }
            14 -> {
                val activity = target as LoginActivity
                if (activity.validateFields()) {
                    PreferencesStore.PrefKey.PREF_LOGIN_PROVIDER.setString("email")
                    activity.startSignIn(method = "continue")
                    if (activity.validateFields()) {
                        PreferencesStore.PrefKey.PREF_LOGIN_PROVIDER.setString("email")
                        activity.showProgress("email")
                        val email = activity.binding.emailInput.text.toString()
                        val password = activity.binding.passwordTIL.editText?.text.toString()
                        val userSession = UserSession(email, password)
                        val userRequest =
                            UserLoginRequest(userSession, activity.deviceInfo, null, null)
                        activity.binding.errorText.visibility = View.INVISIBLE
                        activity.hideKeyboard()
                        activity.viewModel.setStateEvent(LoginEvent.Login(userRequest))
                    }
                }
            }
            15 -> {
                val activity = target as DailyDashboardFragment
                DailyDashboardFragment.companion?.onItemAction("daily", 2, activity.vsLabel)
            }
            16 -> {
                val activity = target as MarketAnalysisActivity
                val currentIndex = activity.currentIndex
                if (currentIndex == activity.marketAnalysisGuideContentList.size) {
                    activity.finishGuide()
                } else {
                    if (activity.currentIndex == activity.ugViewList.size - 1) {
                        activity.binding.skipLayout.skipText.visibility = View.GONE
                    }
                    activity.showGuideAt(activity.currentIndex)
                }
            }

            17 -> {
                val activity = target as NewDashboardActivity
                val index = activity.guideIndex
                if (index == activity.dashBoardUserGuideContentList.size) {
                    activity.finishDashboardGuide()
                } else {
                    if (activity.guideIndex == activity.dashBoardGuideViewList.size - 1) {
                        activity.activityNewDashboardBinding.skipLayout.skipText.visibility =
                            View.GONE
                    }
                    activity.showDashboardGuideAt(activity.guideIndex)
                }
            }
            18 -> {
                val activity = target as PropertyReviewFragment
                if (!activity.filterLabels.isNullOrEmpty()) {
                    val statusRatings = activity.filterLabels as ArrayList<String>
                    val searchFragment = SearchFragment()
                    SearchFragment.listener = activity
                    searchFragment.arguments = Bundle().apply {
                        putStringArrayList("status_ratings", statusRatings)
                        putString("selected_status", activity.statusFilter)
                    }
                    searchFragment.show(activity.childFragmentManager, SearchFragment::class.java.canonicalName)
                }
            }
            19 -> {
                val dialog = target as RatingFilterDialog
                RatingFilterDialog.onSelected?.onCleared()
                dialog.dismiss()
            }

            20 -> {
                val panel = target as BottomPanel
                BottomPanel.listener?.onItemsSelected(panel.propertyItems)
                panel.closePanel()
            }

            21 -> {
                val holder = target as SurveyViewHolder
                holder.onSurveyClicked()
            }
            22 -> {
                val sheet = target as TimeRangeBottomSheet
                sheet.dismiss()
            }
            23 -> {
                val chatActivity = target as InitiateChatActivity
                val params = HashMap<String, Any>()
                params["source"] = "chat_page"
                chatActivity.analyticsUtil.trackEvent("Booking details visited", params)
                val intent = Intent(chatActivity, BookingDetailActivity::class.java)
                intent.putExtra("ID", chatActivity.initiateChatResponse.id)
                intent.putExtra("BOOKING_ID", chatActivity.initiateChatResponse.bookingId)
                intent.putExtra("channel_url", chatActivity.initiateChatResponse.channelUrl)
                intent.putExtra("CHAT_ENABLED", true)
                intent.putExtra("source", "INITIATE_CHAT_ACTIVITY")
                chatActivity.startActivity(intent)
            }
            24 -> {
                val activity = target as RedPartnerScreens
                activity.finish()
            }

            25 -> {
                val activity = target as BookingMenuFilterFragment
                activity.binding.secondRadioButton.isChecked = true
                activity.binding.firstRadioButton.isChecked = false
                activity.fromDate = Calendar.getInstance()
                activity.toDate = Calendar.getInstance()
                activity.selectedFilter?.checkInFrom = null
                activity.selectedFilter?.checkInTo = null
                activity.binding.firstRadioButton.text = activity.translations.get("select_date_range")
                activity.updateDateRangeLabel()
            }
            26 -> {
                val holder = target as ChannelListAdapter.ChannelHolder
                val position = holder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    holder.outer.listener?.onItemClick(v, position, holder.outer.getItem(position))
                }
            }
            27 -> {
                val dialog = target as androidx.fragment.app.DialogFragment
                dialog.dismissAllowingStateLoss()
            }
            28 -> {
                val presenter = target as BookingMenuPresenter
                val params = MessageInputView.Mode.DEFAULT
                presenter.messageInputView?.setInputMode(params)
            }

            else -> {
                val fragment = target as androidx.fragment.app.DialogFragment
                fragment.dismissAllowingStateLoss()
            }
        }
    }

}
