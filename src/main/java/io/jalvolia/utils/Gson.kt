package io.jalvolia.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializer
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.format.DateTimeParseException

/** Gson as the app and the backend use it: LocalDateTime as ISO-8601 text (an offset is dropped). */
fun createGson(): Gson = GsonBuilder()
    .registerTypeAdapter(LocalDateTime::class.java, JsonSerializer<LocalDateTime> { src, _, _ -> JsonPrimitive(src.toString()) })
    .registerTypeAdapter(LocalDateTime::class.java, JsonDeserializer { json, _, _ ->
        val text = json.asString
        try {
            LocalDateTime.parse(text)
        } catch (e: DateTimeParseException) {
            OffsetDateTime.parse(text).toLocalDateTime()
        }
    })
    .create()
