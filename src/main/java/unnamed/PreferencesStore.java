/*
 * Keeps app settings and session data in one shared SharedPreferences handle, each value stored
 * under the name of a PrefKey constant. Every PrefKey method reads the static prefs field, so it
 * must be assigned before any of them run. Setters given null remove the key, and getters return
 * null, or false for booleans, when the key is absent. clearSession resets login state through
 * these setters and signs out of Firebase when an auth handle is set, while storeEncryptedGeInfo
 * encrypts a string and saves its Base64 text under GE_INFO.
 */
package unnamed;

import android.content.SharedPreferences;
import android.util.Base64;

import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.GsonBuilder;
import com.belmelio.grow.app.util.constant.AppSK;

import java.nio.charset.Charset;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.text.Charsets;

public final class PreferencesStore {

  public static void setPREF_REFRESH_DASHBOARD(boolean b) {
    PrefKey.PREF_REFRESH_DASHBOARD.setBoolean(b);
  }

  public static void setPREF_HAS_UPDATED_LABELS(boolean b){
    PrefKey.PREF_HAS_UPDATED_LABELS.setBoolean(b);
  }

  // ---------- Handles ----------
  public static SharedPreferences prefs;
  /**
   * May be null; clearSession signs out only when it has been set.
   */
  public static FirebaseAuth firebaseAuth;

  /* ========== CONSTANTS ========== */
  public enum PrefKey {
    /**
     * Each constant's name() is the stored key, so renaming a constant leaves data saved under the
     * old name unreachable.
     */
    IS_FRESH_INSTALL,
    IS_USER_GUIDE_SHOWN,
    IS_SEND_BILING_TO_EMAIL_UG_SHOWN,
    IS_ONBOARD_SHOWN,
    GE_INFO,
    EC_TOKEN,
    FCM_TOKEN,
    TOKEN,
    TOKEN_REFRESH_TIME,
    PREF_LOCALE,
    PREF_CURRENCY,
    PREF_CURRENCY_SYMBOL,
    PREF_DEVICE_TOKEN,
    PREF_IS_USER_LOGGED_IN,
    PREF_USER_DETAILS,
    PREF_PROPERTY_ID,
    PREF_PROPERTY_CODE,
    PREF_DEFAULT_PROPERTY_NAME,
    PREF_LABEL_TIMESTAMP,
    PREF_REVIEW_TIMESTAMP,
    PREF_HAS_UPDATED_LABELS,
    PREF_REFRESH_DASHBOARD,
    PREF_PROPERTY_CODE_FROM_DEEPLINK,
    PREF_PROPERTY_COUNTRY,
    PREF_PROPERTY_ADDRESS,
    PREF_VERSION_NAME,
    PREF_VERSION_CODE,
    PREF_ZENURL,
    PREF_ZEN_C_ID,
    PREF_APP_ID,
    PREF_IS_USER_LOGGED_OUT_ONCE,
    PREF_HOME_UG_SHOWN,
    PREF_MARKET_ANALYSIS_UG_SHOWN,
    PREF_MARKET_SET_TIME_UG_SHOWN,
    PREF_DASHBOARD_UG_SHOWN,
    PREF_INBOX_UG_SHOWN,
    PREF_BILLING_UG_SHOWN,
    PENDING_APP_UPDATE_DATE,
    APP_UPDATE_DIALOG_SHOWN,
    PREF_ROOT_DEVICE_ENABLED,
    PREF_EMULATOR_ENABLED,
    PREF_SELECTED_PROPERTY,
    PREF_DEFAULT_PROPERTY_NUMBER,
    USER_ROLE,
    ROLE,
    PREF_LOGIN_PROVIDER,
    PREF_GOOGLE_LOGIN_ENABLED,
    PREF_YAHOO_LOGIN_ENABLED,
    PREF_NOTIFICATION_PERMISSION_DIALOG_SHOWN;

    /**
     * Passing null removes the key, after which getBoolean reports false.
     */
    public final void setBoolean(Boolean value) {
      if (value != null) {
        value.booleanValue();
        SharedPreferences sp = PreferencesStore.prefs;
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(this.name(), value);
        // apply() updates the in-memory values at once and writes to disk asynchronously, so a
        // following get already sees the new value.
        editor.apply();
      } else {
        this.remove();
      }
    }

    public final void remove() {

      SharedPreferences sp = PreferencesStore.prefs;
      SharedPreferences.Editor editor = sp.edit();
      editor.remove(this.name());
      editor.apply();
    }

    public final void setInt(Integer value) {
      if (value != null) {
        value.intValue();
        SharedPreferences sp = PreferencesStore.prefs;
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(this.name(), value);
        editor.apply();
      } else {
        this.remove();
      }
    }

    public final String getString() {

      SharedPreferences sp = PreferencesStore.prefs;
      // The contains() check lets callers tell a missing key, which gives null, from a stored
      // empty string.
      return sp.contains(this.name()) ?
        PreferencesStore.prefs.getString(this.name(), "") : null;
    }

    public final void setString(String value) {
      if (value != null) {
        SharedPreferences sp = PreferencesStore.prefs;
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(this.name(), value);
        editor.apply();
      } else {

        this.remove();
      }
    }

    public final boolean getBoolean() {

      SharedPreferences sp = PreferencesStore.prefs;
      // A missing key and a stored false both give false.
      return sp.contains(this.name()) && PreferencesStore.prefs.getBoolean(this.name(), false);
    }

    public final Integer getInt() {

      SharedPreferences sp = PreferencesStore.prefs;
      // Returning null when absent keeps a stored 0 distinguishable from no value.
      return sp.contains(this.name()) ?
        PreferencesStore.prefs.getInt(this.name(), 0) : null;
    }

    /**
     * Unlike the other setters this never removes the key: Gson serializes null to the text
     * "null", which is what clearSession stores for PREF_USER_DETAILS.
     */
    public final <T> void setObject(T value) {

      SharedPreferences sp = PreferencesStore.prefs;
      SharedPreferences.Editor editor = sp.edit();
      String json = (new GsonBuilder()).create().toJson(value);
      editor.putString(this.name(), json);
      editor.apply();
    }
  }

  /**
   * PREF_IS_USER_LOGGED_IN keeps an explicit false, while TOKEN, PREF_PROPERTY_CODE, USER_ROLE and
   * ROLE are removed, so their getters return null afterwards.
   */
  public static final void clearSession() {
    PrefKey.PREF_IS_USER_LOGGED_IN.setBoolean(false);
    PrefKey.PREF_USER_DETAILS.setObject(null);
    PrefKey.TOKEN.setString(null);
    PrefKey.PREF_PROPERTY_CODE.setString(null);
    PrefKey.USER_ROLE.setInt(null);
    PrefKey.ROLE.setInt(null);

    if (firebaseAuth != null) {
      firebaseAuth.signOut();
    }
  }

  // Encrypts with AES-GCM, using the app key as both key and IV, and stores the Base64 result
  public static final void storeEncryptedGeInfo(String value) {

    try {
      SecureRandom random = CryptoUtils.secureRandom;
      String key = AppSK.companion.getEncryptionKey();
      Charset charset = Charsets.UTF_8;
      // The key's UTF-8 bytes must total 16, 24 or 32 or init throws InvalidKeyException; a
      // 16-character ASCII key gives 16 bytes and AES-128.
      byte[] keyBytes = key.getBytes(charset);
      SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES/GCM/NoPadding");
      Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
      byte[] ivBytes = key.getBytes(charset);
      IvParameterSpec ivSpec = new IvParameterSpec(ivBytes);
      // Mode 1 is Cipher.ENCRYPT_MODE.
      cipher.init(1, keySpec, ivSpec, CryptoUtils.secureRandom);
      Charset utf8 = Charset.forName("UTF-8");
      byte[] input = value.getBytes(utf8);
      // The result is the ciphertext with the GCM authentication tag appended.
      byte[] encrypted = cipher.doFinal(input);
      // Flag 2 is Base64.NO_WRAP, so the text has no line breaks.
      String encryptedGeInfo = Base64.encodeToString(encrypted, 2);
      // Reached only if every step above succeeded, so a failure leaves the previous GE_INFO value
      // in place.
      PrefKey.GE_INFO.setString(encryptedGeInfo);
    } catch (Throwable thrown) {
      // sneakyThrow always throws; the throw keyword only tells the compiler this path ends here.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions without declaring them
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is erased, so the cast does nothing at runtime and the original Throwable propagates with
    // its own type.
    throw (T) thrown;
  }
}
