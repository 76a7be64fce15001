/*
 * Hosts the app's main screen: a bottom navigation bar drives a ViewPager2 whose pages are built
 * from the view model's tab list, one fragment per tab in the same order. The navigation bar and
 * pager are kept in step in both directions, with listeners detached while the bar is set by code
 * so the two don't trigger each other. onCreate sets up the pager, then starts collectors for
 * view-model flows that react to errors, logout, meter-connection prompts and consent. Extras from
 * the launching or new intent are stored and applied on each onResume, which moves to a tab and
 * passes extra keys to that tab's fragment.
 */
package io.jalvolia.core.main_menu

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.navigation.NavigationBarView
import dagger.hilt.android.AndroidEntryPoint
import io.jalvolia.analytics.events.Screen
import io.jalvolia.analytics.events.SkipEliqConnect
import io.jalvolia.appstructure.domain.model.MainTab
import io.jalvolia.appstructure.domain.model.WebUrl
import io.jalvolia.core.R
import io.jalvolia.core.base.BaseActivity
import io.jalvolia.core.base.BaseFragment
import io.jalvolia.core.consent.data.model.ConsentType
import io.jalvolia.core.database.PreferenceManager
import io.jalvolia.core.databinding.ActivityTabBarBinding
import io.jalvolia.core.listener.OnMoveTabListener
import io.jalvolia.core.login.ui.LoginActivity
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileConfirmationActivity
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileLocationActivity
import io.jalvolia.core.main_menu.ui.bills.ui.BillsFragment
import io.jalvolia.core.main_menu.ui.home.HomeFragment
import io.jalvolia.core.main_menu.ui.insights.InsightsFragment
import io.jalvolia.core.main_menu.ui.pv.PVFragment
import io.jalvolia.core.main_menu.ui.settings.SettingsFragment
import io.jalvolia.core.manager.UpdateManager
import io.jalvolia.core.manager.UpdateManagerConstant
import io.jalvolia.core.ui_components.PriceWidget
import io.jalvolia.core.ui_components.web.ui.WebViewFragment
import io.jalvolia.core.utilities.dialog.DialogFactory
import io.jalvolia.core.utilities.extensions.getOrKey
import io.jalvolia.debugtool.interceptor.DebugInterceptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class TabBarActivity : Hilt_TabBarActivity(), NavigationBarView.OnItemSelectedListener,
    NavigationBarView.OnItemReselectedListener, OnMoveTabListener {

    companion object {
        /**
         * Extra set to true by navigateFromLoginToMainScreen; it is not "menuScreen", so
         * consumeNavigateToBundle collects it but moves to no tab for it.
         */
        const val KeyNavigatedFromLogin = "KeyNavigatedFromLogin"

        /**
         * Opens this activity from a fragment after login; finishAffinity then closes the calling
         * activity and the others below it in the same task, so back can't return to the login
         * screens.
         */
        fun Fragment.navigateFromLoginToMainScreen() {
            requireActivity().also { activity ->
                Intent(activity, TabBarActivity::class.java).also { intent ->
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.putExtra(KeyNavigatedFromLogin, true)
                    activity.startActivity(intent)
                    activity.finishAffinity()
                }
            }
        }
    }

    /**
     * Shared with the handler classes and fragments through the internal modifier.
     */
    internal val mainViewModel by viewModels<MainViewModel>()
    private lateinit var binding: ActivityTabBarBinding

    /**
     * Set in setupViewPager; tabs, screens and the adapter's fragments all share the same order,
     * so index i of each refers to the same tab.
     */
    lateinit var tabs: List<MainTab>
    lateinit var screens: List<MenuScreen>
    private lateinit var menuAdapter: MenuAdapter
    private lateinit var defaultScreen: MenuScreen

    override val trackableScreen: Screen? = null

    /**
     * Registered as a field, since a launcher must be registered before the activity is started;
     * the grant or denial result is not acted on.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<String> =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { _ ->
            }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityTabBarBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices skip the
        // request.
        if (Build.VERSION.SDK_INT >= 33) {
            requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
        // Must run before the flow collectors and onResume, because they read screens, tabs and
        // menuAdapter, which are lateinit and set here.
        setupViewPager()
        // Kept until onResume, which runs after onCreate, so the tab change happens once the pager
        // is attached.
        navigateToBundle = intent.extras

        lifecycleScope.launch {
            mainViewModel.unrecoverableError.collectLatest {
                UnRecoverableErrorHandler(this@TabBarActivity).handle(it)
            }
        }

        lifecycleScope.launch {
            mainViewModel.userLoggedInStatus.collectLatest { isLoggedIn ->
                if (!isLoggedIn) {
                    // Any emission of false leaves this screen, including one that follows logOut.
                    finishAndNavigateToLogin()
                }
            }
        }

        lifecycleScope.launch {
            mainViewModel.showConnectMeterPopup.collectLatest { show ->
                if (show) {
                    showConnectMeterPopup()
                } else {
                    // When no popup is needed, the consent check runs at once; otherwise it waits
                    // for the popup's negative button.
                    checkConsent()
                }
            }
        }

        lifecycleScope.launch {
            // Only the popup's own request: the home card and the settings row open theirs.
            mainViewModel.userMeterConnectionURI.collect { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
        }

        consumeDeepLink()
        checkInAppUpdate()
        if (mainViewModel.shouldShowAppShortcuts) {
            setupShortcut()
        }
        setupAppWidgets()

        addOnBackPressedCallback()
    }

    private fun showConnectMeterPopup() {
        // Dims the screen behind the dialog; both buttons hide it again before doing anything
        // else.
        binding.dialogBackground.isVisible = true
        with(translation.connect_meter) {
            DialogFactory.buildConfirmDialog(
                context = this@TabBarActivity,
                titleText = title_dialog,
                subtitleText = "$description_dialog\n\n$description_second_dialog",
                imageResId = R.drawable.connect_meter,
                positiveButtonText = positive_button_dialog,
                negativeButtonText = negative_button_dialog,
                positiveButtonClickListener = {
                    binding.dialogBackground.isVisible = false
                    mainViewModel.fetchUserMeterConnectionURI()
                },
                negativeButtonClickListener = {
                    binding.dialogBackground.isVisible = false
                    trackEvent(SkipEliqConnect())
                    checkConsent()
                }
            )
        }.show()
    }

    private fun setupShortcut() {
        val shortcutIntent = Intent(Intent.ACTION_VIEW, null, this, TabBarActivity::class.java)
        val shortcutExtras = Bundle()
        // Stored as an Int, so consumeNavigateToBundle takes its Int branch and opens the bills
        // tab when the shortcut launches the activity.
        shortcutExtras.putSerializable("menuScreen", MenuScreen.BILLS.menuItemId)

        val shortcut = ShortcutInfoCompat.Builder(this, "invoices")
            .setShortLabel("Invoices")
            .setLongLabel("View transactions")
            .setIcon(
                androidx.core.graphics.drawable.IconCompat.createWithResource(
                    this,
                    R.drawable.transaction_invoice
                )
            )
            .setIntent(shortcutIntent.putExtras(shortcutExtras))
            .build()
        // Pushing a shortcut with an existing id, here "invoices", updates it instead of adding a
        // second one.
        ShortcutManagerCompat.pushDynamicShortcut(this, shortcut)
    }

    /**
     * Runs on every onCreate, so the price widget's receiver follows the current flags both ways;
     * it is enabled only when both checks pass. DONT_KILL_APP keeps the app process alive while
     * the component state changes.
     */
    private fun setupAppWidgets() {
        if (mainViewModel.shouldShowAppWidgets && mainViewModel.isPriceFeatureAvailable()) {
            enableWidget()
        } else {
            disableWidget()
        }
    }

    private fun disableWidget() {
        packageManager.setComponentEnabledSetting(
            ComponentName(applicationContext, PriceWidget::class.java),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP
        )
    }

    private fun enableWidget() {
        packageManager.setComponentEnabledSetting(
            ComponentName(applicationContext, PriceWidget::class.java),
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, not only on first start.
        mainViewModel.refreshOutdatedData()
        consumeNavigateToBundle()
    }

    /**
     * Reads "menuScreen" as either an Int id or a MenuScreen value; any other type or a missing
     * key gives null and no tab change. Every other key is copied as a string, with "" when its
     * value is not a String. For example, extras {menuScreen=INSIGHTS, month="5"} give
     * onTabMoved(INSIGHTS, {month="5"}).
     */
    private fun consumeNavigateToBundle() {
        val menuScreen = when (val screen = navigateToBundle?.get("menuScreen")) {
            is Int -> MenuScreen.toMenuScreen(screen)
            is MenuScreen -> screen
            else -> null
        }

        val bundle = mutableMapOf<String, String>()
        navigateToBundle?.keySet()
            ?.filter { it != "menuScreen" }
            ?.forEach { key -> bundle[key] = navigateToBundle?.getString(key) ?: "" }

        // Cleared before navigating, so a later onResume doesn't repeat the same move.
        navigateToBundle = null

        menuScreen?.let { onTabMoved(it, bundle) }
    }

    private var navigateToBundle: Bundle? = null
    /**
     * When the activity is reused, the new intent's extras replace the stored ones and are applied
     * at the next onResume.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        this.navigateToBundle = intent?.extras
    }

    /**
     * The view model supplies a class name, which is loaded by reflection and started as an
     * activity; a missing class or a failed start is only logged at debug level.
     */
    private fun consumeDeepLink() {
        val classLocation = mainViewModel.consumeDeepLinkNavigation()
        if (classLocation != null) {
            try {
                val classLoader = Class.forName(classLocation)
                startActivity(Intent(this, classLoader))
            } catch (e: Exception) {
                Timber.d("couldn't start intent because ${e.message}")
            }
        }
    }

    /**
     * A stored current_location_id of 0 takes the setup path through HomeProfileSetupHandler; any
     * other value goes to the wizard check. Each call launches a new collector that lasts as long
     * as the lifecycle scope.
     */
    internal fun checkHomeProfileSetup() {
        val currentLocationId =
            PreferenceManager(this).getValueInt("current_location_id")
        if (currentLocationId == 0) {
            lifecycleScope.launch {
                mainViewModel.allLocations.collectLatest {
                    HomeProfileSetupHandler(this@TabBarActivity, this).handle(it)
                }
            }
        } else {
            observeHomeProfileWizard()
        }
    }

    /**
     * Progress observation is started only when the wizard is shown, alongside the location
     * collector.
     */
    internal fun observeHomeProfileWizard() {
        val shouldShowWizard = mainViewModel.shouldShowWizard()
        if (shouldShowWizard) {
            lifecycleScope.launch {
                mainViewModel.allLocations.collectLatest {
                    HomeProfileWizardHandler(this@TabBarActivity, this).handle(it)
                }
            }
            observeHomeProfileProgress()
        }

    }

    private fun observeHomeProfileProgress() {
        lifecycleScope.launch {
            mainViewModel.homeProfileResult.collectLatest {
                HomeProfileProgressHandler(this@TabBarActivity, this).handle(it)
            }
        }
    }

    /**
     * Both info dialogs read keys from the home_profile_prompt translations through getOrKey and
     * share the common close label.
     */
    internal fun showProgressedDialog() {
        with(translation.home_profile_prompt) {
            DialogFactory.buildInfoDialog(
                context = this@TabBarActivity,
                type = DialogFactory.Type.NONE,
                topic = getOrKey("saved"),
                text = getOrKey("progress_saved"),
                buttonText = translation.common.button_close
            )
        }.show()
    }

    internal fun showCompletedDialog() {
        with(translation.home_profile_prompt) {
            DialogFactory.buildInfoDialog(
                context = this@TabBarActivity,
                type = DialogFactory.Type.NONE,
                topic = getOrKey("thanks"),
                text = getOrKey("thanks_for_giving_us_details"),
                buttonText = translation.common.button_close
            )
        }.show()
    }

    /**
     * Returns one fragment per tab in list order. A link from tabsWithLink for that tab wins over
     * the native fragment, and only the INSIGHTS web page offers an external browser. WEB and EV
     * tabs without a link fall back to the app's web_link string.
     */
    private fun getAdapterFragments(list: List<MainTab>): List<BaseFragment> {
        return list.map {
            val webScreen =
                mainViewModel.tabsWithLink.find { screenWithLink -> screenWithLink.type == it }
            val url = webScreen?.link
            if (url != null) {
                WebViewFragment.newInstance(
                    url,
                    translation(MenuScreen.toMenuScreen(it)),
                    injectDeviceInfo = true,
                    withExternalBrowser = it == MainTab.INSIGHTS
                )
            } else when (it) {
                MainTab.HOME -> HomeFragment()
                MainTab.PV -> PVFragment()
                MainTab.INSIGHTS -> InsightsFragment()
                MainTab.BILLS -> BillsFragment()
                MainTab.ACCOUNT -> SettingsFragment()
                MainTab.WEB, MainTab.EV -> WebViewFragment.newInstance(
                    WebUrl.Raw(getString(R.string.web_link)),
                    translation(MenuScreen.toMenuScreen(it)),
                    injectDeviceInfo = true
                )
            }
        }
    }

    /**
     * Maps each tab to the screen with the same name, keeping order, so screens[i] describes page
     * i.
     */
    fun getViewPagerScreens(list: List<MainTab>): List<MenuScreen> {
        return list.map {
            when (it) {
                MainTab.HOME -> MenuScreen.HOME
                MainTab.PV -> MenuScreen.PV
                MainTab.INSIGHTS -> MenuScreen.INSIGHTS
                MainTab.BILLS -> MenuScreen.BILLS
                MainTab.ACCOUNT -> MenuScreen.ACCOUNT
                MainTab.WEB -> MenuScreen.WEB
                MainTab.EV -> MenuScreen.EV
            }
        }
    }

    /**
     * Menu items must be added before selectBottomNavigationViewMenuItem, because selecting an id
     * needs an existing item. The adapter is given fragments before it is attached to the pager.
     */
    private fun setupViewPager() {
        tabs = mainViewModel.tabs
        screens = getViewPagerScreens(tabs)

        menuAdapter = MenuAdapter(
            fm = supportFragmentManager,
            lifecycle = lifecycle
        )
        val fragments = getAdapterFragments(tabs)
        menuAdapter.addFragments(fragments)

        // Every tab shows its label, so tabs with the same placeholder icon are told apart.
        binding.bottomNavigationView.labelVisibilityMode = NavigationBarView.LABEL_VISIBILITY_LABELED
        screens.forEachIndexed { index, screen ->
            binding.bottomNavigationView.menu.add(0, screen.menuItemId, index, translation(screen))
                .setIcon(ContextCompat.getDrawable(this, screen.menuItemIconId))
        }

        defaultScreen = MenuScreen.HOME

        selectBottomNavigationViewMenuItem(defaultScreen.menuItemId)

        binding.bottomNavigationView.setOnItemSelectedListener(this)
        binding.bottomNavigationView.setOnItemReselectedListener(this)

        binding.vpTabs.apply {
            // Swipes are off, so pages change only through the bar, onTabMoved or the back
            // callback.
            isUserInputEnabled = false
            adapter = menuAdapter
            // Keeps up to four pages on each side of the current one alive, so most tabs keep
            // their state when switched.
            offscreenPageLimit = 4
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Keeps the bar in step when the page changes from code, such as onTabMoved or
                    // back.
                    selectBottomNavigationViewMenuItem(screens[position].menuItemId)
                }
            })
        }
        scrollToScreen(defaultScreen)

        lifecycleScope.launch {
            // Tab collection restarts each time the lifecycle reaches CREATED and stops when it
            // drops below it.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                collectTabs()
            }
        }
    }

    /**
     * Reads the current tabs and screens fields, so those must be updated before calling. It
     * rebuilds only when the screen count differs from the bar's item count; a change that keeps
     * the same count leaves the bar and pages as they are.
     */
    fun updateViewPager() {
        if (screens.size != binding.bottomNavigationView.menu.size()) {
            val fragments = getAdapterFragments(tabs)
            menuAdapter.addFragments(fragments)

            binding.bottomNavigationView.menu.clear()

            screens.forEachIndexed { index, screen ->
                binding.bottomNavigationView.menu.add(
                    0,
                    screen.menuItemId,
                    index,
                    translation(screen)
                ).setIcon(ContextCompat.getDrawable(this, screen.menuItemIconId))
            }
        }
    }


    /**
     * Gives the bar and web page titles; WEB uses a fixed label instead of a translation entry.
     */
    private fun translation(screen: MenuScreen): String {
        return when (screen) {
            MenuScreen.HOME -> translation.menu_options.home
            MenuScreen.INSIGHTS -> translation.menu_options.insights
            MenuScreen.BILLS -> translation.menu_options.invoices
            MenuScreen.ACCOUNT -> translation.menu_options.account
            MenuScreen.PV -> translation.menu_options.pv
            MenuScreen.EV -> translation.menu_options.ev
            MenuScreen.WEB -> "Web" //TODO add translation
        }
    }

    private fun scrollToScreen(screen: MenuScreen) {
        val screenIndex = screens.indexOf(screen)
        // Skips the call when the pager is already on that page.
        if (screenIndex != binding.vpTabs.currentItem) {
            binding.vpTabs.setCurrentItem(screenIndex)
        }
    }

    /**
     * Setting selectedItemId would otherwise call onNavigationItemSelected, which scrolls the
     * pager, which calls onPageSelected and this method again.
     */
    private fun selectBottomNavigationViewMenuItem(menuItemId: Int) {
        binding.bottomNavigationView.setOnItemSelectedListener(null)
        binding.bottomNavigationView.setOnItemReselectedListener(null)

        binding.bottomNavigationView.selectedItemId = menuItemId

        binding.bottomNavigationView.setOnItemSelectedListener(this)
        binding.bottomNavigationView.setOnItemReselectedListener(this)
    }

    /**
     * Returning false keeps the bar's selection unchanged when the id matches no MenuScreen.
     */
    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        val selectedMainScreen = getMainScreenForMenuItem(menuItem.itemId)

        return if (selectedMainScreen != null) {
            scrollToScreen(selectedMainScreen)
            true
        } else false
    }

    /**
     * Only reselecting the home tab has an effect; it reaches every HomeFragment held by the
     * fragment manager.
     */
    override fun onNavigationItemReselected(menuItem: MenuItem) {
        val selectedMainScreen = getMainScreenForMenuItem(menuItem.itemId)
        if (selectedMainScreen == MenuScreen.HOME) {
            supportFragmentManager.fragments.filterIsInstance<HomeFragment>().forEach {
                it.onReselect()
            }
        }
    }

    /**
     * Fragment positions are looked up in mainViewModel.tabs, which relies on the adapter holding
     * fragments in that order. The cast gives null when the page at that position is a web page,
     * so the scroll calls are skipped and only the tab change happens.
     */
    override fun onTabMoved(menuScreen: MenuScreen, extraData: Map<String, String>) {
        if (menuScreen == MenuScreen.INSIGHTS) {
            val fragmentPosition = mainViewModel.tabs.indexOf(MainTab.INSIGHTS)
            val insightFragment = menuAdapter.getItem(fragmentPosition) as? InsightsFragment
            // A "month" key scrolls to that month, otherwise a "day" key scrolls to that day. An
            // empty map scrolls to the month with null, and other extras alone do nothing to the
            // fragment.
            when {
                "month" in extraData -> insightFragment?.scrollToMonth(extraData["month"])
                "day" in extraData -> insightFragment?.scrollToDay(extraData["day"])
                extraData.isEmpty() -> insightFragment?.scrollToMonth(null)
            }
        }

        if (menuScreen == MenuScreen.HOME) {
            val fragmentPosition = mainViewModel.tabs.indexOf(MainTab.HOME)
            val homeFragment = menuAdapter.getItem(fragmentPosition) as? HomeFragment
            // Only the value "budget" scrolls; other "card" values just move to the home tab.
            if (extraData["card"] == "budget") {
                homeFragment?.scrollToBudgetCard()
            }
        }

        // Runs for every screen, after any fragment scroll has been requested.
        scrollToScreen(menuScreen)
    }

    fun finishAndNavigateToLogin() {
        val intent = Intent(this@TabBarActivity, LoginActivity::class.java)
        // NEW_TASK with CLEAR_TASK drops every activity in the task, so back from login can't
        // return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }

    internal fun navigateToHomeProfileConfirmation() {
        Intent(this@TabBarActivity, HomeProfileConfirmationActivity::class.java).also {
            startActivity(it)
        }
    }

    internal fun navigateToHomeProfileLocation() {
        Intent(this@TabBarActivity, HomeProfileLocationActivity::class.java).also {
            startActivity(it)
        }
        // Progress is observed after the location screen opens, so a result from it is handled
        // when the user returns; each call adds another collector.
        observeHomeProfileProgress()
    }

    internal fun logOut() {
        // The progress indicator is shown on the main thread before the view model's logout runs.
        lifecycleScope.launch(Dispatchers.Main) {
            showProgress()
            mainViewModel.logOut()
        }
    }

    /**
     * Returns the first screen with this id, or null when no screen has it.
     */
    private fun getMainScreenForMenuItem(menuItemId: Int) =
        MenuScreen.values().find { it.menuItemId == menuItemId }

    private fun checkConsent() {
        lifecycleScope.launch {
            mainViewModel.getConsent(consentType = ConsentType.LOGIN_CONSENT)
                .collectLatest {
                    // A new consent collector starts on each call, both from the popup's negative
                    // button and from a false popup flag.
                    ConsentStateHandler(this@TabBarActivity, this).handle(it)
                }
        }
    }

    private fun checkInAppUpdate() {
        val updateMode = UpdateManagerConstant.getUpdateType("APP_UPDATE_NONE")
        // An UpdateManager is built only when getUpdateType returns a mode for the given key.
        updateMode?.let { UpdateManager(this).mode(it).build() }
    }

    private fun addOnBackPressedCallback() {
        // Enabled from the start and bound to this activity's lifecycle, so it replaces the
        // default back behaviour while the activity exists.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back on any other tab returns to the default screen; back on the home tab closes
                // this activity and those below it in the task.
                if (binding.bottomNavigationView.selectedItemId != MenuScreen.HOME.menuItemId) {
                    val screen = getMainScreenForMenuItem(defaultScreen.menuItemId)
                    if (screen != null) {
                        scrollToScreen(screen)
                    }
                } else {
                    finishAffinity()
                }
            }
        })
    }

    override fun onDestroy() {
        // Debug logs are cleared before the superclass tears the activity down.
        DebugInterceptor.clearLogs()
        super.onDestroy()
    }

}
