/*
 * Provides a shared base for the app's screens. Creating the activity draws content edge to edge
 * with dark status-bar icons and prepares a loading dialog, and resuming it reports the subclass's
 * trackableScreen to analytics. Subclasses call setTitle to pad the top bar below the status bar
 * and to fill its left and right slots from the navigation-bar setup, which can attach a live
 * unread-notification badge. The spinner helpers wire up a location or billing-account dropdown,
 * using the layout's eliqSpinner and tvTitle views by default. The remaining helpers show or hide
 * optional top-bar and progress views looked up by id, and do nothing when the layout lacks them.
 */
package io.jalvolia.core.base

import android.os.Build
import android.os.Bundle
import android.os.PersistableBundle
import android.view.View
import android.widget.AdapterView
import android.widget.ScrollView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import io.jalvolia.analytics.AnalyticsRepository
import io.jalvolia.analytics.TrackEventUseCase
import io.jalvolia.analytics.events.Screen
import io.jalvolia.appstructure.domain.repository.AppStructureRepository
import io.jalvolia.appstructure.domain.usecase.GetLocationIconFlagUseCase
import io.jalvolia.core.R
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase
import io.jalvolia.core.database.PreferenceManager
import io.jalvolia.core.login.domain.usecase.RefreshDataUseCase
import io.jalvolia.core.manager.BillingAccountSpinnerManager
import io.jalvolia.core.manager.LocationSpinnerManager
import io.jalvolia.core.notifications.data.NotificationsRepository
import io.jalvolia.core.ui_components.LoadingDialog
import io.jalvolia.core.ui_components.TopLeftRightView
import io.jalvolia.core.utilities.extensions.show
import io.jalvolia.core.utilities.observeNetworkState
import io.jalvolia.eliqmodels.dep.NavigationBarType
import io.jalvolia.eliqmodels.translation.Translation
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
abstract class BaseActivity : Hilt_BaseActivity() {

    /**
     * Created in both onCreate overloads, so showLoadingDialog and dismissLoadingDialog need one
     * of them to have run first.
     */
    private lateinit var loadingDialog: LoadingDialog

    @Inject
    lateinit var notificationsRepo: NotificationsRepository

    @Inject
    lateinit var billingAccountSpinnerManager: BillingAccountSpinnerManager

    @Inject
    lateinit var getLocationUC: GetLocationUseCase

    @Inject
    lateinit var refreshDataUC: RefreshDataUseCase

    @Inject
    lateinit var getLocationIconFlagUseCase: GetLocationIconFlagUseCase

    @Inject
    lateinit var trackEvent: TrackEventUseCase

    @Inject
    lateinit var prefsManager: PreferenceManager

    @Inject
    lateinit var appStructureRepository: AppStructureRepository

    @Inject
    lateinit var analyticsRepository: AnalyticsRepository

    @Inject
    lateinit var translation: Translation

    /**
     * This is the standard creation path, and unlike the other overload it also starts
     * observeNetworkState with the injected translation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBar()
        loadingDialog = LoadingDialog(this)
        observeNetworkState(translation)
    }

    /**
     * This overload is used for persistable activities and sets up the status bar and loading
     * dialog the same way.
     */
    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
        initStatusBar()
        loadingDialog = LoadingDialog(this)
    }

    /**
     * Sends the screen's remote name with this activity's simple class name, so a subclass named
     * SettingsActivity is reported as SettingsActivity.
     */
    protected fun trackScreen(screen: Screen) {
        analyticsRepository.setCurrentScreen(this, screen.remoteName, javaClass.simpleName)
    }

    /**
     * Subclasses return null to opt out of automatic screen tracking in onResume.
     */
    protected abstract val trackableScreen: Screen?

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning to the activity reports the screen again.
        trackableScreen?.let(::trackScreen)
    }

    /**
     * Lets the window draw behind the system bars, keeps those bars visible and asks for dark
     * status-bar icons on a light background. Content is no longer inset automatically, so
     * setStatusBarPadding pushes the toolbar down instead.
     */
    private fun initStatusBar() {
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(window, false)
        val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
        windowInsetsController.show(WindowInsetsCompat.Type.systemBars())

        androidx.core.view.WindowCompat.getInsetsController(window, window.decorView)
            .isAppearanceLightStatusBars = true
    }

    /**
     * Reached only through setTitle. Each side slot is skipped if it is absent or not a
     * TopLeftRightView, and whichever side is configured as NOTIFICATION_ITEM also gets the unread
     * badge observer.
     */
    private fun initToolbar() {
        setStatusBarPadding()
        val navigationBar = appStructureRepository.getNavigationBar()
        val topLeft = findViewById<View?>(R.id.llLeft) as? TopLeftRightView
        if (topLeft != null) {
            topLeft.initViewItem(navigationBar.leftItem)
            if (navigationBar.leftItem == NavigationBarType.NOTIFICATION_ITEM) {
                observeNotifications(topLeft)
            }
        }

        val topRight = findViewById<View?>(R.id.llRight) as? TopLeftRightView
        if (topRight != null) {
            topRight.initViewItem(navigationBar.rightItem)
            if (navigationBar.rightItem == NavigationBarType.NOTIFICATION_ITEM) {
                observeNotifications(topRight)
            }
        }
    }

    private fun observeNotifications(v: TopLeftRightView) {
        // Observed with this activity as lifecycle owner. Null counts are ignored, zero hides the
        // badge, and any other count, for example 3, is shown.
        notificationsRepo.getUnreadNotificationCount().observe(this) { count ->
            if (count == null) return@observe

            when {
                count == 0 -> v.hideUnreadNotifications()
                else -> v.showUnreadNotifications(count)
            }
        }
    }

    /**
     * All parameters are optional. Without dropDown the layout's eliqSpinner is used and tvTitle
     * is passed to the manager as its title view, while a custom dropDown gets no title view.
     */
    fun initLocations(
        dropDown: AppCompatSpinner? = null,
        hint: String? = null,
        itemSelectedListener: AdapterView.OnItemSelectedListener? = null,
        refreshDataOnChange: Boolean = true
    ) {
        val spinner: AppCompatSpinner = dropDown ?: findViewById(R.id.eliqSpinner)
        // A new manager is built on each call, sharing this activity's scope and injected use
        // cases and receiving the caller's listener.
        val locationSpinnerManager = LocationSpinnerManager(
            lifecycleScope,
            trackEvent,
            getLocationUC,
            refreshDataUC,
            getLocationIconFlagUseCase,
            itemSelectedListener,
        )

        // Launched in lifecycleScope, so the work is cancelled if the activity is destroyed first.
        lifecycleScope.launch {
            locationSpinnerManager.initData(
                spinner,
                if (dropDown == null) findViewById<AppCompatTextView?>(R.id.tvTitle) else null,
                refreshDataOnChange,
                hint
            )
        }
    }

    /**
     * Uses the same default views as initLocations but relies on the single injected manager
     * instead of building one.
     */
    fun initBillingAccounts(
        dropDown: AppCompatSpinner? = null,
        listener: AdapterView.OnItemSelectedListener? = null
    ) {
        val spinner: AppCompatSpinner = dropDown ?: findViewById(R.id.eliqSpinner)

        // Setup is skipped when the spinner already has an adapter, so a repeated call does not
        // reinitialise it.
        if (spinner.adapter == null)
            billingAccountSpinnerManager.initData(
                lifecycleScope,
                spinner,
                tvSpinnerTitle = if (dropDown == null) findViewById<AppCompatTextView?>(R.id.tvTitle) else null,
                listener = listener
            )
    }

    /**
     * Reads the platform status_bar_height dimension in pixels and uses it as the toolbar's top
     * padding. For example, 24dp becomes 72px on a 3x-density screen. If the resource is missing
     * or zero, the padding is left untouched.
     */
    private fun setStatusBarPadding() {
        var result = 0f
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = resources.getDimension(resourceId)
        }
        val toolbar = findViewById<View?>(R.id.toolbarTopbar)
        if (result > 0) {
            // setPadding also sets the left, right and bottom padding to zero.
            toolbar?.setPadding(0, result.toInt(), 0, 0)
        }
    }

    protected fun showProgress() {
        findViewById<View?>(R.id.loading)?.show()
    }

    protected fun hideProgress() {
        // GONE is used so the hidden indicator takes no layout space.
        findViewById<View?>(R.id.loading)?.visibility = View.GONE
    }

    protected fun showLoadingDialog() {
        loadingDialog.show()
    }

    fun dismissLoadingDialog() {
        loadingDialog.dismiss()
    }

    /**
     * Also runs initToolbar, so the status-bar padding and side slots are set up whenever a title
     * is set.
     */
    protected fun setTitle(title: String) {
        initToolbar()
        findViewById<AppCompatTextView?>(R.id.tvTitle)?.text = title
    }

    /**
     * INVISIBLE hides both side slots but keeps the layout space they occupy.
     */
    protected fun hideNotificationIcon() {
        findViewById<View?>(R.id.llLeft)?.visibility = View.INVISIBLE
        findViewById<View?>(R.id.llRight)?.visibility = View.INVISIBLE
    }

    /**
     * Clicks go through onBackPressedDispatcher, so any registered back callbacks get the event
     * before the default handling.
     */
    protected fun setBackArrow() {
        val arrow = findViewById<View?>(R.id.llBackArrow)
        arrow?.visibility = View.VISIBLE
        arrow?.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    protected fun setShareButton(listener: View.OnClickListener) {
        val shareButton = findViewById<View?>(R.id.buttonShare)
        shareButton?.visibility = View.VISIBLE
        shareButton?.setOnClickListener(listener)
    }

    /**
     * Both the menu container and the button are shown, but only fab_menu receives the listener.
     */
    protected fun setMenuButton(listener: View.OnClickListener) {
        val flMenu = findViewById<View?>(R.id.fl_menu)
        val fabMenu = findViewById<View?>(R.id.fab_menu)
        flMenu?.show()
        fabMenu?.show()
        fabMenu?.setOnClickListener(listener)
    }

    protected fun setScrollShadow(scrollView: ScrollView) {
        val shadow = findViewById<View?>(R.id.topbarShadow)
        // View scroll-change listeners exist only from API 23, so on older devices the shadow is
        // never toggled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scrollView.setOnScrollChangeListener { _: View?, _: Int, scrollY: Int, _: Int, _: Int ->
                if (scrollY > 0) shadow?.visibility = View.VISIBLE
                else shadow?.visibility = View.GONE
            }
        }
    }

    /**
     * Unlike the ScrollView version, this works on all API levels and checks whether the list can
     * still scroll up instead of reading a raw offset.
     */
    protected fun setScrollShadow(recyclerView: RecyclerView) {
        val shadow = findViewById<View?>(R.id.topbarShadow)
        recyclerView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Show the shadow only while the list is scrolled away from its top
                    shadow?.visibility =
                        if (recyclerView.canScrollVertically(-1)) View.VISIBLE else View.GONE
                }
            }
        )
    }
}
