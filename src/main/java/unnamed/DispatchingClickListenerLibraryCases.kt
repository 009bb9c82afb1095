package unnamed

import android.view.View

// The cases of DispatchingClickListener that are lambdas of served libraries' own internals
// (ExoPlayer's StyledPlayerControlViewLayoutManager: a control button's click; Material's
// ClearTextEndIconDelegate: the clear icon empties the field). The served libraries hold these
// bodies, so this class stands twice and stays out of the build.
class DispatchingClickListenerLibraryCases(
    val kind: Int,
    val target: Any,
) : View.OnClickListener {

    constructor(target: Any, kind: Int) : this(kind, target)

    override fun onClick(view: View?) {
        when (kind) {
            0 -> AnimationHost.onViewClicked(target as AnimationHost, view)
            1 -> {
                val lifeCycleOwner = target as ClearableInputHost
                val editText = lifeCycleOwner.editText2
                if (editText != null) {
                    editText.text?.clear()
                    lifeCycleOwner.onStart()
                }
            }
        }
    }
}
