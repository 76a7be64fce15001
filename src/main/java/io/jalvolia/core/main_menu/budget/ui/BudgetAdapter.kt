/*
 * Feeds ViewPager2 with budget fragments held as label and fragment pairs, one page per list
 * entry, in list order.
 */
package io.jalvolia.core.main_menu.budget.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class BudgetAdapter(fm: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fm, lifecycle) {

    private val mFragmentList: MutableList<Pair<String, ViewBudgetFragment>> = ArrayList()

    fun addFragment(list: List<Pair<String, ViewBudgetFragment>>) {
        // The lists are compared element by element, and Fragment equality is identity, so freshly
        // built fragments always count as a change and replace the stored list.
        if (mFragmentList != list) {
            mFragmentList.clear()
            mFragmentList.addAll(list)
        }
        notifyItemRangeChanged(0, mFragmentList.size)
    }

    override fun createFragment(position: Int): Fragment {
        return mFragmentList[position].second
    }

    override fun getItemCount() = mFragmentList.size

}
