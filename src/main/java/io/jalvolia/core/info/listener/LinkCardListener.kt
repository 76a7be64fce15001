/*
 * Callback contract for reacting when a link card is tapped.
 */
package io.jalvolia.core.info.listener

import io.jalvolia.eliqmodels.link_cards.Link

interface LinkCardListener {
  fun onLinkCardClicked(link: Link)
}
