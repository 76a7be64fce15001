package io.jalvolia.core.ui_components

import android.appwidget.AppWidgetManager
import android.content.Context
import android.widget.RemoteViews
import dagger.hilt.android.AndroidEntryPoint
import io.jalvolia.core.Loadable
import io.jalvolia.core.R
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase
import io.jalvolia.core.main_menu.ui.home.cards.price.DailyEnergyPrice
import io.jalvolia.core.main_menu.ui.home.cards.price.GetEnergyPriceCardDataUseCase
import io.jalvolia.core.translation.domain.usecase.GetTranslationUseCase
import io.jalvolia.core.utilities.Utilities
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

/**
 * The home-screen widget with the current location's price right now (the home price card's
 * data). TabBarActivity turns the component on or off as the app structure says.
 */
@AndroidEntryPoint
class PriceWidget : Hilt_PriceWidget() {

    @Inject
    lateinit var getEnergyPriceCardDataUseCase: GetEnergyPriceCardDataUseCase

    @Inject
    lateinit var getLocationUseCase: GetLocationUseCase

    @Inject
    lateinit var getTranslationUseCase: GetTranslationUseCase

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        val pending = goAsync()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // The first loaded value; none when the price card is off for this app.
                val price = getEnergyPriceCardDataUseCase()
                    .filterIsInstance<Loadable.Loaded<DailyEnergyPrice>>()
                    .firstOrNull()?.data
                val views = RemoteViews(context.packageName, R.layout.price_widget)
                views.setTextViewText(R.id.appwidget_text, text(context, price))
                appWidgetManager.updateAppWidget(appWidgetIds, views)
            } finally {
                pending.finish()
            }
        }
    }

    /** The location's name, the card's header and the price now with its unit, or the no-data text. */
    private fun text(context: Context, price: DailyEnergyPrice?): String {
        val texts = getTranslationUseCase().home_price_per_hour_card
        val now = (price as? DailyEnergyPrice.Data)
            ?.takeIf { it.currentPriceIndex >= 0 }
            ?.let { it.graphData[it.currentPriceIndex].priceKwh }
        val priceText = now?.let { "${Utilities.getFormattedValue(it, 2)} ${context.getString(R.string.priceUnit)}" }
            ?: texts.no_data
        return listOfNotNull(getLocationUseCase.getCurrentLocation()?.name, texts.header, priceText)
            .filter { it.isNotBlank() }
            .joinToString("\n")
    }
}
