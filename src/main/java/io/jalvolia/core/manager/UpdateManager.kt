/*
 * Drives Play Core in-app updates for one activity. The constructor requests update info once.
 * build() attaches a callback that calls start() in IMMEDIATE mode, or in FLEXIBLE mode when the
 * staleness days are a multiple of DAYS_FOR_FLEXIBLE. start() registers the install-state listener
 * in flexible mode and then launches the update flow if an update is allowed. As a lifecycle
 * observer, on resume it offers to finish a downloaded flexible update or relaunches an immediate
 * flow that is in progress, and on destroy it unregisters the listener. Set mode before build() or
 * start(), because every callback reads the current mode when it fires.
 */
package io.jalvolia.core.manager

import android.content.IntentSender
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.tasks.Task
import io.jalvolia.core.manager.UpdateManagerConstant.DAYS_FOR_FLEXIBLE
import io.jalvolia.core.manager.UpdateManagerConstant.FLEXIBLE
import io.jalvolia.core.manager.UpdateManagerConstant.IMMEDIATE
import io.jalvolia.core.manager.UpdateManagerConstant.REQUEST_CODE
import java.lang.ref.WeakReference
import timber.log.Timber

class UpdateManager(private val activity: AppCompatActivity) : LifecycleEventObserver {

    private val TAG = "InAppUpdateManager"

    /**
     * getActivity() reads this first and falls back to the constructor's activity when it has been
     * cleared.
     */
    private var mActivityWeakReference: WeakReference<AppCompatActivity> =
        WeakReference(activity)
    private var appUpdateManager: AppUpdateManager
    /**
     * Requested once in init, so checkUpdate and addUpdateInfoListener both react to that same
     * result. The continue methods request fresh info instead.
     */
    private var appUpdateInfoTask: Task<AppUpdateInfo>
    /**
     * Fed by the install-state listener while the status is DOWNLOADING; when it is null, progress
     * is not reported.
     */
    private var updateDownloadListener: UpdateDownloadListener? = null

    /**
     * Passed directly as the Play Core update type to isUpdateTypeAllowed and
     * startUpdateFlowForResult.
     */
    private var mode = FLEXIBLE

    init {
        appUpdateManager = AppUpdateManagerFactory.create(getActivity())
        appUpdateInfoTask = appUpdateManager.appUpdateInfo
    }

    /**
     * Fluent setter. Any value other than FLEXIBLE is logged as IMMEDIATE.
     */
    fun mode(mode: Int): UpdateManager {
        Timber.tag(TAG)
            .d("Set update mode to : %s", if (mode == FLEXIBLE) "FLEXIBLE" else "IMMEDIATE")
        this.mode = mode
        return this
    }

    /**
     * With DAYS_FOR_FLEXIBLE at 7 in flexible mode, 14 stale days start the update, while 10 or
     * null never do. build() also replaces any download listener with one that only logs progress.
     */
    fun build() {
        addUpdateInfoListener(object : UpdateInfoListener {
            override fun onReceiveUpdate(code: Int, days: Int?) {
                if (mode == IMMEDIATE
                    || (mode == FLEXIBLE && days != null && days % DAYS_FOR_FLEXIBLE == 0)
                ) {
                    this@UpdateManager.start()
                }
            }
        })
        addUpdateDownloadListener(object : UpdateDownloadListener{
            override fun onDownloadProgress(bytesDownloaded: Long, totalBytes: Long) {
                Timber.d("Downloading: $bytesDownloaded / $totalBytes")
            }

        })
    }

    fun start() {
        // The listener is registered before the check, so install-state events from the flow it
        // starts are caught.
        if (mode == FLEXIBLE) setUpListener()
        checkUpdate()
    }

    private fun checkUpdate() {
        Timber.tag(TAG).d("Checking for updates")
        // The update flow starts only when an update is available and the current mode is allowed;
        // otherwise the check just logs.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo: AppUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                appUpdateInfo.isUpdateTypeAllowed(mode)
            ) {
                Timber.tag(TAG).d("Update available")
                startUpdate(appUpdateInfo)
            } else {
                Timber.tag(TAG).d("No Update available")
            }
        }
    }

    /**
     * If available, start an update
     */
    private fun startUpdate(appUpdateInfo: AppUpdateInfo) {
        try {
            Timber.tag(TAG).d("Starting update")
            // Play Core reports the flow's result to the activity under REQUEST_CODE.
            appUpdateManager.startUpdateFlowForResult(
                appUpdateInfo,
                mode,
                getActivity(),
                REQUEST_CODE
            )
        } catch (e: IntentSender.SendIntentException) {
            Timber.tag(TAG).d(e)
        }
    }

    private fun setUpListener() {
        appUpdateManager.registerListener(listener)
    }

    /**
     * Runs on every ON_RESUME, whether or not start() was called.
     */
    private fun continueUpdate() {
        if (mode == FLEXIBLE) continueUpdateForFlexible()
        else continueUpdateForImmediate()
    }

    /**
     * Check if download is completed and if so popup a snackbar indicating that app will be restart
     */
    private fun continueUpdateForFlexible() {
        // Fetches fresh info so that a download finished while the app was paused is still offered
        // for install.
        val appUpdateInfo = appUpdateManager.appUpdateInfo
        appUpdateInfo.addOnSuccessListener { appUpdateInfo1: AppUpdateInfo ->
            if (appUpdateInfo1.installStatus() == InstallStatus.DOWNLOADED) {
                Timber.tag(TAG).d("An update has been downloaded")
                popupSnackbarForCompleteUpdate()
            }
        }
    }

    /**
     * If an update is already in progress, resume the update flow
     */
    private fun continueUpdateForImmediate() {
        val appUpdateInfo = appUpdateManager.appUpdateInfo
        appUpdateInfo.addOnSuccessListener { appUpdateInfo1: AppUpdateInfo ->
            if (appUpdateInfo1.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                try {
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo1,
                        mode,
                        getActivity(),
                        REQUEST_CODE
                    )
                } catch (e: IntentSender.SendIntentException) {
                    Timber.tag(TAG).e(e)
                }
            }
        }
    }


    /**
     * Callback invoked when the install state changes
     */
    private val listener = InstallStateUpdatedListener { installState ->
        Timber.tag(TAG).d(installState.toString())
        // Only DOWNLOADING, DOWNLOADED and INSTALLED are acted on; every other status is only
        // logged.
        if (installState.installStatus() == InstallStatus.DOWNLOADING) {
            // Get bytes downloaded and total bytes to download
            val bytesDownloaded = installState.bytesDownloaded()
            val totalBytesToDownload = installState.totalBytesToDownload()
            // Report the download progress
            updateDownloadListener?.onDownloadProgress(bytesDownloaded, totalBytesToDownload)
        } else if (installState.installStatus() == InstallStatus.DOWNLOADED) {
            Timber.tag(TAG).d("An update has been downloaded")

            // Popping up the snackbar to inform the user about the update. After the user presses RESTART
            // the update is completed
            popupSnackbarForCompleteUpdate()
        } else if (installState.installStatus() == InstallStatus.INSTALLED) {
            Timber.tag(TAG).d("An update has been installed")
            // Once installed, no further events are needed, so the listener is removed.
            unregisterListener()
        }
    }

    /**
     * Func créé pour pouvoir popup le snackbar de complétion d'installation
     */
    private fun popupSnackbarForCompleteUpdate() {
        // The indefinite snackbar stays until dismissed. Tapping RESTART calls completeUpdate,
        // which installs the downloaded update and restarts the app.
        val snackbar = Snackbar.make(
            getActivity().window.decorView.rootView,
            "An update has just been downloaded.",
            Snackbar.LENGTH_INDEFINITE
        )

        snackbar.setAction("RESTART") { appUpdateManager.completeUpdate() }

        snackbar.show()
    }

    /**
     * The callback runs only for UPDATE_AVAILABLE, whatever the mode. The days value may be null
     * when Play has no staleness figure.
     */
    fun addUpdateInfoListener(updateInfoListener: UpdateInfoListener) {
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo: AppUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                Timber.tag(TAG).d("Update available")
                val versionCode = appUpdateInfo.availableVersionCode()
                val days = appUpdateInfo.clientVersionStalenessDays()
                updateInfoListener.onReceiveUpdate(versionCode, days)

            } else Timber.tag(TAG).d("No Update available")
        }
    }

    /**
     * Replaces any earlier listener; passing null stops progress reports.
     */
    fun addUpdateDownloadListener(updateDownloadListener: UpdateDownloadListener?) {
        this.updateDownloadListener = updateDownloadListener
    }

    interface UpdateInfoListener {
        fun onReceiveUpdate(code: Int, days: Int?)
    }

    interface UpdateDownloadListener {
        fun onDownloadProgress(bytesDownloaded: Long, totalBytes: Long)
    }

    private fun getActivity(): AppCompatActivity = mActivityWeakReference.get() ?: activity

    private fun unregisterListener() {
        appUpdateManager.unregisterListener(listener)
        Timber.tag(TAG).d("Unregistered the install state listener")
    }

    /**
     * Fires only after this object has been added as an observer of a lifecycle. ON_DESTROY
     * unregisters even if the listener was never registered.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> continueUpdate()
            Lifecycle.Event.ON_DESTROY -> unregisterListener()
            else -> {

            }
        }
    }
}
