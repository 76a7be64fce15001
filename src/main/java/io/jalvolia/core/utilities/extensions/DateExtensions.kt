package io.jalvolia.core.utilities.extensions

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Date

/** In the device's time zone. */
fun Date.toLocalDate(): LocalDate = toInstant().atZone(ZoneId.systemDefault()).toLocalDate()

fun Date.toLocalDateTime(): LocalDateTime = toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime()

fun LocalDateTime.toLegacyDate(): Date = Date.from(atZone(ZoneId.systemDefault()).toInstant())

fun Any?.isNull(): Boolean = this == null
