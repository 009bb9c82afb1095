/*
 * Supplies a bottom-sheet dialog base whose subclasses list label keys and build their views only
 * once those labels arrive. In onViewCreated it makes the status bar transparent, fetches the
 * ServicesManager instance and observes labelUtils for the keys. Each emission fills stringCache
 * by key position and then calls setUpViews, so subclasses can read stringCache inside setUpViews.
 * Alert dialogs are passed on to the hosting BaseActivity.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.belmelio.grow.app.R
import com.belmelio.grow.app.base.BaseActivity
import javax.inject.Inject

abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * The cast throws ClassCastException if the host activity is not a BaseActivity.
     */
    fun showAlertDialog(
        title: String?,
        message: String?,
        positiveText: String?,
        negativeText: String?,
        alertActionPositive: (alertAction: AlertAction) -> Unit,
        alertActionNegative: (alertAction: AlertAction) -> Unit,
    ) {
        (activity as BaseActivity).showAlertDialog(
            title, message, positiveText, negativeText, alertActionPositive, alertActionNegative
        )
    }

    /**
     * Must be injected before onViewCreated, or the lateinit read there throws.
     */
    @Inject
    lateinit var labelUtils: LabelUtils
    lateinit var viewModel: ServicesManager
    @JvmField val stringCache = HashMap<String, String>()
    /**
     * Read several times per emission, so it should return the same keys in the same order each
     * time.
     */
    abstract fun getLabelKeys(): Array<String>
    /**
     * Runs on every label emission, so it may run more than once for one view.
     */
    abstract fun setUpViews()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Flag 0 keeps the normal dialog style and only swaps in the theme.
        setStyle(DEFAULT_STYLE_FLAG, R.style.GrowBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Show the bottom sheet fully expanded
        dialog!!.setOnShowListener { dialogInterface ->
            val bottomSheet = (dialogInterface as Dialog)
                .findViewById<View>(com.belmelio.grow.app.R.id.design_bottom_sheet)
            // If the sheet view is not found, the sheet keeps its default state.
            if (bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.run {
            requireDialog().window?.statusBarColor =
                ContextCompat.getColor(requireContext(), android.R.color.transparent)
        }
        // Assigned only here, so reading viewModel before onViewCreated throws.
        viewModel = ServicesManager.HOLDER.getInstance(requireContext())
        labelUtils.getLabels(this, *getLabelKeys()).observe(viewLifecycleOwner) { labels ->
            // Cache each label under its key before building the views
            for (i in getLabelKeys().indices) {
                // Labels match keys by position: keys ["title","ok"] with labels ["Hi","OK"] give
                // title→Hi and ok→OK.
                stringCache[getLabelKeys()[i]] = labels[i]
            }
            setUpViews()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    
    companion object {
        const val DEFAULT_STYLE_FLAG = 0
    }
}
