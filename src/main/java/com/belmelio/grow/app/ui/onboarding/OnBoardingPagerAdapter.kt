/*
 * Feeds a pager one new OnBoardingFragment per screen, handing each its screen as the
 * "onBoardingScreen" argument; only the page in view is resumed.
 */
package com.belmelio.grow.app.ui.onboarding

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.belmelio.grow.app.data.model.response.OnBoardingScreen
import unnamed.OnBoardingFragment

/**
 * The intro pages of the launcher: one OnBoardingFragment per onboarding screen.
 */
class OnBoardingPagerAdapter(fragmentManager: FragmentManager, private val screens: ArrayList<OnBoardingScreen>?) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * A null list gives no pages, so getItem is never asked for one.
     */
    override fun getCount(): Int = screens?.size ?: 0

    override fun getItem(position: Int): Fragment = OnBoardingFragment().apply {
        arguments = Bundle().apply { putParcelable("onBoardingScreen", screens!![position]) }
    }
}
