package unnamed

import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.belmelio.grow.app.data.model.Translation

/**
 * The labels (texts) of the screens, from the translations the server sent: by key, in the order
 * asked for; a key with no translation gives the key itself.
 */
class LabelUtils(private val dao: TranslationSource) {

    fun getLabels(owner: LifecycleOwner, vararg keys: String): LiveData<List<String>> =
        Transformations.map(dao.getTranslations(*keys)) { found: List<Translation> ->
            keys.map { key -> found.firstOrNull { it.key == key }?.value ?: key }
        }

    /** The same labels as a map, key -> text, for the screens that look their labels up by key. */
    fun getLabelMap(owner: LifecycleOwner, vararg keys: String): LiveData<HashMap<String, String>> =
        Transformations.map(getLabels(owner, *keys)) { labels: List<String> -> HashMap(keys.zip(labels).toMap()) }

    fun loadLabel(owner: LifecycleOwner, key: String): LiveData<List<Translation>> = dao.getTranslations(key)

    fun getLiveLabel(owner: LifecycleOwner, key: String): LiveData<String> =
        Transformations.map(getLabels(owner, key)) { labels: List<String> -> labels[0] }

    /** The same as getLiveLabel. */
    fun getLabelLiveData(owner: LifecycleOwner, key: String): LiveData<String> = getLiveLabel(owner, key)

    fun setLabel(owner: LifecycleOwner, view: TextView, key: String) {
        getLiveLabel(owner, key).observe(owner) { view.text = it }
    }
}
