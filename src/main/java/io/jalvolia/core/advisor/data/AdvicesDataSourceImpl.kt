package io.jalvolia.core.advisor.data

import io.jalvolia.network.service.BaseDataSource
import io.jalvolia.network.service.EliqApi
import javax.inject.Inject

class AdvicesDataSourceImpl @Inject constructor(private val service: EliqApi) : BaseDataSource(), AdvicesDataSource
