package io.jalvolia.eliqmodels

/** Where a link opens: the in-app browser tab, the device's browser, the dialer or a mail app. */
enum class TargetType {
    WEB_VIEW,
    BROWSER,
    PHONE,
    EMAIL,
}
