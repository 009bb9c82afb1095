/*
 * Declares the hooks an implementation provides. They supply a Context and an HttpURLConnection,
 * build a Uri from an Intent and resolve strings, and report either a Uri or a Status together
 * with a string, with LOGGER as a shared tagged logger.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.common.api.Status;

import java.net.HttpURLConnection;
import java.net.URL;

public interface AuthDomainResponseHandler {
    TaggedLogger LOGGER = new TaggedLogger("FirebaseAuth",
            "GetAuthDomainTaskResponseHandler");

    String resolve(String value);

    Context getContext();

    void handleUri(Uri uri, String value);

    HttpURLConnection openConnection(URL url);

    Uri.Builder buildUri(Intent intent, String first, String second);

    void handleStatus(String value, Status status);
}
