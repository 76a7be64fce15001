package io.jalvolia.core.ev.domain

import io.jalvolia.core.consumption.domain.repository.LocationRepository
import io.jalvolia.core.ev.data.EvRepository
import io.jalvolia.core.user.domain.UserRepository
import io.jalvolia.eliqmodels.ev.EvVehicle
import io.jalvolia.eliqmodels.ev.EvVendor
import io.jalvolia.eliqmodels.ev.SmartChargeSaving
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

// The EV details and vendors screens' use cases. Without a signed-in user each one does nothing
// and answers as a failure.

interface ChangeEvChargingUseCase {
    /** Turns smart charging on or off; false when the change failed. */
    suspend operator fun invoke(vehicleId: String, smartCharging: Boolean): Boolean
}

class ChangeEvChargingUseCaseImpl @Inject constructor(
    private val evRepository: EvRepository,
    private val userRepository: UserRepository,
) : ChangeEvChargingUseCase {
    override suspend fun invoke(vehicleId: String, smartCharging: Boolean) =
        userRepository.getUser()?.let { evRepository.setSmartCharging(it.id, vehicleId, smartCharging) } ?: false
}

interface GetAvailableVendorsUseCase {
    /** Null when they could not be fetched. */
    suspend operator fun invoke(): List<EvVendor>?
}

class GetAvailableVendorsUseCaseImpl @Inject constructor(
    private val evRepository: EvRepository,
    private val userRepository: UserRepository,
) : GetAvailableVendorsUseCase {
    override suspend fun invoke() = userRepository.getUser()?.let { evRepository.getVendors(it.id) }
}

interface GetEVsUseCase {
    /** The user's vehicles; null until fetched. */
    operator fun invoke(): Flow<List<EvVehicle>?>

    suspend fun refresh()
}

class GetEVsUseCaseImpl @Inject constructor(private val evRepository: EvRepository) : GetEVsUseCase {
    override fun invoke() = evRepository.vehicles

    override suspend fun refresh() = evRepository.refresh()
}

interface GetEvVendorAuthUrlUseCase {
    /** The vendor's sign-in page, which goes on to redirectUri when done; null when not had. */
    suspend operator fun invoke(vendorId: String, redirectUri: String): String?
}

class GetEvVendorAuthUrlUseCaseImpl @Inject constructor(
    private val evRepository: EvRepository,
    private val userRepository: UserRepository,
) : GetEvVendorAuthUrlUseCase {
    override suspend fun invoke(vendorId: String, redirectUri: String) =
        userRepository.getUser()?.let { evRepository.getVendorAuthUrl(it.id, vendorId, redirectUri) }
}

interface GetSmartChargeSavingUseCase {
    suspend operator fun invoke(vehicleId: String): SmartChargeSaving?
}

class GetSmartChargeSavingUseCaseImpl @Inject constructor(
    private val evRepository: EvRepository,
    private val userRepository: UserRepository,
) : GetSmartChargeSavingUseCase {
    override suspend fun invoke(vehicleId: String) =
        userRepository.getUser()?.let { evRepository.getSmartChargeSaving(it.id, vehicleId) }
}

interface RemoveEvUseCase {
    /** False when the vehicle could not be removed. */
    suspend operator fun invoke(vehicleId: String): Boolean
}

class RemoveEvUseCaseImpl @Inject constructor(
    private val evRepository: EvRepository,
    private val userRepository: UserRepository,
) : RemoveEvUseCase {
    override suspend fun invoke(vehicleId: String) =
        userRepository.getUser()?.let { evRepository.removeVehicle(it.id, vehicleId) } ?: false
}

// Built by the DI component for the charging-levels screen, which nothing starts; it offers no members.
interface SmartChargeConfigUseCase

class SmartChargeConfigUseCaseImpl @Inject constructor(
    private val evRepository: EvRepository,
    private val userRepository: UserRepository,
    private val locationRepository: LocationRepository,
) : SmartChargeConfigUseCase
