package com.belmelio.redpartner.ui.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.belmelio.grow.app.R
import unnamed.BookingMenuFragment
import unnamed.ViewClickHandler

/**
 * A partner screen opened from the home by "extra-screen-type": the bookings by status with
 * search and filters (BookingMenuFragment), for the see-all link (0) and the second card (1),
 * opened on that status's tab.
 */
class RedPartnerScreens : Hilt_RedPartnerScreens() {

    var screenType = 0

    override fun getLabelKeys(): Array<String> = arrayOf("lbl_bookings")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_red_partner_screens)
        screenType = intent.getIntExtra("extra-screen-type", 0)
        findViewById<View>(R.id.backButton).setOnClickListener(ViewClickHandler(this, 24))
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.screenContainer, BookingMenuFragment().apply { selectedTab = screenType })
                .commit()
        }
    }

    /** Runs once the screen's labels are loaded (BaseActivity). */
    override fun initUi() {
        findViewById<AppCompatTextView>(R.id.titleTv).text = stringCache["lbl_bookings"]
    }
}
