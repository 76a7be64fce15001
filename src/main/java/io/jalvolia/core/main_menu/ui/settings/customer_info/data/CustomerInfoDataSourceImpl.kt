/*
 * Backs the feature's CustomerInfoDataSource with BaseDataSource and holds the API service for its
 * calls.
 */
package io.jalvolia.core.main_menu.ui.settings.customer_info.data

import io.jalvolia.core.main_menu.ui.settings.customer_info.domain.CustomerInfoDataSource
import io.jalvolia.network.service.BaseDataSource
import io.jalvolia.network.service.EliqApi
import javax.inject.Inject

class CustomerInfoDataSourceImpl @Inject constructor(private val service: EliqApi) : BaseDataSource(), CustomerInfoDataSource
