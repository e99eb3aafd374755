package com.taltelin.mobile.modifyorder.view.reviewadapter

import androidx.recyclerview.widget.DiffUtil
import com.taltelin.mobile.cart.domain.CartItem
import com.taltelin.mobile.modifyorder.datamodel.ModifyCleanStateItem

/**
 * Compares two versions of the review list: a row is the same item when its UPC matches, and
 * unchanged when its quantity and preferences are (the values a modification changes).
 */
class ReviewDiffCallback(
    private val oldList: List<CartItem>,
    private val newList: List<CartItem>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].upc == newList[newItemPosition].upc

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        ModifyCleanStateItem(oldList[oldItemPosition]) == ModifyCleanStateItem(newList[newItemPosition])
}
