package com.belmelio.grow.app.base

/**
 * A screen whose texts are labels: the labels of getTranslationKeys() are loaded into
 * translations, then applyTranslations() puts them on the views.
 */
abstract class TranslatedActivity : BaseActivity() {

    val translations = HashMap<String, String>()

    abstract fun getTranslationKeys(): Array<String>

    abstract fun applyTranslations()

    override fun getLabelKeys(): Array<String> = getTranslationKeys()

    override fun initUi() {
        val keys = getTranslationKeys()
        labelUtils.getLabels(this, *keys).observe(this) { labels ->
            for (i in keys.indices) {
                translations[keys[i]] = labels[i]
            }
            applyTranslations()
        }
    }
}
