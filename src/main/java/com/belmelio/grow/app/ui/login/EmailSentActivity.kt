package com.belmelio.grow.app.ui.login

import android.os.Bundle
import com.belmelio.grow.app.R
import com.google.android.material.button.MaterialButton
import android.widget.TextView
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ClickListener
import unnamed.ViewClickHandler

/**
 * The reset e-mail is on its way: open a mail app (ViewClickHandler case 13, titled by the
 * "open_email_app" label) or go back to the start (ClickListener case 15).
 */
@AndroidEntryPoint
class EmailSentActivity : Hilt_EmailSentActivity() {

    /** The screen's labels by key, as the click handlers read them. */
    val viewCache = HashMap<String, String>()

    private val labelKeys = arrayOf("es_message", "open_email_app", "es_back")

    override fun getTranslationKeys(): Array<String> = labelKeys

    override fun applyTranslations() {
        viewCache.putAll(translations)
        findViewById<TextView>(R.id.messageTv).text = translations["es_message"]
        findViewById<MaterialButton>(R.id.openEmailBtn).text = translations["open_email_app"]
        findViewById<MaterialButton>(R.id.backToLoginBtn).text = translations["es_back"]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_email_sent)
        supportActionBar?.hide()
        findViewById<MaterialButton>(R.id.openEmailBtn).setOnClickListener(ViewClickHandler(this, 13))
        findViewById<MaterialButton>(R.id.backToLoginBtn).setOnClickListener(ClickListener(this, 15))
    }
}
