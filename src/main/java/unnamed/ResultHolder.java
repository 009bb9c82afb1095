/*
 * One class with two untyped slots, payload and extra, and a kind code; what the slots hold
 * depends on which constructor filled them, and each method casts them to the layout it expects.
 * With an Object[] in extra it binds statement arguments. With a TaskHandle and a Context it
 * reports errors. With an EditText and an EmojiEditHelper it configures emoji input. With a
 * Throwable or a retrofit Response it answers error queries, and with a SyncToken payload and a
 * nickname it prints user update parameters. Calling a method on a holder built for another use
 * throws ClassCastException or returns empty defaults.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Objects;

import retrofit2.Response;

public class ResultHolder implements TokenSource, ErrorListener, ErrorResponse {

    public Object payload;
    public Object extra;
    public int kind;

    public ResultHolder(int kind) {
        this.kind = kind;
    }

    public ResultHolder(Object a, Object b, int kind) {
        this.kind = kind;
        payload = a;
        extra = b;
    }

    /**
     * Binds each element of the Object[] in extra to a 1-based index. For example, {null, 3, "x"}
     * binds null at 1, long 3 at 2 and string "x" at 3. Floats widen to double, every boxed
     * integral type widens to long, and booleans become 1 or 0. A null array binds nothing, and an
     * unsupported type throws IllegalArgumentException naming its index.
     */
    @Override
    public void setListener(StatementBinder binder) {
        Object[] param = (Object[]) extra;
        if (param != null) {
            for (int i = 0, count = param.length; i < count; i++) {
                Object value = param[i];
                int index = i + 1;
                if (value == null) {
                    binder.bindNull(index);
                } else if (value instanceof byte[]) {
                    binder.bindBlob(index, (byte[])value);
                } else if (value instanceof Float) {
                    binder.bindDouble(index, (Float)value);
                } else if (value instanceof Double) {
                    binder.bindDouble(index, (Double)value);
                } else if (value instanceof Long) {
                    binder.bindLong(index, (Long)value);
                } else if (value instanceof Integer) {
                    binder.bindLong(index, (Integer)value);
                } else if (value instanceof Short) {
                    binder.bindLong(index, (Short)value);
                } else if (value instanceof Byte) {
                    binder.bindLong(index, (Byte)value);
                } else if (value instanceof String) {
                    binder.bindString(index, (String)value);
                } else if (value instanceof Boolean) {
                    Boolean bool = (Boolean)value;
                    binder.bindLong(index, bool ? 1 : 0);
                } else {
                    throw new IllegalArgumentException("Cannot bind " + value + " at index " + index
                            + " Supported types: null, byte[], float, double, long, int, short, byte,"
                            + " string");
                }
            }
        }
    }

    /**
     * Expects payload to be a TaskHandle and extra a Context. The callback receives the exception
     * before ContextUtils.hideKeyboard is called.
     */
    @Override
    public void onError(Exception exception) {
        ((TaskHandle)payload).callback.onError(exception);
        ContextUtils.hideKeyboard((Context)extra);
    }

    @Override
    public String toString() {
        // Only kind 6 overrides the default. It reads the nickname from extra and both profile
        // values from payload, which must therefore be a SyncToken or null.
        switch (kind) {
            case 6:
                return "UserUpdateParams(nickname=" + ((String)extra) + ", profileImageUrl=" + getProfileImageUrl() + ", profileImageFile=" + getProfileImageFile() + ')';
            default:
                return super.toString();
        }
    }

    /**
     * Kind 0 layout: payload is the EditText and extra is an EmojiEditHelper wrapping it; the
     * emoji methods below depend on this layout.
     */
    public ResultHolder(EditText editText) {
        kind = 0;
        payload = editText;
        extra = new EmojiEditHelper(editText, false);
    }

    /**
     * Emoji support is on unless the style sets emojiCompatEnabled to false. The typed array is
     * recycled in the finally block even when reading it throws.
     */
    public void applyEmojiAttributes(AttributeSet attrs, int defStyleAttr) {
        final TypedArray a = ((EditText) payload).getContext().obtainStyledAttributes(attrs,
                  StyleableAttrs.AppCompatTextView, defStyleAttr, 0);
        boolean useEmojiCompat;
        try {
            useEmojiCompat = a.hasValue(StyleableAttrs.AppCompatTextView_emojiCompatEnabled)
                  ? a.getBoolean(StyleableAttrs.AppCompatTextView_emojiCompatEnabled, true)
                  : true;
        } finally {
            a.recycle();
        }
        setEmojiEnabled(useEmojiCompat);
    }

    /**
     * Number key listeners are returned unchanged; every other listener, including null, is passed
     * to the helper's wrap.
     */
    public KeyListener wrapKeyListener(KeyListener keyListener) {
        if (!(keyListener instanceof NumberKeyListener)) {
            return ((EmojiEditHelper)extra).helper.wrap(keyListener);
        }
        return keyListener;
    }

    public InputConnection onCreateInputConnection(InputConnection inputConnection,
          EditorInfo editorInfo) {
        EmojiEditHelper helper = (EmojiEditHelper)extra;
        Objects.requireNonNull(helper);
        // A null connection is returned as null instead of being wrapped.
        return inputConnection == null ? null
              : helper.helper.onCreateInputConnection(inputConnection, editorInfo);
    }

    public void setEmojiEnabled(boolean enabled) {
        ((EmojiEditHelper)extra).helper.setEnabled(enabled);
    }

    /**
     * Kind 7 is shared with the Response constructor: a Throwable fills payload and a Response
     * fills extra. The error getters check each slot for null, so a holder with only one filled
     * still answers.
     */
    public ResultHolder(Throwable t) {
        kind = 7;
        payload = t;
    }

    public ResultHolder(ApiContext ctx) {
        kind = 5;
        payload = ctx;
    }

    @Override
    public String getContentType() {
        if ((Response)extra == null || ((Response)extra).errorBody() == null
              || ((Response)extra).errorBody().contentType() == null) {
            // Returns "" when there is no response, no error body, or no content type.
            return "";
        }
        return ((Response)extra).errorBody().contentType().toString();
    }

    /**
     * Empties both slots but keeps kind. Afterwards the error getters fall back to their defaults,
     * for example getHttpCode returns -1 and getErrorMessage returns an empty string.
     */
    public void clear() {
        payload = null;
        extra = null;
    }

    @Override
    public int getHttpCode() {
        // -1 stands for no response at all, as distinct from any HTTP status.
        return ((Response)extra == null) ? -1 : ((Response)extra).code();
    }

    @Override
    public String getErrorBody() {
        if ((Response)extra == null || ((Response)extra).errorBody() == null) {
            return "";
        }
        // Decodes the error body as UTF-8. An IOException while reading gives an empty string, the
        // same as having no body, and the UTF-8 catch exists because the charset-name constructor
        // declares that exception.
        try {
            return new String(((Response)extra).errorBody().bytes(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError("UTF-8 must be supported");
        } catch (IOException e) {
            return "";
        }
    }

    @Override
    public String getToken() {
        // For a holder built from a file path, payload is that path string and is returned as the
        // token.
        return ((String)payload);
    }

    public ResultHolder(Response response) {
        kind = 7;
        extra = response;
    }

    /**
     * Kind 4: payload holds the provider, and extra holds a HashMap wrapped by
     * Collections.synchronizedMap.
     */
    public ResultHolder(ComponentProvider provider) {
        kind = 4;
        extra = Collections.synchronizedMap(new HashMap());
        payload = provider;
    }

    /**
     * A null payload gives null; otherwise the SyncToken's URL is cast to String.
     */
    public String getProfileImageUrl() {
        return (payload == null) ? null : (String) ((SyncToken)payload).getUrl();
    }

    @Override
    public String getErrorMessage() {
        // A stored Throwable takes precedence. Otherwise the response message is used, or the
        // status code when the message is empty, so a 404 with no message gives "404". With both
        // slots null the result is an empty string.
        if ((Throwable)payload != null) {
            return ((Throwable)payload).getMessage();
        }
        StringBuilder sb = new StringBuilder();
        if ((Response)extra != null) {
            if (StringUtils.isNotEmpty(((Response)extra).message())) {
                sb.append(((Response)extra).message());
            } else {
                sb.append(((Response)extra).code());
            }
        }
        return sb.toString();
    }

    /**
     * Kind 1, with the path in payload and extra left null.
     */
    public ResultHolder(String filePath) {
        this(filePath, null, 1);
    }

    @Override
    public String getRequestUrl() {
        return ((Response)extra == null || ((Response)extra).raw().request() == null
              || ((Response)extra).raw().request().url() == null) ? ""
              : ((Response)extra).raw().request().url().toString();
    }

    public File getProfileImageFile() {
        if (payload == null) {
            return null;
        }
        return (File) ((SyncToken)payload).getFile();
    }

    /**
     * Counts as failed only when a response exists, its code is not successful and no Throwable is
     * stored. A holder with a Throwable is never failed here, though isNetworkError may report it.
     */
    @Override
    public boolean isFailed() {
        return (((Throwable)payload == null) && (Response)extra != null
                && !((Response)extra).isSuccessful()) ? true : false;
    }

    @Override
    public boolean isNetworkError() {
        // True only when the stored Throwable is an IOException or a subclass of it.
        boolean ret = false;
        if ((Throwable)payload != null && (Throwable)payload instanceof IOException) {
            ret = true;
        }
        return ret;
    }
}
