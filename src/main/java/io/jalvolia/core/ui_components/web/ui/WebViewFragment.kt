/*
 * Builds the tab's UI as one ComposeView: a themed Scaffold holding the main top bar, an optional
 * external-browser button and the WebComposeView. newInstance stores the arguments, and
 * onCreateView and initialise read them back. The WebView reaches this fragment only through the
 * WebListener callbacks, which keep it in webView, so close works on whichever WebView was handed
 * over last and not yet cleared.
 */
package io.jalvolia.core.ui_components.web.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.OpenInNew
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint
import io.jalvolia.analytics.events.Screen
import io.jalvolia.appstructure.domain.model.WebUrl
import io.jalvolia.appstructure.domain.usecase.GetSettingsItemsUseCase
import io.jalvolia.core.base.BaseFragment
import io.jalvolia.core.ui_components.compose.TopBarMainScreen
import io.jalvolia.core.ui_components.compose.theme.EliqComposeTheme
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.utils.getPackageInfoCompat
import javax.inject.Inject

/**
 * A tab that is a web page: the main top bar (its side items, the location selector) over the page.
 * With injectDeviceInfo the page's requests name the app version and the device in the user agent;
 * withExternalBrowser adds a button (described by the title) opening the configured page in the browser.
 */
@AndroidEntryPoint
class WebViewFragment : Hilt_WebViewFragment(), WebListener {

    /**
     * Assigned by Hilt through WebViewFragment_MembersInjector; this class only passes it on to
     * TopBarMainScreen.
     */
    @Inject
    lateinit var getSettingsItemsUseCase: GetSettingsItemsUseCase

    /**
     * Null: this fragment names no trackable screen of its own.
     */
    override val trackableScreen: Screen? = null

    /**
     * Holds the page's WebView from initialise until clear, and is null before and after that.
     */
    private var webView: WebView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        // The url argument is required: !! throws if it is absent, so the fragment has to be
        // created through newInstance.
        val url = BundleCompat.getSerializable(args, ARG_URL, WebUrl::class.java)!!
        // A missing title becomes an empty string, which is used for both the top bar and the
        // browser button's description.
        val title = args.getString(ARG_TITLE).orEmpty()
        return ComposeView(requireContext()).apply {
            // The browser button opens the same address: a WebUrl.Parsed is turned back into a
            // string, and any other value is cast to WebUrl.Raw.
            setContent {
                EliqComposeTheme {
                    // The Scaffold's content padding is passed to WebComposeView, so the page is
                    // laid out below the top bar rather than under it.
                    Scaffold(topBar = {
                        TopBarMainScreen(
                            title = title,
                            navigationBar = appStructureRepository.getNavigationBar(),
                            getSettingsItemsUseCase = getSettingsItemsUseCase,
                            getLocationUseCase = getLocationUC,
                            refreshDataUseCase = refreshDataUC,
                            trackEventUseCase = trackEvent,
                            getLocationIconFlagUseCase = getLocationIconFlagUseCase,
                            showLocationSelector = true,
                        )
                    }, floatingActionButton = {
                        if (args.getBoolean(ARG_EXTERNAL_BROWSER)) FloatingActionButton(onClick = {
                            Utilities.openExternalBrowser(requireContext(), if (url is WebUrl.Parsed) url.value.toString() else (url as WebUrl.Raw).value)
                        }) { Icon(Icons.AutoMirrored.Filled.OpenInNew, contentDescription = title) }
                    }) { padding ->
                        WebComposeView(padding, url, allowBackIfPossible = true, webListener = this@WebViewFragment)
                    }
                }
            }
        }
    }

    override fun initialise(webView: WebView) {
        this.webView = webView
        // The device info is appended to the WebView's default user agent rather than replacing
        // it, giving the default followed by " <package>/<versionName> (Android <release>;
        // <model>)".
        if (requireArguments().getBoolean(ARG_INJECT_DEVICE_INFO)) {
            val context = webView.context
            // versionName is read for this app's own package; a null value would be written as the
            // text "null" by the string template.
            val version = context.packageManager.getPackageInfoCompat(context.packageName).versionName
            webView.settings.userAgentString += " ${context.packageName}/$version (Android ${Build.VERSION.RELEASE}; ${Build.MODEL})"
        }
    }

    override fun clear() {
        // Once the reference is dropped, a later close has nothing to reload.
        webView = null
    }

    /** The page closed its window: it loads again from the start. */
    override fun close() {
        // With no stored WebView, before initialise or after clear, nothing happens.
        webView?.reload()
    }

    /**
     * These keys are shared by newInstance and the readers in onCreateView and initialise, so
     * changing one side alone would lose that argument.
     */
    companion object {
        private const val ARG_URL = "url"
        private const val ARG_TITLE = "title"
        private const val ARG_INJECT_DEVICE_INFO = "injectDeviceInfo"
        private const val ARG_EXTERNAL_BROWSER = "withExternalBrowser"

        /**
         * withExternalBrowser defaults to false, so the browser button appears only when a caller
         * asks for it.
         */
        fun newInstance(
            url: WebUrl,
            title: String,
            injectDeviceInfo: Boolean,
            withExternalBrowser: Boolean = false,
        ): BaseFragment = WebViewFragment().apply {
            // The arguments live in the fragment's bundle, so they are restored when the system
            // recreates the fragment.
            arguments = bundleOf(
                ARG_URL to url,
                ARG_TITLE to title,
                ARG_INJECT_DEVICE_INFO to injectDeviceInfo,
                ARG_EXTERNAL_BROWSER to withExternalBrowser,
            )
        }
    }
}
