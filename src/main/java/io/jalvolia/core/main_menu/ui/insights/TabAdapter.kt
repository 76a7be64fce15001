/*
 * Backs the insights pager with a list of title and fragment pairs, filled through addFragment.
 */
package io.jalvolia.core.main_menu.ui.insights

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class TabAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle) {
    private val mFragmentList = mutableListOf<Pair<String, Fragment>>()

    /**
     * Hands back the stored instance rather than creating a new one.
     */
    override fun createFragment(position: Int): Fragment = mFragmentList[position].second

    override fun getItemCount(): Int = mFragmentList.size

    fun addFragment(fragment: Fragment, title: String) {
        // Titles act as keys, so a fragment whose title is already listed is ignored.
        if (title !in mFragmentList.map { it.first }) {
            mFragmentList.add(title to fragment)
        }
    }

    /**
     * An out-of-range position gives an empty title here and null from getItem.
     */
    fun getTitle(position: Int) = mFragmentList.getOrNull(position)?.first.orEmpty()

    fun getItem(position: Int) = mFragmentList.getOrNull(position)?.second
}
