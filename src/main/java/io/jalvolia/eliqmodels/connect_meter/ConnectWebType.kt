package io.jalvolia.eliqmodels.connect_meter

enum class ConnectWebType(val remoteName: String) {
    WEBVIEW("webview"),
    INTERNAL_BROWSER("internal_browser"),
    DEFAULT_BROWSER("default_browser");

    companion object {
        /** An unknown or missing name falls back to WEBVIEW. */
        fun fromRemote(name: String?): ConnectWebType = values().firstOrNull { it.remoteName == name } ?: WEBVIEW
    }
}
