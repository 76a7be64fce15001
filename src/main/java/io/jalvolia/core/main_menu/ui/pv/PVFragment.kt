package io.jalvolia.core.main_menu.ui.pv

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.R
import io.jalvolia.core.base.BaseFragment

/** The PV tab; its production, savings and usage cards come with the PV screen. */
class PVFragment : BaseFragment() {

    override val trackableScreen: Screen = Screen.PV

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.p_v_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(translation.menu_options.pv)
    }
}
