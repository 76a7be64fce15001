/*
 * Clears locally stored consumption data so it can be loaded again. invoke empties several
 * database tables, then resets the location, home profile and breakdown repositories. clearCache
 * performs only the repository step and leaves the tables as they are.
 */
package io.jalvolia.core.login.domain.usecase

import io.jalvolia.core.consumption.domain.repository.BreakdownRepository
import io.jalvolia.core.consumption.domain.repository.LocationRepository
import io.jalvolia.core.database.EliqDB
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileRepository
import javax.inject.Inject

class RefreshDataUseCaseImpl @Inject constructor(
    private val locationRepository: LocationRepository,
    private val homeProfileRepository: HomeProfileRepository,
    private val breakdownRepository: BreakdownRepository,
    private val eliqDB: EliqDB,
) : RefreshDataUseCase {

    override suspend fun invoke(){
        // Tables are emptied one by one; an exception from any call skips the later deletes and
        // the repository calls.
        eliqDB.electricityDAO().deleteAll()
        eliqDB.districtHeatingDAO().deleteAll()
        eliqDB.forecastDAO().deleteAll()
        eliqDB.gasDAO().deleteAll()
        eliqDB.temperatureDAO().deleteAll()
        eliqDB.marketPriceDAO().deleteAll()
        eliqDB.billBreakdownDAO().delete()
        locationRepository.refreshData()
        homeProfileRepository.clearData()
        breakdownRepository.clearData()
    }

  override suspend fun clearCache(){
      locationRepository.refreshData()
      homeProfileRepository.clearData()
      breakdownRepository.clearData()
    }

}
