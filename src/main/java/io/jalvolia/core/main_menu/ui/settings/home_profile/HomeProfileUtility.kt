/*
 * Maps home profile keys to icons and display text, and flattens a profile's data into the list of
 * properties that the settings rows are bound from. Every icon lookup goes through getType, which
 * turns a raw key into a Type and falls back to OTHER, so an unknown key still gets a default
 * icon. The text helpers share getTranslatedValue, which reads the translation's
 * home_profile_options map and returns the key itself when nothing usable is found. getProperties
 * keeps the "properties" entry as it is and turns each other group into one counter property.
 */
package io.jalvolia.core.main_menu.ui.settings.home_profile

import android.content.Context
import androidx.annotation.DrawableRes
import io.jalvolia.core.R
import io.jalvolia.eliqmodels.home_profile.HomeProfile
import io.jalvolia.eliqmodels.home_profile.Limits
import io.jalvolia.eliqmodels.home_profile.PossibleValue
import io.jalvolia.eliqmodels.home_profile.Property
import io.jalvolia.eliqmodels.translation.Translation

object HomeProfileUtility {

    /**
     * Values for a Property's data_type; getProperties tags each group it builds with
     * MULTIPLE_SELECT_COUNTER.
     */
    object DataType {
        const val MULTIPLE_SELECT = "multiple_select"
        const val MULTIPLE_SELECT_COUNTER = "multiple_select_counter"
        const val NUMBER = "number"
        const val SINGLE_SELECT = "single_select"
    }

    /**
     * Keys that getType matches exactly against a raw key; similar spellings such as LIGHTNING and
     * LIGHTING are separate entries, and the icon functions group them into shared cases.
     */
    private enum class Type(val key: String) {
        HOUSE_TYPE("house_type"),
        LIVING_AREA("living_area"),
        PERSONS("persons"),
        BEDROOMS("bedrooms"),
        LIGHTNING_TYPE_HOUSING("lightning_type_housing"),
        HEATING_TYPE_PRIMARY("heating_type_primary"),
        HEATING_TYPE_OTHER("heating_type_other"),
        HOTWATER_TYPE("hotwater_type"),
        FRIDGES("fridges"),
        FREEZERS("freezers"),
        FRIDGE_FREEZERS("fridge_freezers"),
        FRIDGE_FREEZER("fridge_freezer"),
        FRIDGES_AND_FREEZERS("fridges_and_freezers"),
        DISHWASHERS("dishwashers"),
        WASHING_MACHINES("washing_machines"),
        WASHING("washing"),
        DRYERS("dryers"),
        GAS_STOVES("gas_stoves"),
        GAS_OVENS("gas_ovens"),
        ELECTRIC_STOVES("electric_stoves"),
        ELECTRIC_OVENS("electric_ovens"),
        MICROWAVES("microwaves"),
        COOKING("cooking"),
        CONSUMER_ELECTRONICS("consumer_electronics"),
        LIGHTNING("lightning"),
        LIGHTING("lighting"),
        ALWAYS_ON("always_on"),
        WATER_HEATING("water_heating"),
        HEATING("heating"),
        APPLIANCES("appliances"),
        EV("electric_vehicle"),
        SAUNA("sauna"),
        OTHER("other");
    }

    /**
     * Picks the settings-row icon for a key; any key without a case here, including OTHER and
     * every unknown key, gets the extras icon. For example "freezers" and "fridge_freezer" both
     * give the fridge icon.
     */
    fun getIcon(key: String): Int {
        val type = getType(key)
        return when (type) {
            Type.HOUSE_TYPE -> R.drawable.home_profile_home
            Type.LIVING_AREA -> R.drawable.home_profile_size
            Type.PERSONS -> R.drawable.home_profile_people
            Type.BEDROOMS -> R.drawable.home_profile_bedrooms
            Type.LIGHTNING_TYPE_HOUSING -> R.drawable.home_profile_lights
            Type.HEATING_TYPE_PRIMARY, Type.HEATING_TYPE_OTHER -> R.drawable.home_profile_heating
            Type.HOTWATER_TYPE -> R.drawable.home_profile_water
            Type.FRIDGES,
            Type.FREEZERS,
            Type.FRIDGE_FREEZER,
            Type.FRIDGE_FREEZERS,
            Type.FRIDGES_AND_FREEZERS -> R.drawable.home_profile_fridge
            Type.GAS_STOVES,
            Type.GAS_OVENS,
            Type.ELECTRIC_STOVES,
            Type.ELECTRIC_OVENS,
            Type.MICROWAVES,
            Type.COOKING -> R.drawable.home_profile_cooking
            Type.DISHWASHERS,
            Type.WASHING,
            Type.DRYERS,
            Type.WASHING_MACHINES,
            Type.APPLIANCES -> R.drawable.home_profile_appliances
            else -> R.drawable.home_profile_extras
        }
    }

    /**
     * Resolves the consumption breakdown icon for a key. Most cases yield a drawable name that
     * getIconRes looks up at run time, but SAUNA yields a resource id directly, so the when result
     * is typed Any and checked below. Unlike getIcon, "fridges_and_freezers" has no case here and
     * falls to "disaggregation_other". Example: "heating" gives "disaggregation_heating", which is
     * then resolved to its id.
     */
    @DrawableRes
    fun getBreakdownIcon(context: Context, key: String): Int {
        val keyResources: Any = when (getType(key)) {
            Type.COOKING,
            Type.GAS_STOVES, Type.GAS_OVENS,Type.ELECTRIC_STOVES,
            Type.ELECTRIC_OVENS, Type.MICROWAVES -> "disaggregation_cooking"
            Type.LIGHTNING,
            Type.LIGHTING -> "disaggregation_lights"
            Type.HOTWATER_TYPE,
            Type.WATER_HEATING -> "disaggregation_water"
            Type.HEATING -> "disaggregation_heating"
            Type.FRIDGES,
            Type.FREEZERS,
            Type.FRIDGE_FREEZER,
            Type.FRIDGE_FREEZERS -> "disaggregation_fridge"
            Type.WASHING,
            Type.DISHWASHERS,
            Type.WASHING_MACHINES,
            Type.DRYERS -> "disaggregation_laundry"
            Type.ALWAYS_ON -> "disaggregation_standby"
            Type.CONSUMER_ELECTRONICS -> "disaggregation_electronics"
            Type.EV -> "disaggregation_ev"
            Type.SAUNA -> R.drawable.disaggregation_sauna
            else -> "disaggregation_other"
        }
        // A String is a drawable name that still has to be resolved; anything else is the Int id
        // from the SAUNA case.
        return if (keyResources is String) {
            getIconRes(context, keyResources)
        }
        else {
            keyResources as Int
        }
    }

    // Falls back to OTHER unless exactly one type matches the key
    private fun getType(key: String): Type {
        return Type.values().singleOrNull { it.key == key } ?: Type.OTHER
    }

    /**
     * Resources.getIdentifier returns 0 when the package has no drawable with that name, so a
     * missing name yields 0 rather than an exception.
     */
    @DrawableRes
    private fun getIconRes(context: Context, key: String)
            = context.resources.getIdentifier(key, "drawable", context.packageName)

    /**
     * The title is the translated property key, or the key itself when no translation exists.
     */
    fun getTitleText(item: Property, translation: Translation): String {
        return getTranslatedValue(item.key, translation)
    }

    /**
     * Translates the current answer only when it matches one of the property's possible values; if
     * the translation comes back unchanged, the matching option's own name is shown instead. An
     * answer that matches no option is shown as its raw string.
     */
    fun getValue(item: Property, translation: Translation): CharSequence {
        item.possible_values.find { it.value == item.value }?.also {
            val newValue = getTranslatedValue(item.value.toString(), translation)
            return if (newValue != item.value) {
                newValue
            }
            else {
                it.name
            }
        }

        return item.value.toString()
    }

    /**
     * Applies the same rule to a single option: its translated value if one exists, otherwise its
     * name. For example, value "apartment" with no translation entry returns the option's name.
     */
    fun getValue(item: PossibleValue, translation: Translation): CharSequence {
        val newValue = getTranslatedValue(item.value, translation)
        return if (newValue != item.value) {
            newValue
        }
        else {
            item.name
        }
    }

    // Returns the key itself when no non-empty translation exists for it
    fun getTranslatedValue(key: String, translation: Translation): String {
        // Scans the option keys for an exact match, and because map keys are unique, at most one
        // can match. An empty translation string counts as missing, so the key is returned.
        // Example: with "villa" mapped to "Villa", "villa" gives "Villa" and "flat" gives "flat".
        translation.home_profile_options.keys.forEach { keyTranslation ->
            if (keyTranslation == key) {
                if (translation.home_profile_options[keyTranslation]!!.isNotEmpty()) {
                    return translation.home_profile_options[keyTranslation]!!
                }
            }
            if (key != key) return key
        }
        return key
    }

    /**
     * Looks up the key with a "question_" prefix, so "persons" reads "question_persons"; a missing
     * entry returns the bare key.
     */
    fun getQuestionTranslated(key: String, translation: LinkedHashMap<String, String>): String {
        return translation["question_$key"] ?: key
    }

    /**
     * Joins the translated entries, adding ", " only before the second and later items; ["a", "b"]
     * gives "A, B" when both are translated, and an empty list gives "".
     */
    fun getArrayValue(value: ArrayList<String>, translation: Translation): String {
        var resultString = ""
        value.forEach { stringValue ->
            if (resultString.isNotEmpty())
                resultString += ", "
            resultString += getTranslatedValue(stringValue, translation)
        }
        return resultString
    }

    /**
     * The result follows the order of homeProfile.data's keys.
     */
    fun getProperties(homeProfile: HomeProfile.Data, requiredFilter: Boolean): MutableList<Property> {
        var properties: MutableList<Property> = mutableListOf()
        homeProfile.data.keys.forEach { key ->
            val value: ArrayList<Property> = homeProfile.data[key]!!
            // The "properties" entry is copied as-is. Every other entry becomes one counter
            // property, with that entry's list as its options and, with their answers, as its list.
            if (key == "properties") {
                properties.addAll(value)
            } else {
                properties.add(
                    Property(
                        possible_values = value.map { PossibleValue(it.key, it.name) },
                        data_type = DataType.MULTIPLE_SELECT_COUNTER,
                        is_required = value.any { it.is_required },
                        key = key,
                        limits = Limits(0.0, 0.0, 1.0),
                        name = "",
                        list = value,
                        value = null
                    )
                )
            }
        }
        // With requiredFilter set, only properties marked is_required are kept; a counter group
        // counts as required when any of its entries is, as set above.
        if (requiredFilter) {
            val filteredProperties = mutableListOf<Property>()
            properties.forEach { property ->
                if (property.is_required) filteredProperties.add(property)
            }
            properties = filteredProperties
        }
        return properties
    }
}
