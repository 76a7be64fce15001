/*
 * One choice: a value paired with its name, both non-null, Serializable.
 */
package io.jalvolia.eliqmodels.home_profile

import java.io.Serializable

data class PossibleValue(
    val value: String,
    val name: String,
) : Serializable
