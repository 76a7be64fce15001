/*
 * Builds the home EV card from the repository's vehicle flow. GetEvDetailUseCaseImpl fetches for
 * the current user whenever its flow is collected and keeps only the first vehicle;
 * GetEvCardDataUseCaseImpl maps that vehicle to EvCardData. update and UpdateEvDataUseCaseImpl
 * fetch without a collector: the first repeats the last user, and the second reads the user from
 * the local DAO.
 */
package io.jalvolia.core.ev.domain

import io.jalvolia.core.database.user.UserDAO
import io.jalvolia.core.ev.data.EvRepository
import io.jalvolia.core.ev.domain.model.EvCardData
import io.jalvolia.core.user.domain.UserRepository
import io.jalvolia.eliqmodels.ev.EvVehicle
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

interface GetEvDetailUseCase {
    /** The user's first vehicle; null when there is none. */
    operator fun invoke(): Flow<EvVehicle?>
}

class GetEvDetailUseCaseImpl @Inject constructor(
    private val evRepository: EvRepository,
    private val userRepository: UserRepository,
) : GetEvDetailUseCase {
    /**
     * The onStart fetch finishes before the StateFlow is collected. The first value is therefore
     * already the fetched list, or the earlier one if the fetch failed; an empty list maps to
     * null.
     */
    override fun invoke(): Flow<EvVehicle?> = evRepository.vehicles
        .onStart { userRepository.getUser()?.let { evRepository.fetchVehicles(it.id) } }
        .map { it?.firstOrNull() }
}

interface GetEvCardDataUseCase {
    /** Null when there is no vehicle to show. */
    val cardData: Flow<EvCardData?>

    suspend fun update()
}

class GetEvCardDataUseCaseImpl @Inject constructor(
    private val evRepository: EvRepository,
    private val getEvDetailUseCase: GetEvDetailUseCase,
) : GetEvCardDataUseCase {
    override val cardData: Flow<EvCardData?>
        get() = getEvDetailUseCase().map { vehicle ->
            vehicle?.run { EvCardData(name, batteryLevel, rangeKm, chargingState, smartCharging, id) }
        }

    override suspend fun update() = evRepository.refresh()
}

interface UpdateEvDataUseCase {
    /** Fetches the signed-in user's vehicles. */
    suspend operator fun invoke()
}

class UpdateEvDataUseCaseImpl @Inject constructor(
    private val evRepository: EvRepository,
    private val userDAO: UserDAO,
) : UpdateEvDataUseCase {
    override suspend fun invoke() {
        userDAO.getUser()?.let { evRepository.fetchVehicles(it.id) }
    }
}
