package com.belmelio.grow.app.ui.dashboard.autobilling

import android.os.Bundle
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import com.belmelio.grow.app.R
import dagger.hilt.android.AndroidEntryPoint
import unnamed.DataBookingsFragment
import unnamed.DispatchingClickListener

/**
 * The bookings of one billing period (opened from a summary line): the bookings list
 * (DataBookingsFragment) for the "selected-month", "selected-year", "from-date" and "to-date"
 * extras, and a "have a question?" button that opens the inquiry (DispatchingClickListener case 7).
 */
@AndroidEntryPoint
class BookingsActivity : Hilt_BookingsActivity() {

    override fun getLabelKeys(): Array<String> = arrayOf("booking_list", "mb_have_question")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bookings)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { finish() }
        findViewById<Button>(R.id.questionButton).setOnClickListener(DispatchingClickListener(this, 7))
        if (savedInstanceState == null) {
            val fragment = DataBookingsFragment.newInstance(
                intent.getIntExtra("selected-month", 0),
                intent.getStringExtra("selected-year").toString(),
                intent.getStringExtra("from-date"),
                intent.getStringExtra("to-date")
            )
            supportFragmentManager.beginTransaction().replace(R.id.bookingsContainer, fragment).commit()
        }
    }

    /** Runs once the labels are loaded: the title and the question button take them. */
    override fun initUi() {
        supportActionBar?.title = stringCache["booking_list"] ?: ""
        findViewById<Button>(R.id.questionButton).text = stringCache["mb_have_question"] ?: ""
    }
}
