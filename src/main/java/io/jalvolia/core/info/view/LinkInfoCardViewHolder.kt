/*
 * Binds a list of link cards into one container by inflating a card view per item, filling its
 * texts, icon and gradient background. Taps on a card go to the listener with that card's link.
 * The container is cleared first and spacer views are placed between cards.
 */
package io.jalvolia.core.info.view

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Space

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide

import io.jalvolia.core.R
import io.jalvolia.core.databinding.CardLinkInfoBinding
import io.jalvolia.core.databinding.InfoLinkCardsBinding
import io.jalvolia.core.info.listener.LinkCardListener
import io.jalvolia.core.ui_components.BaseViewHolder
import io.jalvolia.core.utilities.extensions.isNotNullAndEmpty
import io.jalvolia.core.utilities.extensions.visibleIf
import io.jalvolia.eliqmodels.link_cards.LinkCard

import kotlin.math.roundToInt

class LinkInfoCardViewHolder(
  private val binding: InfoLinkCardsBinding,
  private val linkCardListener: LinkCardListener
): BaseViewHolder(binding.root) {

  fun bindData(linkInfoCards: List<LinkCard>) {
    // Clearing first stops a rebound holder from appending cards to those already shown.
    binding.llInfoCardData.removeAllViews()

    // Three cards give five children: card, space, card, space, card; an empty list leaves the
    // container empty.
    linkInfoCards.forEachIndexed { i, linkInfoCard ->
      val infoCardView = CardLinkInfoBinding.inflate(
        LayoutInflater.from(binding.root.context),
        binding.root, false
      ).also {
        // Each text view is hidden when its field is null or empty, but its text is still set.
        it.tvTitle.visibleIf(linkInfoCard.title.isNotNullAndEmpty())
        it.tvTitle.text = linkInfoCard.title

        it.tvDescription.visibleIf(linkInfoCard.content.isNotNullAndEmpty())
        it.tvDescription.text = linkInfoCard.content

        it.tvLink.visibleIf(linkInfoCard.buttonLabel.isNotNullAndEmpty())
        it.tvLink.text = linkInfoCard.buttonLabel

        // The whole card background is the tap target; it sends this card's own link.
        it.cardBackground.setOnClickListener {
          with (linkCardListener) { onLinkCardClicked(linkInfoCard.link) }
        }

        it.icIcon.visibleIf(linkInfoCard.image.isNotNullAndEmpty())
        // The image load is requested even when the icon is hidden for a missing image.
        Glide.with(it.root.context)
          .load(linkInfoCard.image)
          .into(it.icIcon)

        // Each card gets a new top-to-bottom gradient from the start colour to the end colour.
        it.cardBackground.background = GradientDrawable(
          GradientDrawable.Orientation.TOP_BOTTOM,
          intArrayOf(
            ContextCompat.getColor(it.root.context, R.color.homeInfoGradientStart),
            ContextCompat.getColor(it.root.context, R.color.homeInfoGradientEnd)
          )
        )
      }

      binding.llInfoCardData.addView(infoCardView.root)

      // No space after the last card, so spacing only separates cards.
      if (i != linkInfoCards.lastIndex) {
        binding.llInfoCardData.addSpace()
      }
    }

  }

  private fun LinearLayoutCompat.addSpace() {
    addView(
      Space(context).also {
        // The dimension is rounded to whole pixels for the space's minimum height.
        it.minimumHeight = context.resources.getDimension(R.dimen.margin_standard).roundToInt()
      }
    )
  }

}
