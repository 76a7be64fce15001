/*
 * Supplies a ViewPager2 with one onboarding page per welcome screen, in list order. Position n
 * builds an IntroFragment from index n and screens[n], and the page count is the list size.
 */
package io.jalvolia.core.login.ui.onboarding

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import io.jalvolia.eliqmodels.dep.WelcomeScreen

class IntroAdapter(
        fm: FragmentManager,
        lifecycle: Lifecycle,
        private val screens: List<WelcomeScreen>
) : FragmentStateAdapter(fm, lifecycle) {

    override fun createFragment(position: Int): Fragment = IntroFragment.newInstance(position, screens[position])

    override fun getItemCount(): Int = screens.size
}
