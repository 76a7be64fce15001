package io.jalvolia.eliqmodels.dep

/** One node of the app-structure config: a name, a value and its child items. */
data class Item(
    val name: String,
    val value: Any?,
    val items: List<Item> = emptyList(),
)
