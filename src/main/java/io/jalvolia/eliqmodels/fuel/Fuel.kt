/*
 * Holds Gson-deserialized fuel metadata for consumption, export, import and production, each of
 * which may be null.
 */
package io.jalvolia.eliqmodels.fuel

import com.google.gson.annotations.SerializedName

data class Fuel(
    @SerializedName("consumption") val consumption: FuelMetaData?,
    @SerializedName("export") val exported: FuelMetaData?,
    @SerializedName("import") val imported: FuelMetaData?,
    @SerializedName("production") val production : FuelMetaData?
)
