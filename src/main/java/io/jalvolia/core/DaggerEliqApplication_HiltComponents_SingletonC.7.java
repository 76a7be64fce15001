package io.jalvolia.core;

import io.jalvolia.appstructure.domain.usecase.ShouldShowBreakdownInfoUseCase;
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase;
import io.jalvolia.core.database.user.UserDAO;
import io.jalvolia.core.di.ApplicationModule;
import io.jalvolia.core.di.ApplicationModule_ProvideTranslationsFactory;
import io.jalvolia.core.translation.domain.usecase.GetTranslationUseCase;
import io.jalvolia.core.ui_components.PriceWidget;
import io.jalvolia.core.ui_components.PriceWidget_MembersInjector;
import io.jalvolia.eliqmodels.translation.Translation;
import io.jalvolia.network.service.TokenRepository;

import javax.inject.Provider;

public final class DaggerEliqApplication_HiltComponents_SingletonC {

  private static final class SingletonCImpl extends EliqApplication_HiltComponents.SingletonC {
    private Provider<GetLocationUseCase> bindGetLocationUseCaseProvider;

    private Provider<GetTranslationUseCase> bindGetTranslationUseCaseProvider;

    private Provider<TokenRepository> bindTokenRepositoryProvider;

    private Provider<ShouldShowBreakdownInfoUseCase> provideShouldShowBreakdownInfoUseCaseProvider;

    private Provider<UserDAO> provideUserDAOProvider;

    private final SingletonCImpl singletonCImpl = this;

    private final ApplicationModule applicationModule;

    /**
     * No fields are set on the application instance here; the override only fulfils the
     * component's contract.
     */
    @Override
    public void injectEliqApplication(EliqApplication eliqApplication) {
    }

    @Override
    public void injectPriceWidget(PriceWidget priceWidget) {
      // Delegates to the private helper, which sets the widget's three use cases directly on the
      // given instance.
      injectPriceWidget2(priceWidget);
    }

    private PriceWidget injectPriceWidget2(PriceWidget instance) {
      PriceWidget_MembersInjector.injectGetEnergyPriceCardDataUseCase(instance, getEnergyPriceCardDataUseCaseImpl());
      // Location and translation use cases come from their providers at injection time, so the
      // widget keeps whatever instance each provider returns then.
      PriceWidget_MembersInjector.injectGetLocationUseCase(instance, singletonCImpl.bindGetLocationUseCaseProvider.get());
      PriceWidget_MembersInjector.injectGetTranslationUseCase(instance, singletonCImpl.bindGetTranslationUseCaseProvider.get());
      return instance;
    }

    @Override
    public ShouldShowBreakdownInfoUseCase shouldShowBreakdownInfoUseCase() {
      return singletonCImpl.provideShouldShowBreakdownInfoUseCaseProvider.get();
    }

    @Override
    public TokenRepository tokenRepository() {
      return singletonCImpl.bindTokenRepositoryProvider.get();
    }

    @Override
    public Translation translation() {
      // Not cached here: every call runs provideTranslations again with the translation use case
      // from its provider.
      return ApplicationModule_ProvideTranslationsFactory.provideTranslations(singletonCImpl.applicationModule, singletonCImpl.bindGetTranslationUseCaseProvider.get());
    }

    @Override
    public UserDAO userDao() {
      return singletonCImpl.provideUserDAOProvider.get();
    }

    /**
     * Each instance carries the owning component and an int id that selects which binding it
     * supplies.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }
    }
  }
}
