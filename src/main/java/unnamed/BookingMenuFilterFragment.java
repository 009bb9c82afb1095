/*
 * Shows a booking filter sheet with a date choice (today or a date range) and checkbox lists for
 * room type, payment type and booking source, each with an "all" checkbox. onCreate reads the
 * earlier filter and the booking sources from the arguments. onCreateView inflates and binds every
 * view. onViewCreated wires the click listeners and list layouts and restores the checkbox and
 * date state. populateViews builds the three CheckboxAdapters with selection lists taken from
 * selectedFilter and sets the translated texts, and updateApplyButtonText keeps the apply label in
 * step with the filter's applied count.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.format.DateFormat;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.google.gson.GsonBuilder;
import com.belmelio.grow.app.R;
import com.belmelio.grow.app.data.model.response.PropertyItem;
import com.belmelio.redpartner.data.model.request.BookingMenuFilter;
import com.belmelio.redpartner.data.model.response.FilterItem;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Every text lookup here goes through the translations map supplied by the base class, so a
 * missing key yields null text rather than an exception.
 */
public final class BookingMenuFilterFragment extends Hilt_BookingMenuFilterFragment {
   public static final int DEFAULT_INDEX = 0;
   public Function1<? super BookingMenuFilter, Unit> filterCallback;
   /**
    * Built in populateViews, together with the other two adapters, and left unset when their lists
    * cannot be built.
    */
   public CheckboxAdapter<FilterItem> paymentMethodAdapter;
   public CheckboxAdapter<FilterItem> bookingSourceAdapter;
   /**
    * Assigned only at the end of onCreateView, so getBinding returns null before the view exists.
    */
   public LayoutBindings binding;
   /**
    * Taken from the "booking-sources" argument; when null or empty, the whole booking source
    * section is hidden in populateViews.
    */
   public ArrayList<FilterItem> bookingSources;
   public CheckboxAdapter<FilterItem> roomTypeAdapter;
   /**
    * Cleared both in onDestroyView and in clearViewCache.
    */
   public Map<Integer, View> viewCache = new LinkedHashMap<>();
   /**
    * The default instance is replaced in onCreate by the argument value, which may be null, so
    * every read of this field checks for null first.
    */
   public BookingMenuFilter selectedFilter = new BookingMenuFilter();
   /**
    * Both dates start at the current time and are replaced in onViewCreated only when the stored
    * check-in strings parse into calendars.
    */
   public Calendar fromDate = Calendar.getInstance();
   public Calendar toDate = Calendar.getInstance();

   @Override
   public String[] getTranslationKeys() {
      // Keys handed to the base class; populateViews and updateDateRangeLabel read most of them
      // back from translations.
      return new String[]{"filter", "reset_filter", "checkin_date", "filter_apply", "lbl_today", "select_date_range", "date", "room_type", "all_room_type", "payment_type", "all_payment_types", "lbl_booking_source", "all_booking_sources", "db_prepaid", "db_pay_at_hotel", "apply_filter_label"};
   }

   /**
    * Rewrites the apply button from the "apply_filter_label" template by replacing its "#" marker.
    * With a template "Apply #" and 3 applied filters the button reads "Apply (3)".
    */
   public final void updateApplyButtonText() {
      BookingMenuFilter filter = selectedFilter;
      if (filter != null) {
         int appliedFilterCount = filter.getAppliedFilterCount();
         // Any non-zero count, from getAppliedFilterCount on the filter model, is shown in
         // parentheses in place of the marker.
         if (appliedFilterCount != 0) {
            Button button = getBinding().primaryButton;
            String label = translations.get("apply_filter_label");
            button.setText(label != null ? StringsKt.replace(label, "#", "(" + appliedFilterCount + ")", false) : null);
         } else if (getBinding().thirdCheckBox.isChecked() && getBinding().secondCheckBox.isChecked()) {
            Button button = getBinding().primaryButton;
            String label = translations.get("apply_filter_label");
            button.setText(label != null ? StringsKt.replace(label, "#", "", false) : null);
         }
      }
   }

   @Override
   public void populateViews() {
      // The selected property is stored in SharedPreferences as JSON under
      // "PREF_SELECTED_PROPERTY" and parsed with Gson into a PropertyItem.
      SharedPreferences preferences = PreferencesStore.prefs;
      PropertyItem property;
      if (preferences.contains("PREF_SELECTED_PROPERTY")) {
         SharedPreferences storedPreferences = PreferencesStore.prefs;
         String json = storedPreferences != null ? storedPreferences.getString("PREF_SELECTED_PROPERTY", null) : null;
         property = new GsonBuilder().create().fromJson(json, PropertyItem.class);
      } else {
         property = null;
      }

      // A property without a room type list only hides the room type title (see the else branch
      // below).
      ArrayList roomTypes = property != null ? property.getPropertyRoomTypes() : null;
      if (roomTypes != null) {
         SharedPreferences preferences1 = PreferencesStore.prefs;
         PropertyItem property1;
         // Reads and parses the same preference a second time to get the list handed to the
         // adapter.
         if (preferences1.contains("PREF_SELECTED_PROPERTY")) {
            SharedPreferences storedPreferences = PreferencesStore.prefs;
            String json = storedPreferences != null ? storedPreferences.getString("PREF_SELECTED_PROPERTY", null) : null;
            property1 = new GsonBuilder().create().fromJson(json, PropertyItem.class);
         } else {
            property1 = null;
         }

         ArrayList propertyRoomTypes;
         if (property1 != null) {
            propertyRoomTypes = property1.getPropertyRoomTypes();
         } else {
            propertyRoomTypes = null;
         }

         // Copies the room types into a new list, which becomes the adapter's item list.
         ArrayList roomTypeItems = new ArrayList<>(propertyRoomTypes);
         if (!roomTypeItems.isEmpty()) {
            BookingMenuFilter filter = selectedFilter;
            ArrayList<FilterItem> selectedRoomTypeList;
            Integer selectedCount;
            if (filter != null && (selectedRoomTypeList = filter.getSelectedRoomTypeList()) != null) {
               selectedCount = selectedRoomTypeList.size();
            } else {
               selectedCount = null;
            }

            // Clears the "all room types" flag when only some types are selected; for example, 2
            // selected out of 5 room types sets it to false, while 5 out of 5 leaves it unchanged.
            if (selectedCount != null && selectedCount.intValue() > 0) {
               BookingMenuFilter filter1 = selectedFilter;
               ArrayList<FilterItem> selectedRoomTypeList1;
               Integer selectedCount1;
               if (filter1 != null && (selectedRoomTypeList1 = filter1.getSelectedRoomTypeList()) != null) {
                  selectedCount1 = selectedRoomTypeList1.size();
               } else {
                  selectedCount1 = null;
               }

               if (selectedCount1.intValue() < roomTypeItems.size()) {
                  BookingMenuFilter filter2 = selectedFilter;
                  if (filter2 != null) {
                     filter2.setAllRoomTypeSelected(false);
                  }
               }
            }

            BookingMenuFilter filter1 = selectedFilter;
            ArrayList selectedRoomTypes;
            // The adapter gets the filter's own selection list when there is one, or a fresh empty
            // list otherwise.
            if (filter1 == null || (selectedRoomTypes = filter1.getSelectedRoomTypeList()) == null) {
               selectedRoomTypes = new ArrayList<>();
            }

            roomTypeAdapter = new CheckboxAdapter<>(roomTypeItems, selectedRoomTypes);
            getBinding().thirdList.setAdapter(roomTypeAdapter);
            // The observer is attached after the adapter is set on the list, so it reacts to user
            // changes rather than to the initial binding.
            roomTypeAdapter.onSelectionChanged = new RoomTypeListObserver(this);
         } else {
            // An empty room type list hides the section title, its "all" checkbox and the divider
            // below it.
            getBinding().labelText.setVisibility(View.GONE);
            getBinding().thirdCheckBox.setVisibility(View.GONE);
            getBinding().firstDivider.setVisibility(View.GONE);
         }
      } else {
         getBinding().labelText.setVisibility(View.GONE);
      }

      // The payment types are a fixed pair with ids "0" (pay at hotel) and "1" (prepaid); the
      // English text is used only when the translation is missing.
      ArrayList paymentTypes = new ArrayList<>();
      String payAtHotelLabel = translations.get("db_pay_at_hotel");
      String payAtHotel = payAtHotelLabel == null ? "Pay at Hotel" : payAtHotelLabel;
      paymentTypes.add(new FilterItem("0", payAtHotel, ""));
      String prepaidLabel = translations.get("db_prepaid");
      String prepaid = prepaidLabel == null ? "Prepaid" : prepaidLabel;
      paymentTypes.add(new FilterItem("1", prepaid, ""));

      BookingMenuFilter filter = selectedFilter;
      ArrayList<FilterItem> selectedPaymentTypeList;
      Integer selectedCount;
      if (filter != null && (selectedPaymentTypeList = filter.getSelectedPaymentTypeList()) != null) {
         selectedCount = selectedPaymentTypeList.size();
      } else {
         selectedCount = null;
      }

      // With exactly two payment items, one selected type clears the "all payment types" flag and
      // two selected leave it as it was.
      if (selectedCount != null && selectedCount.intValue() > 0) {
         BookingMenuFilter filter1 = selectedFilter;
         ArrayList<FilterItem> selectedPaymentTypeList1;
         Integer selectedCount1;
         if (filter1 != null && (selectedPaymentTypeList1 = filter1.getSelectedPaymentTypeList()) != null) {
            selectedCount1 = selectedPaymentTypeList1.size();
         } else {
            selectedCount1 = null;
         }

         if (selectedCount1.intValue() < paymentTypes.size()) {
            BookingMenuFilter filter2 = selectedFilter;
            if (filter2 != null) {
               filter2.setAllPaymentTypeSelected(false);
            }
         }
      }

      BookingMenuFilter filter1 = selectedFilter;
      ArrayList selectedPaymentTypes;
      // As with room types, the adapter gets the filter's payment list or a fresh empty list.
      if (filter1 == null || (selectedPaymentTypes = filter1.getSelectedPaymentTypeList()) == null) {
         selectedPaymentTypes = new ArrayList<>();
      }

      paymentMethodAdapter = new CheckboxAdapter<>(paymentTypes, selectedPaymentTypes);
      getBinding().secondList.setAdapter(paymentMethodAdapter);
      paymentMethodAdapter.onSelectionChanged = new PaymentMethodSelectionObserver(this);

      // Booking sources come only from the fragment arguments, not from the stored property.
      ArrayList<FilterItem> sources = bookingSources;
      if (sources != null && !sources.isEmpty()) {
         // The adapter gets a copy of bookingSources as its item list, while the selection list is
         // the filter's own when present.
         ArrayList sourceItems = new ArrayList<>(bookingSources);
         BookingMenuFilter filter2 = selectedFilter;
         ArrayList selectedBookingSources;
         if (filter2 == null || (selectedBookingSources = filter2.getSelectedBookingSourceList()) == null) {
            selectedBookingSources = new ArrayList<>();
         }

         bookingSourceAdapter = new CheckboxAdapter<>(sourceItems, selectedBookingSources);
         getBinding().itemList.setAdapter(bookingSourceAdapter);
         bookingSourceAdapter.onSelectionChanged = new BookingSourceSelectListener(this);
      } else {
         // Without sources, the "all" checkbox, the section title and the second divider are
         // hidden.
         getBinding().firstCheckBox.setVisibility(View.GONE);
         getBinding().titleText.setVisibility(View.GONE);
         getBinding().secondDivider.setVisibility(View.GONE);
      }

      getBinding().footerText.setText(translations.get("filter"));
      Button button = getBinding().primaryButton;
      String applyLabel = translations.get("apply_filter_label");
      // Starts the apply button without a count; updateApplyButtonText at the end of this method
      // may then put the count in.
      button.setText(applyLabel != null ? StringsKt.replace(applyLabel, "#", "", false) : null);
      getBinding().secondaryButton.setText(translations.get("reset_filter"));
      getBinding().secondRadioButton.setText(translations.get("lbl_today"));
      getBinding().firstRadioButton.setText(translations.get("select_date_range"));
      getBinding().subtitleText.setText(translations.get("date"));
      getBinding().subtitleText.setText(translations.get("date"));
      getBinding().labelText.setText(translations.get("room_type"));
      getBinding().helperText.setText(translations.get("payment_type"));
      getBinding().titleText.setText(translations.get("lbl_booking_source"));
      getBinding().thirdCheckBox.setText(translations.get("all_room_type"));
      getBinding().secondCheckBox.setText(translations.get("all_payment_types"));
      getBinding().firstCheckBox.setText(translations.get("all_booking_sources"));
      // When "today" is not checked, the range label is drawn from fromDate and toDate, which also
      // switches the radio buttons to the range choice.
      if (!getBinding().secondRadioButton.isChecked()) {
         updateDateRangeLabel();
      }

      updateApplyButtonText();
   }

   /**
    * Builds a two-line radio label: the translated "select_date_range" text, a line break, then
    * the start as "dd MMM" and the end as "dd MMMM yyyy" joined by "-". The second line gets a
    * smaller size and a semibold typeface through spans.
    */
   public final void updateDateRangeLabel() {
      Calendar fromCalendar = fromDate;
      String fromText = DateFormat.format("dd MMM", fromCalendar.getTime()).toString();
      Calendar toCalendar = toDate;
      String range = fromText + "-" + DateFormat.format("dd MMMM yyyy", toCalendar.getTime()).toString();
      String text = translations.get("select_date_range") + "\n" + range;
      RadioButton button = getBinding().firstRadioButton;
      Context context = requireContext();
      // The random value fetched here is not used in the rest of the method.
      SecureRandom random = CurrencyParser.random;
      SpannableString spannable = new SpannableString(text);
      // The date range after the line break is shown smaller and in semibold
      if (StringsKt.contains(text, "\n", false)) {
         // The size span runs from the line break to the end of the text. If the translated first
         // line is 17 characters, the break sits at index 17 and the span covers index 17 to the
         // text length.
         int dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.font_12);
         spannable.setSpan(new AbsoluteSizeSpan(dimensionPixelSize), StringsKt.indexOf(text, "\n", 0, false), text.length(), 0);
         // Style 1 is Typeface.BOLD, applied on top of the semibold font resource.
         Typeface typeface = Typeface.create(ResourcesCompat.getFont(context, R.font.manrope_semibold), 1);
         // The typeface span is added only on API level 28 and above; on older versions the second
         // line still gets the smaller size but keeps the button's typeface.
         if (Build.VERSION.SDK_INT >= 28) {
            spannable.setSpan(new CustomTypefaceSpan(typeface), StringsKt.indexOf(text, "\n", 0, false), text.length(), 0);
         }
      }

      button.setText(spannable);
      // The two radio buttons are kept exclusive by hand: drawing the range label always checks
      // the range button and unchecks "today".
      getBinding().secondRadioButton.setChecked(false);
      getBinding().firstRadioButton.setChecked(true);
      updateApplyButtonText();
   }

   /**
    * Lowercases each name with Locale.ROOT and then turns spaces into underscores, so "Walk In"
    * becomes "walk_in"; a null name stays null.
    */
   public final List<FilterItem> lowercaseAndUnderscoreNames(List<FilterItem> items) {
      ArrayList<FilterItem> result = new ArrayList<>(CollectionSliceKt.sizeOrDefault(items, 10));
      for (FilterItem item : items) {
         String name = item.getName();
         String replaced = null;
         String lowered;
         if (name != null) {
            lowered = name.toLowerCase(Locale.ROOT);
         } else {
            lowered = null;
         }

         // Each item is changed in place, so the caller's objects also carry the new names; the
         // returned list holds those same objects.
         item.setName(lowered);
         String loweredName = item.getName();
         if (loweredName != null) {
            replaced = StringsKt.replace(loweredName, " ", "_", false);
         }

         item.setName(replaced);
         result.add(item);
      }

      return result;
   }

   /**
    * Returns the binding field as is, so it is null if called before onCreateView has assigned it.
    */
   public final LayoutBindings getBinding() {
      return binding;
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      Bundle arguments = getArguments();
      // getParcelable returns null when the key is missing, so a missing argument leaves
      // selectedFilter null and none of the saved selections are restored.
      selectedFilter = arguments != null ? (BookingMenuFilter) arguments.getParcelable("selected-filters") : null;
      Bundle arguments1 = getArguments();
      // Booking sources arrive as a parcelable list under "booking-sources"; a null here hides the
      // booking source section.
      bookingSources = arguments1 != null ? arguments1.getParcelableArrayList("booking-sources") : null;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
      // The layout is inflated without attaching it to the container, because the returned view is
      // attached by the framework.
      View view = inflater.inflate(R.layout.fragment_booking_menu_filter, container, false);
      // id always holds the view id being looked up, so when a lookup fails, the exception below
      // names exactly that view.
      int id = R.id.allBookingSourceRB;
      AppCompatCheckBox allBookingSourceBox = (AppCompatCheckBox) ViewBindings.findChildViewById(view, R.id.allBookingSourceRB);
      if (allBookingSourceBox != null) {
         id = R.id.allPaymentTypeRB;
         AppCompatCheckBox allPaymentTypeBox = (AppCompatCheckBox) ViewBindings.findChildViewById(view, R.id.allPaymentTypeRB);
         if (allPaymentTypeBox != null) {
            id = R.id.allRoomTypeRB;
            AppCompatCheckBox allRoomTypeBox = (AppCompatCheckBox) ViewBindings.findChildViewById(view, R.id.allRoomTypeRB);
            if (allRoomTypeBox != null) {
               id = R.id.applyBtn;
               AppCompatButton applyButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.applyBtn);
               if (applyButton != null) {
                  id = R.id.bookingSourceRV;
                  RecyclerView bookingSourceList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.bookingSourceRV);
                  if (bookingSourceList != null) {
                     id = R.id.bookingSourceTV;
                     MaterialTextView bookingSourceText = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.bookingSourceTV);
                     if (bookingSourceText != null) {
                        id = R.id.closeIB;
                        AppCompatImageButton closeImageButton = (AppCompatImageButton) ViewBindings.findChildViewById(view, R.id.closeIB);
                        if (closeImageButton != null) {
                           id = R.id.dateTitleTV;
                           MaterialTextView dateTitle = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.dateTitleTV);
                           if (dateTitle != null) {
                              id = R.id.decoratorLine1;
                              View decoratorLine1 = ViewBindings.findChildViewById(view, R.id.decoratorLine1);
                              if (decoratorLine1 != null) {
                                 id = R.id.decoratorLine2;
                                 View decoratorLine2 = ViewBindings.findChildViewById(view, R.id.decoratorLine2);
                                 if (decoratorLine2 != null) {
                                    id = R.id.decoratorLine3;
                                    View decoratorLine3 = ViewBindings.findChildViewById(view, R.id.decoratorLine3);
                                    if (decoratorLine3 != null) {
                                       id = R.id.decoratorLine4;
                                       View decoratorLine4 = ViewBindings.findChildViewById(view, R.id.decoratorLine4);
                                       if (decoratorLine4 != null) {
                                          id = R.id.decoratorLine5;
                                          View decoratorLine5 = ViewBindings.findChildViewById(view, R.id.decoratorLine5);
                                          if (decoratorLine5 != null) {
                                             id = R.id.paymentTypeRV;
                                             RecyclerView paymentTypeList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.paymentTypeRV);
                                             if (paymentTypeList != null) {
                                                id = R.id.paymentTypeTV;
                                                MaterialTextView paymentTypeTitle = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.paymentTypeTV);
                                                if (paymentTypeTitle != null) {
                                                   id = R.id.resetFilterBtn;
                                                   AppCompatButton resetButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.resetFilterBtn);
                                                   if (resetButton != null) {
                                                      id = R.id.roomTypeRV;
                                                      RecyclerView roomTypeList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.roomTypeRV);
                                                      if (roomTypeList != null) {
                                                         id = R.id.roomTypeTV;
                                                         MaterialTextView roomTypeTitle = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.roomTypeTV);
                                                         if (roomTypeTitle != null) {
                                                            id = R.id.selectDateRB;
                                                            AppCompatRadioButton selectDateButton = (AppCompatRadioButton) ViewBindings.findChildViewById(view, R.id.selectDateRB);
                                                            if (selectDateButton != null) {
                                                               id = R.id.titleTV;
                                                               MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.titleTV);
                                                               if (title != null) {
                                                                  id = R.id.todayRB;
                                                                  AppCompatRadioButton todayButton = (AppCompatRadioButton) ViewBindings.findChildViewById(view, R.id.todayRB);
                                                                  if (todayButton != null) {
                                                                     // From how the fields are used in this file:
                                                                     // thirdList, secondList and itemList hold the room
                                                                     // type, payment type and booking source lists;
                                                                     // thirdCheckBox, secondCheckBox and firstCheckBox
                                                                     // are the matching "all" boxes; secondRadioButton is
                                                                     // "today" and firstRadioButton is the date range.
                                                                     binding = new LayoutBindings((NestedScrollView) view,
                                                                           allBookingSourceBox, allPaymentTypeBox, allRoomTypeBox, applyButton, bookingSourceList, bookingSourceText,
                                                                           closeImageButton, dateTitle, decoratorLine1, decoratorLine2, decoratorLine3,
                                                                           decoratorLine4, decoratorLine5, paymentTypeList, paymentTypeTitle, resetButton,
                                                                           roomTypeList, roomTypeTitle, selectDateButton, title,
                                                                           todayButton);
                                                                     // The NestedScrollView root becomes the fragment's
                                                                     // view.
                                                                     NestedScrollView root = getBinding().bottomSheet;
                                                                     return root;
                                                                  }
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup returned null. For example, a layout without closeIB stops the
      // chain at that step, and the message names the closeIB resource.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // The cache is emptied as soon as the view is gone, so no views from the old hierarchy are
      // kept.
      viewCache.clear();
   }

   @Override
   public void onViewCreated(View view, Bundle bundle) {
      super.onViewCreated(view, bundle);
      ImageButton closeButton = getBinding().closeButton;
      // Each listener receives this fragment and an int; the same listener class is reused with 0
      // for a button and with 1 for an "all" checkbox.
      closeButton.setOnClickListener(new ActionClickListener2(this, 0));
      getBinding().primaryButton.setOnClickListener(new FilterClickListener(this, 0));
      getBinding().secondaryButton.setOnClickListener(new BookingMenuClickListener(this, 0));
      getBinding().secondRadioButton.setOnClickListener(new ViewClickHandler(this, 25));
      getBinding().firstRadioButton.setOnClickListener(new ClickListener(this, 27));
      getBinding().thirdCheckBox.setOnClickListener(new ActionClickListener2(this, 1));
      getBinding().secondCheckBox.setOnClickListener(new FilterClickListener(this, 1));
      getBinding().firstCheckBox.setOnClickListener(new BookingMenuClickListener(this, 1));
      RecyclerView roomTypeList = getBinding().thirdList;
      // All three lists use vertical linear layouts.
      roomTypeList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
      RecyclerView paymentTypeList = getBinding().secondList;
      paymentTypeList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
      RecyclerView bookingSourceList = getBinding().itemList;
      bookingSourceList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

      BookingMenuFilter filter = selectedFilter;
      // Restores the three "all" checkboxes from the flags on the filter; populateViews may have
      // cleared the room type and payment flags when only some items were selected.
      if (filter != null && filter.getAllRoomTypeSelected()) {
         getBinding().thirdCheckBox.setChecked(true);
      }

      BookingMenuFilter filter1 = selectedFilter;
      if (filter1 != null && filter1.getAllPaymentTypeSelected()) {
         getBinding().secondCheckBox.setChecked(true);
      }

      BookingMenuFilter filter2 = selectedFilter;
      if (filter2 != null && filter2.getAllBookingSourceSelected()) {
         // When all booking sources are selected, the filter's list of individual sources is
         // emptied, so only the "all" checkbox carries that choice.
         getBinding().firstCheckBox.setChecked(true);
         BookingMenuFilter filter3 = selectedFilter;
         if (filter3 != null) {
            ArrayList<FilterItem> selectedBookingSourceList = filter3.getSelectedBookingSourceList();
            if (selectedBookingSourceList != null) {
               selectedBookingSourceList.clear();
            }
         }
      }

      BookingMenuFilter filter3 = selectedFilter;
      Calendar toCalendar = null;
      // A stored start date replaces fromDate only if CalendarDatesKt.toCalendar parses it;
      // otherwise the current time stays.
      if ((filter3 != null ? filter3.getCheckInFrom() : null) != null) {
         BookingMenuFilter filter4 = selectedFilter;
         String checkInFrom;
         Calendar calendar;
         if (filter4 != null && (checkInFrom = filter4.getCheckInFrom()) != null) {
            calendar = CalendarDatesKt.toCalendar(checkInFrom, null);
         } else {
            calendar = null;
         }

         if (calendar != null) {
            fromDate = calendar;
         }
      }

      BookingMenuFilter filter4 = selectedFilter;
      // The end date is restored the same way into toDate.
      if ((filter4 != null ? filter4.getCheckInTo() : null) != null) {
         BookingMenuFilter filter5 = selectedFilter;
         String checkInTo;
         Calendar calendar;
         if (filter5 != null && (checkInTo = filter5.getCheckInTo()) != null) {
            calendar = CalendarDatesKt.toCalendar(checkInTo, null);
         } else {
            calendar = null;
         }

         if (calendar != null) {
            toDate = calendar;
         }
      }

      // Without both stored dates, "today" is selected instead of a date range
      BookingMenuFilter filter5 = selectedFilter;
      BookingMenuFilter filter6 = selectedFilter;
      // This branch runs only when at least one stored date is missing; it then finds that date
      // unparsable.
      if ((filter5 != null ? filter5.getCheckInFrom() : null) == null
            || (filter6 != null ? filter6.getCheckInTo() : null) == null) {
         BookingMenuFilter filter7 = selectedFilter;
         String checkInFrom;
         boolean fromValid = filter7 != null && (checkInFrom = filter7.getCheckInFrom()) != null && CalendarDatesKt.toCalendar(checkInFrom, null) != null;
         if (!fromValid) {
            // Checks "today" and returns early, so the range label is not drawn and fromDate and
            // toDate keep whatever values were restored above.
            getBinding().secondRadioButton.setChecked(true);
            return;
         }

         boolean toValid = false;
         BookingMenuFilter filter8 = selectedFilter;
         if (filter8 != null) {
            String checkInTo = filter8.getCheckInTo();
            if (checkInTo != null && CalendarDatesKt.toCalendar(checkInTo, null) != null) {
               toValid = true;
            }
         }

         if (!toValid) {
            // The same fallback applies when only the end date is missing or unparsable.
            getBinding().secondRadioButton.setChecked(true);
            return;
         }
      }

      // Both strings are parsed again so the fields and the label are set from one consistent
      // pair.
      BookingMenuFilter filter7 = selectedFilter;
      String checkInFrom;
      Calendar fromCalendar;
      if (filter7 != null && (checkInFrom = filter7.getCheckInFrom()) != null) {
         fromCalendar = CalendarDatesKt.toCalendar(checkInFrom, null);
      } else {
         fromCalendar = null;
      }

      BookingMenuFilter filter8 = selectedFilter;
      if (filter8 != null) {
         String checkInTo = filter8.getCheckInTo();
         if (checkInTo != null) {
            toCalendar = CalendarDatesKt.toCalendar(checkInTo, null);
         }
      }

      // Only when both calendars exist are the fields set and the range label drawn; drawing the
      // label also checks the range radio and updates the apply button.
      if (fromCalendar != null && toCalendar != null) {
         fromDate = fromCalendar;
         toDate = toCalendar;
         updateDateRangeLabel();
      }
   }

   @Override
   public void clearViewCache() {
      // Empties the same cache that onDestroyView clears.
      viewCache.clear();
   }
}
