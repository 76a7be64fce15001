package io.jalvolia.core.advisor.data

/** Backend calls for this feature; its repository adds the calls it makes. */
interface AdvicesDataSource
