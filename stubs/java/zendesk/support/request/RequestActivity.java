// Stand-in for the Zendesk Support SDK (zendesk.core / zendesk.support / com.zendesk.service), which is not served:
// only the members the app calls; tickets and attachments are kept on this machine.
package zendesk.support.request;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;

import zendesk.support.Request;
import zendesk.support.Support;

/** Shows one ticket plainly: subject, status, dates, last comment and attachments. */
public class RequestActivity extends Activity {
    public static RequestUiConfig.Builder builder() { return new RequestUiConfig.Builder(); }

    private LinearLayout content;

    /**
     * Lists the ticket's fields as plain text lines with no reply box. The Zendesk SDK's
     * RequestActivity shows the ticket's conversation and lets the user reply.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScrollView scroll = new ScrollView(this);
        content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        content.setPadding(pad, pad, pad, pad);
        scroll.addView(content);
        setContentView(scroll);

        String id = getIntent().getStringExtra(RequestUiConfig.EXTRA_REQUEST_ID);
        if (id == null || !Support.INSTANCE.isInitialized()) {
            String subject = getIntent().getStringExtra(RequestUiConfig.EXTRA_REQUEST_SUBJECT);
            line(subject != null ? subject : "");
            return;
        }
        Support.INSTANCE.provider().requestProvider().getRequest(id, new ZendeskCallback<Request>() {
            @Override public void onSuccess(Request r) {
                setTitle(r.getSubject());
                line(r.getSubject());
                line(String.valueOf(r.getStatus()));
                line(String.valueOf(r.getCreatedAt()));
                if (r.getLastComment() != null) line(r.getLastComment().getBody());
                for (String attachment : r.getAttachments()) line(attachment);
            }

            @Override public void onError(ErrorResponse error) { line(error.getReason()); }
        });
    }

    private void line(String text) {
        TextView view = new TextView(this);
        view.setText(text);
        content.addView(view);
    }
}
