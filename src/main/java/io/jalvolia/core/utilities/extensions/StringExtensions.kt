package io.jalvolia.core.utilities.extensions

import android.content.Context
import android.text.Spanned
import androidx.annotation.DrawableRes
import androidx.core.text.HtmlCompat
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

@OptIn(ExperimentalContracts::class)
fun String?.isNotNullAndEmpty(): Boolean {
    contract { returns(true) implies (this@isNotNullAndEmpty != null) }
    return !isNullOrEmpty()
}

/** Parses the text as HTML (compact mode: one line break between blocks). */
fun String.fromHtml(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_COMPACT)

/** Server texts carry line breaks as the two characters backslash and n; they become real ones. */
fun String.replaceWithLineSeparator(): String = replace("\\n", System.lineSeparator())

@JvmName("replaceWithLineSeparatorOf")
fun replaceWithLineSeparator(text: String): String = text.replaceWithLineSeparator()

/** The drawable of this name in the app's resources; 0 when there is none. */
@DrawableRes
fun String.toIconResId(context: Context): Int =
    context.resources.getIdentifier(this, "drawable", context.packageName)

/** The text under the key, or the key itself when the map has none (a missing translation). */
fun Map<String, String>.getOrKey(key: String): String = this[key] ?: key
