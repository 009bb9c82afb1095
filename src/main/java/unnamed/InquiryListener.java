/*
 * Callback that passes an InquiryActivity to whoever implements it.
 */
package unnamed;

import com.belmelio.grow.app.ui.dashboard.InquiryActivity;

public interface InquiryListener {
    void onInquiry(InquiryActivity activity);
}
