/*
 * Refreshes the stored user's locations through the location repository; without a stored user it
 * does nothing.
 */
package io.jalvolia.core.consumption.domain.usecase

import io.jalvolia.core.consumption.domain.repository.LocationRepository
import io.jalvolia.core.database.user.UserDAO
import javax.inject.Inject

class FetchUserLocationUseCaseImpl @Inject constructor(
    private val locationRepository: LocationRepository,
    private val userDAO: UserDAO,
) : FetchUserLocationUseCase {

    /** Without a stored user there is nobody to fetch for. */
    override suspend fun invoke() {
        val user = userDAO.getUser() ?: return
        // The id of the user in the DAO decides whose locations are fetched.
        locationRepository.fetchLocations(user.id)
    }
}
