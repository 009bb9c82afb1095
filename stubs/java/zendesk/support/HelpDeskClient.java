// Stand-in for the Zendesk Support SDK (zendesk.core / zendesk.support / com.zendesk.service), which is not served:
// only the members the app calls; tickets and attachments are kept on this machine.
package zendesk.support;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import zendesk.core.Identity;
import zendesk.core.JwtIdentity;
import zendesk.core.Zendesk;

/**
 * The tickets the support desk opened for the user (the backend opens one for each inquiry it
 * stores): read from the backend stand-in on this machine (system property grow.api.base_url),
 * the user named by the JWT identity. Without that setting or identity there are none.
 */
final class HelpDeskClient {
    private HelpDeskClient() {}

    static List<Request> requests() {
        List<Request> list = new ArrayList<>();
        String base = System.getProperty("grow.api.base_url");
        Identity identity = Zendesk.INSTANCE.getIdentity();
        String jwt = identity instanceof JwtIdentity ? ((JwtIdentity) identity).getJwtUserIdentifier() : null;
        if (base == null || jwt == null) return list;
        try {
            // The backend reads its first path segment as the locale.
            HttpURLConnection c = (HttpURLConnection) new URL(base + "en/api/v2/requests").openConnection();
            c.setRequestProperty("Authorization", "Bearer " + jwt);
            if (c.getResponseCode() != 200) return list;
            try (InputStream in = c.getInputStream()) {
                JSONArray array = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("requests");
                for (int i = 0; i < array.length(); i++) list.add(LocalTicketStore.fromJson(array.getJSONObject(i)));
            }
        } catch (Exception e) {
            // The desk can't be reached: its tickets are left out.
        }
        return list;
    }
}
