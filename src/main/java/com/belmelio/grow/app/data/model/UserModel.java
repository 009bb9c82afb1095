/*
 * Holds the user's profile, session token and default property settings, filled by Gson from the
 * JSON keys named in the annotations and passed between Android components as a Parcelable.
 * writeToParcel and Creator.createFromParcel must stay in step: eighteen strings in one fixed
 * order, then a presence flag and the room type list, then a presence flag and the roles value.
 * Adding, removing or reordering a field on one side without the other shifts every later read.
 * getPropertyModel repackages the default property fields as a PropertyItem. The mask constructor
 * nulls any chosen subset of fields, and the no-argument constructor uses it to null all of them.
 */
package com.belmelio.grow.app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.belmelio.grow.app.data.model.response.PropertyItem;
import com.belmelio.redpartner.data.model.response.FilterItem;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UserModel implements Parcelable {
   @SerializedName("user_id")
   private final String userId;
   @SerializedName("gender")
   private final String gender;
   @SerializedName("phone")
   private final String phone;
   @SerializedName("dob")
   private final String dob;
   @SerializedName("name")
   private final String name;
   @SerializedName("default_prop_id")
   private final String defaultPropId;
   @SerializedName("default_prop_code")
   private final String defaultPropCode;
   @SerializedName("default_prop_name")
   private final String defaultPropName;
   @SerializedName("default_prop_number")
   private final String defaultPropNumber;
   @SerializedName("email")
   private final String email;
   @SerializedName("token")
   private final String token;
   @SerializedName("currency_symbol")
   private final String currencySymbol;
   @SerializedName("currency")
   private final String currency;
   /**
    * This field and the next two are read from the single-letter JSON keys a, b and c, so a
    * response must use exactly those keys to fill them.
    */
   @SerializedName("a")
   private final String zendeskUrl;
   @SerializedName("b")
   private final String applicationId;
   @SerializedName("c")
   private final String clientId;
   @SerializedName("property_country")
   private final String defaultPropertyCountry;
   @SerializedName("default_prop_address")
   private final String defaultPropertyAddress;
   /**
    * Can be null. The parcel records null apart from an empty list, so the two stay distinct after
    * a round trip.
    */
   @SerializedName("property_room_types")
   private final ArrayList<FilterItem> propertyRoomTypes;
   /**
    * Boxed, so it can be null. The parcel writes a flag before the value so that null survives the
    * round trip.
    */
   @SerializedName("user_roles")
   private final Integer userRoles;
   /**
    * Android finds this static field by name to rebuild a UserModel from a Parcel. The nested
    * Creator does the work.
    */
   public static final android.os.Parcelable.Creator<UserModel> CREATOR = (android.os.Parcelable.Creator)(new UserModel.Creator());

   public final String getUserId() {
      return this.userId;
   }

   public final String getGender() {
      return this.gender;
   }

   public final String getPhone() {
      return this.phone;
   }

   public final String getDob() {
      return this.dob;
   }

   public final String getName() {
      return this.name;
   }

   public final String getDefaultPropId() {
      return this.defaultPropId;
   }

   public final String getDefaultPropCode() {
      return this.defaultPropCode;
   }

   public final String getDefaultPropName() {
      return this.defaultPropName;
   }

   public final String getDefaultPropNumber() {
      return this.defaultPropNumber;
   }

   public final String getEmail() {
      return this.email;
   }

   public final String getToken() {
      return this.token;
   }

   public final String getCurrencySymbol() {
      return this.currencySymbol;
   }

   public final String getCurrency() {
      return this.currency;
   }

   public final String getZendeskUrl() {
      return this.zendeskUrl;
   }

   public final String getApplicationId() {
      return this.applicationId;
   }

   public final String getClientId() {
      return this.clientId;
   }

   public final String getDefaultPropertyCountry() {
      return this.defaultPropertyCountry;
   }

   public final String getDefaultPropertyAddress() {
      return this.defaultPropertyAddress;
   }

   /**
    * Returns the stored list itself. Changes a caller makes to it are seen by this model and by
    * later parcel writes.
    */
   public final ArrayList<FilterItem> getPropertyRoomTypes() {
      return this.propertyRoomTypes;
   }

   public final Integer getUserRoles() {
      return this.userRoles;
   }

   public UserModel(String userId, String gender, String phone, String dob, String name, String defaultPropId, String defaultPropCode, String defaultPropName, String defaultPropNumber, String email, String token, String currencySymbol, String currency, String zendeskUrl, String applicationId, String clientId, String defaultPropertyCountry, String defaultPropertyAddress, ArrayList<FilterItem> propertyRoomTypes, Integer userRoles) {
      super();
      this.userId = userId;
      this.gender = gender;
      this.phone = phone;
      this.dob = dob;
      this.name = name;
      this.defaultPropId = defaultPropId;
      this.defaultPropCode = defaultPropCode;
      this.defaultPropName = defaultPropName;
      this.defaultPropNumber = defaultPropNumber;
      this.email = email;
      this.token = token;
      this.currencySymbol = currencySymbol;
      this.currency = currency;
      this.zendeskUrl = zendeskUrl;
      this.applicationId = applicationId;
      this.clientId = clientId;
      this.defaultPropertyCountry = defaultPropertyCountry;
      this.defaultPropertyAddress = defaultPropertyAddress;
      this.propertyRoomTypes = propertyRoomTypes;
      this.userRoles = userRoles;
   }

   // Each bit set in mask replaces the matching argument with null.
   public UserModel(String userId, String gender, String phone, String dob, String name, String defaultPropId, String defaultPropCode, String defaultPropName, String defaultPropNumber, String email, String token, String currencySymbol, String currency, String zendeskUrl, String applicationId, String clientId, String defaultPropertyCountry, String defaultPropertyAddress, ArrayList<FilterItem> propertyRoomTypes, Integer userRoles, int mask, DefaultConstructorMarker marker) {
      // Bit k, worth 2 to the power k, stands for the k-th argument counting from zero. For
      // example, mask 6 (2 + 4) nulls gender and phone and keeps the other eighteen arguments. The
      // marker is never read.
      this((mask & 1) != 0 ? null : userId,
            (mask & 2) != 0 ? null : gender,
            (mask & 4) != 0 ? null : phone,
            (mask & 8) != 0 ? null : dob,
            (mask & 16) != 0 ? null : name,
            (mask & 32) != 0 ? null : defaultPropId,
            (mask & 64) != 0 ? null : defaultPropCode,
            (mask & 128) != 0 ? null : defaultPropName,
            (mask & 256) != 0 ? null : defaultPropNumber,
            (mask & 512) != 0 ? null : email,
            (mask & 1024) != 0 ? null : token,
            (mask & 2048) != 0 ? null : currencySymbol,
            (mask & 4096) != 0 ? null : currency,
            (mask & 8192) != 0 ? null : zendeskUrl,
            (mask & 16384) != 0 ? null : applicationId,
            (mask & 32768) != 0 ? null : clientId,
            (mask & 65536) != 0 ? null : defaultPropertyCountry,
            (mask & 131072) != 0 ? null : defaultPropertyAddress,
            (mask & 262144) != 0 ? null : propertyRoomTypes,
            (mask & 524288) != 0 ? null : userRoles);
   }

   public UserModel() {
      // 1048575 is 2^20 − 1, which sets the low twenty bits, one for each argument, so every field
      // ends up null. Gson can use a no-argument constructor like this one to make the instance
      // before it fills the fields.
      this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 1048575, null);
   }

   public final PropertyItem getPropertyModel() {
      // Builds the PropertyItem from the user's phone and the default property fields.
      // defaultPropNumber, the user fields and the token are not passed.
      return new PropertyItem(this.defaultPropCode, this.currencySymbol, this.currency, this.defaultPropId, this.defaultPropName, this.defaultPropertyCountry, this.defaultPropertyAddress, this.phone, this.propertyRoomTypes);
   }

   @Override
   public String toString() {
      // Prints fifteen fields. defaultPropNumber, the property country, the property address, the
      // room types and the roles are left out.
      return "UserModel(userId=" + this.userId + ", gender=" + this.gender + ", phone=" + this.phone + ", dob=" + this.dob + ", name=" + this.name + ", defaultPropId=" + this.defaultPropId + ", defaultPropCode=" + this.defaultPropCode + ", defaultPropName=" + this.defaultPropName + ", email=" + this.email + ", token=" + this.token + ", currencySymbol=" + this.currencySymbol + ", currency=" + this.currency + ", zendeskUrl=" + this.zendeskUrl + ", applicationId=" + this.applicationId + ", clientId=" + this.clientId + ')';
   }

   @Override
   public int describeContents() {
      // Returns 0 because the parcel carries no special objects such as file descriptors.
      return 0;
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      // The eighteen strings go out in this order, and createFromParcel reads them back in the
      // same order.
      out.writeString(this.userId);
      out.writeString(this.gender);
      out.writeString(this.phone);
      out.writeString(this.dob);
      out.writeString(this.name);
      out.writeString(this.defaultPropId);
      out.writeString(this.defaultPropCode);
      out.writeString(this.defaultPropName);
      out.writeString(this.defaultPropNumber);
      out.writeString(this.email);
      out.writeString(this.token);
      out.writeString(this.currencySymbol);
      out.writeString(this.currency);
      out.writeString(this.zendeskUrl);
      out.writeString(this.applicationId);
      out.writeString(this.clientId);
      out.writeString(this.defaultPropertyCountry);
      out.writeString(this.defaultPropertyAddress);
      ArrayList<FilterItem> roomTypes = this.propertyRoomTypes;
      // Writes flag 0 for a null list. Otherwise it writes flag 1, then the size, then each item.
      // An empty list writes 1 then 0, so it is told apart from null.
      if (roomTypes == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeInt(roomTypes.size());
         Iterator<FilterItem> iterator = roomTypes.iterator();

         while(iterator.hasNext()) {
            FilterItem item = iterator.next();
            // Each element writes itself with the same flags, so every element must be non-null.
            item.writeToParcel(out, flags);
         }
      }

      // Same scheme as the list: 0 for null, or 1 followed by the unboxed value.
      Integer roles = this.userRoles;
      if (roles == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeInt(roles);
      }

   }

   /**
    * Reads the parcel in exactly the order writeToParcel wrote it and passes the values to the
    * full constructor.
    */
   public static final class Creator implements android.os.Parcelable.Creator<UserModel> {
      @Override
      public final UserModel createFromParcel(Parcel parcel) {
         String userId = parcel.readString();
         String gender = parcel.readString();
         String phone = parcel.readString();
         String dob = parcel.readString();
         String name = parcel.readString();
         String defaultPropId = parcel.readString();
         String defaultPropCode = parcel.readString();
         String defaultPropName = parcel.readString();
         String defaultPropNumber = parcel.readString();
         String email = parcel.readString();
         String token = parcel.readString();
         String currencySymbol = parcel.readString();
         String currency = parcel.readString();
         String zendeskUrl = parcel.readString();
         String applicationId = parcel.readString();
         String clientId = parcel.readString();
         String defaultPropertyCountry = parcel.readString();
         String defaultPropertyAddress = parcel.readString();
         ArrayList<FilterItem> propertyRoomTypes = null;
         // A zero flag means the list was null and no size follows, so propertyRoomTypes stays
         // null.
         if (parcel.readInt() != 0) {
            int size = parcel.readInt();
            ArrayList<FilterItem> list = new ArrayList<>(size);

            // A size of 0 gives an empty list rather than null. A size of 3 reads three
            // FilterItems one after another from the parcel.
            for (int index = 0; index != size; ++index) {
               list.add(FilterItem.CREATOR.createFromParcel(parcel));
            }

            propertyRoomTypes = list;
         }

         Integer userRoles;
         // Mirrors the roles write: a zero flag gives null, and anything else means the next int
         // is the value.
         if (parcel.readInt() == 0) {
            userRoles = null;
         } else {
            userRoles = parcel.readInt();
         }

         return new UserModel(userId, gender, phone, dob, name, defaultPropId, defaultPropCode, defaultPropName, defaultPropNumber, email, token, currencySymbol, currency, zendeskUrl, applicationId, clientId, defaultPropertyCountry, defaultPropertyAddress, propertyRoomTypes, userRoles);
      }

      @Override
      public final UserModel[] newArray(int size) {
         return new UserModel[size];
      }
   }
}
