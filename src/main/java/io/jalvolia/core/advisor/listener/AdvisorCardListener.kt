/*
 * Callback the advisor card uses to report a tap.
 */
package io.jalvolia.core.advisor.listener

interface AdvisorCardListener {
    fun onAdvisorClicked()
}
