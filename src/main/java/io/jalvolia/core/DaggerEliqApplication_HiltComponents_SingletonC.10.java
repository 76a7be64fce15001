package io.jalvolia.core;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import io.jalvolia.appstructure.domain.model.InsightsPeriod;
import io.jalvolia.core.base.BaseFragment_MembersInjector;
import io.jalvolia.core.di.ApplicationModule;
import io.jalvolia.core.di.CoroutinesDispatchersModule;
import io.jalvolia.core.di.CoroutinesScopesModule;
import io.jalvolia.core.main_menu.ui.insights.UsageViewModel;
import io.jalvolia.core.main_menu.ui.insights.UsageViewModelAssistedFactory;
import io.jalvolia.core.main_menu.ui.insights.fragments.common.InsightsConsumptionFragment;
import io.jalvolia.core.main_menu.ui.insights.fragments.common.InsightsConsumptionFragment_MembersInjector;
import io.jalvolia.core.main_menu.ui.insights.fragments.daily.fragments.DailyViewPagerFragment;
import io.jalvolia.core.main_menu.ui.settings.home_profile.profile_type.NumberEstimateFragment;
import io.jalvolia.core.main_menu.ui.settings.home_profile.profile_type.NumberEstimateFragment_MembersInjector;
import io.jalvolia.core.ui_components.web.ui.WebViewFragment;
import io.jalvolia.core.ui_components.web.ui.WebViewFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Root object graph for the app. It creates the activity-retained builder, which in turn hands
 * this singleton instance down to every narrower component so they all share its bindings.
 */
public final class DaggerEliqApplication_HiltComponents_SingletonC {
  /**
   * Only the application context module is mandatory. Every other setter either has a default or
   * is ignored.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private ApplicationModule applicationModule;

    private Builder() {
    }

    /**
     * A null module is rejected here with a NullPointerException rather than being deferred to
     * build().
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method only checks its argument for null.
     */
    @Deprecated
    public Builder coroutinesDispatchersModule(
        CoroutinesDispatchersModule coroutinesDispatchersModule) {
      // The argument is checked and then dropped. Passing a custom instance has no effect on what
      // the component provides.
      Preconditions.checkNotNull(coroutinesDispatchersModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method only checks its argument for null.
     */
    @Deprecated
    public Builder coroutinesScopesModule(CoroutinesScopesModule coroutinesScopesModule) {
      Preconditions.checkNotNull(coroutinesScopesModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method only checks its argument for null.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * Fails fast if applicationContextModule(...) was never called. A missing ApplicationModule is
     * replaced by a fresh default instance, so both constructor arguments are non-null.
     */
    public EliqApplication_HiltComponents.SingletonC build() {
      // Throws IllegalStateException naming ApplicationContextModule when it is unset.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (applicationModule == null) {
        this.applicationModule = new ApplicationModule();
      }
      return new SingletonCImpl(applicationContextModule, applicationModule);
    }
  }

  /**
   * One instance per retained activity scope. It survives configuration changes of the activity it
   * serves, and each activity component built from it shares its lifecycle object.
   */
  private static final class ActivityRetainedCImpl extends EliqApplication_HiltComponents.ActivityRetainedC {
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private final SingletonCImpl singletonCImpl;

    /**
     * Self-reference kept as a field so child builders and the switching provider receive the same
     * instance the scope owns.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();

    }

    private void initialize() {
      // DoubleCheck memoizes the first result. Every later call within this retained scope returns
      // the same lifecycle object, while a different ActivityRetainedCImpl gets its own.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Dispatches on an integer id instead of one class per binding. The id given at construction
     * must match a case below.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // An unknown id, for example 1 here, is a wiring mismatch and fails immediately with
          // that id in the message.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  private static final class ActivityRetainedCBuilder implements EliqApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public EliqApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Activity-level scope. It holds only the parent references needed to build view-model
   * components.
   */
  private static final class ActivityCImpl extends EliqApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Each call pairs the view-model keys with a new ViewModelCBuilder. Nothing is cached at
      // this level.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }
  }

  /**
   * Per-fragment scope. Its member injectors pull shared singletons from singletonCImpl and
   * fragment-local objects from this instance.
   */
  private static final class FragmentCImpl extends EliqApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private Provider<UsageViewModelAssistedFactory> usageViewModelAssistedFactoryProvider;

    /**
     * Base-class fields are injected first, then the subclass field, matching the fragment's class
     * hierarchy. All four inject methods share the same nine base injections, so a new
     * BaseFragment dependency must be added to each.
     */
    private NumberEstimateFragment injectNumberEstimateFragment2(NumberEstimateFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsRepository(instance, singletonCImpl.provideAnalyticsRepositoryProvider.get());
      BaseFragment_MembersInjector.injectTrackEvent(instance, singletonCImpl.provideTrackEventUseCaseProvider.get());
      BaseFragment_MembersInjector.injectGetLocationUC(instance, singletonCImpl.bindGetLocationUseCaseProvider.get());
      BaseFragment_MembersInjector.injectRefreshDataUC(instance, singletonCImpl.refreshDataUseCaseImpl());
      BaseFragment_MembersInjector.injectGetLocationIconFlagUseCase(instance, singletonCImpl.provideGetLocationIconFlagUseCaseProvider.get());
      BaseFragment_MembersInjector.injectBillingAccountSpinnerManager(instance, singletonCImpl.bindBillingAccountSpinnerManagerProvider.get());
      BaseFragment_MembersInjector.injectNotificationsRepo(instance, singletonCImpl.bindsNotificationRepositoryProvider.get());
      BaseFragment_MembersInjector.injectTranslation(instance, singletonCImpl.translation());
      BaseFragment_MembersInjector.injectAppStructureRepository(instance, singletonCImpl.provideAppStructureRepositoryProvider.get());
      NumberEstimateFragment_MembersInjector.injectYearlyEstimateUseCase(instance, singletonCImpl.yearlyEstimateUseCaseImpl());
      return instance;
    }

    private InsightsConsumptionFragment injectInsightsConsumptionFragment2(
        InsightsConsumptionFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsRepository(instance, singletonCImpl.provideAnalyticsRepositoryProvider.get());
      BaseFragment_MembersInjector.injectTrackEvent(instance, singletonCImpl.provideTrackEventUseCaseProvider.get());
      BaseFragment_MembersInjector.injectGetLocationUC(instance, singletonCImpl.bindGetLocationUseCaseProvider.get());
      BaseFragment_MembersInjector.injectRefreshDataUC(instance, singletonCImpl.refreshDataUseCaseImpl());
      BaseFragment_MembersInjector.injectGetLocationIconFlagUseCase(instance, singletonCImpl.provideGetLocationIconFlagUseCaseProvider.get());
      BaseFragment_MembersInjector.injectBillingAccountSpinnerManager(instance, singletonCImpl.bindBillingAccountSpinnerManagerProvider.get());
      BaseFragment_MembersInjector.injectNotificationsRepo(instance, singletonCImpl.bindsNotificationRepositoryProvider.get());
      BaseFragment_MembersInjector.injectTranslation(instance, singletonCImpl.translation());
      BaseFragment_MembersInjector.injectAppStructureRepository(instance, singletonCImpl.provideAppStructureRepositoryProvider.get());
      // The factory comes from this fragment scope's provider rather than the singleton graph. It
      // therefore uses this fragment's getGridDataUseCase when creating view models.
      InsightsConsumptionFragment_MembersInjector.injectUsageViewModelFactory(instance, usageViewModelAssistedFactoryProvider.get());
      return instance;
    }

    private WebViewFragment injectWebViewFragment2(WebViewFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsRepository(instance, singletonCImpl.provideAnalyticsRepositoryProvider.get());
      BaseFragment_MembersInjector.injectTrackEvent(instance, singletonCImpl.provideTrackEventUseCaseProvider.get());
      BaseFragment_MembersInjector.injectGetLocationUC(instance, singletonCImpl.bindGetLocationUseCaseProvider.get());
      BaseFragment_MembersInjector.injectRefreshDataUC(instance, singletonCImpl.refreshDataUseCaseImpl());
      BaseFragment_MembersInjector.injectGetLocationIconFlagUseCase(instance, singletonCImpl.provideGetLocationIconFlagUseCaseProvider.get());
      BaseFragment_MembersInjector.injectBillingAccountSpinnerManager(instance, singletonCImpl.bindBillingAccountSpinnerManagerProvider.get());
      BaseFragment_MembersInjector.injectNotificationsRepo(instance, singletonCImpl.bindsNotificationRepositoryProvider.get());
      BaseFragment_MembersInjector.injectTranslation(instance, singletonCImpl.translation());
      BaseFragment_MembersInjector.injectAppStructureRepository(instance, singletonCImpl.provideAppStructureRepositoryProvider.get());
      WebViewFragment_MembersInjector.injectGetSettingsItemsUseCase(instance, singletonCImpl.provideGetSettingsItemsUseCaseProvider.get());
      return instance;
    }

    /**
     * Has no fields beyond BaseFragment, so only the base injections run.
     */
    private DailyViewPagerFragment injectDailyViewPagerFragment2(DailyViewPagerFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsRepository(instance, singletonCImpl.provideAnalyticsRepositoryProvider.get());
      BaseFragment_MembersInjector.injectTrackEvent(instance, singletonCImpl.provideTrackEventUseCaseProvider.get());
      BaseFragment_MembersInjector.injectGetLocationUC(instance, singletonCImpl.bindGetLocationUseCaseProvider.get());
      BaseFragment_MembersInjector.injectRefreshDataUC(instance, singletonCImpl.refreshDataUseCaseImpl());
      BaseFragment_MembersInjector.injectGetLocationIconFlagUseCase(instance, singletonCImpl.provideGetLocationIconFlagUseCaseProvider.get());
      BaseFragment_MembersInjector.injectBillingAccountSpinnerManager(instance, singletonCImpl.bindBillingAccountSpinnerManagerProvider.get());
      BaseFragment_MembersInjector.injectNotificationsRepo(instance, singletonCImpl.bindsNotificationRepositoryProvider.get());
      BaseFragment_MembersInjector.injectTranslation(instance, singletonCImpl.translation());
      BaseFragment_MembersInjector.injectAppStructureRepository(instance, singletonCImpl.provideAppStructureRepositoryProvider.get());
      return instance;
    }

    /**
     * Same id dispatch as the retained-scope provider, extended with activity and fragment
     * references so bindings can reach any enclosing scope.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final FragmentCImpl fragmentCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
          FragmentCImpl fragmentCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.fragmentCImpl = fragmentCImpl;
        this.id = id;
      }

      @SuppressWarnings({"unchecked", "rawtypes"})
      @Override
      public T get() {
        switch (id) {
          case 0: // io.jalvolia.core.main_menu.ui.insights.UsageViewModelAssistedFactory 
          // Each get() returns a new factory object. The runtime arguments are supplied per
          // create() call rather than by the graph.
          return (T) new UsageViewModelAssistedFactory() {
            @Override
            public UsageViewModel create(int year, Integer monthNumber,
                    Integer dayNumber, InsightsPeriod insightsPeriod) {
              // The four caller values come first and are passed through unchanged. Month and day
              // are boxed and may be null, while year is a primitive and always present. The
              // remaining arguments are resolved afresh on each create(), so every view model gets
              // its own dependency lookups.
              return new UsageViewModel(year, monthNumber, dayNumber, insightsPeriod, singletonCImpl.getConsumptionUseCaseImpl(), singletonCImpl.getConsumptionDynamicUseCaseImpl(), singletonCImpl.getProductionDynamicUseCaseImpl(), singletonCImpl.getImportedUseCaseImpl(), singletonCImpl.getExportedUseCaseImpl(), singletonCImpl.getSimilarHomesDataUseCaseImpl(), singletonCImpl.getForecastUseCaseImpl(), singletonCImpl.getImportPriceUseCaseImpl(), singletonCImpl.getTemperatureUseCaseImpl(), singletonCImpl.provideGetInsightsTabConfigUseCaseProvider.get(), singletonCImpl.getHighResolutionUseCaseImpl(), singletonCImpl.getBreakdownUseCaseImpl(), singletonCImpl.fetchBreakdownUseCaseImpl(), singletonCImpl.getDailyPriceCardDataUseCaseImpl(), singletonCImpl.bindGetLocationUseCaseProvider.get(), singletonCImpl.bindInsightsToggleRepositoryProvider.get(), singletonCImpl.bindsHomeProfileRepositoryProvider.get(), singletonCImpl.fetchImportPriceUseCaseImpl(), singletonCImpl.bindFetchBillBreakdownUseCaseProvider.get(), singletonCImpl.bindGetBillBreakdownUseCaseProvider.get(), fragmentCImpl.getGridDataUseCase());
            }
          };

          // Only id 0 is defined in this scope; any other id throws AssertionError with that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * The fragment must be supplied before build(). The parent references are fixed at construction
   * and shared with the new component.
   */
  private static final class FragmentCBuilder implements EliqApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // Null is rejected here with a NullPointerException, so build() only ever sees an unset
      // field, never an explicit null.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public EliqApplication_HiltComponents.FragmentC build() {
      // Throws IllegalStateException naming Fragment if fragment(...) was never called.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }
}
