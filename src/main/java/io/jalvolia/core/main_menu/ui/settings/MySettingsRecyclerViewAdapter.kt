/*
 * Renders a settings list in a RecyclerView, choosing one of five row layouts for each item.
 * getItemViewType maps each SettingsItemWrapper to a view-type constant, and onCreateViewHolder
 * inflates the matching binding into a holder. onBindViewHolder then casts the holder back to that
 * type and fills it from the item at the same position. Tappable rows store their item in the view
 * tag, so one shared click listener can pass it to mListener. The build-id row copies its text
 * through onBuildIdCopy on long-press.
 */
package io.jalvolia.core.main_menu.ui.settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.jalvolia.appstructure.domain.model.SettingsType
import io.jalvolia.core.databinding.FragmentSettingsItemBinding
import io.jalvolia.core.databinding.SettingsInfoItemBinding
import io.jalvolia.core.databinding.SettingsItemBuildIdBinding
import io.jalvolia.core.databinding.SettingsLogoutItemBinding
import io.jalvolia.core.databinding.SettingsTitleItemBinding
import io.jalvolia.core.ui_components.BaseViewHolder
import io.jalvolia.core.utilities.extensions.toIconResId
import io.jalvolia.core.utilities.extensions.visibleIf

/**
 * mValues is indexed directly by adapter position, so its order is the display order and an empty
 * list shows no rows.
 */
class MySettingsRecyclerViewAdapter(
    private val mValues: List<SettingsItemWrapper>,
    private val mListener: OnListFragmentInteractionListener,
    private val onBuildIdCopy: (CharSequence) -> Unit
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Shared by every tappable row, it relies on onBindViewHolder having set the view's tag to the
     * item, so a recycled view reports the item it was last bound to.
     */
    private val mOnClickListener: View.OnClickListener = View.OnClickListener { v ->
        mListener.onListFragmentInteraction(v.tag as SettingsItemWrapper)
    }

    /**
     * These values tie getItemViewType, onCreateViewHolder and onBindViewHolder together, and each
     * holder cast in onBindViewHolder assumes the same number was mapped to the same holder class.
     */
    private val headerType = 1
    private val childType = 2
    private val logoutType = 3
    private val infoType = 4
    private val buildIdType = 5

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            headerType -> {
                val binding = SettingsTitleItemBinding.inflate(inflater, parent, false)
                HeaderViewHolder(binding)
            }
            childType -> {
                val binding = FragmentSettingsItemBinding.inflate(inflater, parent, false)
                ChildViewHolder(binding)
            }
            logoutType -> {
                val binding = SettingsLogoutItemBinding.inflate(inflater, parent, false)
                LogoutViewHolder(binding)
            }
            infoType -> {
                val binding = SettingsInfoItemBinding.inflate(inflater, parent, false)
                InfoItemViewHolder(binding)
            }
            buildIdType -> {
                val binding = SettingsItemBuildIdBinding.inflate(inflater, parent, false)
                // The listener is registered once per holder, but it reads the text at press time,
                // so it copies whatever build id the last bind wrote; returning true consumes the
                // long-press.
                binding.root.setOnLongClickListener {
                    onBuildIdCopy(binding.buildId.text)
                    true
                }
                BuildIdViewHolder(binding)
            }
            else -> {
                val binding = SettingsTitleItemBinding.inflate(inflater, parent, false)
                HeaderViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = mValues[position]
        // Info and build-id rows get no tag or click listener, so taps on them never reach
        // mListener.
        when (getItemViewType(position)) {
            headerType -> {
                (holder as HeaderViewHolder).binding.tvTitle.text = item.headerText
            }
            childType -> {
                (holder as ChildViewHolder).binding.apply {
                    tvName.text = item.titleText
                    ivItem.setImageResource(item.resourceName.toIconResId(ivItem.context))
                    with(holder.itemView) {
                        tag = item
                        setOnClickListener(mOnClickListener)
                    }

                    ivArrow.setImageResource(item.secondaryResName.toIconResId(ivArrow.context))
                    if (item.settingsType == SettingsType.LOGOUT)
                        ivArrow.visibleIf(false)
                    else ivArrow.visibleIf(true)
                }
            }
            logoutType -> {
                (holder as LogoutViewHolder).binding.apply {
                    tvName.text = item.titleText
                    ivItem.setImageResource(item.resourceName.toIconResId(ivItem.context))
                    with(holder.itemView) {
                        tag = item
                        setOnClickListener(mOnClickListener)
                    }

                    ivArrow.setImageResource(item.secondaryResName.toIconResId(ivArrow.context))
                    // Only LOGOUT items reach this branch, so the arrow is always hidden here.
                    if (item.settingsType == SettingsType.LOGOUT)
                        ivArrow.visibleIf(false)
                    else ivArrow.visibleIf(true)
                }
            }
            infoType -> {
                (holder as InfoItemViewHolder).binding.apply {
                    tvName.text = item.titleText
                }
            }
            // The build-id text comes from titleText, which the long-press handler later copies.
            buildIdType -> {
                (holder as BuildIdViewHolder).binding.apply {
                    buildId.text = item.titleText
                }
            }
        }
    }

    /**
     * The checks run in order and the first match wins, so isHeader beats settingsType: an item
     * with isHeader true and settingsType BUILD_ID is drawn as a header showing headerText.
     * Anything that is not LOGOUT, APP_VERSION or BUILD_ID becomes a child row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (mValues[position].isHeader)
            headerType
        else
            if(mValues[position].settingsType == SettingsType.LOGOUT)
                logoutType
            else
                if(mValues[position].settingsType == SettingsType.APP_VERSION)
                    infoType
                else
                    if(mValues[position].settingsType == SettingsType.BUILD_ID)
                        buildIdType
                    else
                        childType
    }

    override fun getItemCount(): Int = mValues.size

    class ChildViewHolder(val binding: FragmentSettingsItemBinding) : BaseViewHolder(binding.root)

    class HeaderViewHolder(val binding: SettingsTitleItemBinding) : BaseViewHolder(binding.root)

    class LogoutViewHolder(val binding: SettingsLogoutItemBinding) : BaseViewHolder(binding.root)

    class InfoItemViewHolder(val binding: SettingsInfoItemBinding) : BaseViewHolder(binding.root)

    private class BuildIdViewHolder(val binding: SettingsItemBuildIdBinding) : BaseViewHolder(binding.root)
}
