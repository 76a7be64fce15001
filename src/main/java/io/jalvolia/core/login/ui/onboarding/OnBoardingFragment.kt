/*
 * Builds the welcome pager. The screen list comes from appStructureRepository and goes both to
 * IntroAdapter, which fills the ViewPager, and to PageIndicator, which draws one indicator per
 * screen into pagesContainer. The binding is set in onCreateView and cleared in onDestroyView.
 */
package io.jalvolia.core.login.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.R
import io.jalvolia.core.base.BaseFragment
import io.jalvolia.core.databinding.OnBoardingViewBinding
import io.jalvolia.core.utilities.extensions.visibleIf
import io.jalvolia.eliqui.on_boarding.PageIndicator

class OnBoardingFragment : BaseFragment() {

    override val trackableScreen: Screen?
        get() = null

    private var _binding: OnBoardingViewBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = OnBoardingViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val screens = appStructureRepository.getWelcomeScreens()
        // Pages are owned by the child fragment manager and follow the view lifecycle, so they go
        // away with this view.
        binding.vpOnboarding.adapter = IntroAdapter(childFragmentManager, viewLifecycleOwner.lifecycle, screens)
        val pagesContainer : LinearLayout = view.findViewById(R.id.pagesContainer)
        PageIndicator(view.context,binding.vpOnboarding,R.drawable.page_indicator,screens.size,pagesContainer)
        // With zero or one screen there is nothing to page through, so the indicator row is
        // hidden.
        pagesContainer.visibleIf(screens.size > 1)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
