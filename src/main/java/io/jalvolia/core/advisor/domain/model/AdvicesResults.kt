package io.jalvolia.core.advisor.domain.model

import io.jalvolia.network.service.remote.advices.Advice

/** The fetched tips of the current location. */
sealed class AdvicesResult {
    data class Success(val data: List<Advice>) : AdvicesResult()
    object IsError : AdvicesResult()
}

/** What the advisor card shows: the best open tip, none, or a failure. */
sealed class AdvicesUIResult {
    data class Success(val data: Advice) : AdvicesUIResult()
    object Empty : AdvicesUIResult()
    object IsError : AdvicesUIResult()
}

/** The tips page to open, or a failure. */
sealed class AdvicesWebLinkResult {
    data class Success(val link: String) : AdvicesWebLinkResult()
    object IsError : AdvicesWebLinkResult()
}
