// Stand-in for the Zendesk Support SDK (zendesk.core / zendesk.support / com.zendesk.service), which is not served:
// only the members the app calls; tickets and attachments are kept on this machine.
package zendesk.support.request;

import android.content.Context;
import android.content.Intent;

/** What RequestActivity shows: one ticket by id, or a new one. */
public class RequestUiConfig {
    static final String EXTRA_REQUEST_ID = "zendesk.support.request.REQUEST_ID";
    static final String EXTRA_REQUEST_SUBJECT = "zendesk.support.request.REQUEST_SUBJECT";

    public static class Builder {
        private String requestId;
        private String requestSubject;

        public Builder withRequestId(String requestId) { this.requestId = requestId; return this; }

        public Builder withRequestSubject(String subject) { this.requestSubject = subject; return this; }

        public Intent intent(Context context) {
            Intent intent = new Intent(context, RequestActivity.class);
            if (requestId != null) intent.putExtra(EXTRA_REQUEST_ID, requestId);
            if (requestSubject != null) intent.putExtra(EXTRA_REQUEST_SUBJECT, requestSubject);
            return intent;
        }

        public void show(Context context) {
            Intent intent = intent(context);
            if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
