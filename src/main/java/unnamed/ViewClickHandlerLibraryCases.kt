package unnamed

import android.view.View

import com.google.android.exoplayer2.ui.StyledPlayerControlView

/**
 * The case of ViewClickHandler that is a lambda of a served library's own internals (ExoPlayer's
 * StyledPlayerControlView: the track selection dialog's "auto" row). The served library holds this
 * body, so this class stands twice and stays out of the build.
 */
class ViewClickHandlerLibraryCases(val id: Any, val type: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val adapter = id as StyledPlayerControlView.QNUUXUTMKF
                val trackSelector = adapter.`this$0$`.JQLJEJRWXQ
                if (trackSelector != null) {
                    val parametersBuilder = trackSelector.currentParameters().toBuilder()
                    for (i in 0 until adapter.CVQETDZLKC.size) {
                        parametersBuilder.clearOverrides(adapter.CVQETDZLKC[i])
                    }
                    adapter.`this$0$`.JQLJEJRWXQ!!.applyParameters(parametersBuilder)
                }
                val controlView = adapter.`this$0$`
                controlView.UKTVDABCMB.QNUUXUTMKF[1] =
                    controlView.resources.getString(ExoStrings.exo_track_selection_auto)
                adapter.`this$0$`.NTZUSRAQKX.dismiss()
            }
        }
    }
}
