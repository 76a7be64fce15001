/*
 * Binds one home profile Property to a settings list row: the title, the icon and the add-button
 * label, then either the add button for an unanswered item or a text summary of its answer. Title,
 * icon and answer text come from HomeProfileUtility together with the translation. Counter
 * properties built by getProperties carry their answers in list, while plain properties carry
 * value, and the two are summarized differently. Tapping the row passes the item to the listener.
 */
package io.jalvolia.core.main_menu.ui.settings.home_profile

import android.view.View
import io.jalvolia.core.R
import io.jalvolia.core.databinding.HomeProfileListItemBinding
import io.jalvolia.core.ui_components.BaseViewHolder
import io.jalvolia.core.utilities.extensions.remove
import io.jalvolia.core.utilities.extensions.show
import io.jalvolia.eliqmodels.home_profile.Property
import kotlin.math.roundToInt

class HomeProfileViewHolder(val binding: HomeProfileListItemBinding)
    :
    BaseViewHolder(binding.root)
{
    fun bindData(
        item: Property,
        addTranslation: String,
        mOnClickListener: OnListItemInteractionListener)
    {
        binding.tvTitle.text = HomeProfileUtility.getTitleText(item = item, translation = translation)
        binding.ivItem.setImageResource(HomeProfileUtility.getIcon(item.key))
        binding.btnAdd.text = addTranslation

        // A missing list is treated as empty, so the item is summarized from its own value.
        val list = item.list ?: listOf()

        // Shows the add button when neither the item nor any list entry has a value.
        if (item.value == null && list.none {
                it.value != null
            }
        ) {
            binding.tvName.remove()
            binding.btnAdd.show()
        } else {
            binding.tvName.show()
            binding.btnAdd.remove()
            var unit = ""
            if (list.isNotEmpty()) {

                // Keeps entries whose value parses as a number that rounds to 1 or more; a
                // non-numeric value counts as 0 and is dropped. For example, "2" and 0.6 are kept,
                // while "0.4" and "yes" are not.
                val filteredList = list.filter {
                    try {
                        it.value.toString().toDouble().roundToInt()
                    } catch (e: Exception) {
                        0
                    } > 0
                }

                if (filteredList.isNotEmpty()) {
                    // Cleared first because each kept entry's translated key is appended to the
                    // current text.
                    binding.tvName.text = ""
                    filteredList.forEach {
                        binding.tvName.text =
                            binding.tvName.text.toString() +
                            HomeProfileUtility.getTranslatedValue(key = it.key, translation = translation) +
                            (if (filteredList.size > 1) ", " else "")
                    }
                } else {
                    // Every count is zero, so the row goes back to showing the add button.
                    binding.tvName.visibility = View.GONE
                    binding.btnAdd.visibility = View.VISIBLE
                }

            } else {
                // Only living_area gets a unit after its number.
                if (item.key == "living_area") {
                    unit = itemView.resources.getString(R.string.areaUnit)
                }

                val value = try {
                    item.value.toString().toDouble().roundToInt()
                } catch (e: Exception) {
                    0
                }

                // The value is rounded, and trim drops the trailing space when no unit applies;
                // 54.6 gives "55" followed by the area unit for living_area and plain "55"
                // otherwise.
                val text = (value.toString() + " $unit").trim()

                // Chooses the text by the runtime type of value: strings go through getValue for
                // translation, doubles use the rounded text, ints are shown as they are, and lists
                // are joined with translations by getArrayValue.
                when (item.value) {
                    is String -> {
                        val value =
                            HomeProfileUtility.getValue(item = item, translation = translation)
                        binding.tvName.text = value
                    }
                    is Double -> {
                        binding.tvName.text = text
                    }
                    is Int -> {
                        binding.tvName.text = item.value.toString()
                    }
                    is ArrayList<*> -> {
                        binding.tvName.text = HomeProfileUtility.getArrayValue(
                            value = item.value as ArrayList<String>,
                            translation = translation
                        )
                    }
                }
            }
        }

        // Set on every bind, so a click reports the item currently bound.
        itemView.setOnClickListener {
            mOnClickListener.onListItemInteraction(item = item)
        }
    }
}
