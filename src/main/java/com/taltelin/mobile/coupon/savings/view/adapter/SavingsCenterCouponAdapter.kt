/*
 * Adapts the shared coupon espot adapter for the savings center, supplying savings-center holders
 * for coupons, errors, the loading state and the zero state. The base adapter calls these create
 * hooks. This subclass only changes what it needs: while couponList is Loading it overrides the
 * item count and the item ids so a fixed run of placeholders shows. It also binds the zero-state
 * holder itself and leaves every other holder to the base adapter's binding.
 */
package com.taltelin.mobile.coupon.savings.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.R
import com.taltelin.mobile.coupon.common.vh.CouponViewHolder
import com.taltelin.mobile.coupon.list.model.QualifyingProductSupport
import com.taltelin.mobile.coupon.list.view.adapter.CouponEspotAdapter
import com.taltelin.mobile.coupon.list.view.adapter.CouponEspotAdapter.CouponActionListener
import com.taltelin.mobile.coupon.view.SavingsCenterCouponView
import com.taltelin.mobile.databinding.SavingsCenterCarouselZeroStateBinding
import com.taltelin.mobile.digitalcoupons.model.state.CouponList
import com.taltelin.mobile.savings.common.view.viewholder.SavingsErrorViewHolder
import com.taltelin.mobile.savings.landing.view.viewholder.SavingsCenterLoadingStateViewHolder
import com.taltelin.mobile.savings.landing.view.viewholder.SavingsCenterZeroStateViewHolder
import com.taltelin.mobile.ui.extensions.inflate

class SavingsCenterCouponAdapter(
    actionListener: CouponActionListener,
    qualifyingProductSupport: QualifyingProductSupport
) : CouponEspotAdapter<CouponActionListener>(actionListener, qualifyingProductSupport) {

    /**
     * While loading, the count ignores the list's contents and always reports COUNT_LOADING rows.
     * Every other state uses the base count.
     */
    override fun getItemCount(): Int {
        return if (couponList is CouponList.Loading) {
            COUNT_LOADING
        } else {
            super.getItemCount()
        }
    }

    override fun onCreateCouponErrorViewHolder(parent: ViewGroup): SavingsErrorViewHolder {
        return SavingsErrorViewHolder(parent)
    }

    /**
     * Width wraps the coupon card's content, while height matches the parent.
     */
    override fun onCreateCouponViewHolder(parent: ViewGroup): CouponViewHolder<SavingsCenterCouponView> {
        val view = SavingsCenterCouponView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }

        return CouponViewHolder(view)
    }

    /**
     * For example, placeholder position 0 gets id -3000 and position 14 gets id -3014. Each of the
     * 15 loading rows therefore gets a distinct id.
     */
    override fun getItemId(position: Int): Long {
        return if (couponList is CouponList.Loading) {
            // negative ids keep loading placeholders apart from real coupon ids
            ((-position) - 3000).toLong()
        } else {
            super.getItemId(position)
        }
    }

    override fun onCreateLoadingViewHoler(parent: ViewGroup): SavingsCenterLoadingStateViewHolder {
        return SavingsCenterLoadingStateViewHolder(
            parent.inflate(
                R.layout.savings_center_card_loading_view
            )
        )
    }

    override fun onCreateCouponZeroStateViewHolder(parent: ViewGroup): SavingsCenterZeroStateViewHolder {
        return SavingsCenterZeroStateViewHolder(
            SavingsCenterCarouselZeroStateBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * The zero-state message depends on filtersApplied. With filters on, it shows the
     * loaded-all-coupons text. Otherwise it fills the carousel zero-state template with the word
     * for coupons.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SavingsCenterZeroStateViewHolder) {
            if (couponList.filtersApplied) {
                holder.bind(holder.itemView.context.getString(R.string.loaded_all_coupons))
            } else {
                holder.bind(holder.itemView.context.getString(
                    R.string.savings_center_carousel_zero_state_text_template,
                    holder.itemView.context.getString(R.string.coupons)
                ))
            }
        } else {
            super.onBindViewHolder(holder, position)
        }

    }

    companion object {
        /**
         * Number of loading placeholder rows reported by getItemCount while coupons load.
         */
        private const val COUNT_LOADING = 15
    }
}
