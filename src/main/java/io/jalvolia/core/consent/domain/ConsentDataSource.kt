package io.jalvolia.core.consent.domain

/** Backend calls for this feature; its repository adds the calls it makes. */
interface ConsentDataSource
