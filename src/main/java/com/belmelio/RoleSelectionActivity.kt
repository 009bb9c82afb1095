package com.belmelio

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.belmelio.grow.app.R
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ViewClickHandler

/**
 * The user picks a role: property owner (home) or partner (front desk home). Continue
 * (ViewClickHandler case 1) stores the role and opens that home.
 */
@AndroidEntryPoint
class RoleSelectionActivity : Hilt_RoleSelectionActivity() {

    /** Null until a role is picked; then true for the owner, false for the partner. */
    var isOwner: Boolean? = null

    private lateinit var titleTv: TextView
    private lateinit var ownerBtn: MaterialButton
    private lateinit var partnerBtn: MaterialButton
    private lateinit var continueBtn: MaterialButton

    private val labelKeys = arrayOf("rs_title", "rs_owner", "rs_partner", "rs_continue")

    override fun getTranslationKeys(): Array<String> = labelKeys

    override fun applyTranslations() {
        titleTv.text = translations["rs_title"]
        ownerBtn.text = translations["rs_owner"]
        partnerBtn.text = translations["rs_partner"]
        continueBtn.text = translations["rs_continue"]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = LayoutInflater.from(this).inflate(R.layout.activity_role_selection, null, false) as LinearLayout
        setContentView(root)
        supportActionBar?.hide()
        titleTv = root.findViewById(R.id.roleTitleTv)
        ownerBtn = root.findViewById(R.id.ownerBtn)
        partnerBtn = root.findViewById(R.id.partnerBtn)
        continueBtn = root.findViewById(R.id.continueBtn)

        ownerBtn.setOnClickListener { selectRole(true) }
        partnerBtn.setOnClickListener { selectRole(false) }
        continueBtn.setOnClickListener(ViewClickHandler(this, 1))
    }

    /** Marks the picked role; continue is enabled from the first pick. */
    fun selectRole(owner: Boolean) {
        isOwner = owner
        ownerBtn.isChecked = owner
        partnerBtn.isChecked = !owner
        continueBtn.isEnabled = true
    }

    /** While the chosen role is being applied, the choice and continue buttons take no taps. */
    fun setLoadingState(loading: Boolean) {
        ownerBtn.isEnabled = !loading
        partnerBtn.isEnabled = !loading
        continueBtn.isEnabled = !loading && isOwner != null
    }

    /** Stores the picked role and opens its home (ViewClickHandler case 1). */
    fun proceed() {
        ViewClickHandler(this, 1).onClick(continueBtn)
        if (!isFinishing) setLoadingState(false)
    }

    /** Same as setLoadingState, for the holder's continue case. */
    fun setSelectionState(selecting: Boolean) = setLoadingState(selecting)

    /** Same as proceed, for the holder's continue case. */
    fun continueWithSelection() = proceed()
}
