/*
 * A vertical LinearLayout that shows the current temperature and a weather icon, and can open a
 * dialog with the details. setValue hides the whole view first. It makes it visible again either
 * at once, when no icon is shown, or with a scale-and-fade animation once Glide finishes loading
 * the icon. The doOnComplete extension runs that reveal whether the load succeeds or fails. The
 * dialog gets the temperature and condition only when the matching show flag is true, so hidden
 * values are also left out of it.
 */
package io.jalvolia.core.ui_components

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import io.jalvolia.core.R
import io.jalvolia.core.databinding.TemperatureViewBinding
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.core.utilities.dialog.DialogFactory
import io.jalvolia.core.utilities.extensions.getOrKey
import io.jalvolia.core.utilities.extensions.hide
import io.jalvolia.core.utilities.extensions.remove
import io.jalvolia.core.weather.domain.model.TemperatureUnit
import io.jalvolia.core.weather.domain.model.Weather
import io.jalvolia.eliqmodels.weather.WeatherDialog
import android.widget.LinearLayout

class WeatherView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val binding = TemperatureViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The styled attributes are obtained and recycled straight away without reading any values.
     * Recycling releases the TypedArray.
     */
    init {
        orientation = VERTICAL
        val attributes =
            context.obtainStyledAttributes(attrs, R.styleable.WeatherView)

        attributes.recycle()
    }

    fun setValue(
        weather: Weather,
        translation: WeatherDialog,
        conditionTranslation: LinkedHashMap<String, String>,
        showWeather: Boolean,
        showTemperature: Boolean,
        isClickable: Boolean,
        analyticsFunction: () -> Unit
    ) {
        // The root starts hidden so the view doesn't appear before its icon has finished loading.
        binding.root.visibility = GONE
        // A FAHRENHEIT reading goes through Utilities.fahrenheitToCelsius. Any other unit is used
        // as it is. The result is then suffixed with the temperatureUnit resource.
        val temperature = when (weather.temperatureUnit) {
            TemperatureUnit.FAHRENHEIT -> Utilities.fahrenheitToCelsius(weather.temperature)
            else -> weather.temperature
        }
        val temperatureString = "${Utilities.getFormattedValue(temperature, 0)} ${
            resources.getString(R.string.temperatureUnit)
        }"

        // No click listener is set when isClickable is false. analyticsFunction runs before the
        // dialog is built, on each tap.
        if (isClickable)
            binding.root.setOnClickListener {
                analyticsFunction()
                showTemperatureDialog(
                    temperatureString.takeIf { showTemperature },
                    weather.condition.takeIf { showWeather },
                    translation,
                    conditionTranslation
                )
            }

        if (showTemperature) binding.txtValue.text = temperatureString else binding.txtValue.hide()

        // This branch runs only when iconUrl is non-null and showWeather is true. Otherwise the
        // icon is removed and the root is shown at once, with no animation.
        weather.iconUrl?.takeIf { showWeather }?.let { url ->
            binding.weatherIcon.visibility = VISIBLE
            Glide.with(context).load(url).doOnComplete {
                showWithAnimation(binding.root)
            }.into(binding.weatherIcon)
        } ?: run { binding.weatherIcon.remove(); binding.root.visibility = VISIBLE }
    }

    /**
     * The animation goes from 80% scale and full transparency to full size and opacity.
     */
    private fun showWithAnimation(view: View) {
        view.scaleX = 0.8f
        view.scaleY = 0.8f
        view.alpha = 0f
        view.visibility = VISIBLE
        view.animate()
            .scaleX(1f)
            .scaleY(1f)
            .alpha(1f)
            .start()
    }

    /**
     * Both callbacks return false, so Glide still does its normal handling on the target. Either
     * result triggers the action, which keeps a failed icon load from leaving the view hidden.
     */
    private fun RequestBuilder<Drawable>.doOnComplete(action: () -> Unit): RequestBuilder<Drawable> =
        listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>?,
                isFirstResource: Boolean
            ): Boolean {
                action()
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any?,
                target: Target<Drawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                action()
                return false
            }
        })

    private fun showTemperatureDialog(
        temperature: String?,
        condition: String?,
        translation: WeatherDialog,
        conditionsTranslation: LinkedHashMap<String, String>
    ) {
        // A null or blank temperature or condition produces a null section. Otherwise the text
        // replaces each placeholder in the matching translated description. The condition is first
        // looked up in conditionsTranslation with getOrKey.
        DialogFactory.buildWeatherDialog(
            context,
            translation.title,
            temperature?.takeIf { it.isNotBlank() }?.let {
                translation.temperature_description.replace(
                    "{{temperature}}",
                    it
                )
            },
            condition?.takeIf { it.isNotBlank() }?.let {
                translation.condition_description.replace(
                    "{{weather_condition}}",
                    conditionsTranslation.getOrKey(it)
                )
            },
            translation.provider
        ).show()
    }


}
