package io.jalvolia.core.login.ui.keycloak

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The Keycloak web sign-in (loginKeyCloak); nothing calls it yet: the screen comes with its sign-in stand-in. */
@HiltViewModel
class LoginKeyCloakViewModel @Inject constructor() : ViewModel()
