package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet with a notice (arguments "title" and "message") that its button closes
 * (DispatchingClickListener case 19).
 */
class NoticeBottomSheet : BottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val text = TextView(inflater.context)
        val title = arguments?.getString("title")
        val message = arguments?.getString("message") ?: ""
        text.text = if (title.isNullOrEmpty()) message else "$title\n$message"
        text.setOnClickListener(DispatchingClickListener(this, 19))
        return text
    }
}
