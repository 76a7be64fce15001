package io.jalvolia.core.connect_meter.domain.model

import io.jalvolia.eliqmodels.estimate.Estimate

/** The stored estimate, or a failed post. */
sealed class PostEstimateResult {
    data class Success(val estimate: Estimate) : PostEstimateResult()
    object Error : PostEstimateResult()
}
