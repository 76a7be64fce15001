/*
 * Extension functions turn generic Item trees into domain configuration objects: login screen
 * types, the welcome screen, the info card, the top view, the navigation bar and the chat provider
 * setup. Each function looks up named child items and coerces their values. Strict `as String`
 * casts throw on a type mismatch. Other lookups fall back to defaults such as empty strings, false
 * or a NONE enum constant.
 */
package io.jalvolia.eliqdepparser

import io.jalvolia.eliqmodels.connect_meter.ConnectWebType
import io.jalvolia.eliqmodels.dep.ChatConfig
import io.jalvolia.eliqmodels.dep.ChatProviderType
import io.jalvolia.eliqmodels.dep.ChatType
import io.jalvolia.eliqmodels.dep.InfoCard
import io.jalvolia.eliqmodels.dep.Item
import io.jalvolia.eliqmodels.dep.LoginScreenType
import io.jalvolia.eliqmodels.dep.NavigationBar
import io.jalvolia.eliqmodels.dep.NavigationBarType
import io.jalvolia.eliqmodels.dep.TopView
import io.jalvolia.eliqmodels.dep.WelcomeFont
import io.jalvolia.eliqmodels.dep.WelcomeScreen

/**
 * Every item's value must be a String; any other value makes the cast throw a ClassCastException
 * before fromRemote runs.
 */
fun List<Item>.toLoginScreenType(): List<LoginScreenType> {
    return this.map { item -> LoginScreenType.fromRemote(item.value as String) }
}

fun Item.toWelcomeScreen(): WelcomeScreen = WelcomeScreen(
    header = findItem("header")?.value?.toString() ?: "",
    body = findItem("body")?.value?.toString() ?: "",
    image = findItem("imageResource")?.value?.toString() ?: "",
    background = findItem("backgroundResource")?.value?.toString() ?: "",
    fontFamily = findItem("fontResource")?.value?.toString().toWelcomeFont(),
    fontTextColor = findItem("textColor")?.value?.toString() ?: ""
)

/**
 * Matching ignores case, so "Semi-Bold" yields SEMI_BOLD. A missing font gives BOLD, and any
 * unrecognised name gives OTHER.
 */
fun String?.toWelcomeFont(): WelcomeFont =
    when (this?.lowercase()) {
        "normal" -> WelcomeFont.NORMAL
        "bold", null -> WelcomeFont.BOLD
        "semibold", "semi_bold", "semi-bold" -> WelcomeFont.SEMI_BOLD
        else -> WelcomeFont.OTHER
    }

/**
 * The two gradient colors, link_text and imageResources are cast strictly and throw if they are
 * not Strings. The flags default to false, and linkColor and infoText default to empty.
 */
fun Item.toInfoCard(): InfoCard = InfoCard(
    gradientStartColor = subModuleItem("gradientStartColor").value as String,
    gradientEndColor = subModuleItem("gradientEndColor").value as String,
    showTitle = subModuleItem("title").value as? Boolean ?: false,
    showDescription = subModuleItem("description").value as? Boolean ?: false,
    linkText = subModuleItem("link_text").value as String,
    imageResources = subModuleItem("imageResources").value as String,
    linkColor = (subModuleItem("linkColor").value as? String) ?: "",
    infoText = (subModuleItem("infoText").value as? String) ?: ""
)

fun Item.toTopView(): TopView = TopView(
    showTemperature = findItem("temperature")?.value as? Boolean ?: false,
    showWeatherIcons = findItem("weather_icons")?.value as? Boolean ?: false
)

fun Item.toNavigationBarItem(): NavigationBar {
    // An absent first item gives NAVIGATION_ITEM_NONE. Otherwise the value is uppercased before
    // valueOf, so "menu" is looked up as MENU, and an unknown name makes valueOf throw.
    fun Item?.toTypeOrNone() =
        this?.let {
            NavigationBarType.valueOf(it.value.toString().uppercase())
        } ?: NavigationBarType.NAVIGATION_ITEM_NONE

    val left = subRootItem("left_item").items.firstOrNull()
    val right = subRootItem("right_item").items.firstOrNull()
    return NavigationBar(
        leftItem = left.toTypeOrNone(),
        rightItem = right.toTypeOrNone()
    )
}

fun Item.toChatConfig() : ChatConfig {
   // A blank or non-String provider value becomes NONE, and domain, key and secret default to
   // empty strings. A non-blank name with no matching ChatType makes valueOf throw.
   val providerType =  subModuleItem("chat_provider_type").let { item ->
        ChatProviderType(
            ChatType.valueOf(item.value.getStringOrElse(ChatType.NONE.name)),
            item.subModuleItem("domain_name").value.getStringOrElse(""),
            item.subModuleItem("api_key").value.getStringOrElse(""),
            item.subModuleItem("api_secret").value.getStringOrElse("")
        )
    }
    return ChatConfig(providerType)
}

fun String?.toConnectWebType(): ConnectWebType = ConnectWebType.fromRemote(this)

/**
 * Returns the value only when it is a non-blank String, so "  " or a number both yield orElse.
 */
private inline fun Any?.getStringOrElse(orElse: String) = (this as? String)?.takeIf(String::isNotBlank) ?: orElse
