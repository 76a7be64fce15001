/*
 * Declares the app's Hilt component tree as abstract classes: a singleton root, an
 * activity-retained component, and components per activity, fragment, view, view model, service
 * and view with fragment. Each class lists inject methods that fill the @Inject fields of named
 * Android classes, plus a Builder interface through which its parent creates it. Parents follow
 * Hilt's standard tree: singleton, then activity-retained, activity, fragment and view with
 * fragment, with views under activity, view models under activity-retained and services under
 * singleton; the builder entry points each class implements match that tree. A child sees its
 * ancestors' bindings, never the reverse.
 */
package io.jalvolia.core;

import android.app.Activity;
import android.app.Service;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import io.jalvolia.analytics.AnalyticsRepository;
import io.jalvolia.appstructure.domain.repository.AppStructureRepository;
import io.jalvolia.appstructure.domain.usecase.ShouldShowBreakdownInfoUseCase;
import io.jalvolia.core.base.BaseActivity;
import io.jalvolia.core.base.BaseComponentActivity;
import io.jalvolia.core.base.BaseFragment;
import io.jalvolia.core.database.PreferenceManager;
import io.jalvolia.core.database.user.UserDAO;
import io.jalvolia.core.di.AnalyticsRepositoryEntryPoint;
import io.jalvolia.core.di.LoginRepositoryEntryPoint;
import io.jalvolia.core.di.ShouldShowBreakdownInfoUseCaseEntryPoint;
import io.jalvolia.core.di.TokenRepositoryEntryPoint;
import io.jalvolia.core.ev.presentation.EvBatteryView;
import io.jalvolia.core.ev.presentation.EvStatusHorizontal;
import io.jalvolia.core.ev.presentation.EvStatusView;
import io.jalvolia.core.ev.presentation.SmartChargeInsightsView;
import io.jalvolia.core.ev.presentation.SmartChargeView;
import io.jalvolia.core.login.domain.LoginRepository;
import io.jalvolia.core.main_menu.TabBarActivity;
import io.jalvolia.core.main_menu.budget.ui.BudgetViewPagerActivity;
import io.jalvolia.core.main_menu.budget.ui.CreateBudgetActivity;
import io.jalvolia.core.main_menu.budget.ui.EditBudgetActivity;
import io.jalvolia.core.main_menu.ui.home.cards.claim_request.ui.ClaimRequestActivity;
import io.jalvolia.core.main_menu.budget.ui.ViewBudgetFragment;
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileLocationActivity;
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileWizardActivity;
import io.jalvolia.core.main_menu.ui.home.HomeFragment;
import io.jalvolia.core.main_menu.ui.insights.InsightsFragment;
import io.jalvolia.core.main_menu.ui.insights.fragments.common.InsightsConsumptionFragment;
import io.jalvolia.core.main_menu.ui.insights.fragments.daily.fragments.DailyViewPagerFragment;
import io.jalvolia.core.main_menu.ui.settings.home_profile.HomeProfileActivity;
import io.jalvolia.core.main_menu.ui.settings.home_profile.HomeProfileDialogActivity;
import io.jalvolia.core.main_menu.ui.settings.home_profile.profile_type.NumberEstimateFragment;
import io.jalvolia.core.main_menu.ui.settings.notifications.NotificationSettingsActivity;
import io.jalvolia.core.main_menu.ui.settings.personal_details.PersonalDetailActivity;
import io.jalvolia.core.services.CustomFirebaseMessagingService;
import io.jalvolia.core.splash.SplashActivity;
import io.jalvolia.core.ui_components.PriceWidget;
import io.jalvolia.core.ui_components.TopLeftRightView;
import io.jalvolia.core.ui_components.TotalConsumptionView;
import io.jalvolia.core.ui_components.TotalsView;
import io.jalvolia.core.ui_components.web.ui.WebViewFragment;
import io.jalvolia.eliqmodels.translation.Translation;
import io.jalvolia.network.service.TokenRepository;
import java.util.Map;
import java.util.Set;
import javax.inject.Provider;

/**
 * Generated-style holder of the Hilt component types that DaggerEliqApplication_HiltComponents_SingletonC
 * implements. Each declares what its implementation overrides and the Hilt interfaces the runtime
 * casts it to (entry points, component builders, view-model factories).
 */
public final class EliqApplication_HiltComponents {
  /**
   * The private constructor leaves this class as a namespace for the nested types.
   */
  private EliqApplication_HiltComponents() {
  }

  /**
   * Lives as long as the application and creates ActivityRetainedC and ServiceC through its
   * builder entry points. Hilt's EntryPoints.get on the application casts this component to the
   * requested interface, so each app entry point such as AnalyticsRepositoryEntryPoint must stay
   * listed here or that lookup fails with a ClassCastException.
   */
  public abstract static class SingletonC implements SingletonComponent, GeneratedComponent,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, AnalyticsRepositoryEntryPoint,
      LoginRepositoryEntryPoint, TokenRepositoryEntryPoint, ShouldShowBreakdownInfoUseCaseEntryPoint {
    public abstract void injectEliqApplication(EliqApplication eliqApplication);

    /**
     * Because it is injected from this root component, PriceWidget can get only bindings visible
     * at singleton level, none scoped to an activity.
     */
    public abstract void injectPriceWidget(PriceWidget priceWidget);

    /**
     * Provision methods: holders of this component read these four bindings directly, with no
     * inject target.
     */
    public abstract AppStructureRepository appStructureRepository();

    public abstract PreferenceManager preferenceManager();

    public abstract Translation translation();

    public abstract UserDAO userDao();
  }

  /**
   * Survives configuration changes of one activity; its lifecycle entry point exposes
   * ActivityRetainedLifecycle so retained objects can react when the activity is finally finished,
   * and its builder entry point creates ActivityC.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    /**
     * Obtained through the singleton component's builder entry point.
     */
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * One per activity instance; its view-model entry points give the default view-model factory
   * what it needs to create Hilt view models, and its builder entry points create FragmentC and
   * ViewC under it.
   */
  public abstract static class ActivityC implements ActivityComponent, GeneratedComponent,
      DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint {
    public abstract void injectBaseActivity(BaseActivity baseActivity);

    public abstract void injectBaseComponentActivity(BaseComponentActivity baseComponentActivity);

    public abstract void injectTabBarActivity(TabBarActivity tabBarActivity);

    public abstract void injectBudgetViewPagerActivity(BudgetViewPagerActivity budgetViewPagerActivity);

    public abstract void injectCreateBudgetActivity(CreateBudgetActivity createBudgetActivity);

    public abstract void injectEditBudgetActivity(EditBudgetActivity editBudgetActivity);

    public abstract void injectClaimRequestActivity(ClaimRequestActivity claimRequestActivity);

    public abstract void injectHomeProfileLocationActivity(HomeProfileLocationActivity homeProfileLocationActivity);

    public abstract void injectHomeProfileWizardActivity(HomeProfileWizardActivity homeProfileWizardActivity);

    public abstract void injectHomeProfileActivity(HomeProfileActivity homeProfileActivity);

    public abstract void injectHomeProfileDialogActivity(HomeProfileDialogActivity homeProfileDialogActivity);

    public abstract void injectNotificationSettingsActivity(NotificationSettingsActivity notificationSettingsActivity);

    public abstract void injectPersonalDetailActivity(PersonalDetailActivity personalDetailActivity);

    public abstract void injectSplashActivity(SplashActivity splashActivity);

    /**
     * Created from ActivityRetainedC; the activity instance is bound through it before the
     * component is built.
     */
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * One per fragment and a child of ActivityC, so fragments see activity bindings; its entry
   * points supply the Hilt view-model factory and builders for views made with the fragment's
   * context.
   */
  public abstract static class FragmentC implements FragmentComponent, GeneratedComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint {
    public abstract void injectBaseFragment(BaseFragment baseFragment);

    public abstract void injectViewBudgetFragment(ViewBudgetFragment viewBudgetFragment);

    public abstract void injectHomeFragment(HomeFragment homeFragment);

    public abstract void injectInsightsFragment(InsightsFragment insightsFragment);

    public abstract void injectInsightsConsumptionFragment(InsightsConsumptionFragment insightsConsumptionFragment);

    public abstract void injectDailyViewPagerFragment(DailyViewPagerFragment dailyViewPagerFragment);

    public abstract void injectNumberEstimateFragment(NumberEstimateFragment numberEstimateFragment);

    public abstract void injectWebViewFragment(WebViewFragment webViewFragment);

    /**
     * Created from ActivityC with the fragment instance bound in.
     */
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC: these views get activity-level bindings but no fragment bindings, even
   * when placed inside a fragment.
   */
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    public abstract void injectEvBatteryView(EvBatteryView evBatteryView);

    public abstract void injectEvStatusHorizontal(EvStatusHorizontal evStatusHorizontal);

    public abstract void injectEvStatusView(EvStatusView evStatusView);

    public abstract void injectSmartChargeInsightsView(SmartChargeInsightsView smartChargeInsightsView);

    public abstract void injectSmartChargeView(SmartChargeView smartChargeView);

    public abstract void injectTopLeftRightView(TopLeftRightView topLeftRightView);

    public abstract void injectTotalConsumptionView(TotalConsumptionView totalConsumptionView);

    public abstract void injectTotalsView(TotalsView totalsView);

    /**
     * Created from ActivityC with the view instance bound in.
     */
    public interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * One per Hilt view model and a child of ActivityRetainedC; ViewModelFactoriesEntryPoint exposes
   * the providers from which the Hilt factory picks a view model by class.
   */
  public abstract static class ViewModelC implements ViewModelComponent, GeneratedComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    /**
     * Its builder takes the view model's SavedStateHandle and ViewModelLifecycle, so both can be
     * injected into view models.
     */
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Child of SingletonC, so services get only singleton-level and unscoped bindings.
   */
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    public abstract void injectCustomFirebaseMessagingService(CustomFirebaseMessagingService customFirebaseMessagingService);

    /**
     * Created through SingletonC's service builder entry point with the service bound in.
     */
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * For views that ask for fragment bindings; it is a child of FragmentC and declares no inject
   * methods.
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Created from FragmentC's view-with-fragment builder entry point.
     */
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}
