package io.jalvolia.eliqdepparser

import io.jalvolia.eliqmodels.dep.Item

/** The direct child with this name, or null. */
fun Item.findItem(name: String): Item? = items.firstOrNull { it.name == name }

/** The direct child with this name; a missing one reads as an empty item with no value. */
fun Item.subModuleItem(name: String): Item = findItem(name) ?: Item(name, null)

/** The first item with this name anywhere below, depth first; a missing one reads as empty. */
fun Item.subRootItem(name: String): Item = findDeep(name) ?: Item(name, null)

private fun Item.findDeep(name: String): Item? =
    findItem(name) ?: items.firstNotNullOfOrNull { it.findDeep(name) }
