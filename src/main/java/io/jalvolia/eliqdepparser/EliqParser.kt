package io.jalvolia.eliqdepparser

import com.google.gson.JsonElement
import com.google.gson.JsonParser
import io.jalvolia.eliqmodels.dep.Item
import io.jalvolia.eliqmodels.translation.Translation
import io.jalvolia.utils.createGson

/**
 * Reads the app's JSON documents: the app-structure (DEP) config as an [Item] tree, and a
 * translation payload as a [Translation].
 *
 * A config node is an object with "name", an optional "value" (text, boolean or number) and
 * optional "items" (child nodes in order). Whole numbers read as Int, other numbers as Double.
 */
class EliqParser {

    private val gson = createGson()

    fun parseItem(json: String): Item = JsonParser.parseString(json).toItem()

    fun parseTranslation(json: String): Translation = gson.fromJson(json, Translation::class.java)

    private fun JsonElement.toItem(): Item {
        val node = asJsonObject
        return Item(
            name = node["name"].asString,
            value = node["value"]?.takeUnless { it.isJsonNull }?.asJsonPrimitive?.let { value ->
                when {
                    value.isBoolean -> value.asBoolean
                    value.isNumber -> value.asDouble.let { if (it % 1.0 == 0.0) it.toInt() else it }
                    else -> value.asString
                }
            },
            items = node["items"]?.asJsonArray?.map { it.toItem() } ?: emptyList(),
        )
    }
}
