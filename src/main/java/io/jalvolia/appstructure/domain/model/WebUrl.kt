/*
 * Holds a web address either as raw text or as text that value parses into an OkHttp HttpUrl on
 * every read, which throws if the text is not a valid URL.
 */
package io.jalvolia.appstructure.domain.model

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import java.io.Serializable

sealed interface WebUrl : Serializable {
  data class Raw(val value: String) : WebUrl

  data class Parsed(
    private val text: String,
  ) : WebUrl {
    constructor(url: HttpUrl): this(url.toString())

    val value: HttpUrl get() = text.toHttpUrl()
  }
}
