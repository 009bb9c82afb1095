// Stand-in for the app's REST backend (test code, this machine only): the static content the
// app's StaticContentApi reads (time_stamps, labels, utils). That Retrofit client has no
// decrypting interceptor, so these answers are always plain JSON.
package stubs.backend;

import com.google.gson.JsonObject;
import stubs.backend.BackendServer.Access;
import stubs.backend.BackendServer.Routes;
import stubs.backend.BackendServer.Wire;

final class StaticEndpoints {
    private StaticEndpoints() {}

    static void register(Routes r, Settings settings) {
        // GET {locale}/api/rp/v1/time_stamps -> {"label_timestamp": <long>, "response": {...}}
        r.add("GET", "api/rp/v1/time_stamps", Access.PUBLIC, Wire.PLAIN,
                call -> Reply.ok(call.store.object("time_stamps"), call.msg("ok")));

        // GET {locale}/api/rp/v2/labels -> {"translations": {key: text, ...}, "response": {...}}
        // The app stores each entry as a label, except "rd_tmp", which it keeps (wrapped with
        // AppSK's encryption key) in the GE_INFO preference as the key of the "data" field. The
        // stand-in sends this machine's data key (api.data.key) there, so the chain closes.
        String dataKey = settings.get("api.data.key", null);
        r.add("GET", "api/rp/v2/labels", Access.PUBLIC, Wire.PLAIN, call -> {
            JsonObject translations = call.store.localized("labels", call.locale).deepCopy();
            if (dataKey != null) translations.addProperty("rd_tmp", dataKey);
            JsonObject body = new JsonObject();
            body.add("translations", translations);
            return Reply.ok(body, call.msg("ok"));
        });

        // GET {locale}/api/rp/v1/utils -> {"static_contents": [{"image", "is_active", "description",
        // "title"}], "config_urls": {"url_tnc": ...}, "response": {...}}
        r.add("GET", "api/rp/v1/utils", Access.PUBLIC, Wire.PLAIN,
                call -> Reply.ok(call.store.localized("utils", call.locale), call.msg("ok")));
    }
}
