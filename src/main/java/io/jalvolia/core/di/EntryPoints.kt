/*
 * Lets code that Hilt does not build reach four application-wide objects: the analytics, login and
 * token repositories and the breakdown-info use case. Each interface has one accessor, and the
 * singleton component answers it with the same binding that constructor injection would receive.
 */
package io.jalvolia.core.di

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.jalvolia.analytics.AnalyticsRepository
import io.jalvolia.appstructure.domain.usecase.ShouldShowBreakdownInfoUseCase
import io.jalvolia.core.login.domain.LoginRepository
import io.jalvolia.network.service.TokenRepository

/** Singleton bindings for classes Hilt does not construct; the application component implements each. */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface AnalyticsRepositoryEntryPoint {
    fun analyticsRepository(): AnalyticsRepository
}

@EntryPoint
@InstallIn(SingletonComponent::class)
interface LoginRepositoryEntryPoint {
    fun loginRepository(): LoginRepository
}

@EntryPoint
@InstallIn(SingletonComponent::class)
interface TokenRepositoryEntryPoint {
    fun tokenRepository(): TokenRepository
}

@EntryPoint
@InstallIn(SingletonComponent::class)
interface ShouldShowBreakdownInfoUseCaseEntryPoint {
    fun shouldShowBreakdownInfoUseCase(): ShouldShowBreakdownInfoUseCase
}
