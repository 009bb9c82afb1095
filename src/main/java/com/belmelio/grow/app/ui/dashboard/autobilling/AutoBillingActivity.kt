/*
 * Hosts a three-tab screen (summary, data, payment) for one billing month chosen by intent extras.
 * onCreate reads the month, year, starting tabs and property code. It turns the month into a
 * first-to-last-day date range and titles the toolbar with the month name and year.
 * showTabFragment needs those dates to be filled first. Each tab shows a new fragment whose
 * arguments carry the month, year and current range, and the summary fragment can report a new
 * range back through onDateRangeSelected for tabs shown later. A property code from the intent is
 * stored in preferences and cleared again on back navigation.
 */
package com.belmelio.grow.app.ui.dashboard.autobilling

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import com.belmelio.grow.app.R
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import unnamed.ActivityBinding
import unnamed.AutoBillingTabListener
import unnamed.DataFragment
import unnamed.ErrorLogger
import unnamed.PaymentFragment
import unnamed.PreferencesStore
import unnamed.SummaryFragment
import unnamed.TooltipView
import unnamed.dateFormat

/**
 * Implements SummaryFragment.DateRangeListener so the summary fragment can push its chosen range
 * into fromDate and toDate.
 */
@AndroidEntryPoint
class AutoBillingActivity : Hilt_AutoBillingActivity(),
    SummaryFragment.DateRangeListener {

    private lateinit var binding: ActivityBinding
    /**
     * Start and end of the active range, set by getDateRange or onDateRangeSelected; every tab
     * fragment receives them with !!, so they must be non-null whenever a tab is shown.
     */
    private var fromDate: String? = null
    private var toDate: String? = null
    private var propertyCode = ""
    var status: Boolean? = false

    lateinit var dataFragment: DataFragment

    companion object {
        const val DEFAULT_TAB = 0
    }

    /**
     * Index of the shown tab: 0 summary, 1 data, 2 payment, matching the order in which setupTabs
     * adds the tabs.
     */
    var selectedTab = DEFAULT_TAB
    /**
     * Sub-tab index that is passed only to DataFragment, as "selected-tab".
     */
    private var selectedDataTab = 0
    /**
     * One-based month from the intent, or 0 when the extra is missing.
     */
    private var selectedMonth = 0
    private var selectedYear: String = ""

    /**
     * The starting tab is selected and shown directly before the listener is registered, so that
     * first selection reaches no listener and the fragment is added once by the explicit call.
     */
    override fun setupTabs() {
        binding.tabLayout.addTab(binding.tabLayout.newTab().apply {
            text = translations["mb_summary"]
        })
        binding.tabLayout.addTab(binding.tabLayout.newTab().apply {
            text = translations["mb_data"]
        })
        binding.tabLayout.addTab(binding.tabLayout.newTab().apply {
            text = translations["mb_payment"]
        })
        ErrorLogger.log("setCurrentTab")
        binding.tabLayout.getTabAt(selectedTab)?.select()
        showTabFragment(selectedTab)
        val listener = AutoBillingTabListener(this@AutoBillingActivity)
        binding.tabLayout.addOnTabSelectedListener(listener)
        binding.questionView.button.text = translations["mb_have_question"]
    }

    /**
     * Creates a new fragment for the index and adds it to the container; any index other than 0, 1
     * or 2 does nothing and leaves selectedTab unchanged.
     */
    fun showTabFragment(tab: Int) {
        ErrorLogger.log("setCurrentTab showSelectedTabFragment")
        if (tab == 0) {
            val fragment = SummaryFragment().apply {
                dateRangeListener = this@AutoBillingActivity
                arguments = Bundle().apply {
                    putInt("selected-month", this@AutoBillingActivity.selectedMonth)
                    putString("selected-year", selectedYear)
                    putString("from-date", this@AutoBillingActivity.fromDate!!)
                    putString("to-date", this@AutoBillingActivity.toDate!!)
                }
            }

            supportFragmentManager.beginTransaction().apply {
                add(R.id.fragmentContainerView, fragment)
            }.commit()
            selectedTab = 0

            // One-time guide pointing at the share action on the summary tab
            val shareGuideKey = PreferencesStore.PrefKey.IS_SEND_BILING_TO_EMAIL_UG_SHOWN
            // The guide appears only while the preference flag is unset and the
            // "show_share_button" translation equals "true" in any letter case; the flag is set at
            // the end so it is shown once.
            if (!shareGuideKey.getBoolean() &&
                translations["show_share_button"].equals("true", true)
            ) {
                val shareGuideText = translations["ug_share"]
                val tooltip = TooltipView(this, binding.dummy, null)
                tooltip.gravityType = 1
                tooltip.dismissType = 2
                tooltip.pointerType = 1
                val density = resources.displayMetrics.density
                tooltip.setTitle(null)
                if (shareGuideText != null) {
                    tooltip.setContentText(shareGuideText)
                }
                tooltip.setContentGravity(Gravity.END)
                // 50 dp converted to pixels, e.g. a density of 2.0 gives 100 px.
                tooltip.indicatorHeight = density * 50.0f
                if (tooltip.isShowing) {
                    tooltip.dismiss()
                }
                // Full-size layout params plus adding the view to the window's decor view make the
                // tooltip cover the whole screen above the activity content.
                tooltip.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                tooltip.isClickable = false
                ((tooltip.context as Activity).window.decorView as ViewGroup).addView(tooltip)
                // Fades in over 400 ms; fillAfter keeps full opacity after the animation ends.
                val animation = AlphaAnimation(0.0f, 1.0f)
                animation.duration = 400L
                animation.fillAfter = true
                tooltip.startAnimation(animation)
                tooltip.isShowing = true
                shareGuideKey.setBoolean(true)
            }

        } else if (tab == 1) {
            // Kept in a field, unlike the other tabs' fragments, so it remains reachable outside
            // this method.
            dataFragment = DataFragment().apply {
                arguments = Bundle().apply {
                    putInt("selected-month", selectedMonth)
                    putString("selected-year", selectedYear)
                    putInt("selected-tab", selectedDataTab)
                    putString("from-date", fromDate!!)
                    putString("to-date", toDate!!)
                }
            }
            supportFragmentManager.beginTransaction().apply {
                add(R.id.fragmentContainerView, dataFragment)
            }.commit()
            selectedTab = 1

        } else if (tab == 2) {
            val fragment = PaymentFragment().apply {
                arguments = Bundle().apply {
                    putInt("selected-month", this@AutoBillingActivity.selectedMonth)
                    putString("selected-year", selectedYear)
                    putString("from-date", this@AutoBillingActivity.fromDate!!)
                    putString("to-date", this@AutoBillingActivity.toDate!!)
                }
            }

            supportFragmentManager.beginTransaction().apply {
                add(R.id.fragmentContainerView, fragment)
            }.commit()
            selectedTab = 2
        }
    }

    /**
     * Tabs shown after this call receive the new range; a fragment already shown keeps the
     * arguments it was created with.
     */
    override fun onDateRangeSelected(fromDate: String?, toDate: String?) {
        this.fromDate = fromDate
        this.toDate = toDate
    }

    /**
     * Lists every key that this activity reads from translations.
     */
    override fun getTranslationKeys(): Array<String> {
        return arrayOf(
            "mb_summary",
            "mb_data",
            "mb_payment",
            "mb_have_question",
            "show_share_button",
            "ug_share"
        )
    }

    /**
     * Returns the first and last day of a one-based month as strings from dateFormat. Calendar
     * months are zero-based, so month 4 sets MONTH to 3 and the end day from getActualMaximum is
     * 30. If the year is not a number, toInt throws, the exception is swallowed and that end stays
     * an empty string.
     */
    private fun getDateRange(month: Int, year: String): Pair<String, String> {

        var toReturnFrom = ""
        var toReturnTo = ""

        try {
            // With the default lenient Calendar, month 0 becomes MONTH -1, which rolls to December
            // of the previous year.
            val calendar = Calendar.getInstance().apply {
                set(Calendar.YEAR, year.toInt())
                set(Calendar.MONTH, (month - 1))
                set(Calendar.DAY_OF_MONTH, 1)
            }
            toReturnFrom = (calendar.dateFormat())
        } catch (e: Exception) {
        }

        try {
            // The day is reset to 1 before the maximum is read, so a current day such as 31 cannot
            // roll month 4 into the next month and give that month's length.
            val calendar = Calendar.getInstance().apply {
                set(Calendar.YEAR, year.toInt())
                set(Calendar.MONTH, (month - 1))
                set(Calendar.DAY_OF_MONTH, 1)
                set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
            }
            toReturnTo = (calendar.dateFormat())
        } catch (e: Exception) {
        }

        return Pair(toReturnFrom, toReturnTo)
    }

    /**
     * Clears the deep-link property code that onCreate stored, and only when one is present.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (!PreferencesStore.PrefKey.PREF_PROPERTY_CODE_FROM_DEEPLINK.getString().isNullOrEmpty()) PreferencesStore.PrefKey.PREF_PROPERTY_CODE_FROM_DEEPLINK.setString(
            null
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)

        // Missing tab and month extras fall back to 0, which is the summary tab and month 0.
        selectedTab = intent.getIntExtra("selected-tab", DEFAULT_TAB)
        selectedDataTab = intent.getIntExtra("selected-data-tab", 0)

        selectedMonth =
            intent.getIntExtra("selected-month", 0)
        // A missing year becomes the text "null", which getDateRange cannot parse, so both range
        // ends stay empty.
        selectedYear =
            intent.getStringExtra("selected-year").toString()

        propertyCode = intent.getStringExtra("property-code") ?: ""
        status = intent.getBooleanExtra("status", false)

        // Only a non-empty code overwrites the stored deep-link code.
        if (propertyCode.isNotEmpty()) {
            PreferencesStore.PrefKey.PREF_PROPERTY_CODE_FROM_DEEPLINK.setString(propertyCode)
        }

        // Each call builds the full pair; the start is taken from one call and the end from the
        // other.
        fromDate = getDateRange(
            selectedMonth,
            selectedYear
        ).first
        toDate = getDateRange(
            selectedMonth,
            selectedYear
        ).second

        if (status == true) Unit

        setSupportActionBar(binding.headerBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        // The title is the full month name in the device locale followed by the year; the day is
        // set to 1 first so a late current day cannot roll the month over.
        supportActionBar?.title =
            "" + SimpleDateFormat("MMMM", Locale.getDefault()).format(
                Calendar.getInstance()
                    .apply { set(Calendar.DAY_OF_MONTH, 1); set(Calendar.MONTH, selectedMonth - 1) }
                    .time
            )?.plus(" ") + selectedYear

        binding.questionView.button.setOnClickListener(View.OnClickListener {
            showPhonePrompt()
        })
    }

    /**
     * The toolbar up arrow goes through onBackPressed, so the deep-link code is cleared there as
     * well.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true;
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
