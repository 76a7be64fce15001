package io.jalvolia.features

/** Facts about this build. The Maven build has no release variant, so it is a debug build. */
class EliqBuildInfo {
    fun isDebug(): Boolean = true
}
