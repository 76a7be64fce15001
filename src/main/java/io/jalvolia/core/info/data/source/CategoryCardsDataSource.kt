package io.jalvolia.core.info.data.source

/** Backend calls for this feature; its repository adds the calls it makes. */
interface CategoryCardsDataSource
