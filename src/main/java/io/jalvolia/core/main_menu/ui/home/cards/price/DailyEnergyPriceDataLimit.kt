package io.jalvolia.core.main_menu.ui.home.cards.price

import com.google.gson.annotations.SerializedName

/** Where a day's average price lies against the usual level. */
enum class DailyEnergyPriceDataLimit {
    @SerializedName("low") LOW,
    @SerializedName("medium") MEDIUM,
    @SerializedName("high") HIGH,
    /** Not ranked. */
    NONE,
}
