package io.jalvolia.core.main_menu.ui.insights.fragments.common

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Adapter for the Time interval changeable viewpager in the InsightsFragment
 * */
internal class InsightsViewPagerAdapter(
    fm: FragmentManager,
    lifecycle: Lifecycle
) :
    FragmentStateAdapter(fm, lifecycle) {

    /**
     * Pages of the viewpager, in display order.
     */
    private val mFragmentList: MutableList<InsightsConsumptionFragment> = mutableListOf()

    override fun createFragment(position: Int): Fragment {
        // Returns the stored instance for that position instead of creating a new fragment.
        return mFragmentList[position]
    }

    override fun getItemCount(): Int {
        return mFragmentList.size
    }

    // Pages are known by their date: a page whose date is gone is dropped, a new date gets its new
    // fragment, and a page restored from saved state keeps its date.
    override fun getItemId(position: Int): Long = mFragmentList[position].getCalendarFromArguments().timeInMillis

    override fun containsItem(itemId: Long): Boolean = mFragmentList.indices.any { getItemId(it) == itemId }

    private fun addFragment(fragment: InsightsConsumptionFragment) {
        // A fragment already in the list is skipped, so each page appears once.
        if (!mFragmentList.contains(fragment)) {
            mFragmentList.add(fragment)
            notifyItemInserted(itemCount - 1)
        }
    }

    /**
     * Replaces the current fragments data with a new set of data
     * */
    fun replaceFragments(fragments: List<InsightsConsumptionFragment>) {
        // Rebuilds the page list in the order given, dropping duplicates.
        val removed = mFragmentList.size
        mFragmentList.clear()
        notifyItemRangeRemoved(0, removed)
        fragments.forEach { addFragment(it) }
    }
}
