package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.belmelio.grow.app.base.BaseActivity
import javax.inject.Inject

abstract class LabelledBaseFragment: Fragment() {

    lateinit var labelProvider: ServicesManager

    @Inject
    lateinit var labelUtils: LabelUtils

    @JvmField
    val labelMap = hashMapOf<String,String>()

    /** labelMap, for the callers that read it through a getter. */
    fun getLabelMap(): HashMap<String, String> = labelMap

    /** labelMap under the name some screens read their labels by. */
    @JvmField
    val LocalizedStrings: HashMap<String, String> = labelMap


    companion object {
        const val DEFAULT_INDEX = 0
    }

    abstract fun loadData()

    abstract fun getLabelKeys ():Array<String>

    /**
     * Requires the host activity to be a BaseActivity; otherwise the cast throws.
     */
    fun setLoading(isLoading: Boolean) {
        (activity as BaseActivity).showLoadingWithCancel(isLoading)
    }

    fun hideLoading() {
        if (activity != null) (activity as BaseActivity).dismissProgressDialog()
    }


    fun showAlertDialog(
        title: String?,
        message: String?,
        positiveButton: String?,
        negativeButton: String?,
        alertActionPositive: AlertAction,
        alertActionNegative: AlertAction
    ) {
        (activity as BaseActivity).showAlertDialog(
            title,
            message,
            positiveButton,
            negativeButton,
            alertActionPositive.callback,
            alertActionNegative.callback
        )
    }

    fun observeLabels(){
        val labelsLiveData = labelUtils.getLabels(viewLifecycleOwner, *getLabelKeys())
        // Tied to the view lifecycle, so updates stop at onDestroyView; each emission refills
        // labelMap and calls loadData again.
        labelsLiveData.observe( viewLifecycleOwner, Observer{ labels->
            if(labels!=null){
                // labels[i] is the text of getLabelKeys()[i].
                val keys = getLabelKeys()
                keys.forEachIndexed { i, key -> labels.getOrNull(i)?.let { labelMap[key] = it } }
                loadData()
            }else{
                copyToEnglishByDefault()
            }
        })
    }

    private fun copyToEnglishByDefault(){
        // Keys missing from DEFAULT_LABELS show the key itself as their label.
        getLabelKeys().forEach {   key->
            labelMap.put(key,LanguageConstants.DEFAULT_LABELS[key]?:key)
        }
        loadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Being lateinit, labelProvider throws if read before onViewCreated.
        labelProvider =  ServicesManager.HOLDER.getInstance(requireContext())
        observeLabels()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Opens the screen target with extras; for a result (forResult) under reqCode, which comes
     * back to this fragment's onActivityResult.
     */
    @Suppress("DEPRECATION")
    fun navigateTo(target: Class<*>, extras: Bundle?, forResult: Boolean, reqCode: Int = 0) {
        val intent = Intent(requireContext(), target)
        if (extras != null) intent.putExtras(extras)
        if (forResult) startActivityForResult(intent, reqCode) else startActivity(intent)
    }

    /** Drops the views a subclass cached by id; subclasses that cache views override it. */
    open fun clearViewCache() {
    }
}
