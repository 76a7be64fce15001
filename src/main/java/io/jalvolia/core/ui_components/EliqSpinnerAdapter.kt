package io.jalvolia.core.ui_components

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.annotation.LayoutRes

/**
 * Spinner entries with their icons, each in the given layout (a TextView). A hint, when given, is
 * the entry at position 0 and the items follow it.
 */
class EliqSpinnerAdapter(
    private val context: Context,
    @LayoutRes private val layout: Int,
    items: List<EliqSpinnerItem>,
    hint: EliqSpinnerItem? = null,
) : BaseAdapter() {

    private val entries = listOfNotNull(hint) + items

    override fun getCount() = entries.size

    override fun getItem(position: Int) = entries[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = (convertView ?: LayoutInflater.from(context).inflate(layout, parent, false)) as TextView
        val item = entries[position]
        view.text = item.text
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(item.icon ?: 0, 0, 0, 0)
        return view
    }
}
