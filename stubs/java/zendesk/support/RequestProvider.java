// Stand-in for the Zendesk Support SDK (zendesk.core / zendesk.support / com.zendesk.service), which is not served:
// only the members the app calls; tickets and attachments are kept on this machine.
package zendesk.support;

import android.os.Handler;
import android.os.Looper;

import com.zendesk.service.ErrorResponseAdapter;
import com.zendesk.service.ZendeskCallback;

import java.util.ArrayList;
import java.util.List;

/** The user's tickets (those the support desk opened, then those created here): list, read one, create. */
public class RequestProvider {
    private final LocalTicketStore store;

    RequestProvider(LocalTicketStore store) { this.store = store; }

    public void getAllRequests(ZendeskCallback<List<Request>> callback) {
        if (callback == null) return;
        // As the SDK does: fetched off the main thread, answered on it later.
        new Thread(() -> {
            List<Request> all = new ArrayList<>(HelpDeskClient.requests());
            all.addAll(store.all());
            new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(all));
        }).start();
    }

    public void getRequest(String id, ZendeskCallback<Request> callback) {
        Request r = store.find(id);
        for (Request d : r == null ? HelpDeskClient.requests() : new ArrayList<Request>()) if (d.id.equals(id)) r = d;
        if (callback == null) return;
        if (r != null) callback.onSuccess(r);
        else callback.onError(new ErrorResponseAdapter("Request not found: " + id, 404));
    }

    public void createRequest(CreateRequest request, ZendeskCallback<Request> callback) {
        Request created = store.create(request);
        if (callback != null) callback.onSuccess(created);
    }
}
