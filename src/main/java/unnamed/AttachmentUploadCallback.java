package unnamed;

import com.belmelio.grow.app.ui.dashboard.InquiryActivity;
import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;

import zendesk.support.UploadResponse;

/**
 * The upload of an inquiry's attachment (DispatchingClickListener case 4): once the file is
 * uploaded the inquiry is sent; a failed upload closes the progress dialog, enables submit again
 * and shows the reason.
 */
public final class AttachmentUploadCallback extends ZendeskCallback<UploadResponse> {
    public final InquiryActivity activity;

    public AttachmentUploadCallback(InquiryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(UploadResponse result) {
        if (activity.isFinishing()) {
            return;
        }
        activity.submitInquiry();
    }

    @Override
    public void onError(ErrorResponse error) {
        if (activity.isFinishing()) {
            return;
        }
        activity.dismissProgressDialog();
        activity.binding.toolbar.submitButton.setEnabled(true);
        activity.showErrorMessage(error.getReason());
    }
}
