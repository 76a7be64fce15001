// Backend stand-in (stubs/api-server): serves exactly the endpoints of the app's EliqApi on this
// machine's loopback address, computing each answer from data/*.json, the generated readings
// (Readings.kt) and what clients sent before. Start alone: see the README ("Stand-ins").
package io.jalvolia.stubs.api

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class ApiServer(dataDir: File, port: Int = 0, now: LocalDateTime = LocalDateTime.now()) {
    private val world = JsonParser.parseString(File(dataDir, "world.json").readText()).asJsonObject
    private val texts = JsonParser.parseString(File(dataDir, "translations.json").readText()).asJsonObject
    private val features = JsonParser.parseString(File(dataDir, "features.json").readText()).asJsonObject
    private val readings = Readings(world, now.truncatedTo(ChronoUnit.HOURS))
    private val gson: Gson = GsonBuilder().serializeNulls().create()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    // What clients sent or were given.
    private val tickets = ConcurrentHashMap<String, Int?>() // ticket id -> user once completed
    private val bankIdOrders = ConcurrentHashMap<String, String>() // order ref -> ticket id
    // access token -> user id; the demo user's standing token (the app's hard-coded user) is valid from the start
    private val tokens = ConcurrentHashMap<String, Int>(world.getAsJsonArray("users").map { it.asJsonObject }
        .filter { it.has("demo_access_token") }.associate { it["demo_access_token"].asString to it["id"].asInt })
    private val userPatches = ConcurrentHashMap<Int, JsonObject>()
    private val optIns = ConcurrentHashMap<String, Boolean>() // "user/consent" -> opted in
    private val estimates = ConcurrentHashMap<String, MutableList<JsonObject>>()
    private val budgets = ConcurrentHashMap<String, JsonObject>() // "loc/fuel/unit/resolution" -> PutBudget
    private val notificationSettings = ConcurrentHashMap<String, Boolean>() // "loc/typeId" -> enabled
    private val readNotifications = ConcurrentHashMap.newKeySet<String>()
    val pushTokens = ConcurrentHashMap<Int, MutableSet<String>>() // user -> device ids (tests read it)
    private val outages = ConcurrentHashMap<String, MutableList<JsonObject>>()
    private val supportTickets = ConcurrentHashMap<String, JsonObject>()
    private val contactForms = ConcurrentHashMap<Int, MutableList<JsonObject>>() // user -> messages sent
    private val profileAnswers = ConcurrentHashMap<Int, JsonObject>() // location -> home-profile answers
    private val evConnections = ConcurrentHashMap<Int, MutableList<String>>() // user -> car vendors signed in to, in order
    private val evSignIns = ConcurrentHashMap<String, Triple<Int, String, String>>() // state -> user, vendor, redirect
    private val evRemoved = ConcurrentHashMap.newKeySet<String>() // "user/vehicle"
    private val evSmartCharging = ConcurrentHashMap<String, Boolean>() // "user/vehicle" -> on (on unless switched off)
    private val submittedReads = ConcurrentHashMap<String, MutableList<Map<String, Any>>>() // account -> meter reads sent

    val port: Int get() = server.address.port

    private class Call(val ex: HttpExchange, val path: List<String>, val query: Map<String, String>, val body: String) {
        var user: Int? = null
        fun q(name: String) = query[name] ?: throw BadRequest("missing query parameter '$name'")
        fun json(): JsonElement = JsonParser.parseString(body)
        fun form(): Map<String, String> = parseQuery(body)
    }

    /** errorCode names the error for the app (e.g. a breakdown code); else the status is the code. */
    private class Redirect(val url: String)
    private class Page(val html: String)

    private class Failure(val status: Int, val code: String, val category: String, val errorCode: String? = null) : RuntimeException(code)

    private val routes = mutableListOf<Triple<String, Regex, (Call, MatchResult) -> Any?>>()
    private fun route(method: String, pattern: String, handler: (Call, MatchResult) -> Any?) {
        routes += Triple(method, Regex(pattern.replace("{}", "([^/]+)")), handler)
    }

    init {
        authRoutes(); userRoutes(); locationRoutes(); billingRoutes(); featureRoutes(); platformRoutes()
        server.createContext("/") { ex -> handle(ex) }
    }

    fun start(): ApiServer = apply { server.start() }
    fun stop() = server.stop(0)

    private fun handle(ex: HttpExchange) {
        val status: Int
        var out: Any?
        try {
            val uri = ex.requestURI
            val path = uri.rawPath.trim('/')
            val call = Call(ex, path.split('/'), parseQuery(uri.rawQuery), ex.requestBody.readBytes().toString(Charsets.UTF_8))
            val (_, regex, handler) = routes.firstOrNull { it.first == ex.requestMethod && it.second.matches(path) }
                ?: throw Failure(404, "no such endpoint", "not_found")
            if (!path.startsWith("auth/") && !path.startsWith("translations") && path != "contract-renewal") {
                val token = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
                call.user = token?.let { tokens[it] } ?: throw Failure(401, "unauthorized", "authentication")
            }
            out = handler(call, regex.matchEntire(path)!!)
            status = if (out == null) 204 else 200
        } catch (e: Failure) {
            out = mapOf("message" to e.code, "category" to e.category, "code" to (e.errorCode ?: e.status.toString()))
            return send(ex, e.status, gson.toJson(out).toByteArray(), "application/json")
        } catch (e: BadRequest) {
            return send(ex, 400, gson.toJson(mapOf("message" to e.message, "category" to "bad_request", "code" to "400")).toByteArray(), "application/json")
        } catch (e: RuntimeException) {
            return send(ex, 400, gson.toJson(mapOf("message" to e.toString(), "category" to "bad_request", "code" to "400")).toByteArray(), "application/json")
        }
        when (out) {
            null -> send(ex, status, null, null)
            is Redirect -> {
                ex.responseHeaders.add("Location", out.url)
                send(ex, 302, null, null)
            }
            is ByteArray -> send(ex, status, out, "application/pdf")
            is Page -> send(ex, status, out.html.toByteArray(), "text/html")
            else -> send(ex, status, gson.toJson(out).toByteArray(), "application/json")
        }
    }

    private fun send(ex: HttpExchange, status: Int, bytes: ByteArray?, type: String?) {
        if (type != null) ex.responseHeaders.add("Content-Type", "$type; charset=utf-8")
        ex.sendResponseHeaders(status, if (bytes == null) -1 else bytes.size.toLong())
        bytes?.let { ex.responseBody.use { os -> os.write(it) } }
        ex.close()
    }

    // ---- users, tickets, tokens

    private fun users() = world.getAsJsonArray("users").map { it.asJsonObject }
    private fun userJson(id: Int) = users().firstOrNull { it["id"].asInt == id }
        ?: throw Failure(404, "user_not_found", "entity_not_found")

    private fun newTicket(user: Int?): String = UUID.randomUUID().toString().also { tickets[it] = user ?: NO_USER }

    private fun authRoutes() {
        route("POST", "auth/magic-link") { c, _ ->
            val body = c.json().asJsonObject
            val custom = body.getAsJsonObject("custom")
            val user = users().firstOrNull { u ->
                when (body["type"].asString) {
                    "email" -> u["email"].asString.equals(body["value"].asString, ignoreCase = true)
                    "account_number" -> u["account_number"].asString == body["value"].asString
                    else -> custom != null && u["account_number"].asString == custom["account_number"].asString &&
                        u["email"].asString.equals(custom["email"].asString, ignoreCase = true)
                }
            } ?: throw Failure(404, "user_not_found", "entity_not_found")
            // The link counts as clicked at once: the ticket is completed for that user.
            mapOf("email" to user["email"].asString, "ticket" to mapOf("id" to newTicket(user["id"].asInt)))
        }
        // The identity server (Keycloak web sign-in) and the sign-up link share the stand-in's sign-in page.
        val signInPage: (Call) -> Map<String, Any> = { c ->
            val id = newTicket(null)
            val host = c.ex.requestHeaders.getFirst("Host")
            mapOf("redirect_url" to "http://$host/auth/signup?ticket=$id", "ticket" to mapOf("id" to id))
        }
        route("POST", "auth/oauth") { c, _ -> signInPage(c) }
        route("GET", "auth/signup-link") { c, _ -> signInPage(c) }
        // The sign-up / sign-in page of the stand-in: naming a known e-mail completes the ticket.
        route("GET", "auth/signup") { c, _ ->
            val ticket = c.q("ticket").takeIf { tickets.containsKey(it) } ?: throw Failure(404, "ticket_not_found", "entity_not_found")
            val user = users().firstOrNull { it["email"].asString.equals(c.q("email"), true) }
                ?: throw Failure(404, "user_not_found", "entity_not_found")
            tickets[ticket] = user["id"].asInt
            null
        }
        route("GET", "auth/tickets/{}") { _, m ->
            val id = m.groupValues[1]
            val user = tickets[id] ?: throw Failure(404, "ticket_not_found", "entity_not_found")
            mapOf("id" to id, "status" to if (user == NO_USER) "pending" else "completed", "payload" to null)
        }
        route("POST", "auth/bankid") { _, _ ->
            val user = users().firstOrNull { it.has("personal_number") } ?: throw Failure(404, "user_not_found", "entity_not_found")
            val order = UUID.randomUUID().toString()
            bankIdOrders[order] = newTicket(user["id"].asInt)
            mapOf("order_ref" to order, "auto_start_token" to UUID.randomUUID().toString())
        }
        route("GET", "auth/bankid/{}") { _, m ->
            val ticket = bankIdOrders[m.groupValues[1]] ?: throw Failure(404, "order_not_found", "entity_not_found")
            mapOf("status" to "complete", "ticket_id" to ticket)
        }
        route("POST", "auth/token") { c, _ ->
            val form = c.form()
            if (form["grant_type"] != "ticket") throw BadRequest("unsupported grant_type")
            val user = tickets[form["ticket_id"]]?.takeIf { it != NO_USER }
                ?: throw Failure(400, "ticket_not_completed", "invalid_grant")
            tickets.remove(form["ticket_id"])
            val token = UUID.randomUUID().toString()
            tokens[token] = user
            mapOf("access_token" to token, "refresh_token" to UUID.randomUUID().toString(),
                "refresh_token_expires_in" to 90L * 24 * 3600, "user_id" to user)
        }
    }

    // ---- user data, translations, notifications

    private fun ownUser(c: Call, id: String): Int = id.toInt().also { if (it != c.user) throw Failure(403, "forbidden", "authorization") }

    private fun userModel(id: Int): Map<String, Any?> {
        val u = userJson(id)
        val patched = userPatches[id] ?: JsonObject()
        fun field(name: String) = (patched[name] ?: u[name])?.asString
        return mapOf("id" to id, "name" to field("name"), "language_code" to field("language_code"), "terms_accepted" to field("terms_accepted"))
    }

    private fun userRoutes() {
        route("GET", "users/{}") { c, m -> userModel(ownUser(c, m.groupValues[1])) }
        route("PATCH", "users/{}") { c, m ->
            val id = ownUser(c, m.groupValues[1])
            val patch = userPatches.getOrPut(id) { JsonObject() }
            c.json().asJsonArray.map { it.asJsonObject }.forEach { op ->
                val field = op["path"].asString.trim('/')
                if (op["op"].asString != "replace" || field !in listOf("name", "language_code", "terms_accepted")) throw BadRequest("cannot patch ${op["path"]}")
                patch.add(field, op["value"])
            }
            userModel(id)
        }
        route("GET", "translations") { _, _ -> mapOf("languages" to texts.keySet().filter { !it.startsWith("_") }) }
        route("GET", "translations/{}") { c, m ->
            if (c.ex.requestHeaders.getFirst("Client-Id")?.toLong() != world["client_id"].asLong) throw Failure(403, "unknown_client", "authorization")
            texts.getAsJsonObject(m.groupValues[1]) ?: throw Failure(404, "language_not_found", "entity_not_found")
        }
        route("GET", "users/{}/marketing-preferences") { c, m -> preferences(ownUser(c, m.groupValues[1])) }
        route("PATCH", "users/{}/marketing-preferences") { c, m ->
            val id = ownUser(c, m.groupValues[1])
            c.json().asJsonArray.forEach { optIns["$id/${it.asJsonObject["consent_key"].asString}"] = it.asJsonObject["user_opted_in"].asBoolean }
            preferences(id)
        }
        route("GET", "users/{}/connections") { c, m ->
            userJson(ownUser(c, m.groupValues[1]))["locations"].asJsonArray.map { loc ->
                val connected = readings.location(loc.asInt)!!["connection"].asString == "ok"
                mapOf("location_id" to loc.asInt, "status" to if (connected) "connected" else "not_connected")
            }
        }
        route("GET", "users/{}/connect-meter") { c, m ->
            val id = ownUser(c, m.groupValues[1])
            mapOf("uri" to "http://${c.ex.requestHeaders.getFirst("Host")}/connect?user=$id&callback=${c.q("callback_uri")}")
        }
        route("GET", "users/{}/locations") { c, m -> userJson(ownUser(c, m.groupValues[1]))["locations"].asJsonArray.map { locationModel(it.asInt) } }
        route("POST", "users/{}/push-tokens") { c, m ->
            pushTokens.getOrPut(ownUser(c, m.groupValues[1])) { ConcurrentHashMap.newKeySet() } += c.json().asJsonObject["device_uuid"].asString
            null
        }
        route("POST", "users/{}/push-tokens/logout") { c, m ->
            pushTokens[ownUser(c, m.groupValues[1])]?.remove(c.json().asJsonObject["device_uuid"].asString)
            null
        }
        route("GET", "users/{}/notifications") { c, m -> notifications(ownUser(c, m.groupValues[1])).take(c.q("limit").toInt()) }
        route("PATCH", "users/{}/notifications") { c, m ->
            val id = ownUser(c, m.groupValues[1])
            val read = c.json().asJsonObject["read"].asBoolean
            c.q("ids").split(',').forEach { if (read) readNotifications += "$id/$it" else readNotifications -= "$id/$it" }
            null
        }
        route("GET", "locations/{}/notification-settings") { c, m ->
            val loc = ownLocation(c, m.groupValues[1])["id"].asInt
            world.getAsJsonArray("notification_types").map { setting(loc, it.asJsonObject) }
        }
        route("PUT", "locations/{}/notification-settings/{}") { c, m ->
            val loc = ownLocation(c, m.groupValues[1])["id"].asInt
            val type = world.getAsJsonArray("notification_types").map { it.asJsonObject }
                .firstOrNull { it["type_id"].asString == m.groupValues[2] } ?: throw Failure(404, "type_not_found", "entity_not_found")
            notificationSettings["$loc/${m.groupValues[2]}"] = c.json().asJsonObject["enabled"].asBoolean
            setting(loc, type)
        }
    }

    private fun preferences(user: Int) = world.getAsJsonArray("marketing_consents").map { it.asJsonObject }.map {
        val key = it["consent_key"].asString
        mapOf("consent_key" to key, "description" to it["description"].asString, "user_opted_in" to (optIns["$user/$key"] ?: false))
    }

    private fun setting(loc: Int, type: JsonObject) = mapOf("type" to type["type"].asString, "type_id" to type["type_id"].asInt,
        "enabled" to (notificationSettings["$loc/${type["type_id"].asInt}"] ?: true))

    /** One new-invoice notification per invoice of the user's billing accounts, newest first. */
    private fun notifications(user: Int) = userJson(user)["billing_accounts"].asJsonArray.flatMap { invoices(it.asString) }
        .sortedByDescending { it["created_date"] as String }
        .map { mapOf("id" to it["id"], "header" to "New invoice", "event_type" to "new_invoice",
            "created_date" to it["created_date"], "read" to ("$user/${it["id"]}" in readNotifications)) }

    // ---- locations and their series

    private fun ownLocation(c: Call, id: String): JsonObject {
        val loc = readings.location(id.toIntOrNull() ?: -1) ?: throw Failure(404, "location_not_found", "entity_not_found")
        if (userJson(c.user!!)["locations"].asJsonArray.none { it.asInt == loc["id"].asInt }) throw Failure(403, "forbidden", "authorization")
        return loc
    }

    private fun locationModel(id: Int): Map<String, Any?> {
        val loc = readings.location(id)!!
        val region = loc["region"].asString
        val currency = world.getAsJsonObject("regions").getAsJsonObject(region)["currency"].asString
        fun meta(units: List<String>, source: String = "meter", resolution: String = "hour") = mapOf("data_from" to readings.start.toString(),
            "data_to" to readings.end.toString(), "resolution" to resolution, "units" to units,
            "prices" to mapOf("currency" to currency), "source" to source)
        val fuels = loc.getAsJsonObject("fuels").keySet().associateWith { fuel ->
            val pv = fuel == "elec" && loc.has("pv_system")
            // A fuel's seed may name a coarser resolution: a meter whose finer data has not come yet.
            val resolution = loc.getAsJsonObject("fuels").getAsJsonObject(fuel)["resolution"]?.asString ?: "hour"
            listOfNotNull("consumption" to meta(listOf("energy", "cost", "co2"), resolution = resolution),
                ("production" to meta(listOf("energy", "cost"))).takeIf { pv },
                ("import" to meta(listOf("energy", "cost"))).takeIf { pv },
                ("export" to meta(listOf("energy", "cost"))).takeIf { pv }).toMap()
        }
        return mapOf("id" to id, "name" to loc["name"].asString, "address" to mapOf("street_address" to loc["street_address"].asString),
            "market_region_name" to region, "currency_code" to currency, "fuels" to fuels,
            "pv_systems" to listOfNotNull(loc.getAsJsonObject("pv_system")?.let { mapOf("id" to it["id"].asInt) }))
    }

    /** Price per kWh of a fuel at t (electricity: spot price plus grid fee and tax). */
    private fun unitPrice(loc: JsonObject, fuel: String, t: LocalDateTime): Double {
        val tariff = world.getAsJsonObject("tariff")
        return when (fuel) {
            "elec" -> readings.price(loc["region"].asString, t) + tariff["grid_fee_kwh"].asDouble + tariff["tax_kwh"].asDouble
            else -> tariff["${fuel}_kwh"].asDouble
        }
    }

    /** An hourly function of a location's fuel in the unit asked for. */
    private fun hourly(loc: JsonObject, fuel: String, unit: String, kwh: (LocalDateTime) -> Double): (LocalDateTime) -> Double {
        if (!readings.hasFuel(loc, fuel)) throw Failure(404, "fuel_not_found", "entity_not_found")
        return when (unit) {
            "energy" -> kwh
            "cost" -> { t -> kwh(t) * unitPrice(loc, fuel, t) }
            "co2" -> { t -> kwh(t) * world.getAsJsonObject("co2_kg_per_kwh")[fuel].asDouble }
            else -> throw BadRequest("unknown unit '$unit'")
        }
    }

    /** Energy series go out in Wh: the app stores them so and shows them divided by 1000. */
    private fun inUnit(c: Call, data: List<Double?>) =
        if (c.query["unit"] == "energy") data.map { it?.let { v -> Readings.round3(v * 1000) } } else data

    private fun seriesModel(c: Call, data: List<Double?>, extra: Map<String, Any?> = emptyMap()) =
        mapOf("data" to inUnit(c, data), "from" to c.q("from"), "to" to c.q("to"), "resolution" to c.q("resolution"), "unit" to c.query["unit"]) + extra

    private fun range(c: Call) = LocalDateTime.parse(c.q("from")) to LocalDateTime.parse(c.q("to"))

    private fun locationRoutes() {
        route("GET", "locations/{}/devices") { c, m ->
            val loc = ownLocation(c, m.groupValues[1])
            loc.getAsJsonArray("devices").map { it.asJsonObject }.map { d ->
                mapOf("id" to d["id"].asString, "location_id" to loc["id"].asInt, "created_date" to readings.start.toLocalDate().toString(),
                    "ext_ref" to d["ext_ref"].asString, "freq_log" to 3600, "freq_send" to 3600, "fuel" to d["fuel"].asString,
                    "model" to d["model"].asString, "name" to d["model"].asString)
            }
        }
        route("GET", "locations/{}/connection") { c, m -> mapOf("status" to ownLocation(c, m.groupValues[1])["connection"].asString) }
        route("GET", "locations/{}/consumption") { c, m ->
            val loc = ownLocation(c, m.groupValues[1])
            val (from, to) = range(c)
            val fuel = c.q("fuel")
            val data = readings.series(from, to, c.q("resolution"), hourly = hourly(loc, fuel, c.q("unit")) { readings.consumption(loc, fuel, it) })
            val co2 = if (c.query["include_co2"] == "true") readings.series(from, to, c.q("resolution"),
                hourly = hourly(loc, fuel, "co2") { readings.consumption(loc, fuel, it) }) else null
            seriesModel(c, data, mapOf("co2" to co2))
        }
        route("GET", "pv-systems/{}/production") { c, m ->
            val loc = readings.pvLocation(m.groupValues[1].toIntOrNull() ?: -1) ?: throw Failure(404, "pv_system_not_found", "entity_not_found")
            ownLocation(c, loc["id"].asString)
            val (from, to) = range(c)
            seriesModel(c, readings.series(from, to, c.q("resolution"), hourly = hourly(loc, c.q("fuel"), c.q("unit")) { readings.production(loc, it) }))
        }
        for ((name, kwh) in listOf<Pair<String, (JsonObject, LocalDateTime) -> Double>>("import" to readings::imported, "export" to readings::exported)) {
            route("GET", "locations/{}/$name") { c, m ->
                val loc = ownLocation(c, m.groupValues[1])
                if (!loc.has("pv_system")) throw Failure(404, "no_${name}_data", "entity_not_found")
                val (from, to) = range(c)
                seriesModel(c, readings.series(from, to, c.q("resolution"), hourly = hourly(loc, c.q("fuel"), c.q("unit")) { kwh(loc, it) }))
            }
        }
        // The period's production, split into what the home used and what it sold, each hour at that hour's price.
        route("GET", "locations/{}/pv-savings") { c, m ->
            val loc = ownLocation(c, m.groupValues[1])
            if (!loc.has("pv_system")) throw Failure(404, "no_pv_system", "entity_not_found")
            val (from, to) = range(c)
            val hours = generateSequence(from) { it.plusHours(1) }.takeWhile { it < to }.filter(readings::inWindow).toList()
            val produced = hours.sumOf { readings.production(loc, it) }
            val exported = hours.sumOf { readings.exported(loc, it) }
            val saved = hours.sumOf { (readings.production(loc, it) - readings.exported(loc, it)) * readings.price(loc["region"].asString, it) }
            val earned = hours.sumOf { readings.exported(loc, it) * readings.price(loc["region"].asString, it) }
            mapOf("currency" to currency(loc), "produced_kwh" to Readings.round3(produced), "self_consumed_kwh" to Readings.round3(produced - exported),
                "exported_kwh" to Readings.round3(exported), "saved" to Readings.round3(saved), "earned" to Readings.round3(earned))
        }
        // Forecast: what the same hours used a year earlier (the mean over the data when out of range).
        route("GET", "locations/{}/forecast") { c, m ->
            val loc = ownLocation(c, m.groupValues[1])
            val (asked, to) = range(c)
            val from = Readings.bucketStart(asked, c.q("resolution")) // whole buckets, the one holding from first
            val fuel = c.q("fuel")
            val value = hourly(loc, fuel, c.q("unit")) { readings.consumption(loc, fuel, it) }
            val data = generateSequence(from) { Readings.step(it, c.q("resolution")) }.takeWhile { it.isBefore(to) }.map { t ->
                val next = Readings.step(t, c.q("resolution"))
                Readings.round3(generateSequence(t) { it.plusHours(1) }.takeWhile { it.isBefore(next) }
                    .sumOf { h -> value(generateSequence(h.minusYears(1)) { it.minusYears(1) }.first { !it.isAfter(readings.end) }) })
            }.toList()
            mapOf("data" to data, "from" to from.toString(), "resolution" to c.q("resolution"), "unit" to c.q("unit"))
        }
        // Similar homes: the mean of the other locations with the same fuel, hour by hour.
        route("GET", "locations/{}/similar-homes") { c, m ->
            val loc = ownLocation(c, m.groupValues[1])
            val fuel = c.q("fuel")
            hourly(loc, fuel, c.q("unit")) { 0.0 }
            val others = world.getAsJsonArray("locations").map { it.asJsonObject }.filter { it != loc && readings.hasFuel(it, fuel) }
            val (from, to) = range(c)
            if (others.isEmpty()) mapOf("data" to emptyList<Double>(), "from" to c.q("from"), "resolution" to c.q("resolution"), "error_code" to "not_enough_contributors")
            else mapOf("data" to inUnit(c, readings.series(from, to, c.q("resolution")) { t ->
                others.map { o -> hourly(o, fuel, c.q("unit")) { readings.consumption(o, fuel, it) }(t) }.average()
            }), "from" to c.q("from"), "resolution" to c.q("resolution"), "error_code" to null)
        }
        route("GET", "locations/{}/temperature") { c, m ->
            val loc = ownLocation(c, m.groupValues[1])
            val (from, to) = range(c)
            seriesModel(c, readings.series(from, to, c.q("resolution"), average = true) { readings.temperature(loc, it) })
        }
        route("GET", "locations/{}/market-prices") { c, m -> prices(c, ownLocation(c, m.groupValues[1])) }
        // Today's hourly prices, whatever the resolution asked for.
        route("GET", "locations/{}/market-prices/summary") { c, m ->
            val loc = ownLocation(c, m.groupValues[1])
            val day = LocalDateTime.parse(c.q("from")).truncatedTo(ChronoUnit.DAYS)
            val values = (0 until 24).map { day.plusHours(it.toLong()) }
                .map { mapOf("price_kwh" to readings.price(loc["region"].asString, it), "period_start" to it.toString()) }
            val avg = (0 until 24).map { readings.price(loc["region"].asString, day.plusHours(it.toLong())) }.average()
            val month = (1..30 * 24).map { readings.price(loc["region"].asString, day.minusHours(it.toLong())) }.average()
            val level = when { avg < 0.85 * month -> "low"; avg > 1.15 * month -> "high"; else -> "medium" }
            mapOf("currency" to currency(loc), "today" to mapOf("values" to values, "avg_price_kwh" to Readings.round3(avg), "price_level" to level))
        }
        route("GET", "locations/{}/breakdown") { c, m -> breakdown(c, ownLocation(c, m.groupValues[1])) }
        route("GET", "locations/{}/yearly-estimates") { c, m ->
            val loc = ownLocation(c, m.groupValues[1])["id"].asInt
            estimates[loc.toString()].orEmpty().filter { it["fuel"].asString == c.q("fuel") && it["type"].asString == c.q("type") }
        }
        route("POST", "locations/{}/yearly-estimates") { c, m ->
            val loc = ownLocation(c, m.groupValues[1])["id"].asInt
            c.json().asJsonObject.also { estimates.getOrPut(loc.toString()) { mutableListOf() } += it }
        }
        route("GET", "locations/{}/yearly-estimates/suggestion") { c, m ->
            val loc = ownLocation(c, m.groupValues[1])
            mapOf("value" to total(readings.end.minusYears(1), readings.end) { readings.consumption(loc, "elec", it) })
        }
        route("GET", "locations/{}/budgets") { c, m ->
            val loc = ownLocation(c, m.groupValues[1])
            listOf("week", "month").map { budget(loc, c.q("fuel"), c.q("unit"), it) }
        }
        route("PUT", "locations/{}/budgets") { c, m ->
            val loc = ownLocation(c, m.groupValues[1])
            budgets["${loc["id"]}/${c.q("fuel")}/${c.q("unit")}/${c.q("resolution")}"] = c.json().asJsonObject
            budget(loc, c.q("fuel"), c.q("unit"), c.q("resolution"))
        }
    }

    private fun currency(loc: JsonObject) = world.getAsJsonObject("regions").getAsJsonObject(loc["region"].asString)["currency"].asString

    private fun prices(c: Call, loc: JsonObject): Map<String, Any?> {
        val (from, to) = range(c)
        val values = generateSequence(from) { Readings.step(it, c.q("resolution")) }.takeWhile { it.isBefore(to) }.map { t ->
            val hours = generateSequence(t.truncatedTo(ChronoUnit.HOURS)) { it.plusHours(1) }
                .takeWhile { it.isBefore(minOf(Readings.step(t, c.q("resolution")), to)) }.toList().ifEmpty { listOf(t.truncatedTo(ChronoUnit.HOURS)) }
            mapOf("price_kwh" to Readings.round3(hours.map { readings.price(loc["region"].asString, it) }.average()), "period_start" to t.toString())
        }.toList()
        return mapOf("currency" to currency(loc), "values" to values)
    }

    /** Splits the range's use into standby (the lowest hour, every hour) and the rest by time of day. */
    private fun breakdown(c: Call, loc: JsonObject): Map<String, Any?> {
        val (from, to) = range(c)
        // End-use splitting needs the house type, and a whole period (not one still running beyond a day).
        if (answers(loc["id"].asInt)["house_type"] == null) throw Failure(400, "house type required", "bad_request", "HOUSE_TYPE_REQUIRED_FOR_EUC")
        if (to.isAfter(readings.end) && ChronoUnit.DAYS.between(from, to) > 1) {
            throw Failure(400, "period not over", "bad_request", "EUC_FOR_CURRENT_MONTH_IS_NOT_SUPPORTED")
        }
        val fuel = c.q("fuel")
        // Energy goes out in Wh, as in the series.
        val value = hourly(loc, fuel, c.q("unit")) { readings.consumption(loc, fuel, it) * if (c.q("unit") == "energy") 1000 else 1 }
        val hours = generateSequence(from.truncatedTo(ChronoUnit.HOURS)) { it.plusHours(1) }.takeWhile { it.isBefore(to) }.filter(readings::inWindow).toList()
        val values = hours.map(value)
        val standby = (values.minOrNull() ?: 0.0) * values.size
        val parts = mutableMapOf("standby" to standby, "night" to 0.0, "day" to 0.0, "evening" to 0.0)
        val minimum = values.minOrNull() ?: 0.0
        hours.zip(values).forEach { (t, v) ->
            val part = when (t.hour) { in 0..6 -> "night"; in 7..16 -> "day"; else -> "evening" }
            parts[part] = parts[part]!! + v - minimum
        }
        val total = values.sum()
        return mapOf("accuracy" to "estimated", "from" to c.q("from"), "to" to c.q("to"), "total_value" to Readings.round3(total), "unit" to c.q("unit"),
            "breakdown" to parts.map { (k, v) -> mapOf("category" to k, "value" to Readings.round3(v), "percentage" to if (total == 0.0) 0.0 else Readings.round3(100 * v / total)) })
    }

    /** A budget's times with their seconds (the app reads them as yyyy-MM-ddTHH:mm:ss). */
    private fun seconds(t: LocalDateTime) = t.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)

    /** A budget's state: use so far in the current period, its forecast to the period's end, the suggestion from the last three periods. */
    private fun budget(loc: JsonObject, fuel: String, unit: String, resolution: String): Map<String, Any?> {
        val value = hourly(loc, fuel, unit) { readings.consumption(loc, fuel, it) }
        val periodStart = generateSequence(readings.end.minusYears(1)) { Readings.step(it, resolution) }
            .takeWhile { !it.isAfter(readings.end) }.last()
        val periodEnd = Readings.step(periodStart, resolution)
        val used = total(periodStart, readings.end, value)
        val elapsed = ChronoUnit.HOURS.between(periodStart, readings.end).coerceAtLeast(1).toDouble()
        val forecast = used * ChronoUnit.HOURS.between(periodStart, periodEnd) / elapsed
        val previous = generateSequence(periodStart) { p -> generateSequence(p.minusYears(1)) { Readings.step(it, resolution) }.takeWhile { it.isBefore(p) }.last() }
            .drop(1).take(3).map { p -> total(p, Readings.step(p, resolution), value) }.toList()
        val put = budgets["${loc["id"]}/$fuel/$unit/$resolution"]
        val limit = put?.get("target_consumption")?.asDouble ?: 0.0
        val enabled = put?.get("enabled")?.asBoolean ?: false
        return mapOf("enabled" to enabled, "fuel" to fuel, "unit" to unit, "resolution" to resolution, "type" to "consumption",
            "limit" to limit, "suggested_limit" to Readings.round3(previous.average()),
            "status" to if (!enabled) null else mapOf("code" to if (forecast > limit) "over_budget" else "under_budget", "action" to null,
                "data_until" to seconds(readings.end), "forecast" to Readings.round3(forecast), "period_start" to seconds(periodStart),
                "period_end" to seconds(periodEnd), "result" to if (forecast > limit) "over" else "under", "value" to Readings.round3(used)))
    }

    // ---- billing accounts

    private fun ownAccount(c: Call, id: String): JsonObject = world.getAsJsonArray("billing_accounts").map { it.asJsonObject }
        .firstOrNull { it["id"].asString == id }?.also { if (it["user_id"].asInt != c.user) throw Failure(403, "forbidden", "authorization") }
        ?: throw Failure(404, "billing_account_not_found", "entity_not_found")

    /** One invoice per whole month of readings, newest first: the month's cost plus the fixed fee. */
    private fun invoices(accountId: String): List<Map<String, Any?>> {
        val account = world.getAsJsonArray("billing_accounts").map { it.asJsonObject }.first { it["id"].asString == accountId }
        val loc = readings.location(account["location_id"].asInt)!!
        val firstMonth = readings.start.toLocalDate().withDayOfMonth(1).plusMonths(1)
        val today = readings.end.toLocalDate()
        return generateSequence(firstMonth) { it.plusMonths(1) }.takeWhile { it.plusMonths(1) <= today }.map { month ->
            val amount = loc.getAsJsonObject("fuels").keySet().sumOf { fuel -> monthCost(loc, fuel, month) } + world.getAsJsonObject("tariff")["fixed_month"].asDouble
            val due = month.plusMonths(1).withDayOfMonth(28)
            mapOf("id" to "INV-$accountId-$month", "created_date" to month.plusMonths(1).toString(), "transaction_number" to "${month.year}${month.monthValue}",
                "type" to "invoice", "is_downloadable" to true, "breakdown" to listOf(mapOf("key" to "energy"), mapOf("key" to "fees")),
                "data" to mapOf("amount" to Readings.round3(amount), "due_date" to due.toString(), "key" to month.toString().take(7),
                    "status" to if (due < today) "paid" else "unpaid"))
        }.toList().reversed()
    }

    private fun monthCost(loc: JsonObject, fuel: String, month: LocalDate) =
        total(month.atStartOfDay(), month.plusMonths(1).atStartOfDay(), hourly(loc, fuel, "cost") { readings.consumption(loc, fuel, it) })

    /** The sum of hourly over [from, to) within the data window. */
    private fun total(from: LocalDateTime, to: LocalDateTime, hourly: (LocalDateTime) -> Double) =
        Readings.round3(readings.series(from, to, "year", hourly = hourly).filterNotNull().sum())

    private fun billingRoutes() {
        route("GET", "billing-accounts/{}/invoices") { c, m ->
            val all = invoices(ownAccount(c, m.groupValues[1])["id"].asString)
            all.dropWhile { c.query["cursor"] != null && it["id"] != c.query["cursor"] }.drop(if (c.query["cursor"] != null) 1 else 0)
                .take(c.query["limit"]?.toInt() ?: all.size)
        }
        route("GET", "billing-accounts/{}/transactions") { c, m ->
            val types = c.q("type").split(',')
            invoices(ownAccount(c, m.groupValues[1])["id"].asString).filter { it["type"] in types }.take(c.q("limit").toInt())
        }
        route("GET", "billing-accounts/{}/transactions/{}/pdf") { c, m -> pdf(c, m.groupValues[1], m.groupValues[2], null) }
        route("GET", "billing-accounts/{}/transactions/{}/pdf/{}") { c, m -> pdf(c, m.groupValues[1], m.groupValues[2], m.groupValues[3]) }
        // The bill of the dates from to to (both included): energy, grid fee and tax by the kWh, the fixed fee by the month.
        route("GET", "billing-accounts/{}/bill-breakdown") { c, m ->
            val account = ownAccount(c, m.groupValues[1])
            val loc = readings.location(account["location_id"].asInt)!!
            val from = LocalDate.parse(c.q("from")).atStartOfDay()
            val to = LocalDate.parse(c.q("to")).plusDays(1).atStartOfDay()
            val tariff = world.getAsJsonObject("tariff")
            val fuels = loc.getAsJsonObject("fuels").keySet()
            val energy = fuels.sumOf { f -> total(from, to) { t -> readings.consumption(loc, f, t) * if (f == "elec") readings.price(loc["region"].asString, t) else tariff["${f}_kwh"].asDouble } }
            val kwh = total(from, to) { readings.consumption(loc, "elec", it) }
            val months = ChronoUnit.MONTHS.between(from.withDayOfMonth(1), to.minusDays(1).withDayOfMonth(1)) + 1
            mapOf("from" to c.q("from"), "to" to c.q("to"), "currency" to currency(loc), "breakdown" to listOf(
                "energy" to energy, "grid_fee" to kwh * tariff["grid_fee_kwh"].asDouble, "tax" to kwh * tariff["tax_kwh"].asDouble,
                "fixed_fee" to months * tariff["fixed_month"].asDouble).map { (k, v) -> mapOf("key" to k, "amount" to Readings.round3(v)) })
        }
        route("GET", "billing-accounts/{}/balance") { c, m ->
            val id = ownAccount(c, m.groupValues[1])["id"].asString
            val unpaid = invoices(id).filter { (it["data"] as Map<*, *>)["status"] == "unpaid" }.sumOf { (it["data"] as Map<*, *>)["amount"] as Double }
            mapOf("account_balance" to mapOf("amount" to Readings.round3(-unpaid), "updated_date" to readings.end.toString()),
                "payment_url" to paymentUrl(c, id))
        }
        // The contract-renewal page that the shipped config's settings row opens.
        route("GET", "contract-renewal") { _, _ -> Page("<html><body><h1>Renew contract</h1></body></html>") }
        route("GET", "billing-accounts/{}/payment-url") { c, m -> mapOf("url" to paymentUrl(c, ownAccount(c, m.groupValues[1])["id"].asString)) }
        route("GET", "billing-accounts/{}/supply-status") { c, m -> mapOf("outages" to outages[ownAccount(c, m.groupValues[1])["id"].asString].orEmpty()) }
        route("POST", "outages") { c, _ ->
            val body = c.json().asJsonObject
            val id = ownAccount(c, body["billing_account_id"].asString)["id"].asString
            outages.getOrPut(id) { mutableListOf() } += JsonObject().apply {
                addProperty("id", UUID.randomUUID().toString()); add("description", body["description"]); addProperty("reported_date", readings.end.toString())
            }
            null
        }
        route("GET", "billing-accounts/{}/outage-applicant") { c, m -> applicant(ownAccount(c, m.groupValues[1])) }
        // The form: the last claim sent (else the account's applicant), with the choices from the data, never the claim's.
        route("GET", "billing-accounts/{}/support-ticket") { c, m ->
            val account = ownAccount(c, m.groupValues[1])
            val options = world.getAsJsonObject("claim_options")
            (supportTickets[account["id"].asString]?.deepCopy() ?: gson.toJsonTree(mapOf("applicant_info" to applicant(account),
                "ticket_info" to mapOf("type" to null, "value" to null, "description" to null))).asJsonObject).apply {
                getAsJsonObject("applicant_info").getAsJsonObject("commune").add("possible_values", options["communes"])
                getAsJsonObject("ticket_info").apply { add("possible_types", options["types"]); add("possible_values", options["values"]) }
            }
        }
        route("POST", "support-tickets") { c, _ ->
            val user = userJson(c.user!!)
            supportTickets[user["billing_accounts"].asJsonArray.first().asString] = c.json().asJsonObject
            null
        }
        route("POST", "forms/contact") { c, _ ->
            val form = c.json().asJsonObject.takeIf { it["message"]?.asString?.isNotBlank() == true } ?: throw BadRequest("empty message")
            contactForms.getOrPut(c.user!!) { mutableListOf() } += form
            null
        }
    }

    private fun applicant(account: JsonObject): Map<String, Any?> {
        val user = userJson(account["user_id"].asInt)
        return mapOf("name" to user["name"].asString, "email" to user["email"].asString, "phone" to user["phone"].asString,
            "commune" to mapOf("value" to null, "possible_values" to world.getAsJsonObject("claim_options")["communes"]))
    }

    private fun paymentUrl(c: Call, account: String) = "http://${c.ex.requestHeaders.getFirst("Host")}/pay/$account"

    /** A one-page PDF naming the transaction (and the breakdown part) with its amount. */
    private fun pdf(c: Call, accountId: String, transaction: String, part: String?): ByteArray {
        val invoice = invoices(ownAccount(c, accountId)["id"].asString).firstOrNull { it["id"] == transaction }
            ?: throw Failure(404, "transaction_not_found", "entity_not_found")
        return pdfOf("${invoice["id"]}${part?.let { " / $it" } ?: ""}: ${(invoice["data"] as Map<*, *>)["amount"]}")
    }

    private fun pdfOf(text: String): ByteArray {
        val stream = "BT /F1 12 Tf 50 750 Td ($text) Tj ET"
        val objects = listOf("<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length ${stream.length} >>\nstream\n$stream\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>")
        val sb = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, o -> sb.length.also { sb.append("${i + 1} 0 obj\n$o\nendobj\n") } }
        val xref = sb.length
        sb.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { sb.append("%010d 00000 n \n".format(it)) }
        sb.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return sb.toString().toByteArray(Charsets.ISO_8859_1)
    }

    // ---- home cards and settings: billing accounts, weather, tips, link cards, EVs, home profile, meters, tariffs

    private fun accounts() = world.getAsJsonArray("billing_accounts").map { it.asJsonObject }
    private fun accountModel(a: JsonObject) = mapOf("id" to a["id"].asString, "billing_details" to a["billing_details"])
    private fun evVendor(id: String) = features.getAsJsonArray("ev_vendors").map { it.asJsonObject }.firstOrNull { it["id"].asString == id }
        ?: throw Failure(404, "vendor_not_found", "entity_not_found")

    /** The user's own cars, then those of each vendor signed in to (ids made the user's), less those removed. */
    private fun evVehicles(user: Int): List<JsonObject> =
        (features.getAsJsonArray("ev_vehicles").map { it.asJsonObject }.filter { it["user_id"].asInt == user } +
            evConnections[user].orEmpty().toList().flatMap { vendor ->
                evVendor(vendor).getAsJsonArray("vehicles").map { v ->
                    v.asJsonObject.deepCopy().apply { addProperty("id", "${get("id").asString}-$user") }
                }
            }).filter { "$user/${it["id"].asString}" !in evRemoved }

    private fun evVehicle(user: Int, id: String) = evVehicles(user).firstOrNull { it["id"].asString == id }
        ?: throw Failure(404, "vehicle_not_found", "entity_not_found")

    private fun host(c: Call) = "http://${c.ex.requestHeaders.getFirst("Host")}"

    /** A location's home-profile answers: the stored ones over the data file's. */
    private fun answers(loc: Int): JsonObject = profileAnswers[loc]
        ?: features.getAsJsonObject("home_profile_answers").getAsJsonObject(loc.toString())?.deepCopy() ?: JsonObject()

    private fun homeProfile(c: Call, loc: Int): Map<String, Any?> {
        val given = answers(loc)
        val groups = features.getAsJsonObject("home_profile").entrySet().associate { (group, props) ->
            group to props.asJsonArray.map { it.asJsonObject.deepCopy().apply {
                add("value", given[this["key"].asString]); if (!has("limits")) add("limits", gson.toJsonTree(mapOf("min" to 0, "max" to 0, "step" to 1)))
                if (!has("possible_values")) add("possible_values", JsonArray())
            } }
        }
        return mapOf("data" to groups, "image_url" to given["house_type"]?.let { "${host(c)}/images/home-${it.asString}.png" })
    }

    /** A meter's reading at t: the fuel's use (kWh) since the readings begin. */
    private fun meterValue(meter: JsonObject, t: LocalDateTime): Double {
        val loc = readings.location(meter["location_id"].asInt)!!
        return total(readings.start, t) { readings.consumption(loc, meter["fuel"].asString, it) }
    }

    /** One reading of each meter on the first of every month, and the reads the user sent, by date. */
    private fun meterReads(account: String) = (features.getAsJsonArray("meters").map { it.asJsonObject }
        .filter { it["billing_account"].asString == account }.flatMap { meter ->
            generateSequence(readings.start.toLocalDate().withDayOfMonth(1).plusMonths(1)) { it.plusMonths(1) }
                .takeWhile { !it.atStartOfDay().isAfter(readings.end) }
                .map { mapOf("meter_id" to meter["id"].asString, "value" to meterValue(meter, it.atStartOfDay()), "date" to it.toString()) }.toList()
        } + submittedReads[account].orEmpty()).sortedBy { it["date"] as String }

    private fun featureRoutes() {
        route("GET", "users/{}/billing-accounts") { c, m ->
            val user = ownUser(c, m.groupValues[1])
            accounts().filter { it["user_id"].asInt == user }.map(::accountModel)
        }
        route("GET", "locations/{}/billing-accounts") { c, m ->
            val loc = ownLocation(c, m.groupValues[1])["id"].asInt
            accounts().filter { it["location_id"].asInt == loc && it["user_id"].asInt == c.user }.map(::accountModel)
        }
        // The last full hour's temperature.
        route("GET", "locations/{}/weather") { c, m ->
            val t = readings.temperature(ownLocation(c, m.groupValues[1]), readings.end.minusHours(1))
            val condition = when { t < 0 -> "Frost"; t < 10 -> "Cool"; t < 20 -> "Mild"; else -> "Warm" }
            mapOf("temperature" to t, "temperature_unit" to "celsius", "condition" to condition, "icon_url" to null)
        }
        // Each tip saves its share of the last year's electricity; the biggest saving is the most relevant.
        route("GET", "locations/{}/advices") { c, m ->
            val loc = ownLocation(c, m.groupValues[1])
            val from = readings.end.minusYears(1)
            val kwh = total(from, readings.end) { readings.consumption(loc, "elec", it) }
            val cost = total(from, readings.end, hourly(loc, "elec", "cost") { readings.consumption(loc, "elec", it) })
            features.getAsJsonArray("advices").map { it.asJsonObject }.map { a ->
                val share = a["share"].asDouble
                mapOf("key" to a["key"].asString, "status" to "none", "relevance" to Readings.round3(share * kwh),
                    "estimated_yearly_savings_energy" to Readings.round3(share * kwh), "estimated_yearly_savings_cost" to Readings.round3(share * cost))
            }
        }
        route("GET", "advices/web-link") { c, _ -> mapOf("url" to "${host(c)}/tips?user=${c.user}") }
        route("GET", "users/{}/link-cards") { c, m ->
            ownUser(c, m.groupValues[1])
            features.getAsJsonArray("link_cards").map { card ->
                card.asJsonObject.deepCopy().apply { getAsJsonObject("link").addProperty("url", host(c) + getAsJsonObject("link")["url"].asString) }
            }
        }
        // Charged at night (01-05 from 35 % to 90 %), driven down to 35 % over the day.
        route("GET", "users/{}/ev-vehicles") { c, m ->
            val user = ownUser(c, m.groupValues[1])
            val hour = readings.end.hour
            val level = if (hour in 1..5) 35 + (hour - 1) * 55 / 4 else 90 - ((hour + 18) % 24) * 55 / 19
            val state = when (hour) { in 1..4 -> "charging"; in 18..23, 0 -> "plugged_in"; else -> "unplugged" }
            evVehicles(user).map { ev ->
                val id = ev["id"].asString
                mapOf("id" to id, "name" to ev["name"].asString, "battery_level" to level,
                    "range_km" to ev["range_km_full"].asInt * level / 100, "charging_state" to state,
                    "smart_charging" to (evSmartCharging["$user/$id"] ?: true))
            }
        }
        route("PATCH", "users/{}/ev-vehicles/{}") { c, m ->
            val user = ownUser(c, m.groupValues[1])
            evSmartCharging["$user/${evVehicle(user, m.groupValues[2])["id"].asString}"] = c.json().asJsonObject["smart_charging"].asBoolean
            null
        }
        route("DELETE", "users/{}/ev-vehicles/{}") { c, m ->
            val user = ownUser(c, m.groupValues[1])
            evRemoved += "$user/${evVehicle(user, m.groupValues[2])["id"].asString}"
            null
        }
        // Smart charging moves the night's charge (35 % to 90 % of the battery) from the four hours after
        // plugging in (18-22) to 01-05; the saving is the price difference over the last 30 days, at the
        // prices of the user's first home's region.
        route("GET", "users/{}/ev-vehicles/{}/smart-charge-saving") { c, m ->
            val user = ownUser(c, m.groupValues[1])
            val kwhPerHour = evVehicle(user, m.groupValues[2])["battery_kwh"].asDouble * 0.55 / 4
            val region = readings.location(userJson(user).getAsJsonArray("locations")[0].asInt)!!["region"].asString
            val today = readings.end.toLocalDate().atStartOfDay()
            val saving = (1L..30L).sumOf { d ->
                val day = today.minusDays(d)
                (0L..3L).sumOf { h -> readings.price(region, day.plusHours(18 + h)) - readings.price(region, day.plusHours(25 + h)) }
            } * kwhPerHour
            mapOf("money" to Readings.round3(saving), "currency" to world.getAsJsonObject("regions").getAsJsonObject(region)["currency"].asString)
        }
        route("GET", "users/{}/ev-vendors") { c, m ->
            ownUser(c, m.groupValues[1])
            features.getAsJsonArray("ev_vendors").map { it.asJsonObject }.map { mapOf("id" to it["id"].asString, "name" to it["name"].asString) }
        }
        // The vendor's sign-in page (the stand-in's): opening it signs in at once, keeps the connection
        // and sends the browser on to the app's redirect address.
        route("GET", "users/{}/ev-vendors/{}/auth-url") { c, m ->
            val user = ownUser(c, m.groupValues[1])
            val state = UUID.randomUUID().toString()
            evSignIns[state] = Triple(user, evVendor(m.groupValues[2])["id"].asString, c.q("redirect_uri"))
            mapOf("url" to "${host(c)}/auth/ev-vendors/sign-in?state=$state")
        }
        route("GET", "auth/ev-vendors/sign-in") { c, _ ->
            val (user, vendor, redirect) = evSignIns.remove(c.q("state")) ?: throw Failure(404, "sign_in_not_found", "entity_not_found")
            evConnections.computeIfAbsent(user) { mutableListOf() }.apply { synchronized(this) { if (vendor !in this) add(vendor) } }
            Redirect(redirect)
        }
        route("GET", "locations/{}/home-profile") { c, m -> homeProfile(c, ownLocation(c, m.groupValues[1])["id"].asInt) }
        // Each patch sets one answer; a select takes only one of its values.
        route("PATCH", "locations/{}/home-profile") { c, m ->
            val loc = ownLocation(c, m.groupValues[1])["id"].asInt
            val questions = features.getAsJsonObject("home_profile").entrySet().flatMap { it.value.asJsonArray }.map { it.asJsonObject }
            val given = answers(loc)
            c.json().asJsonArray.map { it.asJsonObject }.forEach { patch ->
                val key = patch["path"].asString.trim('/')
                val question = questions.firstOrNull { it["key"].asString == key } ?: throw BadRequest("no question '$key'")
                val options = question.getAsJsonArray("possible_values")?.map { it.asJsonObject["value"].asString }
                if (options != null && patch["value"]?.asString !in options) throw BadRequest("'${patch["value"]}' is not an answer to '$key'")
                given.add(key, patch["value"])
            }
            profileAnswers[loc] = given
            homeProfile(c, loc)
        }
        route("GET", "billing-accounts/{}/meters") { c, m ->
            val account = ownAccount(c, m.groupValues[1])["id"].asString
            val reads = meterReads(account)
            features.getAsJsonArray("meters").map { it.asJsonObject }.filter { it["billing_account"].asString == account }.map { meter ->
                val last = reads.lastOrNull { it["meter_id"] == meter["id"].asString }
                mapOf("id" to meter["id"].asString, "fuel" to meter["fuel"].asString, "unit" to meter["unit"].asString,
                    "last_read_value" to last?.get("value"), "last_read_date" to last?.get("date"))
            }
        }
        route("GET", "billing-accounts/{}/meter-reads") { c, m -> meterReads(ownAccount(c, m.groupValues[1])["id"].asString).reversed() }
        // A read of one of the account's meters, kept with the account's reads.
        route("POST", "billing-accounts/{}/meter-reads") { c, m ->
            val account = ownAccount(c, m.groupValues[1])["id"].asString
            val read = c.json().asJsonObject
            val meter = read["meter_id"].asString
            if (features.getAsJsonArray("meters").none { it.asJsonObject["billing_account"].asString == account && it.asJsonObject["id"].asString == meter })
                throw BadRequest("no meter '$meter' on account $account")
            submittedReads.getOrPut(account) { mutableListOf() } += mapOf("meter_id" to meter, "value" to read["value"].asDouble,
                "date" to LocalDate.parse(read["date"].asString).toString())
            null
        }
        // The account location's fuels with their prices from the tariff data.
        route("GET", "billing-accounts/{}/tariffs") { c, m ->
            val loc = readings.location(ownAccount(c, m.groupValues[1])["location_id"].asInt)!!
            val tariff = world.getAsJsonObject("tariff")
            val cur = currency(loc)
            val fuels = loc.getAsJsonObject("fuels").keySet().map { fuel ->
                mapOf("fuel" to fuel, "details" to if (fuel == "elec") listOf(
                    mapOf("name" to "energy_price", "value" to "spot price ($cur/kWh)"),
                    mapOf("name" to "grid_fee", "value" to "${tariff["grid_fee_kwh"].asDouble} $cur/kWh"),
                    mapOf("name" to "energy_tax", "value" to "${tariff["tax_kwh"].asDouble} $cur/kWh"),
                    mapOf("name" to "fixed_fee", "value" to "${tariff["fixed_month"].asDouble} $cur/month"),
                ) else listOf(mapOf("name" to "energy_price", "value" to "${tariff["${fuel}_kwh"].asDouble} $cur/kWh")))
            }
            val names = features.getAsJsonObject("tariff_names")
            listOf(mapOf("name" to loc.getAsJsonObject("fuels").keySet().joinToString(" + ") { names[it].asString },
                "fuels" to fuels, "is_downloadable" to true))
        }
        route("GET", "billing-accounts/{}/agreement/pdf") { c, m -> pdfOf("Agreement ${ownAccount(c, m.groupValues[1])["id"].asString}") }
    }

    // ---- consents, web sign-on tickets, chat

    private val acceptedConsents = ConcurrentHashMap<String, Int>() // "user/consent" -> accepted version

    /** The consents with the version the user accepted: what was accepted here, else the data's. */
    private fun consents(user: Int) = world.getAsJsonArray("consents").map { it.asJsonObject }.map {
        val name = it["name"].asString
        mapOf("name" to name, "type" to it["type"].asString, "version" to it["version"].asInt, "url" to it["url"].asString,
            "accepted_version" to (acceptedConsents["$user/$name"] ?: it.getAsJsonObject("accepted")[user.toString()]?.asInt))
    }

    private fun platformRoutes() {
        route("GET", "consents") { c, _ -> consents(c.user!!) }
        route("PUT", "consents/{}") { c, m ->
            val name = m.groupValues[1]
            val consent = consents(c.user!!).firstOrNull { it["name"] == name } ?: throw Failure(404, "consent_not_found", "entity_not_found")
            if (c.json().asJsonObject["version"].asInt != consent["version"]) throw BadRequest("only the current version can be accepted")
            acceptedConsents["${c.user}/$name"] = consent["version"] as Int
            consents(c.user!!).first { it["name"] == name }
        }
        route("POST", "sso-tickets") { _, _ -> mapOf("ticket" to UUID.randomUUID().toString()) }
        route("POST", "chat/token") { c, _ ->
            val installId = c.json().asJsonObject["install_id"]?.takeUnless { it.isJsonNull }?.asString ?: throw BadRequest("missing install_id")
            mapOf("token" to UUID.nameUUIDFromBytes("${c.user}/$installId".toByteArray()).toString())
        }
        route("GET", "chat/web-url") { c, _ -> mapOf("url" to "http://${c.ex.requestHeaders.getFirst("Host")}/chat?user=${c.user}") }
    }

    companion object {
        private const val NO_USER = -1

        fun parseQuery(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            val (k, v) = (it.split('=', limit = 2) + "").take(2)
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }

        /** Starts the stand-in alone: ApiServer [port] [data dir]; port defaults to the app's default (8085). */
        @JvmStatic
        fun main(args: Array<String>) {
            val port = args.getOrNull(0)?.toInt() ?: 8085
            val server = ApiServer(File(args.getOrNull(1) ?: "stubs/api-server/data"), port).start()
            println("api-server listening on http://127.0.0.1:${server.port}/")
        }
    }
}
