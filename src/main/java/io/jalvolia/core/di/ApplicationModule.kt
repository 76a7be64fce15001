/*
 * Hilt module in the app-wide component that supplies objects needing factory calls, a context or
 * a configured list. These cover analytics, the app-structure repository, feature switches,
 * preferences, the API client, the database and its DAOs, chat, EV data, and one use case per
 * app-structure query. Methods marked @Singleton run once per component and every injection shares
 * their result; the rest run again at each injection. Many chains meet at three shared roots: the
 * EliqDB database, the AppStructureRepository, and the EliqApi client, which itself needs
 * TokenRepository and PreferenceManager.
 */
package io.jalvolia.core.di

import android.content.Context
import android.content.res.AssetManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import io.jalvolia.analytics.AnalyticsRepository
import io.jalvolia.analytics.TrackEventUseCase
import io.jalvolia.analytics.trackers.ApptentiveTrackerImpl
import io.jalvolia.appstructure.domain.repository.AppStructureRepository
import io.jalvolia.appstructure.domain.repository.AppStructureRepositoryImpl
import io.jalvolia.appstructure.domain.usecase.GetAccountBalanceCardUseCase
import io.jalvolia.appstructure.domain.usecase.GetBillsTabUseCase
import io.jalvolia.appstructure.domain.usecase.GetHardCodedUserUseCase
import io.jalvolia.appstructure.domain.usecase.GetHomeCardsUseCase
import io.jalvolia.appstructure.domain.usecase.GetHomeDetailsUseCase
import io.jalvolia.appstructure.domain.usecase.GetInfoLinkCardsUseCase
import io.jalvolia.appstructure.domain.usecase.GetInsightsCardsUseCase
import io.jalvolia.appstructure.domain.usecase.GetInsightsTabConfigUseCase
import io.jalvolia.appstructure.domain.usecase.GetInsightsTabFeaturesUseCase
import io.jalvolia.appstructure.domain.usecase.GetInsightsTabsUseCase
import io.jalvolia.appstructure.domain.usecase.GetLocationIconFlagUseCase
import io.jalvolia.appstructure.domain.usecase.GetLoginScreenTypeUseCase
import io.jalvolia.appstructure.domain.usecase.GetMainTabsUseCase
import io.jalvolia.appstructure.domain.usecase.GetPVCardUseCase
import io.jalvolia.appstructure.domain.usecase.GetSettingsItemsUseCase
import io.jalvolia.appstructure.domain.usecase.ShouldShowBreakdownInfoUseCase
import io.jalvolia.appstructure.domain.usecase.ShouldShowCustomMessageUseCase
import io.jalvolia.appstructure.domain.usecase.ShouldShowHomeWizardUseCase
import io.jalvolia.appstructure.domain.usecase.ShouldShowPersonalisedImagesUseCase
import io.jalvolia.core.chat.ChatDataSourceImpl
import io.jalvolia.core.chat.ChatManager
import io.jalvolia.core.chat.ChatRepository
import io.jalvolia.core.chat.ChatRepositoryImpl
import io.jalvolia.core.database.EliqDB
import io.jalvolia.core.database.EliqDatabase
import io.jalvolia.core.database.PreferenceManager
import io.jalvolia.core.database.user.UserDAO
import io.jalvolia.core.ev.data.EvDataSource
import io.jalvolia.core.ev.data.EvDataSourceImpl
import io.jalvolia.core.translation.domain.usecase.GetTranslationUseCase
import io.jalvolia.eliqdepparser.EliqParser
import io.jalvolia.eliqmodels.translation.Translation
import io.jalvolia.features.toggle.Features
import io.jalvolia.network.service.EliqApi
import io.jalvolia.network.service.TokenRepository
import io.jalvolia.network.service.createEliqApi
import javax.inject.Singleton

/** The app's singleton bindings that Hilt can't build from constructors. */
@Module
@InstallIn(SingletonComponent::class)
class ApplicationModule {

    /**
     * One repository with a single Apptentive tracker serves the whole process; more trackers
     * would go in this list.
     */
    @Singleton
    @Provides
    fun provideAnalyticsRepository() = AnalyticsRepository(listOf(ApptentiveTrackerImpl()))

    /**
     * Unscoped: each injection gets a new TrackEventUseCase, but every one wraps the same
     * singleton AnalyticsRepository.
     */
    @Provides
    fun provideTrackEventUseCase(analyticsRepository: AnalyticsRepository) = TrackEventUseCase(analyticsRepository)

    /**
     * Unscoped, so each injection site receives its own EliqParser instance.
     */
    @Provides
    fun provideDepParser() = EliqParser()

    /**
     * The parser is created inline for this one load. As a singleton, fromBundledConfig is called
     * once per process, and every use case below reads that same repository.
     */
    @Singleton
    @Provides
    fun provideAppStructureRepository(): AppStructureRepository = AppStructureRepositoryImpl.fromBundledConfig(EliqParser())

    /**
     * Singleton, so the debug screen's switch flows and every other consumer of Features share one
     * instance. A toggle there is seen wherever the same flow is read.
     */
    @Singleton
    @Provides
    fun provideMutableFeatures(@ApplicationContext context: Context) = Features(context)

    /**
     * An unqualified String binding: any plain String injected in this component resolves to the
     * package name, so other String values need a qualifier.
     */
    @Provides
    fun providePackageName(@ApplicationContext context: Context): String = context.packageName

    @Provides
    fun provideAssetManager(@ApplicationContext context: Context): AssetManager = context.assets

    @Singleton
    @Provides
    fun providePreferenceManager(@ApplicationContext context: Context) = PreferenceManager(context)

    /**
     * Singleton, so every caller shares one client; createEliqApi receives only the token
     * repository and the preference manager.
     */
    @Singleton
    @Provides
    fun provideEliqApi(@ApplicationContext context: Context, tokenRepository: TokenRepository, preferenceManager: PreferenceManager): EliqApi =
        createEliqApi(tokenRepository, preferenceManager)

    /**
     * getInstance is given the application context, so the database is tied to the app rather than
     * to any activity.
     */
    @Singleton
    @Provides
    fun provideDatabase(@ApplicationContext context: Context): EliqDB = EliqDatabase.getInstance(context)

    /**
     * The DAO providers here are unscoped and ask the single EliqDB for their DAO at each
     * injection.
     */
    @Provides
    fun provideUserDAO(db: EliqDB) = db.userDao()

    @Provides
    fun provideLocationDAO(db: EliqDB) = db.locationDAO()

    @Provides
    fun provideLocationDeviceDAO(db: EliqDB) = db.locationDeviceDAO()

    @Provides
    fun provideBillingAccountsDAO(db: EliqDB) = db.billingAccountsDAO()

    @Provides
    fun provideForecastDAO(db: EliqDB) = db.forecastDAO()

    @Provides
    fun provideElectricityDAO(db: EliqDB) = db.electricityDAO()

    @Provides
    fun provideGasDAO(db: EliqDB) = db.gasDAO()

    @Provides
    fun provideDistrictHeatingDAO(db: EliqDB) = db.districtHeatingDAO()

    @Provides
    fun provideTemperatureDAO(db: EliqDB) = db.temperatureDAO()

    @Provides
    fun provideMarketPriceDao(db: EliqDB) = db.marketPriceDAO()

    @Provides
    fun provideSimilarHomesDAO(db: EliqDB) = db.similarHomesDAO()

    @Provides
    fun provideBillBreakdownDAO(db: EliqDB) = db.billBreakdownDAO()

    /**
     * Unscoped: getTranslationUseCase runs each time a Translation is injected, so each consumer
     * gets whatever it returns at that moment.
     */
    @Provides
    fun provideTranslations(getTranslationUseCase: GetTranslationUseCase): Translation = getTranslationUseCase()

    /**
     * getChatConfig is read once while this singleton is built, so ChatManager keeps the config
     * from the first injection of ChatRepository for the life of the process.
     */
    @Singleton
    @Provides
    fun provideChatRepository(
        @ApplicationContext context: Context,
        eliqApi: EliqApi,
        analyticsRepository: AnalyticsRepository,
        appStructureRepository: AppStructureRepository,
        userDAO: UserDAO
    ): ChatRepository = ChatRepositoryImpl(ChatManager(context, appStructureRepository.getChatConfig()), ChatDataSourceImpl(eliqApi))

    @Provides
    fun provideEvDataSource(features: Features, eliqApi: EliqApi): EvDataSource = EvDataSourceImpl(eliqApi)

    /**
     * This and the use-case providers below are unscoped: each injection builds a new thin use
     * case around the one singleton AppStructureRepository.
     */
    @Provides
    fun provideMainTabsUseCase(repository: AppStructureRepository) = GetMainTabsUseCase(repository)

    @Provides
    fun provideGetHomeCardsUseCase(@ApplicationContext context: Context, repository: AppStructureRepository) = GetHomeCardsUseCase(repository)

    @Provides
    fun provideGetInfoLinkCardsUseCase(repository: AppStructureRepository) = GetInfoLinkCardsUseCase(repository)

    @Provides
    fun provideGetAccountBalanceCardUseCase(repository: AppStructureRepository) = GetAccountBalanceCardUseCase(repository)

    @Provides
    fun provideHomeDetailsUseCase(repository: AppStructureRepository) = GetHomeDetailsUseCase(repository)

    @Provides
    fun provideGetInsightsTabsUseCase(repository: AppStructureRepository) = GetInsightsTabsUseCase(repository)

    @Provides
    fun provideGetInsightsTabConfigUseCase(repository: AppStructureRepository) = GetInsightsTabConfigUseCase(repository)

    @Provides
    fun provideGetInsightsTabFeaturesUseCase(repository: AppStructureRepository) = GetInsightsTabFeaturesUseCase(repository)

    @Provides
    fun provideGetInsightsCardsUseCase(repository: AppStructureRepository) = GetInsightsCardsUseCase(repository)

    @Provides
    fun provideGetPVCardUseCase(repository: AppStructureRepository) = GetPVCardUseCase(repository)

    @Provides
    fun bindGetBillsTabUseCase(repository: AppStructureRepository) = GetBillsTabUseCase(repository)

    @Provides
    fun provideGetLoginScreenTypeUseCase(repository: AppStructureRepository) = GetLoginScreenTypeUseCase(repository)

    @Provides
    fun provideGetHardCodedUserUseCase(repository: AppStructureRepository) = GetHardCodedUserUseCase(repository)

    @Provides
    fun provideGetLocationIconFlagUseCase(repository: AppStructureRepository) = GetLocationIconFlagUseCase(repository)

    @Provides
    fun provideShouldShowBreakdownInfoUseCase(repository: AppStructureRepository) = ShouldShowBreakdownInfoUseCase(repository)

    @Provides
    fun provideShouldShowHomeWizardUseCase(repository: AppStructureRepository) = ShouldShowHomeWizardUseCase(repository)

    @Provides
    fun provideShouldShowPersonalisedImagesUseCase(repository: AppStructureRepository) = ShouldShowPersonalisedImagesUseCase(repository)

    @Provides
    fun provideShouldShowCustomMessageUseCase(repository: AppStructureRepository) = ShouldShowCustomMessageUseCase(repository)

    @Provides
    fun provideGetSettingsItemsUseCase(repository: AppStructureRepository) = GetSettingsItemsUseCase(repository)
}
