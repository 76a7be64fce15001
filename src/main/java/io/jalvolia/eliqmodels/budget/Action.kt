/*
 * Holds one optional code; Serializable lets Java serialization write it whole.
 */
package io.jalvolia.eliqmodels.budget

import java.io.Serializable

data class Action(
    val code: String?,
) : Serializable
