/*
 * Needs a current location. Without one, it shows only the title and an empty field and wires
 * nothing else. With a location, it starts three view-scoped coroutines in order. The first puts
 * the latest stored estimate in the field. The second reacts to post results: Success tracks
 * YearlyConsumptionAdded and finishes the host activity, anything else shows an error dialog. The
 * third fetches the estimates. Save parses the field and posts an electricity estimate covering
 * the current calendar year, and its result comes back through the second collector.
 */
package io.jalvolia.core.main_menu.ui.settings.home_profile.profile_type

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import io.jalvolia.analytics.events.Screen
import io.jalvolia.analytics.events.YearlyConsumptionAdded
import io.jalvolia.core.R
import io.jalvolia.core.connect_meter.domain.model.PostEstimateResult
import io.jalvolia.core.connect_meter.domain.usecase.YearlyEstimateUseCase
import io.jalvolia.core.consumption.domain.usecase.toRemote
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.utilities.dialog.DialogFactory
import io.jalvolia.core.utilities.extensions.getOrKey
import io.jalvolia.eliqmodels.estimate.Estimate
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The current home's yearly electricity use in kWh: shows this year's stored estimate and stores
 * the one entered; the screen closes once it is stored.
 */
@AndroidEntryPoint
class NumberEstimateFragment : Hilt_NumberEstimateFragment() {

    /**
     * Set by NumberEstimateFragment_MembersInjector when the base class's inject runs, and first
     * read in onViewCreated.
     */
    @Inject
    lateinit var yearlyEstimateUseCase: YearlyEstimateUseCase

    override val trackableScreen: Screen? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_number_estimate, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val texts = translation.home_profile_prompt
        setTitle(texts.getOrKey("yearly_consumption"))
        val amount = view.findViewById<AppCompatEditText>(R.id.etAmount)
        // getLocationUC comes from the base fragment. Returning here leaves the Save button
        // without its label or click listener.
        val location = getLocationUC.getCurrentLocation() ?: return

        viewLifecycleOwner.lifecycleScope.launch {
            yearlyEstimateUseCase.getYearlyEstimate().collectLatest { estimates ->
                estimates.lastOrNull()?.let { amount.setText(it.value.toLong().toString()) }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            yearlyEstimateUseCase.getPostEstimateResult().collectLatest { result ->
                if (result is PostEstimateResult.Success) {
                    trackEvent(YearlyConsumptionAdded())
                    // This finishes the host activity, not only the fragment, so
                    // HomeProfileDialogActivity closes.
                    requireActivity().finish()
                } else {
                    DialogFactory.buildErrorDialog(requireContext()).show()
                }
            }
        }
        // Launched after both collectors, so they are already collecting when the fetch's results
        // arrive.
        viewLifecycleOwner.lifecycleScope.launch { yearlyEstimateUseCase.fetchYearlyEstimate(location.id) }

        view.findViewById<AppCompatButton>(R.id.btnSave).apply {
            text = texts.getOrKey("save")
            setOnClickListener {
                val value = amount.text?.toString()?.toDoubleOrNull() ?: return@setOnClickListener
                // January 1 of the current year. Its toString is ISO yyyy-MM-dd, and the end is
                // the same day one year later.
                val year = LocalDate.now().withDayOfYear(1)
                // Positional fields: the remote name of the electricity fuel type, the period
                // "yearly", the value, then the start and end strings.
                val estimate = Estimate(
                    FuelType.ELECTRICITY.toRemote().remoteName, "yearly", value, year.toString(), year.plusYears(1).toString()
                )
                // Each tap posts again, and every post's result reaches the collector above.
                viewLifecycleOwner.lifecycleScope.launch { yearlyEstimateUseCase.postYearlyEstimate(estimate, location.id) }
            }
        }
    }
}
