/*
 * Supplies translated labels as LiveData, looked up by one key or by many, and turns a server info
 * object into stored labels and preference values. InfoParser.parseInfo requires the source to be
 * a TranslationSourceImpl: it clears that source, then walks every entry of the JSON, sending
 * ordinary keys to addTranslation and a few special keys to encrypted or boolean preferences.
 * After the loop it combines the two ID entries into the GE_INFO preference, then marks labels as
 * updated unless isLabel is true.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.belmelio.grow.app.data.model.Translation;
import com.belmelio.grow.app.util.constant.AppSK;

import androidx.lifecycle.LiveData;

import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public interface TranslationSource {
    LiveData<List<Translation>> getTranslations(String... keys);

    LiveData<Translation> getTranslation(String key);

    /**
     * With isLabel false, the parse also sets PREF_HAS_UPDATED_LABELS to true.
     */
    void parseInfo(JsonObject info, boolean isLabel);

    final class InfoParser {
        /**
         * Stores the received labels and derives the encrypted GE_INFO preference
         * from the "rd_tmp", "summary_id" and "source_id" entries.
         */
        public static void parseInfo(TranslationSource $this, JsonObject infoJson, boolean isLabel) {
            try {
                PreferencesStore.PrefKey prefKey = PreferencesStore.PrefKey.GE_INFO;
                // The cast fails for any other implementation, and the outer catch rethrows that
                // ClassCastException.
                TranslationSourceImpl translationSourceImpl = (TranslationSourceImpl) $this;
                // Clearing first means the stored translations afterwards reflect only this JSON,
                // even when it is null or empty.
                translationSourceImpl.clear();
                if (infoJson != null) {
                    Set<Map.Entry<String, JsonElement>> entries = infoJson.entrySet();
                    if (entries.size() > 0) {
                        String decryptedSourceId = "";
                        String summaryId = "";
                        String sourceId = "";
                        for (Map.Entry<String, JsonElement> entry : entries) {
                            String key = entry.getKey();
                            try {
                                // getAsString throws for a JSON object or JSON null; the per-entry
                                // catch logs that and moves on to the next key.
                                JsonElement element = infoJson.get(key);
                                String valueStr;
                                if (element != null) {
                                    valueStr = element.getAsString();
                                } else {
                                    valueStr = null;
                                }
                                if ("summary_id".equals(key)) {
                                    summaryId = valueStr != null ? valueStr : "";
                                } else if ("rd_tmp".equals(key)) {
                                    // rd_tmp is never kept as a label: its text is encrypted with
                                    // AES-GCM under the app key, Base64-encoded without line
                                    // breaks and written to GE_INFO.
                                    String encrypted;
                                    if (valueStr != null) {
                                        String secret = AppSK.companion.getEncryptionKey();
                                        Charset charset = Charsets.UTF_8;
                                        SecretKeySpec keySpec = new SecretKeySpec(secret.getBytes(charset), "AES/GCM/NoPadding");
                                        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                                        byte[] ivBytes = secret.getBytes(charset);
                                        cipher.init(Cipher.ENCRYPT_MODE, keySpec, new IvParameterSpec(ivBytes), CryptoUtils.secureRandom);
                                        byte[] encryptedBytes = cipher.doFinal(valueStr.getBytes(Charset.forName("UTF-8")));
                                        encrypted = Base64.encodeToString(encryptedBytes, Base64.NO_WRAP);
                                    } else {
                                        encrypted = null;
                                    }
                                    prefKey.setString(encrypted);
                                } else if ("source_id".equals(key)) {
                                    sourceId = valueStr != null ? valueStr : "";
                                } else {
                                    // Every other key, including the block_* and lbl_sl_* flag
                                    // keys handled below, is also stored as a Translation.
                                    Intrinsics.checkNotNullExpressionValue(key, "key");
                                    translationSourceImpl.addTranslation(new Translation(key, valueStr));
                                }
                                if (Intrinsics.areEqual(key, "block_root_enabled")) {
                                    // A flag is true only for a non-empty value equal to "true"
                                    // ignoring case, so "TRUE" enables it and "1" or a missing
                                    // value disables it.
                                    PreferencesStore.PrefKey.PREF_ROOT_DEVICE_ENABLED.setBoolean(!TextUtils.isEmpty(valueStr) && StringsKt.equals(valueStr, "true", true));
                                }
                                if (Intrinsics.areEqual(key, "block_emulator_enabled")) {
                                    PreferencesStore.PrefKey.PREF_EMULATOR_ENABLED.setBoolean(!TextUtils.isEmpty(valueStr) && StringsKt.equals(valueStr, "true", true));
                                }
                                applyLoginFlags(key, valueStr);
                            } catch (Exception e) {
                                Log.e("TranslationSource", String.valueOf(e.getMessage()), e);
                            }
                        }
                        String decryptedSummaryId;
                        if (!TextUtils.isEmpty(summaryId)) {
                            // Each ID is decrypted and then reversed, so a decrypted "abc"
                            // contributes "cba"; an empty ID contributes nothing.
                            String string = CryptoUtils.decrypt(summaryId);
                            decryptedSummaryId = new StringBuilder(string).reverse().toString();
                        } else {
                            decryptedSummaryId = "";
                        }
                        if (!TextUtils.isEmpty(sourceId)) {
                            String string2 = CryptoUtils.decrypt(sourceId);
                            decryptedSourceId = new StringBuilder(string2).reverse().toString();
                        }
                        // The summary part comes first. When either part is non-empty, the
                        // combined string is encrypted the same way as rd_tmp and overwrites any
                        // GE_INFO value written in the loop; an all-empty result leaves that value
                        // in place.
                        String comboPref = Intrinsics.stringPlus(decryptedSummaryId, decryptedSourceId);
                        if (!TextUtils.isEmpty(comboPref)) {
                            String encryptedCombo;
                            if (comboPref != null) {
                                String secret = AppSK.companion.getEncryptionKey();
                                Charset charset = Charsets.UTF_8;
                                SecretKeySpec keySpec = new SecretKeySpec(secret.getBytes(charset), "AES/GCM/NoPadding");
                                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                                byte[] ivBytes = secret.getBytes(charset);
                                cipher.init(Cipher.ENCRYPT_MODE, keySpec, new IvParameterSpec(ivBytes), CryptoUtils.secureRandom);
                                byte[] encryptedBytes = cipher.doFinal(comboPref.getBytes(Charset.forName("UTF-8")));
                                encryptedCombo = Base64.encodeToString(encryptedBytes, Base64.NO_WRAP);
                            } else {
                                encryptedCombo = null;
                            }
                            prefKey.setString(encryptedCombo);
                        }
                    }
                }
                // This step runs even when infoJson is null or has no entries.
                if (!isLabel) {
                    PreferencesStore.PrefKey.PREF_HAS_UPDATED_LABELS.setBoolean(Boolean.TRUE);
                }
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        /**
         * Sets the two social-login preferences from their lbl_sl_* keys using the same
         * case-insensitive "true" rule; any other key leaves both untouched.
         */
        public static void applyLoginFlags(String key, String valueStr) {
            if (Intrinsics.areEqual(key, "lbl_sl_google_enabled")) {
                PreferencesStore.PrefKey.PREF_GOOGLE_LOGIN_ENABLED.setBoolean(!TextUtils.isEmpty(valueStr) && StringsKt.equals(valueStr, "true", true));
            }
            if (Intrinsics.areEqual(key, "lbl_sl_yahoo_enabled")) {
                PreferencesStore.PrefKey.PREF_YAHOO_LOGIN_ENABLED.setBoolean(!TextUtils.isEmpty(valueStr) && StringsKt.equals(valueStr, "true", true));
            }
        }

        // Rethrows checked exceptions without declaring them.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
