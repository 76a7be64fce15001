/*
 * Converts between legacy Date and java.time values through the device's default time zone, and
 * adds null checks on any receiver.
 */
package io.jalvolia.core.utilities.extensions

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Date
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/** In the device's time zone. */
fun Date.toLocalDate(): LocalDate = toInstant().atZone(ZoneId.systemDefault()).toLocalDate()

fun Date.toLocalDateTime(): LocalDateTime = toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime()

fun LocalDateTime.toLegacyDate(): Date = Date.from(atZone(ZoneId.systemDefault()).toInstant())

fun Any?.isNull(): Boolean = this == null

@OptIn(ExperimentalContracts::class)
fun Any?.isNotNull(): Boolean {
    // After a true result the compiler treats the receiver as non-null, so callers need no !! or
    // cast.
    contract { returns(true) implies (this@isNotNull != null) }
    return this != null
}
