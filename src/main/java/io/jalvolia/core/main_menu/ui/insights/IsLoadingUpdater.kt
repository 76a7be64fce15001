/*
 * A suspending callback that writes each loading flag into the view model's isLoading state.
 */
package io.jalvolia.core.main_menu.ui.insights

internal class IsLoadingUpdater constructor(
    private val viewModel: UsageViewModel
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(isLoading: Boolean) {
        viewModel.isLoading.value = isLoading
    }
}
