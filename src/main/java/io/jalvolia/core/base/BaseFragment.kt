/*
 * Gives Hilt-injected fragments a shared top bar, progress view, loading dialog and location or
 * billing-account spinners, all found in the subclass's layout by fixed view ids. onViewCreated
 * must run first: it sets up the toolbar from the app's navigation bar config, picks up the
 * optional progress view and builds the loading dialog. onResume then reports the subclass's
 * trackableScreen to analytics. The helpers reach views through view, so before the view exists or
 * after it is destroyed they find nothing and do nothing. The dialog helpers are the exception:
 * they throw until onViewCreated has set loadingDialog.
 */
package io.jalvolia.core.base

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import io.jalvolia.analytics.AnalyticsRepository
import io.jalvolia.analytics.TrackEventUseCase
import io.jalvolia.analytics.events.Screen
import io.jalvolia.appstructure.domain.repository.AppStructureRepository
import io.jalvolia.appstructure.domain.usecase.GetLocationIconFlagUseCase
import io.jalvolia.core.R
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase
import io.jalvolia.core.login.domain.usecase.RefreshDataUseCase
import io.jalvolia.core.manager.BillingAccountSpinnerManager
import io.jalvolia.core.manager.LocationSpinnerManager
import io.jalvolia.core.notifications.data.NotificationsRepository
import io.jalvolia.core.ui_components.LoadingDialog
import io.jalvolia.core.ui_components.TopLeftRightView
import io.jalvolia.eliqmodels.dep.NavigationBarType
import io.jalvolia.eliqmodels.translation.Translation
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Hilt injects the lateinit fields below when the fragment attaches, so they are set before
 * onViewCreated reads them.
 */
@AndroidEntryPoint
abstract class BaseFragment : Hilt_BaseFragment() {
    @Inject
    lateinit var notificationsRepo: NotificationsRepository

    @Inject
    lateinit var trackEvent: TrackEventUseCase

    @Inject
    lateinit var getLocationUC: GetLocationUseCase

    @Inject
    lateinit var refreshDataUC: RefreshDataUseCase

    @Inject
    lateinit var analyticsRepository: AnalyticsRepository

    @Inject
    lateinit var getLocationIconFlagUseCase: GetLocationIconFlagUseCase

    @Inject
    lateinit var appStructureRepository: AppStructureRepository

    @Inject
    lateinit var translation: Translation

    @Inject
    lateinit var billingAccountSpinnerManager: BillingAccountSpinnerManager

    /**
     * Set only in onViewCreated; showLoadingDialog or dismissLoadingDialog called earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var loadingDialog: LoadingDialog

    /**
     * Stays null when the layout has no R.id.loading, and showProgress and hideProgress then do
     * nothing.
     */
    var progressBar: View? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so that view is already set, since initToolBar looks everything up
        // through it.
        initToolBar()
        progressBar = view.findViewById(R.id.loading)
        loadingDialog = LoadingDialog(requireContext())
    }

    override fun onResume() {
        super.onResume()
        // A null screen skips reporting. The class name passed is that of the concrete subclass,
        // not BaseFragment.
        trackableScreen?.let {
            analyticsRepository.setCurrentScreen(requireActivity(), it.remoteName, javaClass.simpleName)
        }
    }

    private fun initToolBar() {
        setStatusBarPadding()

        val appNavigationBar = appStructureRepository.getNavigationBar()
        (view?.findViewById<View>(R.id.llLeft) as? TopLeftRightView)?.let {
            it.initViewItem(appNavigationBar.leftItem)
            if (appNavigationBar.leftItem == NavigationBarType.NOTIFICATION_ITEM) {
                observeNotifications(it)
            }
        }
        (view?.findViewById<View>(R.id.llRight) as? TopLeftRightView)?.let {
            it.initViewItem(appNavigationBar.rightItem)
            if (appNavigationBar.rightItem == NavigationBarType.NOTIFICATION_ITEM) {
                observeNotifications(it)
            }
        }
    }

    /**
     * Each subclass supplies this; returning null opts the screen out of screen tracking in
     * onResume.
     */
    abstract val trackableScreen: Screen?

    private fun observeNotifications(v: TopLeftRightView) {
        // Null counts are ignored; a count of zero hides the badge and any other count is shown on
        // it. The observer is bound to this fragment's view lifecycle.
        notificationsRepo.getUnreadNotificationCount().observe(viewLifecycleOwner) { unreadNotifications ->
            if (unreadNotifications == null) return@observe
            if (unreadNotifications == 0)  {
                v.hideUnreadNotifications()
            } else {
                v.showUnreadNotifications(unreadNotifications)
            }
        }

    }

    fun initLocations(
        dropDown: AppCompatSpinner? = null,
        hint: String? = null,
        itemSelectedListener: AdapterView.OnItemSelectedListener? = null,
        refreshDataOnChange: Boolean = true
    ) {
        // The manager is built when a dropDown is passed in or the layout has eliqSpinner;
        // dropDown takes precedence as the target.
        (dropDown ?: view?.findViewById<AppCompatSpinner>(R.id.eliqSpinner))
            ?.run eliqSpinner@{
                // Each call builds a new manager, and unlike initBillingAccounts nothing checks
                // for an existing adapter, so calling twice sets the spinner up twice.
                val manager =
                    LocationSpinnerManager(
                        lifecycleScope,
                        trackEvent,
                        getLocationUC,
                        refreshDataUC,
                        getLocationIconFlagUseCase,
                        itemSelectedListener
                    )
                // Runs in the fragment's lifecycleScope rather than the view's, so it is cancelled
                // only when the fragment itself is destroyed.
                lifecycleScope.launch {
                    // The second argument is the title view the spinner replaces, as in
                    // BaseActivity, not the fragment.
                    manager.initData(dropDown ?: this@eliqSpinner, if (dropDown == null) view?.findViewById(R.id.tvTitle) else null, refreshDataOnChange, hint)
                }

            }
    }

    fun initBillingAccounts(
        dropDown: AppCompatSpinner? = null,
        listener: AdapterView.OnItemSelectedListener? = null
    ) {
        val spinner = dropDown ?: view?.findViewById<AppCompatSpinner>(R.id.eliqSpinner)
        // Skips setup once the spinner has an adapter, so repeated calls, for example after
        // onResume, do not reset it.
        if (spinner != null && spinner.adapter == null) {
            // The title view is passed only when falling back to the layout's own spinner,
            // matching initLocations.
            billingAccountSpinnerManager.initData(
                lifecycleScope,
                spinner,
                if (dropDown == null) view?.findViewById<AppCompatTextView>(R.id.tvTitle) else null,
                maxItemsVisible = 4,
                listener = listener
            )
        }
    }

    // Pushes the toolbar below the system status bar.
    private fun setStatusBarPadding() {
        // getIdentifier returns 0 when the platform has no such dimension, which leaves the height
        // at 0f below.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        val statusBarHeight = if (resourceId > 0) {
            resources.getDimension(resourceId)
        } else {
            0f
        }
        // A zero height leaves the toolbar's padding as the layout set it.
        if (statusBarHeight > 0f) {
            // toInt truncates, so a height of 24.75 px becomes 24 px of top padding.
            view?.findViewById<View>(R.id.toolbarTopbar)?.setPadding(0, statusBarHeight.toInt(), 0, 0)
        }
    }

    protected fun showProgress() {
        progressBar?.visibility = View.VISIBLE
    }

    protected fun hideProgress() {
        progressBar?.visibility = View.GONE
    }

    protected fun showLoadingDialog() {
        loadingDialog.show()
    }

    fun dismissLoadingDialog() {
        loadingDialog.dismiss()
    }

    protected fun setTitle(title: String) {
        view?.findViewById<AppCompatTextView>(R.id.tvTitle)?.text = title
    }

    protected fun setBackArrow() {
        view?.findViewById<View>(R.id.llBackArrow)?.let {
            it.visibility = View.VISIBLE
            it.setOnClickListener {
                try {
                    // popBackStack returns false when there is nothing to pop, so the activity's
                    // back handling takes over.
                    if (!findNavController().popBackStack()) {
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    }
                } catch (e: Exception) {
                    Timber.d("This fragment does not have nav controller.")
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        }
    }

    protected fun hideNotificationIcon() {
        // Hides both side slots whatever item they hold. INVISIBLE keeps their space in the
        // layout, unlike GONE.
        view?.findViewById<View>(R.id.llLeft)?.visibility = View.INVISIBLE
        view?.findViewById<View>(R.id.llRight)?.visibility = View.INVISIBLE
    }

    /**
     * Returns the child fragment manager, not the activity's, so fragments added through it live
     * inside this fragment.
     */
    protected fun getSupportFragmentManager(): FragmentManager = childFragmentManager

    protected fun setScrollShadow(recyclerView: RecyclerView) {
        // Looked up once when called; if the layout has no shadow view, the listener changes
        // nothing.
        val shadowView = view?.findViewById<View>(R.id.topbarShadow)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // The shadow only changes on scroll events; until the first scroll it keeps the
            // visibility set in the layout.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Show the shadow only once the list has been scrolled away from the top.
                shadowView?.visibility =
                    if (recyclerView.canScrollVertically(-1)) View.VISIBLE else View.GONE
            }
        })
    }

    protected fun setShareButton(listener: View.OnClickListener) {
        // Does nothing when the layout has no share button. Calling again replaces the previous
        // listener.
        view?.findViewById<View>(R.id.buttonShare)?.let {
            it.visibility = View.VISIBLE
            it.setOnClickListener(listener)
        }
    }
}
