package unnamed

import android.view.View
import com.google.android.exoplayer2.ui.StyledPlayerControlView

// The cases of ClickListenerHolder that are lambdas of a served library's own internals (ExoPlayer's
// StyledPlayerControlView: its settings button and the audio track dialog's "auto" row; StyledPlayerControlViewLayoutManager's
// overflow buttons). The served
// library holds these bodies, so this class stands twice and stays out of the build.
class ClickListenerHolderLibraryCases(val target: Any, val clickId: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (clickId) {
            0 -> {target as StyledPlayerControlView
                StyledPlayerControlView.CVQETDZLKC(target, view)}
            1 -> {target as StyledPlayerControlView.GJOGTQSUGW
                val tracker = target.`this$0$`.JQLJEJRWXQ
                if (tracker != null) {
                    val session = tracker.currentParameters().createEditor()
                    for (index in target.CVQETDZLKC.indices) {
                        val id = target.CVQETDZLKC[index].toInt()
                        session.select(id)
                        session.deselect(id, true)
                    }
                    target.`this$0$`.JQLJEJRWXQ!!.endEditing(session)
                    target.`this$0$`.NTZUSRAQKX.dismiss()
                }}
            2 -> {target as AnimationHost
                AnimationHost.handleClick(target, view)}
        }
    }
}
