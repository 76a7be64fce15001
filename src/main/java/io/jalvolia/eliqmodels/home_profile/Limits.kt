/*
 * A min, max and step of one type T; serializes only when T does.
 */
package io.jalvolia.eliqmodels.home_profile

import java.io.Serializable

data class Limits<T>(
    val min: T,
    val max: T,
    val step: T,
) : Serializable
