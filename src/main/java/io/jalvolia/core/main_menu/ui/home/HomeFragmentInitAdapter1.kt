/*
 * Wraps hideProfileCard on the given HomeCardsViewModel as a no-argument function.
 */
package io.jalvolia.core.main_menu.ui.home

private class HomeFragmentInitAdapter1(
    private val receiver: HomeCardsViewModel
) : () -> Unit {
    override fun invoke() = receiver.hideProfileCard()
}
