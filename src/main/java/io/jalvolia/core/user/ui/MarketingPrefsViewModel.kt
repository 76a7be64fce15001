/*
 * Loads the consent list and patches single answers through two use cases, and both replies go
 * into show. show updates success on every reply but replaces preferences only on success, so
 * after a failed patch the screen keeps the last good list.
 */
package io.jalvolia.core.user.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.jalvolia.core.user.domain.model.UserMarketingPref
import io.jalvolia.core.user.domain.usecase.GetUserMarketingPrefsUseCase
import io.jalvolia.core.user.domain.usecase.PatchMarketingPrefsUseCase
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.remote.consent.MarketingPreference
import javax.inject.Inject
import kotlinx.coroutines.launch

/** The marketing consents with the user's answers; a change is stored and the list comes back. */
@HiltViewModel
class MarketingPrefsViewModel @Inject constructor(
    private val getUserMarketingPrefsUseCase: GetUserMarketingPrefsUseCase,
    private val patchMarketingPrefsUseCase: PatchMarketingPrefsUseCase,
) : ViewModel() {

    private val _preferences = MutableLiveData<List<MarketingPreference>>()
    val preferences: LiveData<List<MarketingPreference>> get() = _preferences

    /** False when the backend could not be reached or refused. */
    private val _success = MutableLiveData<Boolean>()
    val success: LiveData<Boolean> get() = _success

    fun fetchPreferences() {
        viewModelScope.launch { show(getUserMarketingPrefsUseCase()) }
    }

    fun setOptedIn(consentKey: String, optedIn: Boolean) {
        // Sends a one-item list; the list that comes back replaces the one shown, so the switches
        // show what the backend returned.
        viewModelScope.launch { show(patchMarketingPrefsUseCase(listOf(UserMarketingPref(consentKey, optedIn)))) }
    }

    /**
     * Called from viewModelScope, which resumes on the main thread, so assigning value directly is
     * allowed here.
     */
    private fun show(result: ApiResult<List<MarketingPreference>>) {
        _success.value = result is ApiResult.Success
        if (result is ApiResult.Success) _preferences.value = result.data
    }
}
