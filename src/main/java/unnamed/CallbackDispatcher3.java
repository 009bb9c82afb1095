/*
 * Routes each LiveData emission to one of many observer branches, chosen by the integer given at
 * construction, each acting on the object stored as the target. Many branches take a Resource
 * value and change UI state for its Loading, Success or Error subtype, filling a profile, revenue,
 * dialog or onboarding screen on success. Other branches react to a label map, a title string, a
 * Boolean flag, a user, a search result list or a channel by refreshing, reloading or passing the
 * value on to the target. Between calls the instance holds only its two final fields; all other
 * state is read from or written to the target. The target and the emitted value must have the
 * types the chosen branch casts to, or the first emission throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.textview.MaterialTextView;
import com.belmelio.grow.app.R;
import com.belmelio.grow.app.data.model.response.DashboardDetailData;
import com.belmelio.grow.app.data.model.response.DashboardDetailModel;
import com.belmelio.grow.app.data.model.response.GrossNetResponse;
import com.belmelio.grow.app.data.model.response.OnBoardingScreen;
import com.belmelio.grow.app.data.model.response.PaymentSummary;
import com.belmelio.grow.app.data.model.response.PicInfo;
import com.belmelio.grow.app.data.model.response.PropertyProfileResponse;
import com.belmelio.grow.app.data.model.response.Revenue;
import com.belmelio.grow.app.data.model.response.RevenueGraph;
import com.belmelio.grow.app.data.model.response.RoomDetailsRevenue;
import com.belmelio.grow.app.data.model.response.SourceTypes;
import com.belmelio.grow.app.data.model.response.StaticContentResponse;
import com.belmelio.grow.app.ui.dashboard.ProfileActivity;
import com.belmelio.grow.app.ui.newdashboard.viewmodels.NewDashboardSharedVm;
import com.belmelio.grow.app.ui.onboarding.OnBoardingActivity;
import com.belmelio.grow.app.databinding.ActivityOnBoardingBinding;
import com.belmelio.grow.app.ui.onboarding.OnBoardingPagerAdapter;
import com.sendbird.uikit.widgets.StatusFrameView;
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Implements the raw Observer type, so onChanged receives a plain Object and each branch casts it.
 * One class can therefore serve many LiveData sources by carrying a selector instead of needing a
 * separate observer class for each source.
 */
public final class CallbackDispatcher3 implements Observer {

    // Selects which observer logic onChanged runs for the target.
    public final int caseId;
    /**
     * Object the selected branch acts on. Each branch casts it to the type it expects, so a target
     * that does not match the caseId throws ClassCastException as soon as the first value arrives.
     */
    public final Object target;

    /**
     * Both fields are set once here and never change, so one instance always runs the same branch
     * against the same target. A caseId not listed in onChanged falls to the default branch.
     */
    public CallbackDispatcher3(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    /**
     * Called by LiveData with each new value. Depending on the branch, obj is cast to a HashMap, a
     * Resource, a String, a Boolean, a List, a user or a channel, so the LiveData this instance
     * observes must emit the type its caseId expects.
     */
    @Override
    public final void onChanged(Object obj) {
        // Shared fallback text. Case 2 uses it as the dialog action when no localized action
        // string exists, and case 5 passes it to the line chart when the no_data_available label
        // is missing.
        String emptyText = "";
        // Starting join-date text for case 1. It stays the displayed value when the profile
        // carries no join date, because parsing a dash fails and is only logged.
        String joinDateText = "-";
        // Every case ends in a return or a throw, so no branch falls through into the next one.
        switch (this.caseId) {
            case 0:
                BaseFragment2 baseFragment2 = (BaseFragment2) this.target;
                HashMap hashMap = (HashMap) obj;
                Intrinsics.checkNotNullParameter(baseFragment2, "this$0");
                // Clearing before putAll replaces the whole label map. Keys that are absent from
                // the new emission therefore do not survive from an earlier one, and loadData then
                // runs against only the fresh labels.
                baseFragment2.labelMap.clear();
                baseFragment2.labelMap.putAll(hashMap);
                baseFragment2.loadData();
                return;
            case 1:
                ProfileActivity profileActivity = (ProfileActivity) this.target;
                Resource resource = (Resource) obj;
                Intrinsics.checkNotNullParameter(profileActivity, "this$0");
                // A Loading value skips to setLoading(false) at the end of this case. Success
                // fills the profile screen, Error hides loading and shows the message, and any
                // other Resource subtype returns without doing anything.
                if (!(resource instanceof Resource.Loading)) {
                    if (resource instanceof Resource.Success) {
                        profileActivity.hideLoading();
                        // Any snackbar still shown from an earlier failure is dismissed once data
                        // arrives; a null field means none is showing.
                        BaseTransientBottomBar baseTransientBottomBar = profileActivity.snackBar;
                        if (baseTransientBottomBar != null) {
                            baseTransientBottomBar.dismiss();
                        }
                        PropertyProfileResponse propertyProfileResponse = (PropertyProfileResponse) ((Resource.Success) resource).data;
                        // The response is stored on the activity before the views are filled, so
                        // other activity code can read the latest profile.
                        profileActivity.profileResponse = propertyProfileResponse;
                        profileActivity.getBinding().propertyNameText.setText(propertyProfileResponse.getPropertyName());
                        profileActivity.getBinding().addressText.setText(propertyProfileResponse.getAddress());
                        profileActivity.getBinding().ownerNameText.setText(propertyProfileResponse.getOwnerName());
                        profileActivity.getBinding().phoneText.setText(propertyProfileResponse.getPhoneNo());
                        profileActivity.getBinding().emailText.setText(propertyProfileResponse.getEmail());
                        TextView picNameView = profileActivity.getBinding().picNameText;
                        // The three PIC fields come from an optional nested object. A missing
                        // object and a missing single value both display as a dash, so the views
                        // never receive null from this path.
                        PicInfo picInfo = propertyProfileResponse.getPicInfo();
                        String picName = picInfo != null ? picInfo.getPicName() : null;
                        if (picName == null) {
                            picName = "-";
                        }
                        picNameView.setText(picName);
                        TextView picPhoneView = profileActivity.getBinding().picPhoneText;
                        PicInfo picInfo2 = propertyProfileResponse.getPicInfo();
                        String picPhone = picInfo2 != null ? picInfo2.getPicPhone() : null;
                        if (picPhone == null) {
                            picPhone = "-";
                        }
                        picPhoneView.setText(picPhone);
                        TextView picEmailView = profileActivity.getBinding().picEmailText;
                        PicInfo picInfo3 = propertyProfileResponse.getPicInfo();
                        String picEmail = picInfo3 != null ? picInfo3.getPicEmail() : null;
                        if (picEmail == null) {
                            picEmail = "-";
                        }
                        picEmailView.setText(picEmail);
                        // Bank name, account name and account number fall back to a dash in the
                        // same way. Property name, address, owner name, phone, email and contract
                        // number are set exactly as returned.
                        TextView bankNameView = profileActivity.getBinding().bankNameText;
                        String bankName = propertyProfileResponse.getBankName();
                        if (bankName == null) {
                            bankName = "-";
                        }
                        bankNameView.setText(bankName);
                        TextView accountNameView = profileActivity.getBinding().accountNameText;
                        String accountName = propertyProfileResponse.getAccountName();
                        if (accountName == null) {
                            accountName = "-";
                        }
                        accountNameView.setText(accountName);
                        TextView accountNumberView = profileActivity.getBinding().accountNumberText;
                        String accountNumber = propertyProfileResponse.getAccountNumber();
                        if (accountNumber == null) {
                            accountNumber = "-";
                        }
                        accountNumberView.setText(accountNumber);
                        TextView joinDateView = profileActivity.getBinding().joinDateText;
                        // Without a server join date, joinDateText keeps its dash. The parse below
                        // then throws, the exception is logged, and the dash is shown.
                        String joinDate = propertyProfileResponse.getJoinDate();
                        if (joinDate != null) {
                            joinDateText = joinDate;
                        }
                        // Converts the year-month-day server form into day/month/year. For
                        // example, a year Y, month M and day D arrive as Y-M-D and are shown as
                        // D/M/Y. Both formatters use the default locale.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                        try {
                            // SimpleDateFormat.parse throws ParseException on text it cannot read.
                            // The catch then leaves joinDateText as the raw server string or the
                            // dash, and only a successful parse replaces it with the reformatted
                            // date.
                            Date parse = simpleDateFormat.parse(joinDateText);
                            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
                            if (parse != null) {
                                joinDateText = simpleDateFormat2.format(parse);
                            }
                        } catch (Exception e) {
                            ErrorLogger.log(e);
                        }
                        joinDateView.setText(joinDateText);
                        profileActivity.getBinding().contractNoText.setText(propertyProfileResponse.getContractNo());
                        // Html.fromHtml(String, int) exists from API 24. Flag 0 is the legacy
                        // mode, which matches what the one-argument call below does on older
                        // devices.
                        if (Build.VERSION.SDK_INT >= 24) {
                            // Builds an anchor whose href is the agreement value and whose visible
                            // text is the label under pp_file_pdf. The field shows that label as
                            // link text instead of the raw address.
                            profileActivity.getBinding().agreementText.setText(Html.fromHtml("<a  href=\"" + propertyProfileResponse.getAgreement() + "\">" + ((String) profileActivity.labels.get("pp_file_pdf")) + "</a>", 0));
                            return;
                        }
                        profileActivity.getBinding().agreementText.setText(Html.fromHtml("<a href=\"" + propertyProfileResponse.getAgreement() + "\">" + ((String) profileActivity.labels.get("pp_file_pdf")) + "</a>"));
                        return;
                    } else if (resource instanceof Resource.Error) {
                        // On Error the loading state is hidden first, then the exception message
                        // is shown. A null message leaves the screen with no error display.
                        profileActivity.hideLoading();
                        String message = ((Resource.Error) resource).exception.getMessage();
                        if (message != null) {
                            profileActivity.showError(message);
                            return;
                        }
                        return;
                    } else {
                        return;
                    }
                }
                profileActivity.setLoading(false);
                return;
            case 2:
                // Uses the same Resource dispatch as case 1. Loading calls setLoading(false),
                // Success opens a confirmation dialog, and Error hides loading and shows the
                // message when one exists.
                SummaryFragment summaryFragment = (SummaryFragment) this.target;
                Resource resource2 = (Resource) obj;
                Intrinsics.checkNotNullParameter(summaryFragment, "this$0");
                if (!(resource2 instanceof Resource.Loading)) {
                    if (resource2 instanceof Resource.Success) {
                        summaryFragment.hideLoading();
                        BaseTransientBottomBar baseTransientBottomBar2 = summaryFragment.snackBar;
                        if (baseTransientBottomBar2 != null) {
                            baseTransientBottomBar2.dismiss();
                        }
                        // All three dialog texts come from the localized string map. Each missing
                        // key becomes an empty string before it is put into the Bundle.
                        String title = summaryFragment.localizedStrings.get("email_sent");
                        String subtitle = summaryFragment.localizedStrings.get("share_success_msg");
                        String action = summaryFragment.localizedStrings.get("ok");
                        AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
                        Bundle bundle = new Bundle();
                        if (title == null) {
                            title = "";
                        }
                        bundle.putString("title", title);
                        if (subtitle == null) {
                            subtitle = "";
                        }
                        bundle.putString("subtitle", subtitle);
                        if (action == null) {
                            action = "";
                        }
                        bundle.putString("action", action);
                        if (action != null) {
                            emptyText = action;
                        }
                        bundle.putString("action", emptyText);
                        bundle.putBoolean("isError", false);
                        alertDialogFragment.setArguments(bundle);
                        // The dialog receives its texts only through arguments.
                        // setCancelable(false) stops back presses and outside touches from
                        // dismissing it.
                        alertDialogFragment.setCancelable(false);
                        // Shown through the child fragment manager, so the dialog is attached to
                        // this fragment rather than the activity. The canonical class name serves
                        // as its tag.
                        alertDialogFragment.show(summaryFragment.getChildFragmentManager(), AlertDialogFragment.class.getCanonicalName());
                    } else if (resource2 instanceof Resource.Error) {
                        summaryFragment.hideLoading();
                        String message2 = ((Resource.Error) resource2).exception.getMessage();
                        if (message2 != null) {
                            summaryFragment.showError(message2);
                        }
                    }
                } else {
                    summaryFragment.setLoading(false);
                }
                return;
            case 3:
                PropertyPickerFragment propertyPickerFragment = (PropertyPickerFragment) this.target;
                HashMap hashMap2 = (HashMap) obj;
                Intrinsics.checkNotNullParameter(propertyPickerFragment, "this$0");
                // Uses the same replace-all pattern as case 0 for the picker's string cache.
                // Title, subtitle and retry button then take their texts from it; a missing key
                // passes null, which a TextView shows as empty.
                propertyPickerFragment.stringCache.clear();
                propertyPickerFragment.stringCache.putAll(hashMap2);
                ((MaterialTextView) propertyPickerFragment.getBinding().titleTV).setText(propertyPickerFragment.stringCache.get("db_change_property"));
                ((MaterialTextView) propertyPickerFragment.getBinding().subTitleTV).setText(propertyPickerFragment.stringCache.get("db_change_property_subtitle"));
                ((MaterialButton) propertyPickerFragment.getBinding().retryBtn).setText(propertyPickerFragment.stringCache.get("db_retry"));
                return;
            case 4:
                DailyDashboardFragment dailyDashboardFragment = (DailyDashboardFragment) this.target;
                String dashboardTitle = (String) obj;
                Intrinsics.checkNotNullParameter(dailyDashboardFragment, "this$0");
                // The title is written into the summary header.
                DailyDashboardBinding chatBinding = dailyDashboardFragment.viewBinding;
                // A null binding always ends in an exception. The helper reports the uninitialized
                // property, and if it ever returned, throw null would raise NullPointerException.
                // The same guard is repeated before every binding access in this class.
                if (chatBinding != null) {
                    chatBinding.summaryHeader.titleText.setText(dashboardTitle);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
            case 5:
                GrossRevenueFragment grossRevenueFragment = (GrossRevenueFragment) this.target;
                Resource resource3 = (Resource) obj;
                Intrinsics.checkNotNullParameter(grossRevenueFragment, "this$0");
                // Loading hides the error layout, keeps the content visible and starts the
                // swipe-refresh spinner, so existing figures stay on screen while new ones load.
                if (resource3 instanceof Resource.Loading) {
                    FragmentGrossRevenueBinding fragmentGrossRevenueBinding = grossRevenueFragment.fragmentGrossRevenueBinding;
                    if (fragmentGrossRevenueBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("fragmentGrossRevenueBinding");
                        throw null;
                    }
                    fragmentGrossRevenueBinding.errorLayout.setVisibility(View.GONE);
                    FragmentGrossRevenueBinding fragmentGrossRevenueBinding2 = grossRevenueFragment.fragmentGrossRevenueBinding;
                    if (fragmentGrossRevenueBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("fragmentGrossRevenueBinding");
                        throw null;
                    }
                    fragmentGrossRevenueBinding2.contentLayout.setVisibility(View.VISIBLE);
                    FragmentGrossRevenueBinding fragmentGrossRevenueBinding3 = grossRevenueFragment.fragmentGrossRevenueBinding;
                    if (fragmentGrossRevenueBinding3 != null) {
                        fragmentGrossRevenueBinding3.swipeRefresh.setRefreshing(true);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("fragmentGrossRevenueBinding");
                        throw null;
                    }
                } else if (resource3 instanceof Resource.Success) {
                    // Success first stops the spinner, hides the error layout and shows the
                    // content before any parsing. The layout is therefore reset even when the
                    // model or its data is null and the case returns early.
                    FragmentGrossRevenueBinding fragmentGrossRevenueBinding4 = grossRevenueFragment.fragmentGrossRevenueBinding;
                    if (fragmentGrossRevenueBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("fragmentGrossRevenueBinding");
                        throw null;
                    }
                    fragmentGrossRevenueBinding4.swipeRefresh.setRefreshing(false);
                    FragmentGrossRevenueBinding fragmentGrossRevenueBinding5 = grossRevenueFragment.fragmentGrossRevenueBinding;
                    if (fragmentGrossRevenueBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("fragmentGrossRevenueBinding");
                        throw null;
                    }
                    fragmentGrossRevenueBinding5.errorLayout.setVisibility(View.GONE);
                    FragmentGrossRevenueBinding fragmentGrossRevenueBinding6 = grossRevenueFragment.fragmentGrossRevenueBinding;
                    if (fragmentGrossRevenueBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("fragmentGrossRevenueBinding");
                        throw null;
                    }
                    fragmentGrossRevenueBinding6.contentLayout.setVisibility(View.VISIBLE);
                    DashboardDetailModel dashboardDetailModel = (DashboardDetailModel) ((Resource.Success) resource3).data;
                    if (dashboardDetailModel != null) {
                        DashboardDetailData data = dashboardDetailModel.getData();
                        if (data != null) {
                            List<GrossNetResponse> grossNetArray = data.getGrossNetArray();
                            // The first list element feeds the gross section, and an optional
                            // second element feeds the net section. An empty list hides the gross
                            // container and touches neither section.
                            if (!grossNetArray.isEmpty()) {
                                FragmentGrossRevenueBinding fragmentGrossRevenueBinding7 = grossRevenueFragment.fragmentGrossRevenueBinding;
                                if (fragmentGrossRevenueBinding7 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("fragmentGrossRevenueBinding");
                                    throw null;
                                }
                                // Both bar containers are emptied at the start of each rendering,
                                // so views added by an earlier emission do not stay beside the new
                                // segments.
                                fragmentGrossRevenueBinding7.grossSection.currentBarContainer.removeAllViews();
                                FragmentGrossRevenueBinding fragmentGrossRevenueBinding8 = grossRevenueFragment.fragmentGrossRevenueBinding;
                                if (fragmentGrossRevenueBinding8 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("fragmentGrossRevenueBinding");
                                    throw null;
                                }
                                fragmentGrossRevenueBinding8.grossSection.potentialBarContainer.removeAllViews();
                                GrossNetResponse grossNetResponse = grossNetArray.get(0);
                                LabelUtils labelUtils = grossRevenueFragment.getLabelUtils();
                                String headerTitle = grossNetResponse.getHeaderTitle();
                                if (headerTitle == null) {
                                    headerTitle = "";
                                }
                                // The header title is a label key resolved through LabelUtils and
                                // observed with the view lifecycle owner, which removes the
                                // observer when the view is destroyed. A null title is looked up
                                // as an empty key.
                                labelUtils.getLabelLiveData(grossRevenueFragment, headerTitle).observe(grossRevenueFragment.getViewLifecycleOwner(), new PropertyObserver(grossRevenueFragment, 12));
                                FragmentGrossRevenueBinding fragmentGrossRevenueBinding9 = grossRevenueFragment.fragmentGrossRevenueBinding;
                                if (fragmentGrossRevenueBinding9 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("fragmentGrossRevenueBinding");
                                    throw null;
                                }
                                TextView textView = fragmentGrossRevenueBinding9.grossSection.grossTotalText;
                                String totalRevenue = grossNetResponse.getTotalRevenue();
                                if (totalRevenue == null) {
                                    totalRevenue = "-";
                                }
                                textView.setText(totalRevenue);
                                Double changePercentage = grossNetResponse.getChangePercentage();
                                // A null change percentage counts as zero. A zero change shows a
                                // black dash instead of a signed percentage and sets no comparison
                                // text.
                                double doubleValue = changePercentage != null ? changePercentage.doubleValue() : 0.0d;
                                if (doubleValue != 0.0d) {
                                    FragmentGrossRevenueBinding fragmentGrossRevenueBinding10 = grossRevenueFragment.fragmentGrossRevenueBinding;
                                    if (fragmentGrossRevenueBinding10 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("fragmentGrossRevenueBinding");
                                        throw null;
                                    }
                                    TextView textView2 = fragmentGrossRevenueBinding10.grossSection.grossWowText;
                                    Intrinsics.checkNotNullExpressionValue(textView2, "fragmentGrossRevenueBind\u2026lGrossRevenueWowPercentTv");
                                    // Rounds to two decimals with an English locale so the decimal
                                    // separator is a dot, which Double.parseDouble needs. For
                                    // example, 3.14159 becomes "3.14" and then 3.14. A locale that
                                    // writes commas would make the parse throw
                                    // NumberFormatException.
                                    String grossPercentText = String.format(new Locale("en"), "%.2f", Arrays.copyOf(new Object[]{Double.valueOf(doubleValue)}, 1));
                                    Intrinsics.checkNotNullExpressionValue(grossPercentText, "format(locale, format, *args)");
                                    ViewTextHelper.setSignedPercent(textView2, Double.parseDouble(grossPercentText));
                                    FragmentGrossRevenueBinding fragmentGrossRevenueBinding11 = grossRevenueFragment.fragmentGrossRevenueBinding;
                                    if (fragmentGrossRevenueBinding11 != null) {
                                        // The comparison text is a space, the lbl_vs label, a
                                        // space and getComparisonLabel, joined by string
                                        // concatenation. A missing label or comparison therefore
                                        // appears as the word null.
                                        fragmentGrossRevenueBinding11.grossSection.grossVsText.setText(" " + grossRevenueFragment.labelMap.get("lbl_vs") + " " + grossRevenueFragment.getComparisonLabel());
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("fragmentGrossRevenueBinding");
                                        throw null;
                                    }
                                } else {
                                    FragmentGrossRevenueBinding fragmentGrossRevenueBinding12 = grossRevenueFragment.fragmentGrossRevenueBinding;
                                    if (fragmentGrossRevenueBinding12 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("fragmentGrossRevenueBinding");
                                        throw null;
                                    }
                                    fragmentGrossRevenueBinding12.grossSection.grossWowText.setText("-");
                                    FragmentGrossRevenueBinding fragmentGrossRevenueBinding13 = grossRevenueFragment.fragmentGrossRevenueBinding;
                                    if (fragmentGrossRevenueBinding13 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("fragmentGrossRevenueBinding");
                                        throw null;
                                    }
                                    fragmentGrossRevenueBinding13.grossSection.grossWowText.setTextColor(ContextCompat.getColor(grossRevenueFragment.requireContext(), R.color.black));
                                }
                                String type = grossRevenueFragment.getDateFilter().getType();
                                // The current and potential breakdown is drawn only when the date
                                // filter's type is non-null and passes
                                // CalendarFormatter.isValidDate. Otherwise the whole gross chart
                                // group is hidden.
                                boolean grossTypeValid = type != null && CalendarFormatter.isValidDate(type);
                                if (grossTypeValid) {
                                    // Missing current or potential amounts count as 0. A missing
                                    // total, however, leaves parseAmount3 null, and the check or
                                    // the unboxing on the next lines then throws.
                                    double parseAmount = grossNetResponse.getCurrentRevenue() != null ? CurrencyParser.parseAmount(grossNetResponse.getCurrentRevenue()) : 0.0d;
                                    double parseAmount2 = grossNetResponse.getPotentialRevenue() != null ? CurrencyParser.parseAmount(grossNetResponse.getPotentialRevenue()) : 0.0d;
                                    String totalRevenue2 = grossNetResponse.getTotalRevenue();
                                    Double parseAmount3 = totalRevenue2 != null ? CurrencyParser.parseAmount(totalRevenue2) : null;
                                    Intrinsics.checkNotNull(parseAmount3);
                                    double doubleValue2 = parseAmount3.doubleValue();
                                    String currentRevenue = grossNetResponse.getCurrentRevenue();
                                    String currentRevenueText = currentRevenue == null ? "-" : currentRevenue;
                                    // Each share is the part divided by the total, computed only
                                    // when the part is positive. For example, amounts of 300 and
                                    // 900 out of a total of 1200 give 0.25 and 0.75, while a zero
                                    // or negative part gives 0.
                                    double currentShare = parseAmount > 0.0d ? parseAmount / doubleValue2 : 0.0d;
                                    grossRevenueFragment.addGrossSegment("current", grossRevenueFragment.labelMap.get("oc_checked_in"), currentRevenueText, currentShare);
                                    String potentialRevenue = grossNetResponse.getPotentialRevenue();
                                    String potentialRevenueText = potentialRevenue == null ? "-" : potentialRevenue;
                                    double potentialShare = parseAmount2 > 0.0d ? parseAmount2 / doubleValue2 : 0.0d;
                                    // Segments are added current first, then potential. Each gets
                                    // its oc_checked_in or oc_pending_check_in label, the raw
                                    // server string with a dash fallback, and the share computed
                                    // above.
                                    grossRevenueFragment.addGrossSegment("potential", grossRevenueFragment.labelMap.get("oc_pending_check_in"), potentialRevenueText, potentialShare);
                                    FragmentGrossRevenueBinding fragmentGrossRevenueBinding14 = grossRevenueFragment.fragmentGrossRevenueBinding;
                                    if (fragmentGrossRevenueBinding14 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("fragmentGrossRevenueBinding");
                                        throw null;
                                    }
                                    View view = fragmentGrossRevenueBinding14.grossSection.grossProgressBar;
                                    Intrinsics.checkNotNullExpressionValue(view, "fragmentGrossRevenueBind\u2026alGrossRevenueProgressBar");
                                    // The progress bar is made visible only on this valid-type
                                    // path. The else branch hides the chart group instead.
                                    view.setVisibility(View.VISIBLE);
                                } else {
                                    FragmentGrossRevenueBinding fragmentGrossRevenueBinding15 = grossRevenueFragment.fragmentGrossRevenueBinding;
                                    if (fragmentGrossRevenueBinding15 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("fragmentGrossRevenueBinding");
                                        throw null;
                                    }
                                    fragmentGrossRevenueBinding15.grossSection.grossChartGroup.setVisibility(View.GONE);
                                }
                                // The net section repeats the gross logic on the second element.
                                // It is skipped entirely when the list has a single item, leaving
                                // the net views and the subtitle as they were.
                                if (grossNetArray.size() >= 2) {
                                    GrossNetResponse grossNetResponse2 = grossNetArray.get(1);
                                    LabelUtils labelUtils2 = grossRevenueFragment.getLabelUtils();
                                    String headerTitle2 = grossNetResponse2.getHeaderTitle();
                                    if (headerTitle2 == null) {
                                        headerTitle2 = "";
                                    }
                                    // Observes the net header label with a separate observer,
                                    // under the same view lifecycle owner as the gross header.
                                    labelUtils2.getLabelLiveData(grossRevenueFragment, headerTitle2).observe(grossRevenueFragment.getViewLifecycleOwner(), new ObserverDispatcher(grossRevenueFragment, 6));
                                    FragmentGrossRevenueBinding fragmentGrossRevenueBinding16 = grossRevenueFragment.fragmentGrossRevenueBinding;
                                    if (fragmentGrossRevenueBinding16 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("fragmentGrossRevenueBinding");
                                        throw null;
                                    }
                                    TextView textView3 = fragmentGrossRevenueBinding16.grossSection.netTotalText;
                                    String totalRevenue3 = grossNetResponse2.getTotalRevenue();
                                    if (totalRevenue3 == null) {
                                        totalRevenue3 = "-";
                                    }
                                    textView3.setText(totalRevenue3);
                                    Double changePercentage2 = grossNetResponse2.getChangePercentage();
                                    double doubleValue3 = changePercentage2 != null ? changePercentage2.doubleValue() : 0.0d;
                                    if (doubleValue3 != 0.0d) {
                                        FragmentGrossRevenueBinding fragmentGrossRevenueBinding17 = grossRevenueFragment.fragmentGrossRevenueBinding;
                                        if (fragmentGrossRevenueBinding17 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("fragmentGrossRevenueBinding");
                                            throw null;
                                        }
                                        TextView textView4 = fragmentGrossRevenueBinding17.grossSection.netWowText;
                                        Intrinsics.checkNotNullExpressionValue(textView4, "fragmentGrossRevenueBind\u2026talNetRevenueWowPercentTv");
                                        String netPercentText = String.format(new Locale("en"), "%.2f", Arrays.copyOf(new Object[]{Double.valueOf(doubleValue3)}, 1));
                                        Intrinsics.checkNotNullExpressionValue(netPercentText, "format(locale, format, *args)");
                                        ViewTextHelper.setSignedPercent(textView4, Double.parseDouble(netPercentText));
                                        FragmentGrossRevenueBinding fragmentGrossRevenueBinding18 = grossRevenueFragment.fragmentGrossRevenueBinding;
                                        if (fragmentGrossRevenueBinding18 != null) {
                                            fragmentGrossRevenueBinding18.grossSection.netVsText.setText(" " + grossRevenueFragment.labelMap.get("lbl_vs") + " " + grossRevenueFragment.getComparisonLabel());
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("fragmentGrossRevenueBinding");
                                            throw null;
                                        }
                                    } else {
                                        FragmentGrossRevenueBinding fragmentGrossRevenueBinding19 = grossRevenueFragment.fragmentGrossRevenueBinding;
                                        if (fragmentGrossRevenueBinding19 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("fragmentGrossRevenueBinding");
                                            throw null;
                                        }
                                        fragmentGrossRevenueBinding19.grossSection.netWowText.setText("-");
                                        FragmentGrossRevenueBinding fragmentGrossRevenueBinding20 = grossRevenueFragment.fragmentGrossRevenueBinding;
                                        if (fragmentGrossRevenueBinding20 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("fragmentGrossRevenueBinding");
                                            throw null;
                                        }
                                        fragmentGrossRevenueBinding20.grossSection.netWowText.setTextColor(ContextCompat.getColor(grossRevenueFragment.requireContext(), R.color.black));
                                    }
                                    String type2 = grossRevenueFragment.getDateFilter().getType();
                                    boolean netTypeValid = type2 != null && CalendarFormatter.isValidDate(type2);
                                    // Unlike the gross section, the net branch also picks the page
                                    // subtitle. It uses revenue_subtitle_today when the filter
                                    // type is valid and revenue_subtitle_other_days otherwise.
                                    if (netTypeValid) {
                                        FragmentGrossRevenueBinding fragmentGrossRevenueBinding21 = grossRevenueFragment.fragmentGrossRevenueBinding;
                                        if (fragmentGrossRevenueBinding21 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("fragmentGrossRevenueBinding");
                                            throw null;
                                        }
                                        fragmentGrossRevenueBinding21.subtitleText.setText(grossRevenueFragment.labelMap.get("revenue_subtitle_today"));
                                        double parseAmount4 = grossNetResponse2.getCurrentRevenue() != null ? CurrencyParser.parseAmount(grossNetResponse2.getCurrentRevenue()) : 0.0d;
                                        double parseAmount5 = grossNetResponse2.getPotentialRevenue() != null ? CurrencyParser.parseAmount(grossNetResponse2.getPotentialRevenue()) : 0.0d;
                                        String totalRevenue4 = grossNetResponse2.getTotalRevenue();
                                        Double parseAmount6 = totalRevenue4 != null ? CurrencyParser.parseAmount(totalRevenue4) : null;
                                        // As in the gross section, a null net total makes the
                                        // check or the unboxing throw, while missing current or
                                        // potential amounts count as 0.
                                        Intrinsics.checkNotNull(parseAmount6);
                                        double doubleValue4 = parseAmount6.doubleValue();
                                        String currentRevenue2 = grossNetResponse2.getCurrentRevenue();
                                        String netCurrentRevenueText = currentRevenue2 == null ? "-" : currentRevenue2;
                                        // Uses the same share rule as the gross bars. For example,
                                        // net amounts of 50 and 150 out of a total of 200 give
                                        // 0.25 and 0.75, and a non-positive part gives 0.
                                        double netCurrentShare = parseAmount4 > 0.0d ? parseAmount4 / doubleValue4 : 0.0d;
                                        grossRevenueFragment.addNetSegment("current", grossRevenueFragment.labelMap.get("oc_checked_in"), netCurrentRevenueText, netCurrentShare);
                                        String potentialRevenue2 = grossNetResponse2.getPotentialRevenue();
                                        String netPotentialRevenueText = potentialRevenue2 == null ? "-" : potentialRevenue2;
                                        double netPotentialShare = parseAmount5 > 0.0d ? parseAmount5 / doubleValue4 : 0.0d;
                                        grossRevenueFragment.addNetSegment("potential", grossRevenueFragment.labelMap.get("oc_pending_check_in"), netPotentialRevenueText, netPotentialShare);
                                        FragmentGrossRevenueBinding fragmentGrossRevenueBinding22 = grossRevenueFragment.fragmentGrossRevenueBinding;
                                        if (fragmentGrossRevenueBinding22 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("fragmentGrossRevenueBinding");
                                            throw null;
                                        }
                                        View view2 = fragmentGrossRevenueBinding22.grossSection.netProgressBar;
                                        Intrinsics.checkNotNullExpressionValue(view2, "fragmentGrossRevenueBind\u2026otalNetRevenueProgressBar");
                                        view2.setVisibility(View.VISIBLE);
                                    } else {
                                        FragmentGrossRevenueBinding fragmentGrossRevenueBinding23 = grossRevenueFragment.fragmentGrossRevenueBinding;
                                        if (fragmentGrossRevenueBinding23 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("fragmentGrossRevenueBinding");
                                            throw null;
                                        }
                                        fragmentGrossRevenueBinding23.subtitleText.setText(grossRevenueFragment.labelMap.get("revenue_subtitle_other_days"));
                                        FragmentGrossRevenueBinding fragmentGrossRevenueBinding24 = grossRevenueFragment.fragmentGrossRevenueBinding;
                                        if (fragmentGrossRevenueBinding24 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("fragmentGrossRevenueBinding");
                                            throw null;
                                        }
                                        // With an invalid or missing filter type the net chart
                                        // group is hidden, mirroring the gross branch.
                                        fragmentGrossRevenueBinding24.grossSection.netChartGroup.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                FragmentGrossRevenueBinding fragmentGrossRevenueBinding25 = grossRevenueFragment.fragmentGrossRevenueBinding;
                                if (fragmentGrossRevenueBinding25 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("fragmentGrossRevenueBinding");
                                    throw null;
                                }
                                // Only the gross container is hidden here. The source, room,
                                // payment and revenue sections below still render from the same
                                // data.
                                fragmentGrossRevenueBinding25.grossSection.grossContainer.setVisibility(View.GONE);
                            }
                            // Source types are processed whether or not the gross list was empty.
                            // On every success the icon is hidden, old bars are removed and a
                            // fresh vertical layout manager is installed.
                            List<SourceTypes> sourceType = data.getSourceType();
                            FragmentGrossRevenueBinding fragmentGrossRevenueBinding26 = grossRevenueFragment.fragmentGrossRevenueBinding;
                            if (fragmentGrossRevenueBinding26 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("fragmentGrossRevenueBinding");
                                throw null;
                            }
                            ((ImageView) fragmentGrossRevenueBinding26.sourceHeader.sourceIcon).setVisibility(View.GONE);
                            FragmentGrossRevenueBinding fragmentGrossRevenueBinding27 = grossRevenueFragment.fragmentGrossRevenueBinding;
                            if (fragmentGrossRevenueBinding27 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("fragmentGrossRevenueBinding");
                                throw null;
                            }
                            fragmentGrossRevenueBinding27.sourceBarContainer.removeAllViews();
                            FragmentGrossRevenueBinding fragmentGrossRevenueBinding28 = grossRevenueFragment.fragmentGrossRevenueBinding;
                            if (fragmentGrossRevenueBinding28 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("fragmentGrossRevenueBinding");
                                throw null;
                            }
                            fragmentGrossRevenueBinding28.sourceTypeList.setLayoutManager(new LinearLayoutManager(grossRevenueFragment.getActivity(), LinearLayoutManager.VERTICAL, false));
                            if (!sourceType.isEmpty()) {
                                Iterator<SourceTypes> it = sourceType.iterator();
                                // The first pass sums every non-null gross revenue across the
                                // sources; null entries add nothing.
                                double sourceTotal = 0.0d;
                                while (it.hasNext()) {
                                    String grossRevenue = it.next().getGrossRevenue();
                                    if (grossRevenue != null) {
                                        sourceTotal += CurrencyParser.parseAmount(grossRevenue);
                                    }
                                }
                                // Bars are built only for a positive total, which also keeps the
                                // division below from dividing by zero. A zero total leaves the
                                // bar container empty.
                                if (sourceTotal > 0.0d) {
                                    for (SourceTypes sourceTypes : sourceType) {
                                        View view3 = new View(grossRevenueFragment.getActivity());
                                        String grossRevenue2 = sourceTypes.getGrossRevenue();
                                        // Each source's weight is its amount divided by the total.
                                        // For example, amounts of 100 and 300 give weights 0.25
                                        // and 0.75. A null amount gets weight 0 and takes no
                                        // width.
                                        Float sourceShare = grossRevenue2 != null ? Float.valueOf(((float) CurrencyParser.parseAmount(grossRevenue2)) / ((float) sourceTotal)) : null;
                                        // Height -1 is MATCH_PARENT, so each bar fills the
                                        // container's height. Width 0 combined with the weight
                                        // lets the weights divide the width when the container
                                        // lays out horizontally.
                                        LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(0, -1, sourceShare != null ? sourceShare.floatValue() : 0.0f);
                                        if (!TextUtils.isEmpty(sourceTypes.getColorCode())) {
                                            // Color.parseColor throws IllegalArgumentException for
                                            // text it cannot read, so only non-empty codes are
                                            // parsed. An empty or null code leaves the bar without
                                            // a background color.
                                            view3.setBackgroundColor(Color.parseColor(sourceTypes.getColorCode()));
                                        }
                                        FragmentGrossRevenueBinding fragmentGrossRevenueBinding29 = grossRevenueFragment.fragmentGrossRevenueBinding;
                                        if (fragmentGrossRevenueBinding29 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("fragmentGrossRevenueBinding");
                                            throw null;
                                        }
                                        fragmentGrossRevenueBinding29.sourceBarContainer.addView(view3, layoutParams);
                                    }
                                }
                                // String.valueOf turns a missing label into the text null. A new
                                // adapter is set only when the source list is non-empty, so an
                                // empty list keeps whatever adapter the list had before.
                                String lastMonthLabel = String.valueOf(grossRevenueFragment.labelMap.get("from_last_month"));
                                String lastWeekLabel = String.valueOf(grossRevenueFragment.labelMap.get("from_last_week"));
                                String vsLabel = String.valueOf(grossRevenueFragment.labelMap.get("lbl_vs"));
                                String comparisonLabel = grossRevenueFragment.getComparisonLabel();
                                SourceTypeAdapter sourceTypeAdapter = new SourceTypeAdapter("daily", lastMonthLabel, lastWeekLabel, vsLabel, sourceType, comparisonLabel != null ? comparisonLabel : "");
                                FragmentGrossRevenueBinding fragmentGrossRevenueBinding30 = grossRevenueFragment.fragmentGrossRevenueBinding;
                                if (fragmentGrossRevenueBinding30 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("fragmentGrossRevenueBinding");
                                    throw null;
                                }
                                fragmentGrossRevenueBinding30.sourceTypeList.setAdapter(sourceTypeAdapter);
                            }
                            List<RoomDetailsRevenue> room_details_revenue = data.getRoom_details_revenue();
                            FragmentGrossRevenueBinding fragmentGrossRevenueBinding31 = grossRevenueFragment.fragmentGrossRevenueBinding;
                            if (fragmentGrossRevenueBinding31 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("fragmentGrossRevenueBinding");
                                throw null;
                            }
                            // The room details list gets a new adapter on every success, built
                            // directly from the server list.
                            fragmentGrossRevenueBinding31.roomDetailsList.setAdapter(new RoomDetailAdapter(room_details_revenue));
                            PaymentSummary payment_summary = data.getPayment_summary();
                            FragmentGrossRevenueBinding fragmentGrossRevenueBinding32 = grossRevenueFragment.fragmentGrossRevenueBinding;
                            if (fragmentGrossRevenueBinding32 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("fragmentGrossRevenueBinding");
                                throw null;
                            }
                            // Advance payment and pay-at-hotel amounts are shown as returned, with
                            // no dash fallback.
                            fragmentGrossRevenueBinding32.advancePaymentText.setText(payment_summary.getAdvance_payment());
                            FragmentGrossRevenueBinding fragmentGrossRevenueBinding33 = grossRevenueFragment.fragmentGrossRevenueBinding;
                            if (fragmentGrossRevenueBinding33 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("fragmentGrossRevenueBinding");
                                throw null;
                            }
                            fragmentGrossRevenueBinding33.payAtHotelText.setText(payment_summary.getPay_at_hotel());
                            Double prepaid_percent = payment_summary.getPrepaid_percent();
                            // A null prepaid percentage shows as 0.0%. String.valueOf on a double
                            // always prints a decimal part, so 40 appears as 40.0%.
                            double doubleValue5 = prepaid_percent != null ? prepaid_percent.doubleValue() : 0.0d;
                            FragmentGrossRevenueBinding fragmentGrossRevenueBinding34 = grossRevenueFragment.fragmentGrossRevenueBinding;
                            if (fragmentGrossRevenueBinding34 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("fragmentGrossRevenueBinding");
                                throw null;
                            }
                            fragmentGrossRevenueBinding34.prepaidPercentText.setText(String.valueOf(doubleValue5) + "%");
                            // The pie always gets exactly two entries, prepaid then pay-at-hotel,
                            // with 0 for a missing value. Their order matches the two colors set
                            // below.
                            ArrayList<PieEntry> arrayList = new ArrayList<>();
                            if (payment_summary.getPrepaid_percent() != null) {
                                arrayList.add(new PieEntry((float) payment_summary.getPrepaid_percent().doubleValue(), ""));
                            } else {
                                arrayList.add(new PieEntry(0.0f, ""));
                            }
                            if (payment_summary.getPah_percent() != null) {
                                arrayList.add(new PieEntry((float) payment_summary.getPah_percent().doubleValue(), ""));
                            } else {
                                arrayList.add(new PieEntry(0.0f, ""));
                            }
                            PieDataSet chartDataSet = new PieDataSet(arrayList, "");
                            Context context = grossRevenueFragment.getContext();
                            // Colors are green then yellow and are paired with the entries by
                            // position. Each color is null when the fragment has no context at
                            // that moment.
                            Integer greenColor = context != null ? Integer.valueOf(ContextCompat.getColor(context, R.color.green400)) : null;
                            Context context2 = grossRevenueFragment.getContext();
                            chartDataSet.setColors(Arrays.asList(new Integer[]{greenColor, context2 != null ? Integer.valueOf(ContextCompat.getColor(context2, R.color.yellow400)) : null}));
                            // Slices are drawn with no gap between them, a shift of 5 for a
                            // selected slice, and no icons. Values are displayed through
                            // PercentFormatter.
                            chartDataSet.setSliceSpace(0.0f);
                            chartDataSet.setSelectionShift(5.0f);
                            chartDataSet.setDrawIcons(false);
                            PieData chartData = new PieData(chartDataSet);
                            chartData.setValueFormatter(new PercentFormatter());
                            FragmentGrossRevenueBinding fragmentGrossRevenueBinding35 = grossRevenueFragment.fragmentGrossRevenueBinding;
                            if (fragmentGrossRevenueBinding35 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("fragmentGrossRevenueBinding");
                                throw null;
                            }
                            // The chart takes the new data here but redraws only after the
                            // invalidate call further down, which runs after both card listeners
                            // are set.
                            fragmentGrossRevenueBinding35.chart.setData(chartData);
                            FragmentGrossRevenueBinding fragmentGrossRevenueBinding36 = grossRevenueFragment.fragmentGrossRevenueBinding;
                            if (fragmentGrossRevenueBinding36 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("fragmentGrossRevenueBinding");
                                throw null;
                            }
                            // The prepaid card's listener gets the same percentage shown in the
                            // text. The pay-at-hotel card's listener gets the whole payment
                            // summary with selector 3.
                            fragmentGrossRevenueBinding36.prepaidCard.setOnClickListener(new ScaleClickListener(grossRevenueFragment, doubleValue5));
                            FragmentGrossRevenueBinding fragmentGrossRevenueBinding37 = grossRevenueFragment.fragmentGrossRevenueBinding;
                            if (fragmentGrossRevenueBinding37 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("fragmentGrossRevenueBinding");
                                throw null;
                            }
                            fragmentGrossRevenueBinding37.pahCard.setOnClickListener(new ClickActionListener(grossRevenueFragment, payment_summary, 3));
                            FragmentGrossRevenueBinding fragmentGrossRevenueBinding38 = grossRevenueFragment.fragmentGrossRevenueBinding;
                            if (fragmentGrossRevenueBinding38 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("fragmentGrossRevenueBinding");
                                throw null;
                            }
                            fragmentGrossRevenueBinding38.chart.invalidate();
                            Revenue revenue = data.getRevenue();
                            FragmentGrossRevenueBinding fragmentGrossRevenueBinding39 = grossRevenueFragment.fragmentGrossRevenueBinding;
                            if (fragmentGrossRevenueBinding39 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("fragmentGrossRevenueBinding");
                                throw null;
                            }
                            TextView textView5 = fragmentGrossRevenueBinding39.totalRevenueText;
                            // A missing total falls back to an empty string, unlike the dash used
                            // for the gross and net totals.
                            String total = revenue.getTotal();
                            if (total == null) {
                                total = "";
                            }
                            textView5.setText(total);
                            FragmentGrossRevenueBinding fragmentGrossRevenueBinding40 = grossRevenueFragment.fragmentGrossRevenueBinding;
                            if (fragmentGrossRevenueBinding40 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("fragmentGrossRevenueBinding");
                                throw null;
                            }
                            LineChart lineChart = fragmentGrossRevenueBinding40.lastWeekChart;
                            Intrinsics.checkNotNullExpressionValue(lineChart, "fragmentGrossRevenueBinding.lcLastWeek");
                            List<RevenueGraph> revenue_graph = data.getRevenue().getRevenue_graph();
                            // LineChartStyler receives the revenue graph points and the
                            // no_data_available label, or the still-empty emptyText when that
                            // label is missing.
                            String noDataText = grossRevenueFragment.labelMap.get("no_data_available");
                            if (noDataText != null) {
                                emptyText = noDataText;
                            }
                            LineChartStyler.styleLineChart(lineChart, revenue_graph, emptyText, null);
                            return;
                        }
                        return;
                    }
                    return;
                } else if (resource3 instanceof Resource.Error) {
                    // Error stops the spinner and replaces the content with the error layout. The
                    // message is only logged; no text is shown to the user here.
                    FragmentGrossRevenueBinding fragmentGrossRevenueBinding41 = grossRevenueFragment.fragmentGrossRevenueBinding;
                    if (fragmentGrossRevenueBinding41 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("fragmentGrossRevenueBinding");
                        throw null;
                    }
                    fragmentGrossRevenueBinding41.swipeRefresh.setRefreshing(false);
                    FragmentGrossRevenueBinding fragmentGrossRevenueBinding42 = grossRevenueFragment.fragmentGrossRevenueBinding;
                    if (fragmentGrossRevenueBinding42 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("fragmentGrossRevenueBinding");
                        throw null;
                    }
                    fragmentGrossRevenueBinding42.errorLayout.setVisibility(View.VISIBLE);
                    FragmentGrossRevenueBinding fragmentGrossRevenueBinding43 = grossRevenueFragment.fragmentGrossRevenueBinding;
                    if (fragmentGrossRevenueBinding43 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("fragmentGrossRevenueBinding");
                        throw null;
                    }
                    fragmentGrossRevenueBinding43.contentLayout.setVisibility(View.GONE);
                    String message3 = ((Resource.Error) resource3).exception.getMessage();
                    if (message3 != null) {
                        ErrorLogger.instance.error(message3, new Object[0]);
                        return;
                    }
                    return;
                } else {
                    return;
                }
            case 6:
                OnBoardingActivity onBoardingActivity = (OnBoardingActivity) this.target;
                Resource resource4 = (Resource) obj;
                Intrinsics.checkNotNullParameter(onBoardingActivity, "this$0");
                // Only Success acts in this case. Loading and Error return without changing the
                // screen.
                if (!(resource4 instanceof Resource.Loading)) {
                    if (resource4 instanceof Resource.Success) {
                        View contentView = onBoardingActivity.contentView;
                        if (contentView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("content");
                            throw null;
                        }
                        // The pre-draw listener is removed as soon as content arrives, whether or
                        // not the content list below can be used.
                        ViewTreeObserver viewTreeObserver = contentView.getViewTreeObserver();
                        ViewTreeObserver.OnPreDrawListener onPreDrawListener = onBoardingActivity.preDrawListener;
                        if (onPreDrawListener == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("onPreDrawListener");
                            throw null;
                        }
                        viewTreeObserver.removeOnPreDrawListener(onPreDrawListener);
                        Resource.Success success = (Resource.Success) resource4;
                        // Pages are built only for a non-null, non-empty content list. The list is
                        // placed in a new ArrayList before being handed to setScreens.
                        if (((StaticContentResponse) success.data).getStaticContents() != null
                                && ((StaticContentResponse) success.data).getStaticContents().size() > 0) {
                            onBoardingActivity.setScreens(new ArrayList<>(((StaticContentResponse) success.data).getStaticContents()));
                            ActivityOnBoardingBinding onBoardingBinding = onBoardingActivity.binding;
                            if (onBoardingBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ViewPager viewPager = onBoardingBinding.viewPager;
                            FragmentManager supportFragmentManager = onBoardingActivity.getSupportFragmentManager();
                            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                            ArrayList<OnBoardingScreen> onBoardingScreens = onBoardingActivity.getScreens();
                            if (onBoardingScreens == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("onBoardingScreens");
                                throw null;
                            }
                            // The pager adapter reads the screens back through getScreens and uses
                            // the activity's support fragment manager to hold the pages.
                            viewPager.setAdapter(new OnBoardingPagerAdapter(supportFragmentManager, onBoardingScreens));
                            ActivityOnBoardingBinding onBoardingBinding2 = onBoardingActivity.binding;
                            if (onBoardingBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            BaseDotsIndicator baseDotsIndicator = onBoardingBinding2.wormDotsIndicator;
                            ViewPager wrappedViewPager = onBoardingBinding2.viewPager;
                            Intrinsics.checkNotNullExpressionValue(wrappedViewPager, "binding.viewPager");
                            // The dots indicator is bound to the same pager after its adapter is
                            // set, so it matches the page count just installed.
                            baseDotsIndicator.setViewPager(wrappedViewPager);
                        }
                    } else {
                        boolean isErrorResource = resource4 instanceof Resource.Error;
                    }
                }
                return;
            case 7:
                DatePickerBottomSheet datePickerBottomSheet = (DatePickerBottomSheet) this.target;
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(datePickerBottomSheet, "this$0");
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                // Only true has an effect here; false is ignored. isError is set to false and
                // isEmpty to true on the shared view model before loadData starts.
                if (bool.booleanValue()) {
                    NewDashboardSharedVm newDashboardSharedVm = datePickerBottomSheet.sharedVm;
                    if (newDashboardSharedVm == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("newDashboardSharedVm");
                        throw null;
                    }
                    // Each flag is set only when its LiveData exists; setValue must be called on
                    // the main thread, where LiveData delivers this callback.
                    MutableLiveData<Boolean> mutableLiveData = newDashboardSharedVm.isError;
                    if (mutableLiveData != null) {
                        mutableLiveData.setValue(Boolean.FALSE);
                    }
                    NewDashboardSharedVm newDashboardSharedVm2 = datePickerBottomSheet.sharedVm;
                    if (newDashboardSharedVm2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("newDashboardSharedVm");
                        throw null;
                    }
                    MutableLiveData<Boolean> mutableLiveData2 = newDashboardSharedVm2.isEmpty;
                    if (mutableLiveData2 != null) {
                        mutableLiveData2.setValue(Boolean.TRUE);
                    }
                    datePickerBottomSheet.loadData();
                    return;
                }
                return;
            case 8:
                HostFragment flagSink = (FlagHost) this.target;
                Boolean bool2 = (Boolean) obj;
                Objects.requireNonNull(flagSink);
                // refresh runs only for true.
                if (bool2.booleanValue()) {
                    flagSink.refresh();
                    return;
                }
                return;
            case 9:
                HostFragment flagSink2 = (HostFragment) this.target;
                String menuValue = (String) obj;
                // refresh runs for every emitted string, whatever its content.
                flagSink2.refresh();
                return;
            case 10:
                ((SendbirdHeaderComponent) this.target).bindHeader((GroupChannel) obj);
                return;
            case 11:
                ((HeaderBinder) this.target).bindChannel((GroupChannel) obj);
                return;
            case 12:
                HostFragment baseFragment4 = (SearchResultHandler) this.target;
                List list = (List) obj;
                Objects.requireNonNull(baseFragment4);
                // Logs the result count before any UI change, so an empty result is also recorded.
                Analytics.debugFormat("++ search result size : %s", Integer.valueOf(list.size()));
                ChannelListComponent channelListComponent = (ChannelListComponent) baseFragment4.component;
                // Progress dialogs are dismissed on both branches. The status frame, if present,
                // is then reset to NONE before the list is updated.
                if (channelListComponent.progressDialog != null) {
                    ProgressDialogHelper.dismissAll();
                } else {
                    ProgressDialogHelper.dismissAll();
                }
                StatusFrameHelper statusFrameHelper = channelListComponent.statusHelper;
                StatusFrameView.Status status = StatusFrameView.Status.NONE;
                StatusFrameView statusFrameView = statusFrameHelper.statusFrameView;
                if (statusFrameView != null) {
                    statusFrameView.setStatus(status);
                }
                ChannelListAdapterHolder channelListAdapterHolder = channelListComponent.adapterHolder;
                Objects.requireNonNull(channelListAdapterHolder);
                Analytics.trace("++ ChannelListComponent::notifyDataSetChanged()");
                // The adapter is updated only while a RecyclerView is attached; otherwise the
                // items stay unchanged.
                if (channelListAdapterHolder.recyclerView != null) {
                    PagedItemAdapter channelListAdapter = channelListAdapterHolder.adapter;
                    List<BaseMessage> list2 = channelListAdapter.items;
                    // list2 is the adapter's own items list, so the diff must be calculated before
                    // clear. Clearing first would compare an empty list with the results. The true
                    // argument makes DiffUtil also detect moved items.
                    DiffUtil.DiffResult calculateDiff = DiffUtil.calculateDiff(new PagedItemAdapter.DiffCallback(list2, list), true);
                    channelListAdapter.items.clear();
                    channelListAdapter.items.addAll(list);
                    // Updates are dispatched after the items are replaced, so the adapter's
                    // notifications describe the contents it now holds.
                    calculateDiff.dispatchUpdatesTo(channelListAdapter);
                }
                // An empty result switches the status frame to EMPTY. A non-empty result leaves
                // the status at NONE, as set above.
                if (list.isEmpty()) {
                    StatusFrameHelper statusFrameHelper2 = channelListComponent.statusHelper;
                    StatusFrameView.Status status2 = StatusFrameView.Status.EMPTY;
                    StatusFrameView statusFrameView2 = statusFrameHelper2.statusFrameView;
                    if (statusFrameView2 != null) {
                        statusFrameView2.setStatus(status2);
                        return;
                    }
                    return;
                }
                return;
            case 13:
                ((GroupChannelHandler) this.target).onChannelChanged((GroupChannel) obj);
                return;
            case 14:
                ((MessageListFragment) this.target).onChannelUpdated((GroupChannel) obj);
                return;
            case 15:
                GroupChannelLoader channelLoader = (GroupChannelLoader) this.target;
                BaseChannel baseChannel = (BaseChannel) obj;
                // The value is cast to GroupChannel, so an emission of any other BaseChannel
                // subtype throws ClassCastException here.
                channelLoader.onChannelLoaded((GroupChannel) baseChannel);
                return;
            case 16:
                ToggleViewModel toggleViewModel = (ToggleViewModel) this.target;
                Boolean bool3 = (Boolean) obj;
                // Nothing happens unless the toggle is enabled. True shows a loading indicator
                // when a context is attached, through the holder's appearance handler if one is
                // set and otherwise through ProgressDialogHelper. False dismisses all dialogs on
                // both branches.
                if (toggleViewModel.isEnabled()) {
                    if (bool3.booleanValue()) {
                        // Without an attached context no indicator is shown, so requireContext is
                        // called only when getContext is non-null.
                        if (toggleViewModel.getContext() != null) {
                            ToggleHolder toggleHolder = (ToggleHolder) toggleViewModel.holder;
                            Context requireContext = toggleViewModel.requireContext();
                            Object appearance = toggleHolder.appearance;
                            if (appearance != null) {
                                ((LoadingDialogHandler) appearance).shouldShowLoadingDialog();
                                return;
                            } else {
                                ProgressDialogHelper.showDialog(requireContext);
                                return;
                            }
                        }
                        return;
                    } else if (((ToggleHolder) toggleViewModel.holder).appearance != null) {
                        ProgressDialogHelper.dismissAll();
                        return;
                    } else {
                        ProgressDialogHelper.dismissAll();
                        return;
                    }
                }
                return;
            case 17:
                OpenPollRequest openPollRequest = (OpenPollRequestFragment) this.target;
                Object baseModel2 = obj;
                // loadInitial3 runs on every emission, independent of the emitted value.
                openPollRequest.loadInitial3();
                return;
            case 18:
                HostFragment flagSink3 = (FlagViewModel) this.target;
                User2 baseModel22 = (User2) obj;
                Objects.requireNonNull(flagSink3);
                // refresh runs only when the emitted user's id equals the current chat user's id.
                // Because equals is called on the emitted id, that id must be non-null.
                if (baseModel22.userId.equals(SendbirdChat.getCurrentUser().getUserId())) {
                    flagSink3.refresh();
                    return;
                }
                return;
            case 19:
                ((ChannelRefresher) this.target).onChannelReceived((OpenChannel) obj);
                return;
            default:
                HostFragment flagSink4 = (FlagHandler) this.target;
                Boolean bool4 = (Boolean) obj;
                Objects.requireNonNull(flagSink4);
                // Default branch for every other caseId: refresh runs only for true.
                if (bool4.booleanValue()) {
                    flagSink4.refresh();
                    return;
                }
                return;
        }
    }
}
