/*
 * Shows a vertical list of programs inside a FrameLayout, with each row holding a title and a
 * description. The view inflates its layout into itself and points that layout's RecyclerView at a
 * private adapter. Assigning programs hands the list to the adapter, which redraws every row, and
 * hides the RecyclerView when the list is empty. Reading programs returns the adapter's current
 * list.
 */
package com.taltelin.mobile.coupon.details.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.R
import com.taltelin.mobile.databinding.CouponDetailProgramBinding
import com.taltelin.mobile.databinding.CouponDetailProgramsBinding
import com.taltelin.mobile.digitalcoupons.domain.Program

/**
 * View that shows Special Savings programs.
 */
class CouponProgramView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Inflated with attachToParent true, so the layout becomes this view's child. It is declared
     * above init because property initializers and init blocks run in source order.
     */
    val binding = CouponDetailProgramsBinding.inflate(LayoutInflater.from(context), this, true)

    private val programAdapter: CouponProgramAdapter by lazy {
        CouponProgramAdapter()
    }

    init {
        binding.couponDetailProgramRecycler.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = programAdapter
            // With nested scrolling off, the list does not take part in nested scrolling with an
            // enclosing scrolling parent.
            isNestedScrollingEnabled = false
        }
    }

    var programs: List<Program>
        get() = programAdapter.programs
        set(value) {
            programAdapter.programs = value

            // Show programs only if we have any.
            binding.couponDetailProgramRecycler.isVisible = value.isNotEmpty()
        }

    /**
     * Private class to show Special Savings programs.
     */
    private class CouponProgramAdapter : RecyclerView.Adapter<CouponProgramViewHolder>() {

        /**
         * List of programs.
         */
        var programs: List<Program> = listOf()
            set(value) {
                field = value
                // Every assignment redraws all rows without diffing, and an empty list leaves zero
                // rows.
                notifyDataSetChanged()
            }

        override fun getItemCount() = programs.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponProgramViewHolder {
            val binding = CouponDetailProgramBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            return CouponProgramViewHolder(binding)
        }

        override fun onBindViewHolder(holder: CouponProgramViewHolder, position: Int) {
            // getOrNull means a position past the end of the list leaves the holder as it was
            // instead of throwing.
            programs.getOrNull(position)?.let { holder.bind(it) }
        }
    }

    /**
     * Private class to show Special Savings coupon program.
     */
    private class CouponProgramViewHolder(
        private val binding: CouponDetailProgramBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Set program values on UI.
         *
         * @param program Program
         */
        fun bind(program: Program) {
            binding.apply {
                programTitle.text = program.displayName
                // The screen-reader text is the name formatted into coupon_special_savings_type,
                // while the visible text stays the bare name.
                programTitle.contentDescription = itemView.context.getString(
                    R.string.coupon_special_savings_type,
                    program.displayName
                )
                programDescription.text = program.description
            }
        }
    }
}
