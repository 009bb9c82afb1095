/*
 * Routes an incoming deep-link Uri to a screen, and also holds unrelated static helpers. Each
 * is...Uri predicate does a case-insensitive substring search on the whole URI text.
 * handleDeepLink tries them in a fixed order, so the first match wins. Every branch except reset
 * password also needs the stored logged-in flag. The other helpers double and pad 16-byte blocks,
 * build a CredentialRequest from a LinkCredential, and act as ObjectConstructor and ValueSupplier.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.internal.ObjectConstructor;
import com.google.android.gms.common.internal.Preconditions;

import kotlin.text.StringsKt;

import com.belmelio.grow.app.ui.dashboard.autobilling.AutoBillingActivity;
import com.belmelio.grow.app.ui.login.ResetPasswordActivity;
import com.belmelio.grow.app.ui.whatsnew.activity.WhatsNewDetailsActivity;

import java.util.ArrayDeque;
import java.util.Arrays;

public class DeepLinkHandler implements ObjectConstructor, ValueSupplier {
    public static final DeepLinkHandler INSTANCE = new DeepLinkHandler();

    /**
     * True only when StringsKt.contains finds the fragment in the full URI text, not just the
     * path. A null uri gives false.
     */
    public static final boolean isResetPasswordUri(Uri uri) {
        boolean matches;
        boolean result = false;
        if (uri != null) {
            String text = uri.toString();
            matches = StringsKt.contains(text, "/reset_password", true);
        } else {
            matches = false;
        }
        if (matches) {
            result = true;
        }
        return result;
    }

    /**
     * Works like isResetPasswordUri but looks for "/auto_billing". Because the whole URI text is
     * searched, the fragment can also match inside a query value.
     */
    public static final boolean isAutoBillingUri(Uri uri) {
        boolean matches;
        boolean result = false;
        if (uri != null) {
            String text = uri.toString();
            matches = StringsKt.contains(text, "/auto_billing", true);
        } else {
            matches = false;
        }
        if (matches) {
            result = true;
        }
        return result;
    }

    /**
     * Same test for "/zendesk"; a null uri gives false.
     */
    public static final boolean isZendeskUri(Uri uri) {
        boolean matches;
        boolean result = false;
        if (uri != null) {
            String text = uri.toString();
            matches = StringsKt.contains(text, "/zendesk", true);
        } else {
            matches = false;
        }
        if (matches) {
            result = true;
        }
        return result;
    }

    // Doubles a 16-byte block (shift left by one bit, reduce with 0x87)
    public static byte[] doubleBlock(byte[] block) {
        // Only an exact 16-byte array is accepted; shorter or longer input throws rather than
        // being padded.
        if (block.length != 16) {
            throw new IllegalArgumentException("value must be a block.");
        }
        byte[] result = new byte[16];
        for (int i = 0; i < 16; i++) {
            byte current = block[i];
            // Each byte is shifted left one bit, and the mask clears the low bit so the next step
            // can fill it with the top bit of the following byte.
            byte shifted = result[i] = (byte) (current + current & 0xfe);
            if (i < 15) {
                result[i] = (byte) (block[i + 1] >> 7 & 1 | shifted);
            }
        }
        byte last = result[15];
        // block[0] >> 7 sign-extends to -1 or 0, so the mask gives 0x87 when block[0]'s top bit
        // was set and 0 otherwise. For example, block[0] = 0x80 xors 0x87 into the last byte.
        result[15] = (byte) ((byte) (block[0] >> 7 & 0x87) ^ last);
        return result;
    }

    public static final void handleDeepLink(Activity activity, Uri uri) {
        // Branch order matters: a URI containing both "/reset_password" and "/auto_billing" is
        // handled as reset password.
        PreferencesStore.PrefKey loggedInKey = PreferencesStore.PrefKey.PREF_IS_USER_LOGGED_IN;
        // The query may carry a reset-password token, so it is left out of the log
        String message = "url->" + (uri != null ? uri.buildUpon().clearQuery().build() : null);
        ErrorLogger.INSTANCE.debug(message, new Object[0]);
        // Reset password is the only branch that does not check the logged-in flag.
        if (isResetPasswordUri(uri)) {
            String token = uri != null ? uri.getQueryParameter("reset_password_token") : null;
            // A missing or empty token ends handling without opening any screen.
            if (token == null || token.length() == 0) {
                return;
            }
            Intent intent = new Intent(activity, ResetPasswordActivity.class);
            intent.putExtra("reset-password-token", token);
            activity.startActivity(intent);
        } else if (isAutoBillingUri(uri)) {
            if (!loggedInKey.getBoolean()) {
                return;
            }
            String propertyCode = uri != null ? uri.getQueryParameter("property_code") : null;
            String pageParam;
            Integer pageValue;
            int pageIndex;
            // A missing or non-numeric page_index falls back to 0, so "page_index=two" gives tab
            // 0. data_index below follows the same rule.
            if (uri != null && (pageParam = uri.getQueryParameter("page_index")) != null
                    && (pageValue = StringsKt.toIntOrNull(pageParam)) != null) {
                pageIndex = pageValue;
            } else {
                pageIndex = 0;
            }
            String dataParam;
            Integer dataValue;
            int dataIndex;
            if (uri != null && (dataParam = uri.getQueryParameter("data_index")) != null
                    && (dataValue = StringsKt.toIntOrNull(dataParam)) != null) {
                dataIndex = dataValue;
            } else {
                dataIndex = 0;
            }
            int month = 0;
            if (uri != null) {
                String monthParam = uri.getQueryParameter("month");
                if (monthParam != null) {
                    Integer monthValue = StringsKt.toIntOrNull(monthParam);
                    if (monthValue != null) {
                        month = monthValue;
                    }
                }
            }
            String year = null;
            if (uri != null) {
                year = uri.getQueryParameter("year");
            }
            // The screen opens only for a month above 0, so a missing, non-numeric, zero or
            // negative month does nothing. Year is passed as raw text and may be null.
            if (month > 0) {
                Intent intent = new Intent(activity, AutoBillingActivity.class);
                intent.putExtra("property-code", propertyCode);
                intent.putExtra("selected-month", month);
                intent.putExtra("selected-year", year);
                intent.putExtra("selected-tab", pageIndex);
                intent.putExtra("selected-data-tab", dataIndex);
                activity.startActivity(intent);
            }
        } else if (isZendeskUri(uri)) {
            if (!loggedInKey.getBoolean()) {
                return;
            }
            String ticketId = uri != null ? uri.getQueryParameter("ticket_id") : null;
            // An absent or empty ticket_id is skipped silently.
            if (!(ticketId == null || ticketId.length() == 0)) {
                MiscUtils.showRequest(ticketId, activity);
            }
        } else if (isWhatsNewUri(uri)) {
            if (!loggedInKey.getBoolean()) {
                return;
            }
            String widgetId = uri != null ? uri.getQueryParameter("widget_id") : null;
            // widget_id must parse as an int: "12" opens item 12, while "abc" or a missing id
            // opens nothing.
            Integer widgetValue = widgetId != null ? StringsKt.toIntOrNull(widgetId) : null;
            if (widgetValue != null) {
                Intent intent = new Intent(activity, WhatsNewDetailsActivity.class);
                intent.putExtra("whats_new_item_id", widgetValue.intValue());
                activity.startActivity(intent);
            }
        }
    }

    /**
     * Same substring test for "/whats_new"; handleDeepLink checks it last.
     */
    public static final boolean isWhatsNewUri(Uri uri) {
        boolean matches;
        boolean result = false;
        if (uri != null) {
            String text = uri.toString();
            matches = StringsKt.contains(text, "/whats_new", true);
        } else {
            matches = false;
        }
        if (matches) {
            result = true;
        }
        return result;
    }

    // Pads a partial block with 0x80 followed by zero bytes
    public static byte[] padBlock(byte[] value) {
        int length = value.length;
        // At most 15 bytes are accepted, so there is always room for the 0x80 marker.
        if (length >= 16) {
            throw new IllegalArgumentException("x must be smaller than a block.");
        }
        byte[] padded = Arrays.copyOf(value, 16);
        // Arrays.copyOf already zero-filled the tail, so only the marker is written. A 3-byte
        // input becomes those 3 bytes, then 0x80, then 12 zeros; an empty input becomes 0x80
        // followed by 15 zeros.
        padded[length] = -128;
        return padded;
    }

    public static CredentialRequest toCredentialRequest(LinkCredential credential) {
        // The primary pair is used whenever primaryCode is non-empty. Otherwise the fallback pair
        // is used even if primaryId is set, and only the chosen pair is filled on the request;
        // enabled is carried over either way.
        if (!TextUtils.isEmpty(credential.primaryCode)) {
            String id = credential.primaryId;
            String code = credential.primaryCode;
            boolean enabled = credential.enabled;
            CredentialRequest request = new CredentialRequest();
            // Each id and code goes through Preconditions.checkNotEmpty before it is stored.
            Preconditions.checkNotEmpty(id);
            request.primaryId = id;
            Preconditions.checkNotEmpty(code);
            request.primaryCode = code;
            request.enabled = enabled;
            return request;
        }
        String id = credential.fallbackId;
        String code = credential.fallbackCode;
        boolean enabled = credential.enabled;
        CredentialRequest request = new CredentialRequest();
        Preconditions.checkNotEmpty(id);
        request.fallbackId = id;
        Preconditions.checkNotEmpty(code);
        request.fallbackCode = code;
        request.enabled = enabled;
        return request;
    }

    @Override
    public Object get() {
        // Reads a long from whatever ConfigHolder.INSTANCE.get() returns at call time and returns
        // it boxed.
        return ConfigHolder.INSTANCE.get().readLong();
    }

    @Override
    public Object construct() {
        // Returns a new empty ArrayDeque on each call, so callers never share a deque.
        return new ArrayDeque<>();
    }

    public DeepLinkHandler() {
    }
}
