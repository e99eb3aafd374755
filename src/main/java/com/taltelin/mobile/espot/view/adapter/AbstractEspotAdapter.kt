/*
 * Base RecyclerView adapter that shows espots at the adapter positions used as keys of espotMap.
 * Subclasses handle their other rows through getItemViewTypeOr, getItemIdOr and
 * onBindViewHolderOr, which pass them the position minus the number of espots before it. Setting
 * espotMap refreshes the whole list, and displayEspots set to false makes every lookup treat the
 * map as empty. Espot holders report to the listener when they attach while visible and when they
 * detach.
 */
package com.taltelin.mobile.espot.view.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.design.extensions.inflate
import com.taltelin.mobile.espot.R
import com.taltelin.mobile.espot.model.Espot
import com.taltelin.mobile.espot.view.listeners.EspotViewHolderActionListener
import com.taltelin.mobile.espot.view.viewholder.AbstractEspotViewHolder
import com.taltelin.mobile.espot.view.viewholder.EspotBannerViewHolder
import com.taltelin.mobile.espot.view.viewholder.EspotViewHolder

/**
 * An abstract base class for an espot adapter that can be inserted into an existing adapter.
 */
abstract class AbstractEspotAdapter<out AdapterType : AbstractEspotAdapter.EspotActionListener>(
    val actionListener: AdapterType
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var espotMap: Map<Int, Espot> = emptyMap()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    open val displayEspots: Boolean = true

    private var recycler: RecyclerView? = null

    init {
        // Item ids are derived from espot impression ids
        setHasStableIds(true)
    }

    fun getDisplayEspotMap(): Map<Int, Espot> = espotMap.takeIf { displayEspots } ?: emptyMap()

    /**
     * Returns the number of keys less than position.
     */
    fun <T> Map<Int, T>.sumBefore(position: Int) = count { it.key < position }

    /**
     * Returns the item position excluding espots before.
     */
    fun getNonEspotItemPosition(position: Int) =
        position - getDisplayEspotMap().sumBefore(position)

    protected fun getEspotsBefore(position: Int) = getDisplayEspotMap().sumBefore(position)

    /**
     * Final so subclasses cannot change what the init call to it does, keeping stable ids on.
     */
    final override fun setHasStableIds(hasStableIds: Boolean) = super.setHasStableIds(hasStableIds)

    override fun getItemViewType(position: Int): Int = getDisplayEspotMap()[position]
        ?.let { VIEW_TYPE_ESPOT }
        ?: getNonEspotItemPosition(position).let { super.getItemViewType(position) }

    /**
     * With espots keyed at 0 and 3, position 3 returns VIEW_TYPE_ESPOT, while position 5 calls
     * block with 3, since two keys lie below 5.
     */
    protected inline fun getItemViewTypeOr(
        position: Int,
        block: (adjustedPosition: Int) -> Int
    ) = getDisplayEspotMap()[position]?.let { VIEW_TYPE_ESPOT } ?: block(
        getNonEspotItemPosition(
            position
        )
    )

    /**
     * Counts only displayed espots; rows that a subclass adds are not included here.
     */
    override fun getItemCount() = getDisplayEspotMap().size.let { it }

    /**
     * Espot ids come from the hash of the impression id, so two espots sharing an impression id
     * share an item id; other positions get the base class id.
     */
    override fun getItemId(position: Int) = getDisplayEspotMap()[position]
        ?.impressionId?.hashCode()?.toLong()
        ?: position.let { adjustedPos ->
            adjustedPos - getDisplayEspotMap().sumBefore(adjustedPos)
        }.let { super.getItemId(position) }

    protected inline fun getItemIdOr(
        position: Int,
        block: (adjustedPosition: Int) -> Long
    ) =
        getDisplayEspotMap()[position]
            ?.impressionId?.hashCode()?.toLong()
            ?: block(position - getDisplayEspotMap().sumBefore(position))

    /**
     * Override to supply another espot holder; the default inflates R.layout.coupon_espot into a
     * banner holder.
     */
    open fun onCreateEspotViewHolder(parent: ViewGroup): AbstractEspotViewHolder =
        EspotBannerViewHolder(parent.inflate(R.layout.coupon_espot, attachToRoot = false))

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = when (viewType) {
        // Any view type other than the espot type throws.
        VIEW_TYPE_ESPOT -> onCreateEspotViewHolder(parent)
        else -> throw IllegalStateException("Invalid viewType: $viewType")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is EspotViewHolder) throw IllegalStateException(
            "Attempt to bind unknown viewHolder: ${holder::class.simpleName}"
        )

        // A holder at a position with no espot in the map is hidden.
        getDisplayEspotMap()[position]
            ?.also { espot -> holder.bind(espot, position, actionListener) }
            ?: holder.hide()
    }

    protected inline fun onBindViewHolderOr(
        holder: RecyclerView.ViewHolder,
        position: Int,
        block: (adjustedPosition: Int) -> Unit
    ) {
        // Espot holders bind as in onBindViewHolder; any other holder goes to block with its
        // position minus the espots before it.
        when (holder) {
            is EspotViewHolder -> getDisplayEspotMap()[position]
                ?.also { espot -> holder.bind(espot, position, actionListener) }
                ?: holder.hide()
            else -> position.let { adjustedPos -> adjustedPos - getDisplayEspotMap().sumBefore(position) }
                .apply(block)
        }
    }

    /**
     * Looks up the espot by the holder's layoutPosition; non-espot holders and positions without
     * an espot send nothing.
     */
    private inline fun RecyclerView.ViewHolder?.fireEspotEvent(evt: (Espot, Int) -> Unit) {
        if (this !is EspotViewHolder)
            return

        getDisplayEspotMap()[layoutPosition]?.apply { evt.invoke(this, layoutPosition) }
    }

    /**
     * Needs recycler from onAttachedToRecyclerView; before that, or when no part of the view is
     * visible, no visible event fires.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) =
        if (holder is EspotViewHolder &&
            recycler?.layoutManager?.isViewPartiallyVisible(holder.itemView, false, false) == true
        ) {
            holder.fireEspotEvent(actionListener::onEspotVisible)
        } else Unit

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recycler = recyclerView
    }

    /**
     * Fires for each detached espot holder that has an espot at its position, with no visibility
     * check.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) =
        holder.fireEspotEvent(actionListener::onEspotGone)

    /**
     * Implement to listen for these events, triggered by [onViewAttachedToWindow] and
     * [onViewDetachedFromWindow]
     */
    interface EspotActionListener : EspotViewHolderActionListener {
        // Both callbacks default to doing nothing, so listeners override only what they need.
        fun onEspotVisible(espot: Espot, position: Int) = Unit
        fun onEspotGone(espot: Espot, position: Int) = Unit
    }

    companion object {
        const val VIEW_TYPE_ESPOT = 1
    }
}
