package io.jalvolia.core.info.data.source

import io.jalvolia.network.service.BaseDataSource
import io.jalvolia.network.service.EliqApi
import javax.inject.Inject

class CategoryCardsDataSourceImpl @Inject constructor(private val service: EliqApi) : BaseDataSource(), CategoryCardsDataSource
