/*
 * Shows a web page inside Compose with pull-to-refresh, a progress bar and optional back
 * navigation through the page history. The URL first passes through WebViewModel.updatedUrl, and
 * nothing is drawn until that flow emits a non-null value, which then seeds the web view state.
 * The chrome client drives the progress bar and stops the refresh spinner at full progress, while
 * both clients can end the screen through webListener.close. The created WebView is kept in shared
 * state so refresh and back handling can reach it; webListener receives initialise on creation and
 * clear on dispose.
 */
package io.jalvolia.core.ui_components.web.ui

import android.graphics.Bitmap
import android.view.KeyEvent
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.google.accompanist.web.AccompanistWebChromeClient
import com.google.accompanist.web.AccompanistWebViewClient
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewState
import io.jalvolia.appstructure.domain.model.WebUrl
import io.jalvolia.core.R
import io.jalvolia.core.ui_components.compose.LinearLoadingIndicator
import timber.log.Timber

@Composable
fun WebComposeView(
    innerPadding: PaddingValues,
    url: WebUrl,
    callbackUri: String? = null,
    allowBackIfPossible: Boolean,
    webListener: WebListener,
) {
    val viewModel = viewModel<WebViewModel>()
    val context = LocalContext.current
    val isRefreshing = remember { mutableStateOf(false) }
    val webProgress = remember { mutableStateOf(0) }
    // The flow is rebuilt only when url changes, and collectAsState starts from null.
    val urlState = remember(url) {
        viewModel.updatedUrl(url)
    }.collectAsState(null)
    // Returns early with no UI until the view model emits a URL.
    val loadedUrl = urlState.value ?: return
    val state = rememberWebViewState(loadedUrl)
    // Filled in onCreated, so reload and goBack calls made through it do nothing before the web
    // view exists.
    val webViewInternal = remember { mutableStateOf<WebView?>(null) }
    val chromeClient = remember {
        object : AccompanistWebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                webProgress.value = newProgress
                // Progress runs from 0 to 100, and only at 100 is refreshing cleared, so a reload
                // that never completes leaves the spinner showing.
                if (newProgress == 100) {
                    isRefreshing.value = false
                }
                // The listener is attached again on every progress callback. It consumes both the
                // down and up events of back so the system does not also handle them, but it
                // navigates only on ACTION_UP, so one press goes back one page. It returns false
                // when there is no history or allowBackIfPossible is false.
                view?.setOnKeyListener { _: View, keyCode, event: KeyEvent? ->
                    if (keyCode == KeyEvent.KEYCODE_BACK &&
                        webViewInternal.value?.canGoBack() == true &&
                        allowBackIfPossible
                    ) {
                        if (event?.action == KeyEvent.ACTION_UP) {
                            webViewInternal.value?.goBack()
                        }
                        true
                    } else {
                        false
                    }
                }
            }

            override fun onCloseWindow(window: WebView?) {
                super.onCloseWindow(window)
                webListener.close()
            }
        }
    }
    val client = remember {
        object : AccompanistWebViewClient() {
            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                Timber.d("MY_URL: $url")
                // callbackUri takes priority over the payment_url resource. The emptiness check
                // matters because every URL contains the empty string. For example, with the
                // needle "abc", any started URL containing "abc" closes the screen.
                val paymentNeedle = callbackUri ?: context.getString(R.string.payment_url)
                if (paymentNeedle.isNotEmpty() && !url.isNullOrEmpty() && url.contains(paymentNeedle))
                    webListener.close()
            }

            /**
             * Every request is loaded in this same view and true is returned, so links never leave
             * the WebView. A null request loads an empty string.
             */
            @Suppress("DEPRECATION")
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean = view?.loadUrl(request?.url?.toString().orEmpty()).let { true }
        }
    }
    // onRefresh sets refreshing before it reloads, and the chrome client clears it once progress
    // reaches 100.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = isRefreshing.value,
        onRefresh = {
            isRefreshing.value = true
            webViewInternal.value?.reload()
        }
    )
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(innerPadding)
            .pullRefresh(pullRefreshState),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The bar is hidden at 100 and otherwise scaled to the 0 to 1 range, for example 45
            // becomes 0.45.
            if (webProgress.value < 100) {
                LinearLoadingIndicator(webProgress.value.toFloat() / 100)
            }
            WebView(
                state = state,
                modifier = Modifier.fillMaxSize(),
                captureBackPresses = allowBackIfPossible,
                onCreated = { webView: WebView ->
                    with(webView) {
                        settings.run {
                            isVerticalScrollBarEnabled = false
                            javaScriptEnabled = true
                            domStorageEnabled = true
                            javaScriptCanOpenWindowsAutomatically = false
                            loadsImagesAutomatically = true
                            // Each resource is fetched from the network instead of the cache.
                            cacheMode = WebSettings.LOAD_NO_CACHE
                            setLoadWithOverviewMode(true)
                            setUseWideViewPort(true)
                            builtInZoomControls = true
                            displayZoomControls = false
                            setSupportMultipleWindows(true)
                        }
                        // Stored before initialise so the refresh and back handlers act on this
                        // instance.
                        webViewInternal.value = this
                        webListener.initialise(this)
                    }
                },
                onDispose = { webListener.clear() },
                client = client,
                chromeClient = chromeClient
            )
        }
        // Drawn inside the Box after the column, so it sits over the page at the top centre.
        PullRefreshIndicator(
            refreshing = isRefreshing.value,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
            backgroundColor = colorResource(R.color.appBackground),
            contentColor = colorResource(R.color.loading),
            scale = true
        )
    }
}
