/*
 * Observes the home profile LiveData from HomeProfileViewModel and shows it in a RecyclerView.
 * Data becomes a list of Property rows, and any other state clears the list. A row tap comes back
 * through OnListItemInteractionListener. The view model then builds the editor fragment for that
 * property, and the activity places it over the list on the back stack. The editors get this same
 * view model through activityViewModels, so their patches go through the instance held here.
 */
package io.jalvolia.core.main_menu.ui.settings.home_profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.R
import io.jalvolia.core.databinding.HomeProfileListItemBinding
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileViewModel
import io.jalvolia.eliqmodels.home_profile.HomeProfile
import io.jalvolia.eliqmodels.home_profile.Property

/**
 * The current home's profile: every question with its answer. Tapping one opens its editor
 * (the fragment for its data type) over the list.
 */
@AndroidEntryPoint
class HomeProfileActivity : Hilt_HomeProfileActivity(), OnListItemInteractionListener {

    override val trackableScreen = Screen.ACCOUNT_HOME_PROFILE
    /**
     * Activity-scoped: ProfileTypeFragment's activityViewModels returns this same instance.
     */
    private val homeProfileViewModel by viewModels<HomeProfileViewModel>()
    /**
     * An inner class, so rows can reach translation and use the activity as their tap listener.
     */
    private val adapter = PropertyAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home_profile)
        setTitle(translation.settings_menu_options.home_profile)
        setBackArrow()

        val list = findViewById<RecyclerView>(R.id.rvHomeProfile)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter

        // Observed before the fetch below, so that fetch's result reaches the list. Any state
        // other than HomeProfile.Data sets an empty list.
        homeProfileViewModel.getHomeProfile().observe(this) { homeProfile ->
            adapter.items = if (homeProfile is HomeProfile.Data) {
                HomeProfileUtility.getProperties(homeProfile, false)
            } else listOf()
        }
        // Runs on every onCreate, including after rotation, so the profile is loaded again each
        // time.
        homeProfileViewModel.fetchHomeProfile(null)
    }

    override fun onListItemInteraction(item: Property) {
        val fragment = homeProfileViewModel.getTypedFragment(
            item, HomeProfileUtility.getTranslatedValue("save", translation)
        )
        // replace puts the editor over the list's container. addToBackStack makes both Back and
        // the editor's popBackStack after saving return to the list.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, fragment)
            .addToBackStack(null)
            .commit()
    }

    private inner class PropertyAdapter : RecyclerView.Adapter<HomeProfileViewHolder>() {
        /**
         * Each assignment redraws every row with notifyDataSetChanged, because no per-item diff is
         * made.
         */
        var items: List<Property> = listOf()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = HomeProfileViewHolder(
            HomeProfileListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        /**
         * Each row gets the translated "add" text and the activity as listener, so its tap lands
         * in onListItemInteraction.
         */
        override fun onBindViewHolder(holder: HomeProfileViewHolder, position: Int) =
            holder.bindData(
                items[position],
                HomeProfileUtility.getTranslatedValue("add", translation),
                this@HomeProfileActivity
            )

        override fun getItemCount() = items.size
    }
}
