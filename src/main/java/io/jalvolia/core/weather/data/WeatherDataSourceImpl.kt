package io.jalvolia.core.weather.data

import io.jalvolia.network.service.BaseDataSource
import io.jalvolia.network.service.EliqApi
import javax.inject.Inject

class WeatherDataSourceImpl @Inject constructor(private val service: EliqApi) : BaseDataSource(), WeatherDataSource
