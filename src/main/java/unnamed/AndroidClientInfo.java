/*
 * Immutable value object that carries twelve device and build attributes, such as SDK level,
 * model, hardware, locale and operator code, behind the generic AppConfig getters. Each AppConfig
 * getter returns one fixed field. equals compares field by field against any AppConfig through
 * those getters, and hashCode folds the same twelve fields in the same order, so two equal
 * instances of this class hash alike. Every field may be null, and a null field matches only null.
 */
package unnamed;

/**
 * Extending AppConfig lets callers that hold only the AppConfig type read these values under its
 * generic getter names.
 */
public final class AndroidClientInfo extends AppConfig {
   public final String applicationBuild;
   public final String country;
   public final String device;
   public final String fingerprint;
   public final String hardware;
   public final String locale;
   public final String manufacturer;
   public final String mccMnc;
   public final String model;
   public final String osBuild;
   public final String product;
   public final Integer sdkVersion;

   public AndroidClientInfo(Integer sdkVersion, String model, String hardware, String device, String product, String osBuild, String manufacturer, String fingerprint, String locale, String country, String mccMnc, String applicationBuild) {
      this.sdkVersion = sdkVersion;
      this.model = model;
      this.hardware = hardware;
      this.device = device;
      this.product = product;
      this.osBuild = osBuild;
      this.manufacturer = manufacturer;
      this.fingerprint = fingerprint;
      this.locale = locale;
      this.country = country;
      this.mccMnc = mccMnc;
      this.applicationBuild = applicationBuild;
   }

   /**
    * Each getter returns a field whose name differs from its own: getTitle gives fingerprint,
    * getQuantity sdkVersion, getSubtitle device, getName applicationBuild, getDescription locale,
    * getUrl osBuild, getLabel model, getCode product, getIconUrl country, getCategory hardware,
    * getColor mccMnc and getNote manufacturer; equals relies on this same pairing.
    */
   @Override
   public String getTitle() {
      return this.fingerprint;
   }

   @Override
   public Integer getQuantity() {
      return this.sdkVersion;
   }

   @Override
   public String getSubtitle() {
      return this.device;
   }

   @Override
   public String getName() {
      return this.applicationBuild;
   }

   @Override
   public String getDescription() {
      return this.locale;
   }

   @Override
   public String getUrl() {
      return this.osBuild;
   }

   @Override
   public String getLabel() {
      return this.model;
   }

   @Override
   public String getCode() {
      return this.product;
   }

   @Override
   public String getIconUrl() {
      return this.country;
   }

   @Override
   public String getCategory() {
      return this.hardware;
   }

   @Override
   public String getColor() {
      return this.mccMnc;
   }

   @Override
   public String getNote() {
      return this.manufacturer;
   }

   @Override
   public boolean equals(Object o) {
      // The identity check skips all twelve field comparisons.
      if (o == this) {
         return true;
      } else if (o instanceof AppConfig) {
         // Any AppConfig is accepted, not only this class, so another implementation whose getters
         // return equal values compares equal; each field is checked null-safely and the first
         // mismatch returns false.
         AppConfig that = (AppConfig)o;
         Integer version = this.sdkVersion;
         // A null sdkVersion matches only a null getQuantity result; otherwise Integer.equals
         // compares by value, so two distinct Integer objects holding 29 still match.
         if (version == null) {
            if (that.getQuantity() != null) {
               return false;
            }
         } else if (!version.equals(that.getQuantity())) {
            return false;
         }

         String value = this.model;
         if (value == null) {
            if (that.getLabel() != null) {
               return false;
            }
         } else if (!value.equals(that.getLabel())) {
            return false;
         }

         value = this.hardware;
         if (value == null) {
            if (that.getCategory() != null) {
               return false;
            }
         } else if (!value.equals(that.getCategory())) {
            return false;
         }

         value = this.device;
         if (value == null) {
            if (that.getSubtitle() != null) {
               return false;
            }
         } else if (!value.equals(that.getSubtitle())) {
            return false;
         }

         value = this.product;
         if (value == null) {
            if (that.getCode() != null) {
               return false;
            }
         } else if (!value.equals(that.getCode())) {
            return false;
         }

         value = this.osBuild;
         if (value == null) {
            if (that.getUrl() != null) {
               return false;
            }
         } else if (!value.equals(that.getUrl())) {
            return false;
         }

         value = this.manufacturer;
         if (value == null) {
            if (that.getNote() != null) {
               return false;
            }
         } else if (!value.equals(that.getNote())) {
            return false;
         }

         value = this.fingerprint;
         if (value == null) {
            if (that.getTitle() != null) {
               return false;
            }
         } else if (!value.equals(that.getTitle())) {
            return false;
         }

         value = this.locale;
         if (value == null) {
            if (that.getDescription() != null) {
               return false;
            }
         } else if (!value.equals(that.getDescription())) {
            return false;
         }

         value = this.country;
         if (value == null) {
            if (that.getIconUrl() != null) {
               return false;
            }
         } else if (!value.equals(that.getIconUrl())) {
            return false;
         }

         value = this.mccMnc;
         if (value == null) {
            if (that.getColor() != null) {
               return false;
            }
         } else if (!value.equals(that.getColor())) {
            return false;
         }

         value = this.applicationBuild;
         if (value == null) {
            if (that.getName() != null) {
               return false;
            }
         } else if (!value.equals(that.getName())) {
            return false;
         }

         // Reached only when all twelve fields matched.
         return true;
      } else {
         // Reached for null and for any object that is not an AppConfig, since instanceof is false
         // for null.
         return false;
      }
   }

   /**
    * Starts from the sdkVersion hash XORed with 1000003, then for each following field multiplies
    * by 1000003, wrapping on int overflow, and XORs in that field's hash, using 0 for null; for
    * example sdkVersion 29 gives 29 ^ 1000003 = 1000030 before the first multiply.
    */
   @Override
   public int hashCode() {
      Integer version = this.sdkVersion;
      int h = 0;
      int h$ = version == null ? 0 : version.hashCode();
      h$ ^= 1000003;
      h$ *= 1000003;
      String value = this.model;
      h$ ^= value == null ? 0 : value.hashCode();
      h$ *= 1000003;
      value = this.hardware;
      h$ ^= value == null ? 0 : value.hashCode();
      h$ *= 1000003;
      value = this.device;
      h$ ^= value == null ? 0 : value.hashCode();
      h$ *= 1000003;
      value = this.product;
      h$ ^= value == null ? 0 : value.hashCode();
      h$ *= 1000003;
      value = this.osBuild;
      h$ ^= value == null ? 0 : value.hashCode();
      h$ *= 1000003;
      value = this.manufacturer;
      h$ ^= value == null ? 0 : value.hashCode();
      h$ *= 1000003;
      value = this.fingerprint;
      h$ ^= value == null ? 0 : value.hashCode();
      h$ *= 1000003;
      value = this.locale;
      h$ ^= value == null ? 0 : value.hashCode();
      h$ *= 1000003;
      value = this.country;
      h$ ^= value == null ? 0 : value.hashCode();
      h$ *= 1000003;
      value = this.mccMnc;
      h$ ^= value == null ? 0 : value.hashCode();
      h$ *= 1000003;
      // applicationBuild is XORed in after the final multiply and is not multiplied again; when it
      // is null, h stays 0.
      String build = this.applicationBuild;
      if (build != null) {
         h = build.hashCode();
      }

      return h$ ^ h;
   }

   /**
    * Lists the fields in the order hashCode folds them; null fields print as "null" through string
    * concatenation.
    */
   @Override
   public String toString() {
      String result = "AndroidClientInfo{sdkVersion=" + this.sdkVersion + ", model=" + this.model + ", hardware=" + this.hardware + ", device=" + this.device + ", product=" + this.product + ", osBuild=" + this.osBuild + ", manufacturer=" + this.manufacturer + ", fingerprint=" + this.fingerprint + ", locale=" + this.locale + ", country=" + this.country + ", mccMnc=" + this.mccMnc + ", applicationBuild=" + this.applicationBuild + "}";
      return result;
   }
}
