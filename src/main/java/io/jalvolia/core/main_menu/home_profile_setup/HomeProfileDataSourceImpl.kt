package io.jalvolia.core.main_menu.home_profile_setup

import io.jalvolia.network.service.BaseDataSource
import io.jalvolia.network.service.EliqApi
import javax.inject.Inject

class HomeProfileDataSourceImpl @Inject constructor(private val service: EliqApi) : BaseDataSource(), HomeProfileDataSource
