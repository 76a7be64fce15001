/*
 * Counts the questions of every profile section together and shows the number answered against the
 * total, as text and as a progress bar. The button starts the wizard from the card's own context;
 * the cross only calls onHide.
 */
package io.jalvolia.core.main_menu.ui.home.cards.home_profile

import android.content.Intent
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import io.jalvolia.core.R
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileWizardActivity
import io.jalvolia.core.ui_components.BaseViewHolder
import io.jalvolia.core.utilities.extensions.getOrKey
import io.jalvolia.eliqmodels.home_profile.HomeProfile

/**
 * The home-profile card: how many of the home's questions are answered; it starts the wizard on
 * the questions left, and the cross hides it.
 */
class HomeProfileCardViewHolder(itemView: View, private val onHide: () -> Unit) : BaseViewHolder(itemView) {

    fun bindData(profile: HomeProfile.Data) {
        val texts = translation.home_profile_prompt
        // Answered means a non-null value: three sections of four questions with five answered
        // give 5 of 12 in the text and a bar at 5 of max 12.
        val questions = profile.data.values.flatten()
        val answered = questions.count { it.value != null }
        itemView.findViewById<TextView>(R.id.tvTitle).text = texts.getOrKey("set_up_home_profile")
        itemView.findViewById<TextView>(R.id.tvDescription).text = texts.getOrKey("card_progress")
            .replace("{{answered}}", answered.toString()).replace("{{total}}", questions.size.toString())
        with(itemView.findViewById<ProgressBar>(R.id.pbHomeProfile)) {
            // With no questions both max and progress are 0.
            max = questions.size
            progress = answered
        }
        with(itemView.findViewById<TextView>(R.id.btnGetStarted)) {
            text = texts.getOrKey("lets_get_started")
            setOnClickListener { context.startActivity(Intent(context, HomeProfileWizardActivity::class.java)) }
        }
        // The card itself does not hide here; HomeFragment passes
        // homeCardsViewModel::hideProfileCard as this callback.
        itemView.findViewById<View>(R.id.ivCross).setOnClickListener { onHide() }
    }
}
