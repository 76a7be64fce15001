package io.jalvolia.core.ev.domain

import io.jalvolia.core.consumption.domain.repository.LocationRepository
import io.jalvolia.core.ev.data.EvRepository
import io.jalvolia.core.user.domain.UserRepository
import javax.inject.Inject

// Built by the DI component for the EV screens, which come later; nothing calls them yet, so they
// offer no members.

interface ChangeEvChargingUseCase

class ChangeEvChargingUseCaseImpl @Inject constructor(
    private val evRepository: EvRepository,
    private val userRepository: UserRepository,
) : ChangeEvChargingUseCase

interface GetAvailableVendorsUseCase

class GetAvailableVendorsUseCaseImpl @Inject constructor(
    private val evRepository: EvRepository,
    private val userRepository: UserRepository,
) : GetAvailableVendorsUseCase

interface GetEVsUseCase

class GetEVsUseCaseImpl @Inject constructor(private val evRepository: EvRepository) : GetEVsUseCase

interface GetEvVendorAuthUrlUseCase

class GetEvVendorAuthUrlUseCaseImpl @Inject constructor(
    private val evRepository: EvRepository,
    private val userRepository: UserRepository,
) : GetEvVendorAuthUrlUseCase

interface GetSmartChargeSavingUseCase

class GetSmartChargeSavingUseCaseImpl @Inject constructor(
    private val evRepository: EvRepository,
    private val userRepository: UserRepository,
) : GetSmartChargeSavingUseCase

interface RemoveEvUseCase

class RemoveEvUseCaseImpl @Inject constructor(
    private val evRepository: EvRepository,
    private val userRepository: UserRepository,
) : RemoveEvUseCase

interface SmartChargeConfigUseCase

class SmartChargeConfigUseCaseImpl @Inject constructor(
    private val evRepository: EvRepository,
    private val userRepository: UserRepository,
    private val locationRepository: LocationRepository,
) : SmartChargeConfigUseCase
