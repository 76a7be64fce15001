package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase

import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.data.MeterReadRepository
import javax.inject.Inject

// Built by the DI component for the meter-read screens, which come later; nothing calls them yet,
// so they offer no members.

class FetchMetersUseCaseImpl @Inject constructor(private val meterReadRepository: MeterReadRepository)

class FetchMeterHistoryUseCaseImpl @Inject constructor(private val meterReadRepository: MeterReadRepository)

class PostMeterReadUseCaseImpl @Inject constructor(private val meterReadRepository: MeterReadRepository)

class GetPostMeterResultUseCaseImpl @Inject constructor(private val meterReadRepository: MeterReadRepository)

interface GetMeterHistoryUseCase

class GetMeterHistoryUseCaseImpl @Inject constructor(private val meterReadRepository: MeterReadRepository) : GetMeterHistoryUseCase

interface GetMetersUseCase

class GetMetersUseCaseImpl @Inject constructor(private val meterReadRepository: MeterReadRepository) : GetMetersUseCase
