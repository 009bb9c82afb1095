// Stand-in for the Zendesk Support SDK (zendesk.core / zendesk.support / com.zendesk.service), which is not served:
// only the members the app calls; tickets and attachments are kept on this machine.
package zendesk.support;

import com.zendesk.service.ErrorResponseAdapter;
import com.zendesk.service.ZendeskCallback;

import java.io.File;
import java.io.IOException;

/** Uploads attachments; the token it returns goes into a CreateRequest. */
public class UploadProvider {
    private final LocalTicketStore store;

    UploadProvider(LocalTicketStore store) { this.store = store; }

    public void uploadAttachment(String fileName, File file, String mimeType, ZendeskCallback<UploadResponse> callback) {
        try {
            UploadResponse response = store.upload(fileName, file, mimeType);
            if (callback != null) callback.onSuccess(response);
        } catch (IOException | RuntimeException e) {
            if (callback != null) callback.onError(new ErrorResponseAdapter(String.valueOf(e.getMessage())));
        }
    }
}
