/*
 * Builds a RecyclerView row that shows one fixed localized message. create inflates the card
 * layout, wraps the binding in a holder and sets the message text from a string resource.
 */
package com.taltelin.mobile.purchasehistory.view

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView

import com.taltelin.mobile.purchasehistory.view.databinding.MyPurchasesErrorCardBinding

/**
 * View holder for localized cards that are either dumb errors or status cards
 */
internal class ErrorCardViewHolder(
    private val binding: MyPurchasesErrorCardBinding
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Inflating with attachToRoot set to false leaves adding the view to RecyclerView, which
     * attaches item views itself.
     */
    companion object {
        /**
         * Constructs a view-holder
         */
        fun create(parent: ViewGroup, @StringRes errorMessageRes: Int) =
            MyPurchasesErrorCardBinding
                .inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                .let(::ErrorCardViewHolder)
                .apply {
                    // setText with a resource id looks up the string, and an unknown id throws
                    // Resources.NotFoundException here.
                    binding.itemErrorMessage.setText(errorMessageRes)
                }
    }
}
