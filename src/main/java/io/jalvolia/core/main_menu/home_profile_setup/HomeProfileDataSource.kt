package io.jalvolia.core.main_menu.home_profile_setup

/** Backend calls for this feature; its repository adds the calls it makes. */
interface HomeProfileDataSource
