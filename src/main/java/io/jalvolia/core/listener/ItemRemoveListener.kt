package io.jalvolia.core.listener

/** Told when a card is to be hidden; item names the card (a view type). */
interface ItemRemoveListener {
    fun itemRemoved(item: Int)
}
