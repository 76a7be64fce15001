/*
 * Writes the supported flag given at construction into the view model's _supportedResolution value
 * each time it is invoked.
 */
package io.jalvolia.core.main_menu.ui.insights

internal class UsageViewModelSetResolutionSupport(
    private val viewModel: UsageViewModel,
    private val supported: Boolean
) {
    operator fun invoke(){
        viewModel._supportedResolution.value = supported
    }

}
