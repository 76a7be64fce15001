package io.jalvolia.core.consent.data

import io.jalvolia.core.consent.domain.ConsentDataSource
import io.jalvolia.network.service.BaseDataSource
import io.jalvolia.network.service.EliqApi
import javax.inject.Inject

class ConsentDataSourceImpl @Inject constructor(private val service: EliqApi) : BaseDataSource(), ConsentDataSource
