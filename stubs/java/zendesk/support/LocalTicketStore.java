// Stand-in for the Zendesk Support SDK (zendesk.core / zendesk.support / com.zendesk.service), which is not served:
// only the members the app calls; tickets and attachments are kept on this machine.
package zendesk.support;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/** Keeps the tickets in the app's preferences and the uploaded attachments in its files. */
final class LocalTicketStore {
    private static final String PREFS = "zendesk_support_standin";
    private static final String KEY = "requests";

    private final Context context;

    LocalTicketStore(Context context) { this.context = context; }

    private SharedPreferences prefs() { return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE); }

    synchronized List<Request> all() {
        List<Request> list = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(prefs().getString(KEY, "[]"));
            for (int i = 0; i < array.length(); i++) list.add(fromJson(array.getJSONObject(i)));
        } catch (JSONException e) {
            // A damaged store reads as empty.
        }
        return list;
    }

    synchronized Request find(String id) {
        for (Request r : all()) if (r.id != null && r.id.equals(id)) return r;
        return null;
    }

    synchronized Request create(CreateRequest create) {
        List<Request> list = all();
        Request r = new Request();
        // Ticket ids here are the count of stored tickets plus one: with four stored, the new
        // ticket gets "5" and goes first in the list. The Zendesk service assigns ticket ids on
        // its side instead.
        r.id = String.valueOf(list.size() + 1);
        r.subject = create.getSubject();
        r.description = create.getDescription();
        r.status = RequestStatus.New;
        r.createdAt = new Date();
        r.updatedAt = r.createdAt;
        r.lastComment = new Comment(create.getDescription(), null, r.createdAt);
        r.attachments = new ArrayList<>(create.getAttachments());
        r.tags = new ArrayList<>(create.getTags());
        list.add(0, r);
        save(list);
        return r;
    }

    synchronized UploadResponse upload(String fileName, File file, String mimeType) throws IOException {
        File dir = new File(context.getFilesDir(), "zendesk_uploads");
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        // The token is a random UUID made on the device and only names the copied file. The
        // Zendesk service issues its own upload tokens instead.
        String token = UUID.randomUUID().toString();
        File target = new File(dir, token + "-" + new File(fileName == null || fileName.isEmpty() ? file.getName() : fileName).getName());
        try (InputStream in = new FileInputStream(file); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        }
        return new UploadResponse(token, target.getName(), mimeType);
    }

    private void save(List<Request> list) {
        JSONArray array = new JSONArray();
        try {
            for (Request r : list) array.put(toJson(r));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        prefs().edit().putString(KEY, array.toString()).apply();
    }

    private static JSONObject toJson(Request r) throws JSONException {
        JSONObject o = new JSONObject();
        o.put("id", r.id);
        o.put("subject", r.subject);
        o.put("description", r.description);
        o.put("status", r.status.name());
        o.put("createdAt", r.createdAt == null ? 0L : r.createdAt.getTime());
        o.put("updatedAt", r.updatedAt == null ? 0L : r.updatedAt.getTime());
        o.put("lastComment", r.lastComment == null ? null : r.lastComment.getBody());
        o.put("attachments", new JSONArray(r.attachments));
        o.put("tags", new JSONArray(r.tags));
        return o;
    }

    static Request fromJson(JSONObject o) throws JSONException {
        Request r = new Request();
        r.id = o.optString("id");
        r.subject = o.optString("subject", null);
        r.description = o.optString("description", null);
        r.status = RequestStatus.valueOf(o.optString("status", "New"));
        r.createdAt = new Date(o.optLong("createdAt"));
        r.updatedAt = new Date(o.optLong("updatedAt"));
        String body = o.optString("lastComment", null);
        r.lastComment = body == null ? null : new Comment(body, null, r.updatedAt);
        JSONArray a = o.optJSONArray("attachments");
        if (a != null) for (int i = 0; i < a.length(); i++) r.attachments.add(a.getString(i));
        JSONArray t = o.optJSONArray("tags");
        if (t != null) for (int i = 0; i < t.length(); i++) r.tags.add(t.getString(i));
        return r;
    }
}
