package io.jalvolia.core.utilities

/** The content of assets/buildId.json. */
data class BuildId(val buildId: String)
