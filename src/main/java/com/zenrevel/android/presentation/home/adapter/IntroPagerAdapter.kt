/*
 * Pages through a fixed array of fragments, one per position, with the page count equal to the
 * array length.
 */
package com.zenrevel.android.presentation.home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class IntroPagerAdapter(fm: FragmentManager?, var fragments: Array<Fragment?>) : FragmentPagerAdapter(fm!!)  {

    override fun getItem(position: Int): Fragment {
        // The !! throws NullPointerException if this slot is null.
        return fragments[position]!!
    }

    override fun getCount(): Int {
        return fragments.size
    }
}
