package io.jalvolia.core.ev.data

/** Backend calls for EV charging; its repository adds the calls it makes. */
interface EvDataSource
