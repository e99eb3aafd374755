/*
 * Shows one promo_row for each PromoWrapper in a RecyclerView. setPromos replaces the whole list
 * and redraws it. A remove click in a row comes back through onPromoRemove and is passed on to the
 * host. There is a single view type, and every row gets a divider.
 */
package com.taltelin.mobile.checkout.ui.orderreview.newpromos

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.R
import com.taltelin.mobile.checkout.domain.PromoCode
import com.taltelin.mobile.components.recyclerview.PaddedDividerItemDecoration
import com.taltelin.mobile.databinding.PromoRowBinding

/**
 * An adapter to populate and handle promo items.
 *
 * @param host An instance of [PromoAdapterHost]. Just used to pass the promo delete action.
 */
class PromoAdapter(val host: PromoAdapterHost
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), PaddedDividerItemDecoration.DecorationAdapter,
    PromoViewHolder.PromoRemoveListener {

    /**
     * The list starts empty, so getItemCount is 0 until setPromos is called.
     */
    private var promos: List<PromoWrapper> = listOf()

    interface PromoAdapterHost {
        fun onPromoRemoveSelected(promo: PromoCode)
    }

    fun setPromos(promos: List<PromoWrapper>) {
        this.promos = promos
        // The whole list is redrawn on each set, since no item-level diff is made.
        notifyDataSetChanged()
    }

    /**
     * The view type is the layout id returned by getItemViewType. Any other value throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.promo_row -> {
                val viewBinding: PromoRowBinding = PromoRowBinding.bind(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.promo_row, parent, false))
                PromoViewHolder(viewBinding, this)
            }
            else -> throw IllegalArgumentException("Unable to bind a view holder for unknown item type")
        }
    }

    override fun getItemCount(): Int = promos.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PromoViewHolder).bind(promos[position])
    }

    /**
     * By this point the view holder has already set loading on the wrapper. The rebind then shows
     * the removing spinner for that row until a new list arrives.
     */
    override fun onPromoRemove(promo: PromoCode) {
        host.onPromoRemoveSelected(promo)
        notifyDataSetChanged()
    }

    /**
     * Every position has the same type, the promo_row layout id.
     */
    override fun getItemViewType(position: Int): Int =
        R.layout.promo_row

    /**
     * A divider is drawn for every row, whatever its type or position.
     */
    override fun shouldShowDecoration(viewType: Int, adapterPos: Int): Boolean {
        return true
    }
}
