/*
 * Builds the stream of states for the daily energy price home card. When the card is enabled, it
 * follows the current location id and ignores nulls and repeated ids. For each new id it emits
 * Loading, then Loaded with today's market price summary turned into card data. flatMapLatest
 * cancels a fetch still running for the previous location. A failed fetch still ends in Loaded,
 * holding NoData.
 */
package io.jalvolia.core.main_menu.ui.home.cards.price

import io.jalvolia.appstructure.domain.model.HomeCard
import io.jalvolia.appstructure.domain.usecase.GetHomeCardsUseCase
import io.jalvolia.core.Loadable
import io.jalvolia.core.consumption.data.LocationsDataSource
import io.jalvolia.core.consumption.domain.repository.LocationRepository
import io.jalvolia.core.consumption.model.PriceSummaryValue
import io.jalvolia.core.consumption.model.PriceValue
import io.jalvolia.eliqmodels.consumption.MarketPriceSummaryRemote
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.map
import io.jalvolia.network.service.takeOrNull

import java.time.LocalDateTime

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetEnergyPriceCardDataUseCaseImpl(
	private val getHomeCardsUseCase: GetHomeCardsUseCase,
	private val dataSource: LocationsDataSource,
	private val locationRepository: LocationRepository,
	private val now: () -> LocalDateTime,
) : GetEnergyPriceCardDataUseCase {

	/**
	 * The injected constructor passes the system clock; the primary constructor lets another clock
	 * be supplied.
	 */
	@Inject
	constructor(
		getHomeCardsUseCase: GetHomeCardsUseCase,
		dataSource: LocationsDataSource,
		locationRepository: LocationRepository,
	) : this(getHomeCardsUseCase, dataSource, locationRepository, { LocalDateTime.now() })

	override fun invoke(context: CoroutineContext): Flow<Loadable<DailyEnergyPrice>> {
		// The enabled check runs once, when invoke is called, so the returned flow does not react
		// to later changes in the card list.
		if (!getHomeCardsUseCase.invoke().contains(HomeCard.DAILY_ENERGY_PRICE)) return flow { }

		return locationRepository.getCurrentLocationIdFlow()
			.filterNotNull()
			.distinctUntilChanged()
			.flatMapLatest { location ->
				flow {
					emit(Loadable.Loading)
					emit(Loadable.Loaded(dailyEnergyPrice(location)))
				}
			}
			.flowOn(context)
	}

	/**
	 * An unsuccessful ApiResult gives null from takeOrNull, which becomes NoData instead of an
	 * error.
	 */
	suspend fun dailyEnergyPrice(location: Int): DailyEnergyPrice =
		fetchData(location).map { toCardData(it.today) }.takeOrNull()
			?: DailyEnergyPrice.NoData

	/**
	 * Asks for day-resolution prices from today's midnight up to the next midnight.
	 */
	private suspend fun fetchData(locationId: Int): ApiResult<MarketPriceSummaryRemote> = dataSource.getMarketPriceSummary(
		locationId,
		Resolution.DAY,
		now().toLocalDate().atStartOfDay(),
		now().toLocalDate().plusDays(1).atStartOfDay()
	)

	/**
	 * Suppose periods start at 00:00 and 01:00, and now is 01:30. The current price is then index
	 * 1 at 01:00. It is null when no period started before now.
	 */
	fun toCardData(today: PriceSummaryValue): DailyEnergyPrice.Data = DailyEnergyPrice.Data(
		today.values,
		today.values.currentPrice(),
		today.avgPriceKwh,
		today.priceLevel
	)

	// Index and start time of the last period that began before now.
	private fun Iterable<PriceValue>.currentPrice(): DailyEnergyPrice.Data.CurrentPrice? = this
		.map { it.periodStart }
		.withIndex()
		.lastOrNull { (_, value) -> value.isBefore(now()) }
		?.let { (index, value) -> DailyEnergyPrice.Data.CurrentPrice(index, value.toLocalTime()) }
}
