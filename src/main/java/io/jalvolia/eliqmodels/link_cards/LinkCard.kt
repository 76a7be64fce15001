package io.jalvolia.eliqmodels.link_cards

import com.google.gson.annotations.SerializedName

/** A card with a link, shown where its category says, alone or in a group as its type says. */
data class LinkCard(
    @SerializedName("title") val title: String?,
    @SerializedName("content") val content: String?,
    @SerializedName("button_label") val buttonLabel: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("link") val link: Link,
    @SerializedName("category") val category: LinkCardCategory?,
    @SerializedName("type") val type: LinkCardType?,
)

data class Link(
    @SerializedName("url") val url: String,
)

/** A category the app does not know reads as null. */
enum class LinkCardCategory {
    @SerializedName("home_page") HOME_PAGE,
}

enum class LinkCardType {
    @SerializedName("single") SINGLE,
}
