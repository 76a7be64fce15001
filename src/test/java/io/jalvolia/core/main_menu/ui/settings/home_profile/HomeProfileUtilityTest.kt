/*
 * Plain JUnit test of HomeProfileUtility.getProperties on a two-group profile. The questions of
 * the "properties" group come through one by one, while "appliances" becomes one counter question
 * keyed by the group name, whose possible values pair each question's key with its title. With
 * requiredFilter only the required questions remain, in the same order.
 */
package io.jalvolia.core.main_menu.ui.settings.home_profile

import io.jalvolia.eliqmodels.home_profile.HomeProfile
import io.jalvolia.eliqmodels.home_profile.Limits
import io.jalvolia.eliqmodels.home_profile.PossibleValue
import io.jalvolia.eliqmodels.home_profile.Property
import org.junit.Assert.assertEquals
import org.junit.Test

/** The home-profile list: the plain questions as sent, every other group as one counter question. */
class HomeProfileUtilityTest {
    /**
     * Each title is the key upper-cased, so a collapsed group's values read as key and title, e.g.
     * freezer with FREEZER.
     */
    private fun question(key: String, required: Boolean) =
        Property(null, "number", required, key, Limits(0.0, 9.0, 1.0), key.uppercase(), listOf(), null)

    /**
     * linkedMapOf keeps the group order that the expected lists rely on.
     */
    private val profile = HomeProfile.Data(
        linkedMapOf(
            "properties" to arrayListOf(question("house_type", true), question("heating", false), question("persons", true)),
            "appliances" to arrayListOf(question("dishwasher", false), question("freezer", false)),
        )
    )

    @Test
    fun groupsBecomeCounterQuestionsAndTheRequiredFilterKeepsOrder() {
        val all = HomeProfileUtility.getProperties(profile, requiredFilter = false)
        assertEquals(listOf("house_type", "heating", "persons", "appliances"), all.map { it.key })
        val counter = all.last()
        assertEquals(HomeProfileUtility.DataType.MULTIPLE_SELECT_COUNTER, counter.data_type)
        assertEquals(listOf(PossibleValue("dishwasher", "DISHWASHER"), PossibleValue("freezer", "FREEZER")), counter.possible_values)

        assertEquals(listOf("house_type", "persons"), HomeProfileUtility.getProperties(profile, requiredFilter = true).map { it.key })
    }
}
