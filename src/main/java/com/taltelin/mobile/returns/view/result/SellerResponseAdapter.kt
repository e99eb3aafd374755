/*
 * Shows a fixed list of seller results in a RecyclerView. Each row is inflated through
 * SellerResponseViewHolder.createViewHolder and bound to the item at the same position.
 */
package com.taltelin.mobile.returns.view.result

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class SellerResponseAdapter(
    private val viewData: List<SellerResponseViewData>
) : RecyclerView.Adapter<SellerResponseViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SellerResponseViewHolder =
        SellerResponseViewHolder.createViewHolder(parent)

    override fun getItemCount(): Int = viewData.size

    override fun onBindViewHolder(holder: SellerResponseViewHolder, position: Int) {
        holder.bind(viewData[position])
    }
}
