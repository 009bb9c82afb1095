package unnamed

import android.text.method.PasswordTransformationMethod
import android.view.View
import com.google.android.exoplayer2.ui.StyledPlayerControlView

// The cases of ClickRouter2 that are lambdas of served libraries' own internals (ExoPlayer's
// StyledPlayerControlView: a control button and the playback speed dialog's rows; Material's
// PasswordToggleEndIconDelegate: the show/hide password icon). The served libraries hold these
// bodies, so this class stands twice and stays out of the build.
class ClickRouter2LibraryCases(
    val target: Any,
    val clickId: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (clickId) {
            0 -> StyledPlayerControlView.CVQETDZLKC(target as StyledPlayerControlView, view)
            1 -> {
                val holder = target as StyledPlayerControlView.UUUAVQWIJF
                val playerView = holder.`this$0`
                // Positions 0 and 1 pick an option, and any other position dismisses.
                when (holder.adapterPosition) {
                    0 -> playerView.FODLQAMBMF(playerView.QPJEMZBDHX)
                    1 -> playerView.FODLQAMBMF(playerView.SKAPRALMTL)
                    else -> playerView.NTZUSRAQKX.dismiss()
                }
                Unit
            }
            2 -> {
                val toggle = target as PasswordVisibilityToggle
                val editText = toggle.editText
                if (editText != null) {
                    // The cursor position is saved before swapping the transformation method so it
                    // can be put back afterwards. A value of -1 means no selection and is not
                    // restored.
                    val position = editText.selectionEnd
                    if (toggle.editText?.transformationMethod is PasswordTransformationMethod) {
                        editText.transformationMethod = null
                    } else {
                        editText.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (position >= 0) {
                        editText.setSelection(position)
                    }
                    toggle.refreshIconState()
                }
                Unit
            }
        }
    }
}
