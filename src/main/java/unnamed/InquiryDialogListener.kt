package unnamed

import com.belmelio.grow.app.ui.dashboard.InquiryActivity

/**
 * Told when the "inquiry submitted" dialog is closed with its OK button: the inquiry form is done,
 * so its screen closes.
 */
class InquiryDialogListener(private val activity: InquiryActivity) : (Boolean) -> Unit {
    override fun invoke(confirmed: Boolean) {
        activity.finish()
    }
}
