/*
 * Stores key/value translations in the SQLite table "translation" and serves them as LiveData.
 * Each getTranslations or getTranslation call registers its keys and LiveData in observed and
 * posts a first query result. parseInfo fills the table through InfoParser, then refresh
 * re-queries every registered pair. clear and addTranslation write the table without refreshing.
 */
package unnamed

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belmelio.grow.app.data.model.Translation
import com.google.gson.JsonObject

/**
 * The translation table of GrowDatabase. Its LiveData are refreshed whenever the table changes.
 */
class TranslationSourceImpl(private val helper: SQLiteOpenHelper) : TranslationSource {

    /**
     * Pairs each requested key set with the LiveData that refresh reposts to; touched only under
     * synchronized(observed).
     */
    private val observed = ArrayList<Pair<Array<out String>, MutableLiveData<List<Translation>>>>()

    override fun getTranslations(vararg keys: String): LiveData<List<Translation>> {
        val liveData = MutableLiveData<List<Translation>>()
        synchronized(observed) { observed.add(Pair(keys, liveData)) }
        liveData.postValue(query(keys))
        return liveData
    }

    override fun getTranslation(key: String): LiveData<Translation> {
        val liveData = MutableLiveData<Translation>()
        val source = object : MutableLiveData<List<Translation>>() {
            override fun postValue(value: List<Translation>?) {
                // An empty result posts nothing, so the single translation keeps its last value.
                value?.firstOrNull()?.let { liveData.postValue(it) }
            }
        }
        synchronized(observed) { observed.add(Pair(arrayOf(key), source)) }
        query(arrayOf(key)).firstOrNull()?.let { liveData.postValue(it) }
        return liveData
    }

    override fun parseInfo(info: JsonObject?, isLabel: Boolean) {
        TranslationSource.InfoParser.parseInfo(this, info, isLabel)
        // Runs after parsing so every registered LiveData sees the new rows.
        refresh()
    }

    fun clear() {
        helper.writableDatabase.delete("translation", null, null)
    }

    fun addTranslation(translation: Translation) {
        val values = ContentValues()
        values.put("key", translation.key)
        values.put("value", translation.value)
        helper.writableDatabase.insertWithOnConflict("translation", null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    private fun query(keys: Array<out String>): List<Translation> {
        if (keys.isEmpty()) return emptyList()
        // One placeholder per key, e.g. keys a,b give "?,?", with the keys bound as arguments.
        val placeholders = keys.joinToString(",") { "?" }
        val found = HashMap<String, Translation>()
        helper.readableDatabase.rawQuery("SELECT key, value FROM translation WHERE key IN ($placeholders)", keys.map { it }.toTypedArray()).use { cursor ->
            while (cursor.moveToNext()) {
                // If rows repeat a key the last one wins; requested keys with no row are left out
                // of the result.
                found[cursor.getString(0)] = Translation(cursor.getString(0), cursor.getString(1))
            }
        }
        // In the order asked for
        return keys.mapNotNull { found[it] }
    }

    private fun refresh() {
        // Copied under the lock so queries and posts run without holding it.
        val current = synchronized(observed) { ArrayList(observed) }
        for ((keys, liveData) in current) {
            liveData.postValue(query(keys))
        }
    }
}
