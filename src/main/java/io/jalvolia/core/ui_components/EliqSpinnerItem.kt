package io.jalvolia.core.ui_components

import androidx.annotation.DrawableRes

/** One entry of an EliqSpinnerAdapter: its text and an optional icon drawn before it. */
data class EliqSpinnerItem(
    val text: String,
    @DrawableRes val icon: Int? = null,
)
