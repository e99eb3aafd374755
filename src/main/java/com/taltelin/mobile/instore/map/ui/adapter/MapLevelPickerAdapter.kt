/*
 * Backs the map level picker list. setData replaces every row, and each row is bound with corner
 * rounding chosen from its index. A tap comes back through onLevelSelected, which moves the single
 * selected flag, tells MapLevelAdapterListener and redraws all rows.
 */
package com.taltelin.mobile.instore.map.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.R

internal class MapLevelPickerAdapter(
    private val listener: MapLevelAdapterListener
) :
    RecyclerView.Adapter<LevelPickerViewHolder>(),
    LevelPickerViewHolder.MapLevelPickerListener {

    /**
     * Holds the caller's own MapLevelConfig objects, so flag changes in onLevelSelected are
     * visible through the caller's references too.
     */
    private val levels = mutableListOf<MapLevelConfig>()

    init {
        setHasStableIds(false)
    }

    fun setData(updatedLevels: List<MapLevelConfig>) {
        levels.clear()
        levels.addAll(updatedLevels)
        // A full refresh is needed because each row's corner style depends on the list size, not
        // only on its own data.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LevelPickerViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_holder_map_level, parent, false)
        return LevelPickerViewHolder(view, this)
    }

    override fun onBindViewHolder(holder: LevelPickerViewHolder, position: Int) {
        holder.bind(levels[position], getCardCorners(position))
    }

    override fun getItemCount(): Int = levels.size

    /**
     * Picks which card corners are rounded in the single column:
     * top rounded when last
     * bottom rounded when first
     * no corners otherwise, including a single standalone item
     */
    private fun getCardCorners(position: Int): LevelPickerViewHolder.CardCorners {
        return if (itemCount > 1 && position == itemCount - 1) {
            LevelPickerViewHolder.CardCorners.TOP
        } else if (itemCount > 1 && position == 0) {
            LevelPickerViewHolder.CardCorners.BOTTOM
        } else LevelPickerViewHolder.CardCorners.NONE
    }

    override fun onLevelSelected(adapterPosition: Int) {
        // Tapping the row that is already selected does nothing: there is no listener call and no
        // redraw.
        if (!levels[adapterPosition].selected) {
            // Clearing every flag first leaves only one row selected; e.g. tapping row 2 while row
            // 0 was selected leaves only row 2 true.
            levels.forEach { it.selected = false }
            levels[adapterPosition].selected = true
            listener.levelSelected(levels[adapterPosition])
            notifyDataSetChanged()
        }
    }

    interface MapLevelAdapterListener {
        fun levelSelected(level: MapLevelConfig)
    }
}
