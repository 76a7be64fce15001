/*
 * Binds one advices UI state into the card's view-binding layout. bindData sets the card's click
 * listener, then sets Compose content: a Success state renders AdvisorView with a savings line,
 * and any other state renders AdvisorNoDataView. Both views share the lazily read energy_advisor
 * translations and the same listener, so every tap reaches one callback.
 */
package io.jalvolia.core.advisor.ui

import io.jalvolia.core.advisor.domain.model.AdvicesUIResult
import io.jalvolia.core.advisor.listener.AdvisorCardListener
import io.jalvolia.core.databinding.EnergyAdvisorCardBinding
import io.jalvolia.core.ui_components.BaseViewHolder
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.core.utilities.extensions.getOrKey

class EnergyAdvisorViewHolder(
    private val binding: EnergyAdvisorCardBinding,
    private val advisorCardListener: AdvisorCardListener
) : BaseViewHolder(binding.root) {

    /**
     * Read on first access, then reused for every later bind of this holder.
     */
    private val itemTranslation: LinkedHashMap<String, String> by lazy {
        translation.energy_advisor
    }

    fun bindData(advicesUIResult: AdvicesUIResult) {
        binding.advisorCard.setOnClickListener {
            advisorCardListener.onAdvisorClicked()
        }
        binding.advisorCompose.apply {
            // setContent replaces any earlier composition, so a rebound holder shows only the new
            // state.
            setContent {
                if (advicesUIResult is AdvicesUIResult.Success) {
                    // Cost savings win; only a null cost falls back to the energy estimate,
                    // formatted with this view's resources.
                    val yearlySavings = advicesUIResult.data.estimatedYearlySavingsCost?.let {
                        Utilities.getCurrencyFormattedValue(it)
                    } ?: run {
                        Utilities.getEnergyFormattedValue(
                            advicesUIResult.data.estimatedYearlySavingsEnergy,
                            res = resources
                        )
                    }

                    AdvisorView(
                        itemTranslation = itemTranslation,
                        key = advicesUIResult.data.key,
                        content = itemTranslation.getOrKey("savings_year")
                            .replace("{{amount}}", yearlySavings),
                        advisorCardListener = advisorCardListener
                    )

                } else {
                    AdvisorNoDataView(
                        itemTranslation = itemTranslation,
                        advisorCardListener = advisorCardListener
                    )
                }
            }
        }
    }
}
