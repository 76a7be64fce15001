// Build scaffold, not app code: stands for io.jalvolia.core.EliqApplication_HiltComponents (the
// generated-style holder in src) until that file compiles, which needs every entry point it names.
// It lets the Hilt_X bases compile now: the same nested component types and inject methods, each
// parameter typed Any, so no entry point has to exist yet. Remove this folder from pom.xml when
// src/main/java/io/jalvolia/core/EliqApplication_HiltComponents.java enters the build.
package io.jalvolia.core

import io.jalvolia.appstructure.domain.repository.AppStructureRepository
import io.jalvolia.core.database.PreferenceManager
import io.jalvolia.core.database.user.UserDAO
import io.jalvolia.eliqmodels.translation.Translation

@Suppress("ClassName", "unused")
class EliqApplication_HiltComponents private constructor() {
    abstract class SingletonC {
        abstract fun injectEliqApplication(eliqApplication: Any)
        abstract fun injectPriceWidget(priceWidget: Any)
        abstract fun appStructureRepository(): AppStructureRepository
        abstract fun preferenceManager(): PreferenceManager
        abstract fun translation(): Translation
        abstract fun userDao(): UserDAO
    }

    abstract class ActivityC {
        abstract fun injectBaseActivity(activity: Any)
        abstract fun injectBaseComponentActivity(activity: Any)
        abstract fun injectTabBarActivity(activity: Any)
        abstract fun injectBudgetViewPagerActivity(activity: Any)
        abstract fun injectCreateBudgetActivity(activity: Any)
        abstract fun injectEditBudgetActivity(activity: Any)
        abstract fun injectHomeProfileLocationActivity(activity: Any)
        abstract fun injectHomeProfileWizardActivity(activity: Any)
        abstract fun injectHomeProfileActivity(activity: Any)
        abstract fun injectHomeProfileDialogActivity(activity: Any)
        abstract fun injectNotificationSettingsActivity(activity: Any)
        abstract fun injectPersonalDetailActivity(activity: Any)
        abstract fun injectSplashActivity(activity: Any)
    }

    abstract class FragmentC {
        abstract fun injectBaseFragment(fragment: Any)
        abstract fun injectViewBudgetFragment(fragment: Any)
        abstract fun injectHomeFragment(fragment: Any)
        abstract fun injectInsightsFragment(fragment: Any)
        abstract fun injectInsightsConsumptionFragment(fragment: Any)
        abstract fun injectDailyViewPagerFragment(fragment: Any)
        abstract fun injectNumberEstimateFragment(fragment: Any)
        abstract fun injectWebViewFragment(fragment: Any)
    }

    abstract class ViewC {
        abstract fun injectEvBatteryView(view: Any)
        abstract fun injectEvStatusHorizontal(view: Any)
        abstract fun injectEvStatusView(view: Any)
        abstract fun injectSmartChargeInsightsView(view: Any)
        abstract fun injectSmartChargeView(view: Any)
        abstract fun injectTopLeftRightView(view: Any)
        abstract fun injectTotalConsumptionView(view: Any)
        abstract fun injectTotalsView(view: Any)
    }

    abstract class ServiceC {
        abstract fun injectCustomFirebaseMessagingService(service: Any)
    }
}
