/*
 * Supplies ViewPager2 pages from a fragment list, with pageIds kept index-aligned as each
 * fragment's hash code. getItemId and containsItem both read pageIds.
 */
package io.jalvolia.core.main_menu

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class MenuAdapter(fm: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fm, lifecycle) {

    private var fragments: MutableList<Fragment> = mutableListOf()

    // Page ids are derived from the fragments' hash codes
    private var pageIds = fragments.map { it.hashCode().toLong() }.toMutableList()

    override fun createFragment(position: Int) =
        fragments[position]

    override fun getItemCount() = fragments.size

    /**
     * Must agree with [getItemId], since the ids are backed by [pageIds].
     */
    override fun containsItem(itemId: Long): Boolean {
        return pageIds.contains(itemId)
    }

    override fun getItemId(position: Int): Long {
        return pageIds[position]
    }

    fun addFragments(list: List<Fragment>) {
        // The first fill adds fragments without notifying. A later list of the same size is
        // ignored entirely, and only a size change replaces both lists and notifies.
        if (fragments.isEmpty()) {
            fragments.addAll(list)
            pageIds.addAll(list.map { it.hashCode().toLong() })
        } else if (fragments.size != list.size) {
            fragments.clear()
            fragments.addAll(list)
            pageIds.clear()
            pageIds.addAll(list.map { it.hashCode().toLong() })
            notifyDataSetChanged()
        }
    }

    /**
     * Returns null for an out-of-range position instead of throwing.
     */
    fun getItem(position: Int): Fragment? = fragments.getOrNull(position)

}
