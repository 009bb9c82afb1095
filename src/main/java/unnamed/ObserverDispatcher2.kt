/*
 * Routes LiveData emissions from many screens, fragments and view models through one Observer,
 * choosing a handler by caseId and casting both target and the emitted value to the types that
 * branch expects. Most branches receive a Resource and follow one shape: Loading shows a progress
 * indicator, Success dismisses it and then binds views, writes preferences or starts an activity,
 * and Error dismisses it and may show a message. Larger handlers live in private helpers; any
 * caseId without its own branch falls through to onPendingMessageEvent, and onItemChanged feeds
 * values through the same dispatch. Nothing checks types before casting, so whoever creates an
 * instance must pair caseId, target and the observed source's value type, or a ClassCastException
 * is thrown on the first emission.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBindings

import com.google.gson.GsonBuilder
import com.belmelio.RoleSelectionActivity
import com.belmelio.grow.app.R
import com.belmelio.grow.app.base.BaseActivity
import com.belmelio.grow.app.data.model.UserModel
import com.belmelio.grow.app.data.model.response.CampaignData
import com.belmelio.grow.app.data.model.response.ClaimResponse
import com.belmelio.grow.app.data.model.response.MonthSummaryResponse
import com.belmelio.grow.app.data.model.response.PropertyQualityResponse
import com.belmelio.grow.app.data.model.response.UserRoleResponse
import com.belmelio.grow.app.data.model.response.WhatsNewDetailResponse
import com.belmelio.grow.app.ui.dashboard.InquiryActivity
import com.belmelio.grow.app.ui.dashboard.ProfileActivity
import com.belmelio.grow.app.ui.dashboard.autobilling.MaintenanceBudgetRedeemFormActivity
import com.belmelio.grow.app.ui.home.HomeActivity
import com.belmelio.grow.app.ui.login.EmailSentActivity
import com.belmelio.grow.app.ui.login.ForgotPasswordActivity
import com.belmelio.grow.app.ui.login.ResetPasswordActivity
import com.belmelio.grow.app.ui.login.ResetPasswordSuccessActivity
import com.belmelio.grow.app.ui.onboarding.OnBoardingActivity
import com.belmelio.grow.app.ui.whatsnew.activity.WhatsNewDetailsActivity
import com.belmelio.redpartner.data.model.response.BookingDetailsResponse
import com.belmelio.redpartner.data.model.response.InitiateChatData
import com.belmelio.redpartner.ui.activity.BookingDetailActivity
import com.belmelio.redpartner.ui.activity.CustomChannelActivity
import com.belmelio.redpartner.ui.activity.InitiateChatActivity
import com.belmelio.redpartner.ui.activity.RedPartnerHomeActivity
import com.sendbird.uikit.activities.ChannelActivity
import com.squareup.picasso.Picasso

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Shared observer; [caseId] selects which screen [target] is and how the emitted value is handled.
 */
class ObserverDispatcher2(
    val target: Any, val caseId: Int
) : Observer<Any>, ItemListener<BaseMessage> {
    /** As the UI kit's pending message listener (case 27): a changed pending message arrives as a value. */
    override fun onItemChanged(item: BaseMessage) = onChanged(item)

    /**
     * Dispatches on caseId alone and never inspects the value's runtime type before the cast.
     * Resource states other than Loading, Success and Error fall through every if chain and are
     * ignored.
     */
    override fun onChanged(`value`: Any) {
        when (caseId) {
            0 -> {
                // Loading calls showLoadingWithCancel(false), and both Error and Success call
                // dismissProgressDialog, so each submission opens and closes the dialog once.
                val activity = target as InquiryActivity
                val it = `value` as Resource<*>
                if (it is Resource.Loading) {
                    activity.showLoadingWithCancel(false)
                } else if (it is Resource.Error) {
                    activity.dismissProgressDialog()
                    activity.showErrorMessage(it.exception.message)
                } else if (it is Resource.Success) {
                    activity.dismissProgressDialog()
                    // the stored user details are kept as JSON
                    val user: UserModel? = if (PreferencesStore.prefs!!.contains("PREF_USER_DETAILS")) {
                        val json = PreferencesStore.prefs?.getString("PREF_USER_DETAILS", null)
                        // Gson maps the stored JSON onto UserModel; a null json string makes
                        // fromJson return null rather than throw.
                        GsonBuilder().create().fromJson(json, UserModel::class.java)
                    } else null
                    val alertDialog = AlertDialogFragment.newInstance(
                        activity.stringCache.get("inquiry_submitted"),
                        activity.stringCache.get("inquiry_email_msg") + " "
                                + user?.email,
                        activity.stringCache.get("ok"),
                        false
                    )
                    // With isCancelable false, back press and touches outside cannot dismiss the
                    // dialog, so it is closed through its button, whose result goes to
                    // InquiryDialogListener.
                    alertDialog.onResult = InquiryDialogListener(activity)
                    alertDialog.isCancelable = false
                    alertDialog.show(
                        activity.supportFragmentManager, AlertDialogFragment::class.java.getCanonicalName()
                    )
                }
            }

            1 -> {
                // Same Loading, Success, Error pattern as the inquiry branch. Success shows a
                // fixed confirmation dialog with no result listener, and an Error whose exception
                // message is null only dismisses the progress dialog.
                val activity = target as ProfileActivity
                val it = `value` as Resource<*>
                if (it is Resource.Loading) {
                    activity.showLoadingWithCancel(false)
                } else if (it is Resource.Success) {
                    activity.dismissProgressDialog()
                    val alertDialog = AlertDialogFragment.newInstance(
                        activity.stringCache.get("email_sent"),
                        activity.stringCache.get("contract_success_msg"),
                        activity.stringCache.get("ok"),
                        false
                    )
                    alertDialog.isCancelable = false
                    alertDialog.show(
                        activity.supportFragmentManager, AlertDialogFragment::class.java.canonicalName
                    )
                } else if (it is Resource.Error) {
                    activity.dismissProgressDialog()
                    val message = it.exception.message
                    if (message != null) activity.showError(message)
                }
            }

            2 -> {
                // Success hands the claim's title and description back to the calling activity
                // with RESULT_OK and then finishes, so the caller reads these two extras by key
                // from its activity result.
                val activity = target as MaintenanceBudgetRedeemFormActivity
                val it = `value` as Resource<*>
                if (it is Resource.Loading) {
                    activity.showLoadingWithCancel(false)
                } else if (it is Resource.Success) {
                    activity.dismissProgressDialog()
                    val resultIntent = Intent()
                    resultIntent.putExtra(
                        "CLAIM_SUBMIT_SUCCESS_TITLE",
                        (it.data as ClaimResponse).title
                    )
                    resultIntent.putExtra(
                        "CLAIM_SUBMIT_SUCCESS_DESCRIPTION",
                        (it.data as ClaimResponse).description
                    )
                    activity.setResult(Activity.RESULT_OK, resultIntent)
                    activity.finish()
                } else if (it is Resource.Error) {
                    activity.dismissProgressDialog()
                    // The error dialog has an empty title and an empty second button label, and
                    // EmptyConsumer is passed for both callbacks.
                    activity.showAlertDialog(
                        "",
                        it.exception.message,
                        activity.stringCache.get("ok"),
                        "",
                        EmptyConsumer.INSTANCE,
                        EmptyConsumer.INSTANCE
                    )
                }
            }

            3 -> {
                // The fragment's pull-to-refresh spinner follows the request: Loading turns it on,
                // and Success and Error turn it off.
                val fragment = target as SummaryFragment
                val it = `value` as Resource<*>
                if (it is Resource.Loading) {
                    fragment.binding.swipeRefresh.setRefreshing(true)
                } else if (it is Resource.Success) {
                    fragment.binding.swipeRefresh.setRefreshing(false)
                    val response = it.data as MonthSummaryResponse
                    // A null data list leaves the previous summaries and views as they were.
                    // Otherwise the fragment's list is cleared and refilled with all new entries
                    // before anything is bound.
                    if (response.data != null) {
                        fragment.summaries.clear()
                        fragment.summaries.addAll(response.data!!)
                        // Only the first entry is bound to the views. getOrNull keeps an empty
                        // list from throwing; in that case noDataView keeps its current
                        // visibility.
                        val summary = response.data!!.getOrNull(0)
                        if (summary != null) {
                            fragment.binding.noDataView.visibility = View.GONE
                            fragment.bindSummary(summary)
                            val maintenanceSummary = summary.maintenanceSummary
                            if (maintenanceSummary != null) {
                                // This branch only sets the title and card VISIBLE. An
                                // isMaintenanceEnabled of false or null leaves their current
                                // visibility unchanged.
                                if (maintenanceSummary.isMaintenanceEnabled == true) {
                                    fragment.binding.maintenanceBudgetTitle.visibility = View.VISIBLE
                                    fragment.binding.maintenanceBudgetCard.visibility = View.VISIBLE
                                }
                                // Each text is set only when its field is non-null, so an absent
                                // field keeps whatever text the view already had.
                                if (maintenanceSummary.buttonName != null)  fragment.binding.maintenanceBudgetDetailTv.setText(
                                    maintenanceSummary.buttonName
                                )
                                if (maintenanceSummary.title != null) fragment.binding.maintenanceBudgetTitle.setText(
                                    maintenanceSummary.title
                                )
                                if (maintenanceSummary.description != null) fragment.binding.maintenanceBudgetMsg.setText(
                                    maintenanceSummary.description
                                )
                            }
                        }
                        // The end arrow drawable depends on the list size. A size of 0 or 1 clears
                        // all four drawables, while a size of 3 puts ic_down_arrow_red at the end.
                        if (response.data!!.size <= 1) {
                            fragment.binding.businessSummaryTypeTV.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                0,
                                0,
                                0,
                                0
                            )
                        } else {
                            fragment.binding.businessSummaryTypeTV.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                0,
                                0,
                                R.drawable.ic_down_arrow_red,
                                0
                            )
                        }
                    }
                } else if (it is Resource.Error) {
                    fragment.binding.swipeRefresh.setRefreshing(false)
                    // bringToFront raises the empty-state view above its siblings in drawing order
                    // before it is shown.
                    fragment.binding.noDataView.bringToFront()
                    fragment.binding.noDataView.visibility = View.VISIBLE
                    val message = it.exception.message
                    if (message != null) fragment.showError(message)
                }
            }

            4 -> {
                // Loading calls setLoading(false). Error and Success both call hideLoading, and
                // only Success goes on to observeLabels.
                val self = target as MenuFragment
                val it = `value` as Resource<*>
                if (it is Resource.Loading) self.setLoading(false)
                else if (it is Resource.Error) self.hideLoading()
                else if (it is Resource.Success) {
                    self.hideLoading()
                    self.observeLabels()
                }
            }

            5 -> {
                val h = target as HomeActivity
                val it = `value` as Resource<*>
                if (it is Resource.Loading) {
                    // Loading removes any queued campaign scroll callback, so it cannot fire while
                    // the new rating is loading.
                    val r = h.pendingRunnable
                    if (r != null) h.handler?.removeCallbacks(r)
                } else if (it is Resource.Success) {
                    val response = it.data as PropertyQualityResponse
                    if (response.propertyRating != null) {
                        // propertyQuality.toString() on a null chain yields the text null. The
                        // check below filters that text out, so the quality view keeps its
                        // previous value.
                        h.propertyQuality = response.propertyRating!!
                            .propertyRating?.propertyQuality.toString()
                        if (!TextUtils.isEmpty(h.propertyQuality)
                            && !h.propertyQuality.equals("null", ignoreCase = true)
                        ) h.binding.secondStatItem.qualityText.text = h.propertyQuality
                        val reviewTimestamp = PreferencesStore.PrefKey.PREF_REVIEW_TIMESTAMP
                        val currentTimestamp = response.propertyRating!!.lastReviewCreatedAt
                        // The stored review timestamp is compared with the latest review's
                        // creation time. Only when a timestamp is already stored and differs is
                        // the new one saved and the quote shown selected, in red, with
                        // lastReviewText. An empty stored value takes the else branch and is not
                        // written here.
                        if (!TextUtils.isEmpty(reviewTimestamp.getString())
                            && currentTimestamp.toString() != reviewTimestamp.getString().toString()
                        ) {
                            reviewTimestamp.setString(currentTimestamp)
                            h.binding.secondStatItem.quoteText.isSelected = true
                            h.binding.secondStatItem.quoteText.text = h.lastReviewText
                            h.binding.secondStatItem.quoteText.setTextColor(
                                ContextCompat.getColor(h, R.color.red500)
                            )
                        } else {
                            h.binding.secondStatItem.quoteText.isSelected = false
                            h.binding.secondStatItem.quoteText.text =
                                response.propertyRating?.ratingQuotes ?: "-"
                        }
                        // Missing rating quotes or description fall back to a hyphen instead of
                        // leaving the previous text.
                        h.binding.secondStatItem.descriptionText.text =
                            response.propertyRating?.ratingDescription
                                ?: "-"
                        // Only empty or null codes are screened out here. Color.parseColor throws
                        // IllegalArgumentException on a non-empty code it cannot parse, and this
                        // branch has no catch.
                        if (!TextUtils.isEmpty(response.propertyRating?.colorCode)) {
                            h.binding.secondStatItem.descriptionText.setTextColor(
                                Color.parseColor(
                                    response.propertyRating?.colorCode
                                )
                            )
                        }
                        h.binding.secondStatItem.outOfText.text = "/5"
                        val campaignList =
                            response.propertyRating!!.growCampaignsList
                        if (!campaignList.isNullOrEmpty()) {
                            h.binding.innerBinding.campaignsLayout.visibility = View.VISIBLE
                            val list =
                                response.propertyRating!!.growCampaignsList
                            // The campaign items are pushed only into an adapter that already
                            // exists; with a null campaignAdapter, only the layout visibility and
                            // scrolling below change.
                            if (h.campaignAdapter != null) {
                                h.campaignAdapter?.items = list
                                h.campaignAdapter?.notifyDataSetChanged()
                            }
                            if (!list.isNullOrEmpty()) {
                                // The earlier runnable is removed before the new one is stored and
                                // posted 1500 ms later, so this path leaves at most one
                                // CampaignScrollRunnable queued. With a null handler, the runnable
                                // is stored but never posted.
                                val r = h.pendingRunnable
                                if (r != null) h.handler?.removeCallbacks(r)
                                val scrollRunnable = CampaignScrollRunnable(h, 1500)
                                h.pendingRunnable = scrollRunnable
                                h.handler?.postDelayed(scrollRunnable, 1500)
                            }
                            // runOnUiThread runs autoScrollCampaigns immediately when already on
                            // the main thread and otherwise queues it, independent of the delayed
                            // runnable above.
                            h.runOnUiThread(Runnable { h.autoScrollCampaigns() })
                        } else {
                            h.binding.innerBinding.campaignsLayout.visibility = View.GONE
                        }
                    }
                } else if (it is Resource.Error) {
                    // Error stops the refresh layout; Success never touches refreshLayout in this
                    // branch.
                    h.binding.refreshLayout.setRefreshing(false)
                }
            }

            6 -> {
                // Error writes the message under the email field, makes it visible and shakes it.
                // Success opens EmailSentActivity without finishing, so this screen stays on the
                // back stack.
                val activity = target as ForgotPasswordActivity
                val it = `value` as Resource<*>
                if (it is Resource.Loading) {
                    activity.showLoadingWithCancel(false)
                } else if (it is Resource.Error) {
                    activity.dismissProgressDialog()
                    activity.binding.emailErrorTv.setText(it.exception.message)
                    activity.binding.emailErrorTv.visibility = View.VISIBLE
                    ViewTextHelper.startShakeAnimation(activity.binding.emailErrorTv)
                } else if (it is Resource.Success) {
                    activity.dismissProgressDialog()
                    val intent = Intent(activity, EmailSentActivity::class.java)
                    activity.startActivity(intent)
                }
            }

            7 -> {
                // Error sets the message text and shakes the view but does not change its
                // visibility. Success starts the success screen and finishes this one, removing it
                // from the back stack.
                val activity = target as ResetPasswordActivity
                val it = `value` as Resource<*>
                if (it is Resource.Loading) {
                    activity.showLoadingWithCancel(false)
                } else if (it is Resource.Error) {
                    activity.dismissProgressDialog()
                    activity.binding.errorTV.setText(it.exception.message)
                    ViewTextHelper.startShakeAnimationWithListener(activity.binding.errorTV)
                } else if (it is Resource.Success) {
                    activity.dismissProgressDialog()
                    val intent = Intent(activity, ResetPasswordSuccessActivity::class.java)
                    activity.startActivity(intent)
                    activity.finish()
                }
            }

            8 -> {
                // These two branches observe plain String sources, not Resource, and write the
                // emitted text straight into a header view.
                val self = target as DailyDashboardFragment
                val it = `value` as String
                self.viewBinding.summaryHeader.valueText.setText(it)
            }

            9 -> {
                val self = target as MonthlyDashboardFragment
                val it = `value` as String
                self.binding.netAndGrossLayout.totalGrossRevenue.text = it
            }

            10 -> {
                val activity = target as OnBoardingActivity
                val it = `value` as Resource<*>
                if (it is Resource.Loading) {
                    activity.showLoadingWithCancel(false)
                } else if (it is Resource.Success) {
                    activity.dismissProgressDialog()
                    // A non-null server role is mapped into preferences. Any non-zero value stores
                    // USER_ROLE 1 and ROLE 1, while 0 stores USER_ROLE 0 and leaves ROLE as it
                    // was. A null role writes nothing, so an earlier stored USER_ROLE decides the
                    // route.
                    val userRole = (it.data as UserRoleResponse).userRole
                    if (userRole != null) {
                        if (userRole != 0) {
                            PreferencesStore.PrefKey.USER_ROLE.setInt(1)
                            PreferencesStore.PrefKey.ROLE.setInt(1)
                        } else PreferencesStore.PrefKey.USER_ROLE.setInt(0)
                    }
                    // A null stored USER_ROLE skips navigation and finish and leaves this screen
                    // open. A stored value other than 0 or 1 matches neither branch, but finish
                    // still runs.
                    val userRoleSelected = PreferencesStore.PrefKey.USER_ROLE.getInt()
                    if (userRoleSelected != null) {
                        val intent = Intent(activity, RoleSelectionActivity::class.java)
                        when (userRoleSelected) {
                            0 -> {
                                // The launch URI is copied onto the RoleSelectionActivity intent,
                                // which is started only when ROLE has never been stored.
                                intent.data = activity.intent.data
                                if (PreferencesStore.PrefKey.ROLE.getInt() != null) {
                                    // With a launch URI, a stored ROLE of 1 is reset to 0 and
                                    // HomeActivity always opens in a cleared task. handleDeepLink
                                    // then receives the original URI.
                                    if (activity.intent != null && activity.intent.data != null) {
                                        val role =
                                            PreferencesStore.PrefKey.ROLE.getInt()
                                        if (role == 1) {
                                            PreferencesStore.PrefKey.ROLE.setInt(0)
                                        }
                                        val uri = activity.intent.data
                                        val homeIntent = Intent(activity, HomeActivity::class.java)
                                        homeIntent.setFlags(
                                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                        )
                                        activity.startActivity(homeIntent)
                                        DeepLinkHandler.handleDeepLink(activity, uri)
                                    } else {
                                        // Without a launch URI, ROLE 1 opens
                                        // RedPartnerHomeActivity and any other stored role opens
                                        // HomeActivity. Launch extras are forwarded when present;
                                        // both branches start the same intent and differ only in
                                        // putExtras.
                                        var homeIntent = Intent(activity, HomeActivity::class.java)
                                        val role =
                                            PreferencesStore.PrefKey.ROLE.getInt()
                                        if (role == 1) {
                                            homeIntent =
                                                Intent(activity, RedPartnerHomeActivity::class.java)
                                        }
                                        homeIntent.setFlags(
                                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                        )
                                        val bundle = activity.intent.extras
                                        if (bundle != null) {
                                            homeIntent.putExtras(bundle)
                                            activity.startActivity(homeIntent)
                                        } else activity.startActivity(homeIntent)
                                    }
                                } else activity.startActivity(intent)
                            }

                            1 -> {
                                // USER_ROLE 1 always lands on RedPartnerHomeActivity in a new
                                // cleared task, carrying the launch extras when there are any.
                                val partnerIntent =
                                    Intent(activity, RedPartnerHomeActivity::class.java)
                                partnerIntent.setFlags(
                                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                )
                                val bundle = activity.intent.extras
                                if (bundle != null) partnerIntent.putExtras(bundle)
                                activity.startActivity(partnerIntent)
                            }
                        }
                        // finish runs after whichever start was chosen, so the onboarding screen
                        // leaves the back stack on every path that reaches here.
                        activity.finish()
                    }
                } else if (it is Resource.Error) {
                    // Error only dismisses the dialog; no message is shown and the user stays on
                    // onboarding.
                    activity.dismissProgressDialog()
                }
            }

            11 -> {
                val activity = target as WhatsNewDetailsActivity
                val it = `value` as Resource<*>
                if (it is Resource.Loading) {
                    activity.binding.contentView.setRefreshing(true)
                } else if (it is Resource.Success) {
                    activity.binding.contentView.setRefreshing(false)
                    val response = it.data as WhatsNewDetailResponse
                    if (response.whatsNewDetailData != null) {
                        // A null header skips the image, title and subtitle, and the campaignType
                        // checks below then see null through the safe calls.
                        val campaignHeader = response.whatsNewDetailData!!.campaignHeader
                        if (campaignHeader != null) {
                            val imageUrl = campaignHeader.attachmentUrl
                            val iconView = activity.binding.iconView
                            // Any exception thrown while building or starting the Picasso request
                            // is swallowed, so the title and subtitle below are still set.
                            if (iconView != null && iconView.context != null) {
                                // header image resized to 900x600 and centered inside
                                try {
                                    val loader = Picasso.get()
                                    loader.isLoggingEnabled = false
                                    val request = loader.load(imageUrl)
                                    request.resize(900, 600)
                                    request.centerInside()
                                    request.placeholder(R.drawable.placeholder)
                                    request.error(R.drawable.placeholder)
                                    // No callback is passed, so a load failure is visible only
                                    // through the error placeholder.
                                    request.into(iconView, null)
                                } catch (e: Exception) {
                                }
                            }
                            activity.binding.footerView.text = campaignHeader.title
                            activity.binding.subtitleView.text = campaignHeader.description
                        }
                        // Any campaign type that is neither empty nor Normal Campaign retitles the
                        // action bar with lbl_survey; for example, a type of Poll gets that title.
                        if (!TextUtils.isEmpty(campaignHeader?.campaignType)
                            && campaignHeader?.campaignType != "Normal Campaign"
                        ) {
                            activity.supportActionBar?.setTitle(
                                activity.stringCache.get("lbl_survey")
                            )
                        }
                        // This is stored before the adapter update because the adapter flag below
                        // reads isSurveyDone back through activity.whatsNewDetailData.
                        activity.whatsNewDetailData = response.whatsNewDetailData
                        val campaignDataList =
                            response.whatsNewDetailData!!.campaignData
                        if (!campaignDataList.isNullOrEmpty()) {
                            val widgetType = campaignHeader?.campaignType ?: ""
                            val result = ArrayList<CampaignData?>()
                            // For Normal Campaign, items whose type contains image are retyped
                            // whats_new_item_image first. The video pass then matches only items
                            // still containing video, so an item naming both stays an image.
                            // Images come before videos, and items matching neither are dropped;
                            // for example, [video A, image B, text C] becomes [B, A]. The response
                            // objects' campaignType fields are overwritten in place.
                            if (widgetType.isNotEmpty() && widgetType == "Normal Campaign") {
                                val imageList: ArrayList<CampaignData> = ArrayList<CampaignData>()
                                for (campaignData in campaignDataList) {
                                    if (campaignData.campaignType?.contains("image")
                                            ?: false
                                    ) imageList.add(campaignData)
                                }
                                for (image in imageList) image.campaignType =
                                    "whats_new_item_image"
                                val videoList: ArrayList<CampaignData> = ArrayList<CampaignData>()
                                for (campaignData in campaignDataList) {
                                    if (campaignData.campaignType?.contains("video")
                                            ?: false
                                    ) videoList.add(campaignData)
                                }
                                for (image in videoList) image.campaignType =
                                    "whats_new_item_video"
                                if (imageList.isNotEmpty()) result.addAll(imageList)
                                if (videoList.isNotEmpty()) result.addAll(videoList)
                            } else if (widgetType.isNotEmpty()
                                && widgetType != "Normal Campaign"
                            ) {
                                for (campaignData in campaignDataList) campaignData.campaignType =
                                    "whats_new_item_survey_button"
                                if (campaignDataList.isNotEmpty()) result.addAll(campaignDataList)
                            }
                            if (result.isNotEmpty()) {
                                // apply sets data1 from isSurveyDone and returns the adapter for
                                // run; a null summaryAdapter skips both. items1 must be an
                                // ArrayList, because the clear and refill happen through that
                                // cast.
                                activity.summaryAdapter?.apply {
                                    data1 = activity.whatsNewDetailData?.campaignHeader?.isSurveyDone ?: false
                                }?.run {
                                    if (result.isNotEmpty()) {
                                        (items1 as ArrayList<CampaignData?>?)?.clear()
                                        (items1 as ArrayList<CampaignData?>?)?.addAll(result)
                                        notifyDataSetChanged()
                                    }
                                }
                            }
                        } else if (!TextUtils.isEmpty(campaignHeader?.campaignType)
                            && campaignHeader?.campaignType != "Normal Campaign"
                        ) {
                            // A survey-type campaign with no data items reveals titleView instead
                            // of filling the list.
                            activity.binding.titleView.visibility = View.VISIBLE
                        }
                        // Every Success with detail data sends this analytics event. The widget
                        // keys are filled from the campaign type, and property_name is filled from
                        // preferences, or empty when unset. The common user properties are merged
                        // last, so their keys override equal ones in params.
                        val widgetId = campaignHeader?.campaignType ?: ""
                        val widgetType = campaignHeader?.campaignType ?: ""
                        val params = HashMap<String, Any?>()
                        val defaultPropertyName = PreferencesStore.PrefKey.PREF_DEFAULT_PROPERTY_NAME
                        params.put(
                            "property_name",
                            defaultPropertyName.getString() ?: ""
                        )
                        params.put("widget_id", widgetId)
                        params.put("widget_type", widgetType)
                        val commonParams = activity.analyticsUtil.buildUserProperties()
                        commonParams.put(
                            "property_name",
                            defaultPropertyName.getString() ?: ""
                        )
                        params.putAll(commonParams)
                        activity.analyticsUtil.trackEvent(
                            "whats_new_widget_button_clicked", params
                        )
                    }
                } else if (it is Resource.Error) {
                    activity.binding.contentView.setRefreshing(false)
                    // Error offers a retry button that calls refreshData and an ok button. The
                    // text is the activity's errorMessage, not the exception's message.
                    activity.showAlertDialog(
                        "",
                        activity.errorMessage,
                        activity.stringCache.get("db_retry"),
                        activity.stringCache.get("ok"),
                        { activity.refreshData() },
                        EmptyConsumer.INSTANCE
                    )
                }
            }

            12 -> {
                // Only true triggers a reload: isLoading is set false and isRefreshing true on the
                // shared view model before loadData runs.
                val self = target as DatePickerBottomSheet
                val it = `value` as Boolean
                if (it) {
                    self.sharedVm.isLoading?.setValue(false)
                    self.sharedVm.isRefreshing?.setValue(true)
                    self.loadData()
                }
            }

            13 -> {
                val fragment = target as ChatResultFragment
                val it = `value` as Resource<*>
                if (it is Resource.Loading) {
                    (fragment.activity as BaseActivity).showLoading()
                } else if (it is Resource.Error) {
                    fragment.hideLoading()
                    fragment.showAlertDialog(
                        "",
                        it.exception.message,
                        fragment.stringCache.get("ok"),
                        "",
                        EmptyConsumer.INSTANCE,
                        EmptyConsumer.INSTANCE
                    )
                } else if (it is Resource.Success) {
                    fragment.hideLoading()
                    val chatData = it.data as InitiateChatData
                    // A Success can still carry a failure. Checks run in order: a non-empty
                    // response.error is shown first, then a null bookingId shows the generic
                    // failure text, and only then does status choose the navigation.
                    val errorMessage = chatData.response?.error
                    if (!errorMessage.isNullOrEmpty()) {
                        val error = chatData.response?.error
                        fragment.showAlertDialog(
                            "",
                            error,
                            fragment.stringCache.get("ok"),
                            "",
                            EmptyConsumer.INSTANCE,
                            EmptyConsumer.INSTANCE
                        )
                    } else if (chatData.bookingId == null) {
                        val errorMsg =
                            fragment.stringCache.get("api_fail_generic_message")
                        fragment.showAlertDialog(
                            "",
                            errorMsg,
                            fragment.stringCache.get("ok"),
                            "",
                            EmptyConsumer.INSTANCE,
                            EmptyConsumer.INSTANCE
                        )
                    } else if (chatData.status != null && chatData.status != 1 && chatData.status != 2) {
                        val channelUrl = chatData.channelUrl
                        if (!channelUrl.isNullOrEmpty()) {
                            // The UI kit's newIntent builds the intent for the
                            // CustomChannelActivity subclass; channel_url is also added as a plain
                            // extra under that key.
                            val intent: Intent = ChannelActivity.newIntent(
                                fragment.requireContext(),
                                CustomChannelActivity::class.java as Class<out ChannelActivity?>,
                                channelUrl as String
                            )
                            intent.putExtra("channel_url", channelUrl)
                            fragment.startActivity(intent)
                        }
                    } else {
                        val intent = Intent(fragment.context, InitiateChatActivity::class.java)
                        // The whole response is passed as a Parcelable extra, so InitiateChatData
                        // must implement Parcelable or this cast throws.
                        intent.putExtra("initiateChatResponse", chatData as Parcelable)
                        fragment.startActivity(intent)
                    }
                }
            }

            14 -> {
                onBookingResult(`value`)
            }

            15 -> {
                onChatResult(`value`)
            }

            16 -> {
                // Only a true emission calls applyFlag; false is ignored.
                val self = target as FlagViewModel
                val it = `value` as Boolean
                if (it) self.applyFlag()
            }

            17 -> {
                (target as MessageHeaderFragment).bindDescription(`value` as GroupChannel)
            }

            18 -> {
                val self = target as ToggleViewModel
                // The cast only checks the type. applyFlag runs for both true and false.
                `value` as Boolean
                self.applyFlag()
            }

            19 -> {
                val self = target as FlagPanel
                val it = `value` as Boolean
                if (it) self.applyFlag()
            }

            20 -> {
                // The cast to User2 only checks the type; any emission makes the view model reload
                // its list from the start through loadInitial3.
                val self = target as BaseUserListViewModel<*>
                `value` as User2
                self.loadInitial3()
            }

            21 -> {
                onStateChanged(`value`)
            }

            22 -> {
                val self = target as FlagViewModel
                val it = `value` as Boolean
                // This is the inverse of the true-only flag branches: applyFlag runs only when the
                // emitted value is false.
                if (false == it) self.applyFlag()
            }

            23 -> {
                val self = target as BaseUserListViewModel<*>
                // Like the User2 branch, the BannedUser cast only checks the type before the full
                // reload.
                `value` as BannedUser
                self.loadInitial3()
            }

            24 -> {
                onFlagChanged(`value`)
            }

            25 -> {
                (target as UserQueryProvider).setItems(`value` as MutableList<User2>)
            }

            26 -> {
                (target as ResultSink).onResult(`value` as OpenChannel)
            }

            else -> {
                // Every caseId without its own branch reaches here and treats the value as a
                // BaseMessage, so a wrong pairing fails at the cast inside.
                onPendingMessageEvent(`value`)
            }
        }
    }

    /**
     * Fills the booking detail screen section by section: guest, booking, room, payment, then
     * deposit and notes. A null response or null data returns right after the dialog is dismissed
     * and leaves all views as they were; each section is skipped when its object is null.
     */
    private fun onBookingResult(`value`: Any) {
        val activity = target as BookingDetailActivity
        val it = `value` as Resource<*>
        if (it is Resource.Loading) {
            activity.showLoadingWithCancel(false)
            return
        }
        if (it is Resource.Success) {
            activity.dismissProgressDialog()
            val response = it.data as BookingDetailsResponse?
            if (response == null) return
            val data = response.data ?: return
            val guest = data.guestDetails
            if (guest != null) {
                // Each guest field is made visible only when its text is non-empty. Nothing here
                // hides it again when a later response lacks that field.
                if (!guest.guestName.isNullOrEmpty()) {
                    activity.binding.guestNameTV.visibility = View.VISIBLE
                    activity.binding.guestNameTV.setText(guest.guestName)
                }
                if (!guest.email.isNullOrEmpty()) {
                    activity.binding.guestEmailTv.visibility = View.VISIBLE
                    activity.binding.guestEmailTv.setText(guest.email)
                }
                if (!guest.phoneNumber.isNullOrEmpty()) {
                    activity.binding.guestPhoneTV.visibility = View.VISIBLE
                    activity.binding.guestPhoneTV.setText(guest.phoneNumber)
                }
                val guestAdapter = activity.guestDetailItemAdapter
                // Extra guest details replace the adapter's items only when non-empty; otherwise
                // the adapter keeps its earlier rows.
                if (!guest.otherDetails.isNullOrEmpty()) {
                    guestAdapter.items = guest.otherDetails!!
                    guestAdapter.notifyDataSetChanged()
                }
            }
            val booking = data.bookingDetails
            if (booking != null) {
                activity.binding.roomTypeTv.setText(booking.roomType ?: "")
                if (!booking.roomCount.isNullOrEmpty()) {
                    // The unit's first character is uppercased, so a count of 2 with the unit
                    // rooms shows 2 Rooms. A null unit leaves the count followed by a trailing
                    // space.
                    activity.binding.roomCountTv.setText(
                        booking.roomCount + " "
                                + (activity.roomCountUnit
                            ?.replaceFirstChar { it.toString().uppercase() } ?: "")
                    )
                }
                if (!booking.bookingStatus.isNullOrEmpty()) {
                    activity.binding.arrivingSoonTV.setText(booking.bookingStatus)
                } else activity.binding.arrivingSoonTV.visibility = View.GONE
                if (!booking.checkInDate.isNullOrEmpty()) {
                    // Dates arrive as year-month-day and are shown as day/month/year in the
                    // default locale. If parsing throws, the error is logged and the raw string is
                    // shown unchanged.
                    var input: String = booking.checkInDate!!
                    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    try {
                        val date: Date? = sdf.parse(input)
                        val outputFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                        if (date != null) input = outputFormat.format(date)
                    } catch (e: Exception) {
                        ErrorLogger.logError(e)
                    }
                    activity.binding.checkInDate.setText(input)
                }
                if (!booking.arrivalTime.isNullOrEmpty()) {
                    // Every occurrence of to, in any letter case, becomes a hyphen, so 2 PM to 4
                    // PM shows as 2 PM - 4 PM.
                    val input = booking.arrivalTime!!.replace("to", "-", true)
                    activity.binding.checkInTime.setText(input)
                } else activity.binding.checkInTime.visibility = View.GONE
                if (!booking.checkOutDate.isNullOrEmpty()) {
                    var input: String = booking.checkOutDate!!
                    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    try {
                        val date: Date? = sdf.parse(input)
                        val outputFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                        if (date != null) input = outputFormat.format(date)
                    } catch (e: Exception) {
                        ErrorLogger.logError(e)
                    }
                    activity.binding.checkOutDate.setText(input)
                }
                if (!booking.departureTime.isNullOrEmpty()) {
                    val input = booking.departureTime!!.replace("to", "-", true)
                    activity.binding.checkOutTime.setText(input)
                } else activity.binding.checkOutTime.visibility = View.GONE
                if (!booking.roomNights.isNullOrEmpty()) activity.binding.roomNightsTv.setText(
                    booking.roomNights + " " + activity.nightsLabel
                )
                // The container is cleared before one text view per detail is inflated, so
                // repeated Success emissions do not stack rows. With no details, the container and
                // separatorLine2 are hidden instead.
                if (!booking.otherDetails.isNullOrEmpty()) {
                    activity.binding.bookingTypeContainer.removeAllViews()
                    for (detail in booking.otherDetails!!) {
                        // The item is inflated with a null parent, so its root layout params are
                        // dropped and addView supplies the container's defaults.
                        val view: View = LayoutInflater.from(activity.binding.root.context)
                            .inflate(R.layout.item_booking_type, null, false)
                        (view as AppCompatTextView).setText(detail.value ?: "")
                        try {
                            // A missing or unparseable color makes parseColor throw; the empty
                            // catch keeps the layout's default text color and the row is still
                            // added.
                            val color = detail.color ?: ""
                            view.setTextColor(Color.parseColor(color))
                        } catch (ignored: Exception) {
                        }
                        activity.binding.bookingTypeContainer.addView(view)
                    }
                } else {
                    activity.binding.bookingTypeContainer.visibility = View.GONE
                    activity.binding.separatorLine2.visibility = View.GONE
                }
            }
            val room = data.roomDetails
            if (room != null) {
                activity.binding.bookedRoomTypeTv.setText(room.bookedRoomType ?: "")
                val roomAdapter = activity.roomDetailItemAdapter
                if (!room.roomNumbers.isNullOrEmpty()) {
                    roomAdapter.items = room.roomNumbers!!
                    roomAdapter.notifyDataSetChanged()
                }
            }
            val payment = data.paymentDetails
            // The semibold font is resolved once for all payment rows; getFont may return null, in
            // which case setTypeface falls back to the default typeface.
            val semibold: Typeface? = ResourcesCompat.getFont(
                activity.binding.root.context, R.font.manrope_semibold
            )
            if (payment != null) {
                activity.binding.paymentStatusTv.setText(payment.paymentStatus ?: "")
                if (!payment.details.isNullOrEmpty()) {
                    activity.binding.paymentDetailsContainer.removeAllViews()
                    for (detail in payment.details!!) {
                        val view: View = LayoutInflater.from(activity.binding.root.context)
                            .inflate(R.layout.item_payment_details, null, false)
                        // Each child is looked up as generated view bindings do. If the item
                        // layout lacks it, a NullPointerException names the missing id.
                        val line = ViewBindings.findChildViewById<View>(view, R.id.separatorLine)
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(R.id.separatorLine)
                            )
                        val tv_value = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.stayChargeAmtTv)
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(R.id.stayChargeAmtTv)
                            )
                        val tv_title = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.stayChargeTv)
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(R.id.stayChargeTv)
                            )
                        // The item root must be a ConstraintLayout; this cast runs only after all
                        // three child lookups have succeeded.
                        val layout = view as ConstraintLayout
                        tv_title.setText(detail.title ?: "")
                        tv_value.setText(detail.value ?: "")
                        // Only bold true switches both texts to semibold; otherwise they keep the
                        // typeface from the item layout.
                        if (detail.bold == true) {
                            tv_title.setTypeface(semibold)
                            tv_value.setTypeface(semibold)
                        }
                        try {
                            val color = detail.color ?: ""
                            tv_value.setTextColor(Color.parseColor(color))
                        } catch (ignored: Exception) {
                        }
                        // Each row shows its separator line only when separator is true, so null
                        // hides it.
                        line.visibility = if (detail.separator == true) View.VISIBLE else View.GONE
                        activity.binding.paymentDetailsContainer.addView(layout)
                    }
                }
            }
            // Deposit and notes are set on every Success that has data, and empty strings clear
            // any earlier text.
            activity.binding.depositTv.setText(data.depositDetails ?: "")
            activity.binding.notesTv.setText(data.notesDetails ?: "")
        } else if (it is Resource.Error) {
            // Error only dismisses the progress dialog; no message is shown and the views keep
            // earlier data.
            activity.dismissProgressDialog()
        }
    }

    private fun onChatResult(`value`: Any) {
        // Loading uses showLoadingCompat, while Success and Error both end in
        // dismissProgressDialog.
        val activity = target as RedPartnerHomeActivity
        val it =
            `value` as Resource<*>
        if (it is Resource.Loading) {
            activity.showLoadingCompat()
        } else if (it is Resource.Success) {
            val chatData = it.data as InitiateChatData
            val deeplinkPropertyCode = PreferencesStore.PrefKey.PREF_PROPERTY_CODE_FROM_DEEPLINK
            // The channel opens only when the response's property code matches, ignoring case, the
            // code stored from a deep link if that is non-empty, otherwise the default stored
            // property code. A null propertyCode never matches.
            if (chatData.propertyCode != null
                && chatData.propertyCode.equals(
                    if (deeplinkPropertyCode.getString().isNullOrEmpty()
                    ) PreferencesStore.PrefKey.PREF_PROPERTY_CODE.getString()
                    else deeplinkPropertyCode.getString(),
                    ignoreCase = true
                )
            ) {
                // The channel URL comes from the activity rather than from chatData.
                val channelUrl = activity.getChannelUrl()
                val intent: Intent = ChannelActivity.newIntent(
                    activity,
                    CustomChannelActivity::class.java as Class<out ChannelActivity?>,
                    channelUrl
                )
                intent.putExtra("channel_url", channelUrl)
                activity.startActivity(intent)
            }
            // The dialog is dismissed whether or not the channel opened, so a property mismatch
            // simply closes it with no message.
            activity.dismissProgressDialog()
        } else if (it is Resource.Error) {
            activity.dismissProgressDialog()
        }
    }

    private fun onPendingMessageEvent(`value`: Any) {
        // The target must be the ChannelViewModel whose channelWrapper the pending message might
        // belong to.
        val self = target as ChannelViewModel
        val message = `value` as BaseMessage
        LogHelper.logFormatted(
            "__ pending message events, message = %s", message
        )
        val channel = self.channelWrapper
        // Events are ignored when there is no channel or when the message's channelUrl differs
        // from the channel's url.
        if (channel != null && message.channelUrl == channel.url) {
            val sendingStatus = message.sendingStatus
            LogHelper.logFormatted(
                "__ pending status of message is changed, pending status = %s ",
                sendingStatus
            )
            // updateStatusAndMessages() runs for every status; only SUCCEEDED first adds the
            // message to the collection.
            when (sendingStatus) {
                SendStatus.SUCCEEDED -> {
                    self.messageCollection.add(message)
                    self.updateStatusAndMessages()
                }

                else -> self.updateStatusAndMessages()
            }
        }
    }

    private fun onStateChanged(`value`: Any) {
        // The target must be a HostFragment exposing isReady, pendingRefresh and refresh.
        val self = target as HostFragment<*, *>
        val it = `value` as LoadingState
        // LoadingState is matched by ordinal, so reordering its constants changes which state
        // triggers this. isReady() is checked before getAndSet(false), so a pending refresh is
        // consumed only when the fragment is ready; while not ready the flag stays set for a later
        // state change. getAndSet also makes one pending request yield exactly one refresh.
        if (it.ordinal == 1 && self.isReady() && self.pendingRefresh.getAndSet(false)) {
            self.refresh()
        }
    }

    /**
     * This behaves like the true-only flag branch for its own caseId: applyFlag runs on true, and
     * false is ignored.
     */
    private fun onFlagChanged(`value`: Any) {
        val self = target as FlagViewModel
        val it = `value` as Boolean
        if (it) self.applyFlag()
    }
}
