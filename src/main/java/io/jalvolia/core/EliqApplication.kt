package io.jalvolia.core

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class EliqApplication : Hilt_EliqApplication()
