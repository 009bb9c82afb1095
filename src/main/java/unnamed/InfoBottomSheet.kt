package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet that shows an information text (argument "message") and is closed by its close
 * button (DispatchingClickListener case 9).
 */
class InfoBottomSheet : BottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val text = TextView(inflater.context)
        text.text = arguments?.getString("message") ?: ""
        text.setOnClickListener(DispatchingClickListener(this, 9))
        return text
    }
}
