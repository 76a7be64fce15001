/*
 * Maps a domain advices result onto three UI states: error, empty, or one chosen advice.
 */
package io.jalvolia.core.advisor.domain.usecase

import io.jalvolia.core.advisor.domain.model.AdvicesResult
import io.jalvolia.core.advisor.domain.model.AdvicesUIResult
import io.jalvolia.network.service.remote.advices.Advice

internal fun AdvicesResult.toAdvicesUIResult(): AdvicesUIResult = when (this) {
    is AdvicesResult.IsError -> AdvicesUIResult.IsError
    is AdvicesResult.Success -> {
        // Picks the most relevant advice whose status is "none"; e.g. relevances 5 done, 3 none, 1
        // none yield the 3.
        val advice: Advice? = data.sortedByDescending { it.relevance }
            .firstOrNull { it.status == "none" }

        if (advice == null) {
            AdvicesUIResult.Empty
        } else {
            AdvicesUIResult.Success(advice)
        }
    }
}
