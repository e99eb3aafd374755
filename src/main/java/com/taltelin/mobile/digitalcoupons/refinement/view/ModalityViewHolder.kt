/*
 * Binds modality filter rows (in store, pickup, delivery, ship) to a FilterCategory and reports
 * checkbox changes through a callback. Each subclass passes its icon to the shared protected bind,
 * which fills in the icon, name and count and wires both the checkbox and the whole row to the
 * callback. The ship holder runs that same binding and then greys the row out: it disables the
 * checkbox, dims the icon, name and count to the disabled opacity, and replaces the count with 0.
 */
package com.taltelin.mobile.digitalcoupons.refinement.view

import android.util.TypedValue
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView

import com.taltelin.design.extensions.disable
import com.taltelin.mobile.digitalcoupons.R
import com.taltelin.mobile.search.view.model.FilterCategory

/**
 * Base View Holder for modalities
 */
sealed class ModalityViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    companion object {
        private const val DISABLED_FILTER_COUNT = 0
    }
    /**
     * Reads the float kds_opacity_disabled dimension into a TypedValue and applies it as this
     * view's alpha.
     */
    protected fun View.kdsDisable() {
        alpha = TypedValue().also {
            resources.getValue(R.dimen.kds_opacity_disabled, it, true)
        }.float
    }
    protected fun bind(
        callback: (Boolean) -> Unit,
        @DrawableRes icon: Int,
        category: FilterCategory
    ) {
        // The safe calls skip any of the four views that the inflated layout lacks instead of
        // failing.
        itemView.findViewById<ImageView>(com.taltelin.mobile.R.id.filter_icon)?.setImageResource(icon)
        itemView.findViewById<TextView>(com.taltelin.mobile.R.id.filter_text)?.text = category.name
        itemView.findViewById<TextView>(com.taltelin.mobile.R.id.filter_count)?.text = category.productCount.toString()
        itemView.findViewById<CheckBox>(com.taltelin.mobile.R.id.filter_checkbox)?.apply {
            // The old listener is removed before isChecked is restored, so setting the bound state
            // on a recycled row does not fire the previous row's callback. The new listener is
            // attached only after that.
            setOnCheckedChangeListener(null)
            isChecked = category.isChecked
            setOnCheckedChangeListener { _, isChecked ->
                callback(isChecked)
            }
            // A row tap flips the checkbox only while it is enabled. The flip then reaches the
            // callback through the checked-change listener above, so taps on the row and on the
            // checkbox are reported the same way.
            itemView.setOnClickListener {
                if (isEnabled) {
                    isChecked = !isChecked
                }
            }
        }
    }

    /**
     * Binder
     */
    abstract fun bind(category: FilterCategory, callback: (Boolean) -> Unit)

    /**
     * In store VH
     */
    class InStoreModalityViewHolder(view: View) : ModalityViewHolder(view) {
        override fun bind(category: FilterCategory, callback: (Boolean) -> Unit) {
            bind(callback, R.drawable.kds_icons_shop_in_store, category)
        }
    }

    /**
     * Pickup VH
     */
    class PickupModalityViewHolder(view: View) : ModalityViewHolder(view) {
        override fun bind(category: FilterCategory, callback: (Boolean) -> Unit) {
            bind(callback, R.drawable.kds_icons_pickup, category)
        }
    }

    /**
     * Delivery VH
     */
    class DeliveryModalityViewHolder(view: View) : ModalityViewHolder(view) {
        override fun bind(category: FilterCategory, callback: (Boolean) -> Unit) {
            bind(callback, R.drawable.kds_icons_delivery, category)
        }
    }

    /**
     * Ship VH
     */
    class ShipModalityViewHolder(view: View) : ModalityViewHolder(view) {
        override fun bind(category: FilterCategory, callback: (Boolean) -> Unit) {
            bind(callback, R.drawable.kds_icons_ship, category)

            // This runs after the shared bind, so the disabled look overrides the state that bind
            // has just set.
            itemView.findViewById<CheckBox>(com.taltelin.mobile.R.id.filter_checkbox)?.disable()

            itemView.findViewById<ImageView>(com.taltelin.mobile.R.id.filter_icon)?.kdsDisable()
            itemView.findViewById<TextView>(com.taltelin.mobile.R.id.filter_text)?.kdsDisable()
            itemView.findViewById<TextView>(com.taltelin.mobile.R.id.filter_count)?.kdsDisable()

            // The real product count written by bind is replaced with DISABLED_FILTER_COUNT, so
            // this row always shows 0.
            itemView.findViewById<TextView>(com.taltelin.mobile.R.id.filter_count)?.text = DISABLED_FILTER_COUNT.toString()
        }
    }
}
