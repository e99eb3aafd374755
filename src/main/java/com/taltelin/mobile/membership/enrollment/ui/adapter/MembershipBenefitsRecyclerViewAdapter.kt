/*
 * Shows a fixed list of perk items as cards in a RecyclerView. The list is passed in at
 * construction and is never replaced, so the adapter makes no notify calls. Each created holder
 * wraps a freshly inflated card binding, and binding a position hands that item to the holder. The
 * holder renders the title and description as HTML spans and loads the icon by the name the item
 * carries.
 */
package com.taltelin.mobile.membership.enrollment.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.membership.enrollment.databinding.MembershipCardBenefitsItemBinding
import com.taltelin.mobile.membership.enrollment.model.ui.BoostPerkItem
import com.taltelin.mobile.membership.enrollment.util.getDrawable
import com.taltelin.mobile.membership.enrollment.util.htmlSpan

internal class MembershipBenefitsRecyclerViewAdapter (
    private val benefits: List<BoostPerkItem> = listOf()
) : RecyclerView.Adapter<MembershipBenefitsRecyclerViewAdapter.MembershipBenefitCardViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MembershipBenefitCardViewHolder {
        val binding = MembershipCardBenefitsItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MembershipBenefitCardViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MembershipBenefitCardViewHolder, position: Int) {
        // The position is always within the list, because getItemCount reports benefits.size.
        holder.bind(benefits[position])
    }

    override fun getItemCount(): Int = benefits.size

    class MembershipBenefitCardViewHolder(
        private val binding: MembershipCardBenefitsItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(membershipBenefit: BoostPerkItem) {
            binding.membershipCardItemTitle.text = membershipBenefit.title.htmlSpan()
            binding.membershipCardItemText.text = membershipBenefit.description.htmlSpan()
            // The icon name is resolved through the imported getDrawable helper on the card's
            // context, so the name must match a drawable the helper can find.
            binding.membershipCardIcon.setImageDrawable(
                binding.root.context.getDrawable(
                    membershipBenefit.iconDrawableName
                )
            )
        }
    }
}
