package io.jalvolia.eliqmodels.tariff

import com.google.gson.annotations.SerializedName

/** A billing account's tariff: its name, its terms per fuel, and whether its contract is a PDF. */
data class TariffModel(
    @SerializedName("name") val name: String?,
    @SerializedName("fuels") val fuels: List<Fuel>?,
    @SerializedName("is_downloadable") val is_downloadable: Boolean?,
)

data class Fuel(
    @SerializedName("fuel") val fuel: String,
    @SerializedName("details") val details: List<TariffDetail>,
)

/** One term: name is a translation key, value the text shown. */
data class TariffDetail(
    @SerializedName("name") val name: String,
    @SerializedName("value") val value: String,
)
