/*
 * A mutable, Serializable home profile property that can hold nested child properties through
 * list.
 */
package io.jalvolia.eliqmodels.home_profile

import java.io.Serializable

data class Property(
    var list: List<Property>?,
    var data_type: String,
    var is_required: Boolean,
    var key: String,
    var limits: Limits<Double>,
    var name: String,
    var possible_values: List<PossibleValue>,
    var value: Any?
): Serializable
