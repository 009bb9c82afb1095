/*
 * Routes clicks from many screens through one View.OnClickListener. The constructor fixes an
 * integer kind and an untyped target. onClick picks a branch by kind, casts target to the type
 * that branch expects, and then reads that screen's fields and calls its methods: it validates
 * input, starts activities, shows sheets or dialogs, tracks analytics or closes the screen. The
 * listener holds no mutable state, so branches share nothing beyond kind and target. Kinds 26 and
 * 27, and every value with no branch (including 0, 1 and anything above 28), end in
 * handleBackClick on a HostFragment.
 */
package unnamed

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.Gravity
import android.view.ContextThemeWrapper
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.belmelio.RoleSelectionActivity
import com.belmelio.grow.app.base.BaseActivity
import com.belmelio.grow.app.R
import com.belmelio.grow.app.data.model.request.DataFilter
import com.belmelio.grow.app.data.model.response.BookingListItem
import com.belmelio.grow.app.data.model.response.LastPaymentModel
import com.belmelio.grow.app.ui.dashboard.InquiryActivity
import com.belmelio.grow.app.ui.dashboard.MonthPickerActivity
import com.belmelio.grow.app.ui.dashboard.ProfileActivity
import com.belmelio.grow.app.ui.dashboard.autobilling.BookingsActivity
import com.belmelio.grow.app.ui.dashboard.autobilling.MaintenanceBudgetRedeemFormActivity
import com.belmelio.grow.app.ui.help.HelpActivity
import com.belmelio.grow.app.ui.login.LoginActivity
import com.belmelio.grow.app.ui.newdashboard.NewDashboardActivity
import com.belmelio.grow.app.ui.onboarding.OnBoardingActivity
import com.belmelio.redpartner.ui.activity.BookingDetailActivity
import com.belmelio.redpartner.ui.activity.GuestChatActivity
import com.belmelio.redpartner.ui.activity.RedPartnerHomeActivity
import com.sendbird.uikit.activities.CreateChannelActivity
import com.sendbird.uikit.internal.ui.reactions.DialogView
import com.sendbird.uikit.internal.ui.widgets.SelectChannelTypeView
import java.text.SimpleDateFormat
import java.util.Calendar
import zendesk.support.Support

/**
 * One listener serves many screens: kind picks the branch, and target is cast to the type that
 * branch expects. A target that doesn't match its kind throws ClassCastException on click. Any
 * kind above 28 is treated as a kit module fragment (its back click).
 */
class DispatchingClickListener(
    val kind: Int,
    val target: Any,
) : View.OnClickListener {

    /** The Java screens pass the target first. */
    constructor(target: Any, kind: Int) : this(kind, target)

    /**
     * The view argument is nullable, but only kinds 8 and 24 check it for null. Kind 21 casts it
     * to CheckBox and kind 25 passes it on to the item listener, so those two rely on a real view.
     */
    override fun onClick(view: View?) {
        when (kind) {
            2 -> (target as ActionSheet).onActionClicked()
            3 -> {
                // The loading state is cleared first, and only then does continueWithSelection
                // run.
                val obj = target as RoleSelectionActivity
                obj.setLoadingState(false)
                obj.continueWithSelection()
            }
            4 -> {
                // Inquiry submit. The keyboard is hidden and the submit button disabled up front.
                // The button is enabled again only when validation fails or there is no network;
                // on the upload and submitInquiry paths it is still disabled when this branch
                // returns.
                val obj = target as InquiryActivity
                obj.hideKeyboard()
                val hasInternet: Boolean
                (obj.binding.toolbar.submitButton as ImageView).isEnabled = false
                val connectivityManager = obj.getSystemService(
                    Context.CONNECTIVITY_SERVICE
                ) as ConnectivityManager
                // On API 23 and up, internet means the active network has cellular, Wi-Fi or
                // Ethernet transport; no active network gives null capabilities and so false.
                // Below API 23 no check is made and the result is simply true.
                hasInternet = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val network = connectivityManager.activeNetwork
                    val capabilities = connectivityManager.getNetworkCapabilities(network)
                    (capabilities != null && (capabilities.hasTransport(
                        NetworkCapabilities.TRANSPORT_CELLULAR
                    ) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || capabilities.hasTransport(
                        NetworkCapabilities.TRANSPORT_ETHERNET
                    )))
                } else {
                    true
                }
                if (hasInternet) {
                    // Only submissions with an attachment go through validateInquiry here, using
                    // the category from the category adapter and the description text. Without an
                    // attachment, submitInquiry is called at once.
                    if (obj.attachmentFile != null) {
                        if (obj.validateInquiry(
                                (obj.binding.categoryRecyclerView.adapter as InquiryCategoryAdapter).category,
                                obj.binding.descriptionEditText.text.toString()
                            )
                        ) {
                            val attachmentFile = obj.attachmentFile!!
                            // A null draftNote is passed to the upload as an empty string.
                            val draftNote = obj.draftNote ?: ""
                            // Both provider() and uploadProvider() are called null-safely. If
                            // either is null, no upload starts, no callback runs and the submit
                            // button stays disabled.
                            val uploadProvider =
                                Support.INSTANCE.provider()?.uploadProvider()
                            // The result of the upload is handled by AttachmentUploadCallback,
                            // which is given the activity. The mime type is always image/png,
                            // whatever the file is.
                            uploadProvider?.uploadAttachment(
                                draftNote,
                                attachmentFile,
                                "image/png",
                                AttachmentUploadCallback(obj)
                            )
                        } else {
                            (obj.binding.toolbar.submitButton as ImageView).isEnabled =
                                true
                        }
                    } else {
                        obj.submitInquiry()
                    }
                } else {
                    // Offline case: the progress dialog is dismissed and the button is enabled
                    // again so the user can retry.
                    obj.dismissProgressDialog()
                    (obj.binding.toolbar.submitButton as ImageView).isEnabled =
                        true
                }
            }
            5 -> {
                // Month confirmation. A negative selectedIndex means no month is chosen; that
                // shows a translated error and shakes it instead of returning a result.
                val obj = target as MonthPickerActivity
                Analytics.debug("selectedIndex ${obj.monthAdapter.selectedIndex}")
                Analytics.debug("maxMonthIndex ${obj.monthAdapter.maxMonthIndex}")
                if (obj.monthAdapter.selectedIndex < 0) {
                    (obj.binding.errorTV as AppCompatTextView).text =
                        obj.translations.get("mb_select_month_error")
                    val textView = obj.binding.errorTV as AppCompatTextView
                    // The error text moves along translationX through 14 keyframes, out to ±25 px
                    // and back. That gives 13 segments spread over the 6000 ms duration. The last
                    // value is 0, so the text ends where it started.
                    val objectAnimator = ObjectAnimator.ofFloat(
                        textView,
                        "translationX",
                        0f,
                        (-6).toFloat(),
                        6f,
                        (-15).toFloat(),
                        15f,
                        25f,
                        (-25).toFloat(),
                        25f,
                        (-25).toFloat(),
                        15f,
                        (-15).toFloat(),
                        6f,
                        (-6).toFloat(),
                        0f
                    )
                    objectAnimator.duration = 6000
                    // The shake starts 200 ms after start() is called.
                    objectAnimator.startDelay = 200
                    objectAnimator.addListener(
                        ShakeAnimatorListener(
                            textView,
                            textView
                        )
                    )
                    AccelerateDecelerateInterpolator()
                    objectAnimator.start()
                } else {
                    // The event map gets source first, then the user properties. A source key
                    // among those properties would replace the one set here. Period is
                    // CurrencyParser.monthName of the index, a space, and the year text.
                    val hashMap: java.util.HashMap<String, Any> =
                        java.util.HashMap<String, Any>()
                    hashMap.put("source", "monthly_billing_page")
                    hashMap.putAll(obj.analyticsUtil.buildUserProperties())
                    hashMap.put(
                        "period",
                        CurrencyParser.monthName(
                            obj.monthAdapter.selectedIndex
                        ) + ' ' + (obj.binding.yearTV as TextView).text
                    )
                    obj.analyticsUtil.trackEvent("Calendar selected", hashMap)
                    val intent = Intent()
                    // The month is returned 1-based: selectedIndex 0 gives 1, and 11 gives 12. The
                    // year is the TextView's CharSequence, not a number.
                    intent.putExtra(
                        "selected-month",
                        obj.monthAdapter.selectedIndex + 1
                    )
                    intent.putExtra(
                        "selected-year",
                        (obj.binding.yearTV as TextView).text
                    )
                    // Kind 13 launches this picker with the same selected-month and selected-year
                    // extra keys.
                    obj.setResult(Activity.RESULT_OK, intent)
                    obj.finish()
                }
            }
            6 -> (target as ProfileActivity).onProfileActionClicked()
            7 -> {
                val bookingsActivity = target as BookingsActivity
                // All extras of the bookings screen's own intent are copied first. The source
                // extra set afterwards therefore overwrites any copied source value.
                val inquiryIntent = Intent(bookingsActivity, InquiryActivity::class.java)
                val extras = bookingsActivity.intent.extras
                if (extras != null) {
                    inquiryIntent.putExtras(extras)
                }
                inquiryIntent.putExtra("source", "data_bookings_page")
                bookingsActivity.startActivity(inquiryIntent)
            }
            8 -> {
                val obj = target as MaintenanceBudgetRedeemFormActivity
                // Any earlier image error is hidden on each tap.
                obj.binding.imageErrorTv.visibility = View.GONE
                if (view != null) {
                    // Blocks repeated taps for a short moment
                    view.isEnabled = false
                    view.postDelayed(ViewEnabler3(view, 0), 500)
                }
                // The limit check uses equality. At the limit the message is prefix, count and
                // suffix joined by spaces; a maxImageCount of 5 gives "<prefix> 5 <suffix>".
                if (obj.selectedImages.size == obj.maxImageCount) {
                    obj.showAlertDialog(
                        "",
                        "${obj.imageLimitPrefix} ${obj.maxImageCount} ${obj.imageLimitSuffix}",
                        obj.translations.get("ok"),
                        "",
                        BaseActivity.PositiveAlertNoOp,
                        BaseActivity.NegativeAlertNoOp
                    )
                } else {
                    // The capture flag is reset so this pick is marked as a gallery pick, not a
                    // camera capture.
                    obj.isCameraCapture = false
                    // Any failure to start the picker or request permissions hides the progress
                    // view again, and no picker opens.
                    try {
                        // On API 29 and below both storage permissions must be granted. Otherwise
                        // they are requested with request code 120 and no picker opens on this tap.
                        if (Build.VERSION.SDK_INT <= 29) {
                            if (ContextCompat.checkSelfPermission(obj, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED &&
                                ContextCompat.checkSelfPermission(obj, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED
                            ) {
                                // The progress view is shown only on this API 29-and-below path,
                                // just before the picker launches.
                                obj.binding.progressView.visibility = View.VISIBLE
                                val intent = Intent()
                                intent.action = Intent.ACTION_GET_CONTENT
                                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                                intent.type = "image/*"
                                obj.imagePickerLauncher.launch(intent, null)
                            } else {
                                ActivityCompat.requestPermissions(
                                    obj,
                                    arrayOf(
                                        "android.permission.WRITE_EXTERNAL_STORAGE",
                                        "android.permission.READ_EXTERNAL_STORAGE"
                                    ),
                                    120
                                )
                            }
                        } else {
                            // On API 30 and up, the MediaStore images picker is launched without
                            // any runtime permission check. Read and write URI grants are added to
                            // the intent.
                            val intent = Intent(
                                Intent.ACTION_PICK,
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                            )
                            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                            obj.imagePickerLauncher.launch(intent, null)
                        }
                    } catch (e: Exception) {
                        // Here the progress view is hidden and the exception message is logged,
                        // and nothing is rethrown.
                        obj.binding.progressView.visibility = View.GONE
                        Analytics.debug("image picker failed: ${e.message}")
                    }
                }
            }
            9 -> (target as InfoBottomSheet).dismiss()
            10 -> {
                // Filter apply. When filters is null, nothing is applied, but the overlay is still
                // dismissed.
                val obj = target as OverlayFilterFragment
                val dataFilter: DataFilter? = obj.filters
                if (dataFilter != null) {
                    // The filter object is changed in place. bookingId becomes the raw field text,
                    // which is an empty string when the field is empty, and then the callback
                    // receives that same object.
                    dataFilter.bookingId =
                        obj.binding.bookingIdET.text.toString()
                    val onFilterApplied = obj.onFilterApplied
                    onFilterApplied?.invoke(dataFilter)
                }
                // Dismiss runs whether or not a filter was applied.
                obj.dismiss()
            }
            11 -> (target as SummaryFragment).loadSummary()
            12 -> {
                val obj = target as MenuFragment
                // The help screen is started before the menu event is logged.
                obj.startActivity(Intent(obj.requireContext(), HelpActivity::class.java))
                obj.logMenuEvent("help_faqs")
            }
            13 -> {
                val obj = target as MonthlyBillingFragment
                // The payment data may not have been loaded yet
                val paymentData: LastPaymentModel? = try {
                    // Reading the property before it is set throws
                    // UninitializedPropertyAccessException, which is mapped to null. In that case
                    // neither the picker nor the analytics event happens.
                    obj.lastPayment
                } catch (e: UninitializedPropertyAccessException) {
                    null
                }
                if (paymentData != null) {
                    val intent = Intent(obj.activity, MonthPickerActivity::class.java)
                    // The current payment's month and year preselect the picker. They use the same
                    // keys that kind 5 returns as its result.
                    intent.putExtra("selected-month", paymentData.monthNumber)
                    intent.putExtra("selected-year", paymentData.year)
                    obj.activityLauncher.launch(intent)
                    val hashMap: java.util.HashMap<String, Any> =
                        java.util.HashMap<String, Any>()
                    hashMap.put("reason", "calendar")
                    // If labelProvider is null the event is skipped, but the picker has already
                    // been launched.
                    val analytics = obj.labelProvider
                    analytics?.trackEvent(
                        "Monthly billing page button clicked",
                        hashMap
                    )
                }
            }
            14 -> {
                val obj = target as SearchableFragment
                // An empty query is passed to search.
                obj.search("")
            }
            15 -> {
                val obj = target as DailyDashboardFragment
                // The listener lives in a static companion field; when it is null the click does
                // nothing. The call passes "daily", action 2 and the fragment's vsLabel.
                val listener = DailyDashboardFragment.companion
                listener?.onItemAction("daily", 2, obj.vsLabel)
            }
            16 -> {
                val obj = target as NewDashboardActivity
                // i is the index handed to the month picker. It stays 0 unless the monthly parsing
                // below succeeds.
                var i = 0
                if (obj.viewModel.period.equals("daily")) {
                    val selectedDate = obj.viewModel.selectedDate()
                    val yearArray = obj.yearOptions
                    // Daily period: a date picker opens on the selected date, and the size of the
                    // year options is its last argument (0 when yearOptions is null).
                    DatePickerBottomSheet.newInstance(
                        selectedDate,
                        "date_picker",
                        yearArray,
                        yearArray?.size ?: 0
                    ).show(
                        obj.getSupportFragmentManager(),
                        ""
                    )
                } else if (obj.viewModel.period.equals(
                        "monthly"
                    )
                ) {
                    // Monthly period: only the month fields of the selected date and today are
                    // compared. A match sets i to the zero-based current month, so "03" gives 2; a
                    // mismatch gives 12. A null or unparsable date throws, the exception is
                    // swallowed, and i stays 0.
                    try {
                        val selectedDate = obj.viewModel.selectedDate()
                        val date = SimpleDateFormat("yyyy-MM-dd").parse(selectedDate ?: "")
                        val simpleDateFormat = SimpleDateFormat("MM")
                        val selectedMonth = simpleDateFormat.format(date)
                        val currentMonth = simpleDateFormat.format(
                            Calendar.getInstance().time
                        )
                        if (selectedMonth == currentMonth) {
                            i = Integer.parseInt(currentMonth) - 1
                        } else {
                            i = 12
                        }
                    } catch (e: Exception) {
                    }
                    // The month picker gets an empty date and the index i. Any period other than
                    // daily or monthly opens no picker.
                    DatePickerBottomSheet.newInstance(
                        "",
                        "month_picker",
                        obj.yearOptions,
                        i
                    ).show(
                        obj.getSupportFragmentManager(),
                        ""
                    )
                }
            }
            17 -> {
                val obj = target as PropertyReviewFragment
                // The current rating goes into the sheet's arguments under selected_rating. The
                // sheet is shown in the child fragment manager, tagged with its canonical class
                // name.
                val selectedRating = obj.ratingFilter
                val newInstance = RatingFilterBottomSheet()
                // logger is a static field set on each click, so it points at the fragment that
                // most recently opened the sheet.
                RatingFilterBottomSheet.logger = obj
                val bundle = Bundle()
                bundle.putString("selected_rating", selectedRating)
                newInstance.arguments = bundle
                newInstance.show(
                    obj.childFragmentManager,
                    RatingFilterBottomSheet::class.java.canonicalName
                )
            }
            18 -> {
                val obj = target as ReviewRespondChoiceSheet
                // choiceListener is static. A null reviewId is sent as an empty string, and the
                // sheet is dismissed and the choice tracked even when no listener is set.
                val listener = ReviewRespondChoiceSheet.choiceListener
                if (listener != null) {
                    val issueId = obj.reviewId
                    listener.onFixIt(if (issueId == null) "" else issueId)
                }
                obj.dismiss()
                obj.trackChoice("fix_it")
            }
            19 -> (target as NoticeBottomSheet).dismiss()
            20 -> {
                val obj = target as OnBoardingActivity
                // The onboarding flag is saved before login starts. finish removes onboarding from
                // the back stack.
                PreferencesStore.PrefKey.IS_ONBOARD_SHOWN.setBoolean(true)
                obj.startActivity(Intent(obj, LoginActivity::class.java))
                obj.finish()
            }
            21 -> {
                val obj = target as MultiChoiceAdapter
                // The checkbox text is the option key. Checking adds it only if absent and
                // unchecking removes it only if present, so the list never holds duplicates.
                val checkBox: CheckBox = view as CheckBox
                if (checkBox.isChecked) {
                    if (!obj.selectedOptions.contains(
                            checkBox.text.toString()
                        )
                    ) {
                        obj.selectedOptions.add(checkBox.text.toString())
                    }
                } else if (obj.selectedOptions.contains(
                        checkBox.text.toString()
                    )
                ) {
                    obj.selectedOptions.remove(checkBox.text.toString())
                }
                // This runs only while an error message is showing. The listener is told true, the
                // error is cleared, and the whole adapter is rebound so the message disappears.
                if (!TextUtils.isEmpty(obj.errorMessage)) {
                    obj.selectionListener.onSelectionChanged(true)
                    obj.errorMessage = ""
                    obj.notifyDataSetChanged()
                }
            }
            22 -> {
                val obj = target as ConfirmActionSheet
                // The callback runs before the sheet is dismissed.
                obj.callback.onConfirmed()
                obj.dismiss()
            }
            23 -> {
                val obj = target as BookingDetailActivity
                // The comparison ignores case, and a null source counts as no match. When the
                // screen was opened from chat it simply closes; otherwise a BookingListItem is
                // built from the screen's fields with source booking_details and passed to
                // selectBooking.
                val openedFromChat: Boolean =
                    obj.source.equals("INITIATE_CHAT_ACTIVITY", true)
                if (openedFromChat) {
                    obj.finish()
                } else {
                    obj.selectBooking(
                        BookingListItem(
                            bookingId = obj.bookingId,
                            id = obj.id,
                            channelUrl = obj.channelUrl,
                            guestName = obj.guestName,
                            source = "booking_details"
                        )
                    )
                }
            }
            24 -> {
                val obj = target as RedPartnerHomeActivity
                if (view != null) {
                    // Blocks repeated taps for a short moment
                    view.isEnabled = false
                    view.postDelayed(ViewEnabler3(view, 4), 500)
                }
                // The event is sent with an empty property map.
                obj.analytics.trackEvent(
                    "chat homepage visited",
                    java.util.HashMap<String, Any>()
                )
                val chatIntent = Intent(obj, GuestChatActivity::class.java)
                val chatBundle = Bundle()
                // The home screen's filter items travel to the chat screen as a parcelable list
                // under FILTER_ITEM_ARRAY_LIST.
                chatBundle.putParcelableArrayList(
                    "FILTER_ITEM_ARRAY_LIST",
                    obj.filterItems
                )
                chatIntent.putExtras(chatBundle)
                obj.startActivity(chatIntent)
            }
            25 -> {
                val viewHolder =
                    target as ListItemAdapter.ItemViewHolder
                val adapterPosition =
                    viewHolder.bindingAdapterPosition
                // NO_POSITION means the holder is no longer bound to a position, for example after
                // removal or during a pending layout. Such a click is ignored.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    // The adapter that bound this holder is its enclosing adapter
                    val adapter = viewHolder.bindingAdapter as ListItemAdapter
                    val listener = adapter.itemClickListener
                    if (listener != null) {
                        // The item is looked up at click time, so it matches the adapter's current
                        // data at that position.
                        val item = adapter.getItem(adapterPosition)
                        listener.onItemClick(view, adapterPosition, item)
                    }
                }
            }
            26 -> (target as HostFragment<*, *>).handleBackClick()
            // Kinds 26 and 27 make the same call as the default branch.
            27 -> (target as HostFragment<*, *>).handleBackClick()
            28 -> {
                val fragment = target as ChannelTypeFragment
                // A null context means the fragment is not attached, and then nothing happens.
                if (fragment.context != null) {
                    if (MiscUtils.hasFeature("allow_super_group_channel") || MiscUtils.hasFeature(
                            "allow_broadcast_channel"
                        )
                    ) {
                        // The header context uses the module params' theme and the header
                        // attribute, so the chooser view is styled like the channel screen header.
                        val headerContext = ThemeContextHelper.wrap(
                            fragment.context,
                            (fragment.module as ChannelsScreenModule).params.themeResId(),
                            R.attr.sb_component_header
                        )
                        val selectChannelTypeView = SelectChannelTypeView(
                            headerContext,
                            null,
                            R.attr.sb_widget_select_channel_type
                        )
                        val allowSuperGroup = MiscUtils.hasFeature(
                            "allow_super_group_channel"
                        )
                        // Each of the super group and broadcast rows is visible only when its own
                        // feature flag is on.
                        selectChannelTypeView.binding.vgSuperGroup.visibility =
                            if (allowSuperGroup) View.VISIBLE else View.GONE
                        val allowBroadcast = MiscUtils.hasFeature(
                            "allow_broadcast_channel"
                        )
                        selectChannelTypeView.binding.vgBroadcast.visibility =
                            if (allowBroadcast) View.VISIBLE else View.GONE
                        val context: Context = fragment.requireContext()
                        // The dialog frame theme follows the kit's dark or light setting.
                        val dialogTheme: Int =
                            if (UiKitInitializer.isDarkTheme()) R.style.Widget_Sendbird_Dark_DialogView else R.style.Widget_Sendbird_DialogView
                        val dialogContext = ContextThemeWrapper(context, dialogTheme)
                        val dialogView = DialogView(dialogContext, null)
                        dialogView.setContentView(selectChannelTypeView)
                        val builder =
                            AlertDialog.Builder(context, R.style.Sendbird_Dialog)
                        builder.setView(dialogView)
                        val dialog = builder.create()
                        // Gravity and layout are applied after show(). The window then sits at the
                        // top, MATCH_PARENT wide (-1) and WRAP_CONTENT tall (-2).
                        dialog.show()
                        val window = dialog.window
                        if (window != null) {
                            window.setGravity(Gravity.TOP)
                            window.setLayout(-1, -2)
                        }
                        // Choosing an option is handled by CallbackDispatcher, which receives both
                        // the fragment and the dialog.
                        selectChannelTypeView.setOnItemClickListener(
                            CallbackDispatcher(
                                fragment,
                                dialog,
                                5
                            ) as com.sendbird.uikit.interfaces.OnItemClickListener<ChannelTypeOption>
                        )
                    } else if (fragment.isActive()) {
                        // With neither feature on and the fragment active, the chooser is skipped
                        // and channel creation starts straight away with the Normal type under
                        // KEY_SELECTED_CHANNEL_TYPE.
                        val type = ChannelTypeOption.Normal
                        val intent = Intent(
                            fragment.requireContext(),
                            CreateChannelActivity::class.java
                        )
                        intent.putExtra("KEY_SELECTED_CHANNEL_TYPE", type)
                        fragment.startActivity(intent)
                    }
                }
            }
            else -> (target as HostFragment<*, *>).handleBackClick()
        }
    }
}
