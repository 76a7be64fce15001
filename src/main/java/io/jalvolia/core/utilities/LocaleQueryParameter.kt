package io.jalvolia.core.utilities

import java.util.Locale
import okhttp3.HttpUrl

/** Adds the app's language (the default locale as a tag, e.g. "sv-SE") as the locale parameter. */
fun addLocaleQueryParameter(builder: HttpUrl.Builder): HttpUrl.Builder =
    builder.addQueryParameter("locale", Locale.getDefault().toLanguageTag())
