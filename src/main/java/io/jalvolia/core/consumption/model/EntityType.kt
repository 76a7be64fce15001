package io.jalvolia.core.consumption.model

/**
 * What a stored fuel series measures. The fuel tables keep the constant's name.
 */
enum class EntityType {
    CONSUMPTION,
    PRODUCTION,
    IMPORT,
    EXPORT,
}
