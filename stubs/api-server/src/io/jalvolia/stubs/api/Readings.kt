// Backend stand-in (stubs/api-server): the hourly readings, prices and temperatures, generated
// deterministically from the seeds in data/world.json, and their aggregation by resolution.
package io.jalvolia.stubs.api

import com.google.gson.JsonObject
import java.time.DayOfWeek
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.sin

/** The world's hourly series. Readings exist for the two years before [end] (a whole hour). */
class Readings(private val world: JsonObject, val end: LocalDateTime) {
    val start: LocalDateTime = end.minusYears(2)
    private val profile = world.getAsJsonArray("profile").map { it.asDouble }

    fun location(id: Int): JsonObject? =
        world.getAsJsonArray("locations").map { it.asJsonObject }.firstOrNull { it["id"].asInt == id }

    fun pvLocation(pvId: Int): JsonObject? = world.getAsJsonArray("locations").map { it.asJsonObject }
        .firstOrNull { it.getAsJsonObject("pv_system")?.get("id")?.asInt == pvId }

    fun hasFuel(loc: JsonObject, fuel: String) = loc.getAsJsonObject("fuels").has(fuel)

    fun inWindow(t: LocalDateTime) = !t.isBefore(start) && t.isBefore(end)

    /** kWh used in the hour starting at t (fuel seed: base kWh/h, seasonal share, noise share). */
    fun consumption(loc: JsonObject, fuel: String, t: LocalDateTime): Double {
        val seed = loc.getAsJsonObject("fuels").getAsJsonObject(fuel)
        val winter = cos(2 * PI * (t.dayOfYear - 15) / 365.0)
        val shape = if (fuel == "elec") profile[t.hour] else 0.8 + 0.2 * profile[t.hour]
        val noise = 1 + seed["noise"].asDouble * (unit(loc["id"].asInt, fuel.hashCode(), t) - 0.5)
        return round3(seed["base"].asDouble * shape * (1 + seed["season"].asDouble * winter) * noise)
    }

    /** kWh the location's PV system makes in the hour starting at t. */
    fun production(loc: JsonObject, t: LocalDateTime): Double {
        val kwp = loc.getAsJsonObject("pv_system")?.get("kwp")?.asDouble ?: return 0.0
        val dayLength = 12 + 6 * cos(2 * PI * (t.dayOfYear - 172) / 365.0)
        val sunrise = 12.5 - dayLength / 2
        val x = (t.hour + 0.5 - sunrise) / dayLength
        if (x <= 0 || x >= 1) return 0.0
        val clouds = 0.35 + 0.65 * unit(loc["id"].asInt, 7, t.truncatedTo(ChronoUnit.DAYS))
        return round3(kwp * 0.75 * sin(PI * x) * clouds * (0.5 + 0.5 * dayLength / 18))
    }

    fun imported(loc: JsonObject, t: LocalDateTime) = round3(max(0.0, consumption(loc, "elec", t) - production(loc, t)))
    fun exported(loc: JsonObject, t: LocalDateTime) = round3(max(0.0, production(loc, t) - consumption(loc, "elec", t)))

    /** Spot price per kWh of a market region for the hour starting at t (prices run a day ahead). */
    fun price(region: String, t: LocalDateTime): Double {
        val seed = world.getAsJsonObject("regions").getAsJsonObject(region)
        val winter = cos(2 * PI * (t.dayOfYear - 15) / 365.0)
        val noise = 1 + seed["noise"].asDouble * (unit(region.hashCode(), 3, t) - 0.5)
        return round3(seed["base"].asDouble * profile[t.hour] * (1 + seed["season"].asDouble * winter) * noise)
    }

    /** Outdoor temperature, °C, in the hour starting at t. */
    fun temperature(loc: JsonObject, t: LocalDateTime): Double {
        val seed = loc.getAsJsonObject("temperature")
        val season = -cos(2 * PI * (t.dayOfYear - 15) / 365.0)
        val day = -cos(2 * PI * (t.hour - 3) / 24.0)
        val noise = 4 * (unit(loc["id"].asInt, 11, t.truncatedTo(ChronoUnit.DAYS)) - 0.5)
        return round3(seed["mean"].asDouble + seed["season"].asDouble * season + seed["day"].asDouble * day + noise)
    }

    /**
     * The series of [hourly] over [from, to) by [resolution]: one value per step, the sum (or the
     * mean when [average]) of the hours of that step inside the range and the data window; null
     * for a step without any such hour. Steps finer than an hour share out their hour.
     */
    fun series(
        from: LocalDateTime, to: LocalDateTime, resolution: String, average: Boolean = false,
        hourly: (LocalDateTime) -> Double,
    ): List<Double?> {
        val out = mutableListOf<Double?>()
        var t = from
        while (t.isBefore(to) && out.size < MAX_STEPS) {
            val next = step(t, resolution)
            val minutes = ChronoUnit.MINUTES.between(t, next)
            if (minutes < 60) {
                val hour = t.truncatedTo(ChronoUnit.HOURS)
                out += if (inWindow(hour)) round3(hourly(hour) * (if (average) 1.0 else minutes / 60.0)) else null
            } else {
                val hours = generateSequence(t.truncatedTo(ChronoUnit.HOURS)) { it.plusHours(1) }
                    .takeWhile { it.isBefore(next) && it.isBefore(to) }.filter(::inWindow).map(hourly).toList()
                out += if (hours.isEmpty()) null else round3(if (average) hours.average() else hours.sum())
            }
            t = next
        }
        return out
    }

    companion object {
        private const val MAX_STEPS = 20_000

        /** The start of the step after t. Weeks start on Monday, months and years on day 1. */
        fun step(t: LocalDateTime, resolution: String): LocalDateTime = when (resolution) {
            "10min" -> t.plusMinutes(10)
            "15min" -> t.plusMinutes(15)
            "30min" -> t.plusMinutes(30)
            "hour" -> t.plusHours(1)
            "day" -> t.truncatedTo(ChronoUnit.DAYS).plusDays(1)
            "week" -> t.truncatedTo(ChronoUnit.DAYS).with(TemporalAdjusters.next(DayOfWeek.MONDAY))
            "month", "month_plus" -> t.truncatedTo(ChronoUnit.DAYS).withDayOfMonth(1).plusMonths(1)
            "year" -> t.truncatedTo(ChronoUnit.DAYS).withDayOfYear(1).plusYears(1)
            else -> throw BadRequest("unknown resolution '$resolution'")
        }

        /** The start of the step that holds t. */
        fun bucketStart(t: LocalDateTime, resolution: String): LocalDateTime = when (resolution) {
            "10min", "15min", "30min" -> resolution.removeSuffix("min").toLong().let { n -> t.truncatedTo(ChronoUnit.HOURS).plusMinutes(t.minute / n * n) }
            "hour" -> t.truncatedTo(ChronoUnit.HOURS)
            "day" -> t.truncatedTo(ChronoUnit.DAYS)
            "week" -> t.truncatedTo(ChronoUnit.DAYS).with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
            "month", "month_plus" -> t.truncatedTo(ChronoUnit.DAYS).withDayOfMonth(1)
            "year" -> t.truncatedTo(ChronoUnit.DAYS).withDayOfYear(1)
            else -> throw BadRequest("unknown resolution '$resolution'")
        }

        fun round3(v: Double) = Math.round(v * 1000) / 1000.0

        /** A fixed pseudo-random number in [0, 1) for (a, b, t). */
        private fun unit(a: Int, b: Int, t: LocalDateTime): Double {
            var x = t.toEpochSecond(java.time.ZoneOffset.UTC) / 600 * 0x9E3779B97F4A7C15uL.toLong() + a * 31L + b * 1_000_003L
            x = (x xor (x ushr 33)) * -0xae502812aa7333L
            x = (x xor (x ushr 33)) * -0x3b314601e57a13adL
            x = x xor (x ushr 33)
            return (x ushr 11).toDouble() / (1L shl 53)
        }
    }
}

/** A request the stand-in refuses with 400. */
class BadRequest(message: String) : RuntimeException(message)
