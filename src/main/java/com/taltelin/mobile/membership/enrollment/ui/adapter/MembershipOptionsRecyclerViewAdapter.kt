/*
 * Shows membership option cards, each with a price, a duration, a nested list of benefits and one
 * action button chosen by address and sign-in state. The host drives the adapter by assigning its
 * public properties. Each setter triggers a refresh, and onBindViewHolder passes the current
 * adapter-wide state into every holder's bind. The holder therefore decides per card which button
 * to show, whether it is loading or disabled, and whether to show the failure message. Every
 * nested benefits list shares a single view pool owned by the adapter.
 */
package com.taltelin.mobile.membership.enrollment.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.membership.enrollment.R
import com.taltelin.mobile.membership.enrollment.databinding.MembershipOptionCardViewBinding
import com.taltelin.mobile.membership.enrollment.model.ui.BoostMembershipOption
import com.taltelin.mobile.ui.util.setSafeOnClickListener

internal class MembershipOptionsRecyclerViewAdapter(
    private val checkAvailabilityOptionSelected: (BoostMembershipOption) -> Unit,
    private val enrollNowOptionSelected: (BoostMembershipOption) -> Unit
) : RecyclerView.Adapter<MembershipOptionsRecyclerViewAdapter.MembershipOptionCardViewHolder>() {

    var boostMembershipOptions: List<BoostMembershipOption> = emptyList()
        set(value) {
            // Lists are compared by equality, so assigning an equal list does nothing. Only a
            // change in size counts as a structural change: going from 3 to 4 options calls
            // notifyDataSetChanged, while 3 different options replacing 3 calls
            // notifyItemRangeChanged(0, 3).
            if (field != value) {
                val haveListsChanged = field.size != value.size
                field = value
                notifyMembershipOptionsChanged(haveListsChanged)
            }
        }

    var isAddressAvailable: Boolean = false
        set(value) {
            // Unlike the list setter, this refreshes every card even when the value is unchanged.
            field = value
            notifyMembershipOptionsChanged(false)
        }

    var isUserAuthenticated: Boolean = false
        set(value) {
            field = value
            notifyMembershipOptionsChanged(false)
        }

    /**
     * Holds the id of the option whose enrollment is in progress. Null means no enrollment is
     * running and every enroll button is enabled.
     */
    var enrollingLoadingForId: String? = null
        set(value) {
            field = value
            notifyMembershipOptionsChanged(false)
        }

    /**
     * Holds the id of the option whose enrollment failed. Only the card with that id shows the
     * failure message, and null hides it on all cards.
     */
    var enrollingFailedForId: String? = null
        set(value) {
            field = value
            notifyMembershipOptionsChanged(false)
        }

    /**
     * This pool is handed to every option card so that benefit item views can be reused across the
     * nested RecyclerViews.
     */
    private val viewPool = RecyclerView.RecycledViewPool()

    @SuppressLint("NotifyDataSetChanged")
    private fun notifyMembershipOptionsChanged(haveListsChanged: Boolean) {
        // Returned True if adapter contents has changed and needs to be recalculated (new cards are added), otherwise False
        if (haveListsChanged) {
            notifyDataSetChanged()
        } else {
            // The range always covers every current item. For an empty list it is (0, 0).
            notifyItemRangeChanged(0, boostMembershipOptions.size)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MembershipOptionCardViewHolder {
        val binding = MembershipOptionCardViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The holder gets the adapter's shared pool here, so its default of a fresh pool applies
        // only when the holder is built without one.
        return MembershipOptionCardViewHolder(binding, viewPool)
    }

    override fun onBindViewHolder(holder: MembershipOptionCardViewHolder, position: Int) {
        holder.bind(
            boostMembershipOptions[position],
            checkAvailabilityOptionSelected,
            enrollNowOptionSelected,
            isAddressAvailable,
            isUserAuthenticated,
            enrollingLoadingForId,
            enrollingFailedForId
        )
    }

    override fun getItemCount() = boostMembershipOptions.size

    class MembershipOptionCardViewHolder(
        private val binding: MembershipOptionCardViewBinding,
        private val viewPool: RecyclerView.RecycledViewPool = RecyclerView.RecycledViewPool()
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Remembers the benefits list this holder last gave to its nested adapter. Equality checks
         * against it decide whether that adapter is rebuilt.
         */
        private var boundBenefits: Any? = null

        fun bind(
            membershipOption: BoostMembershipOption,
            checkAvailabilityListener: (BoostMembershipOption) -> Unit,
            enrollNowListener: (BoostMembershipOption) -> Unit,
            isAddressAvailable: Boolean,
            isUserAuthenticated: Boolean,
            enrollingLoadingForId: String?,
            enrollingFailedForId: String?
        ) {
            // For the displayed tier (combo of pricing and duration), create the primary pricing UI
            binding.membershipPrice.isSuperScriptStyle = true
            binding.membershipPrice.setPrice(membershipOption.price)
            binding.membershipPriceDuration.text = membershipOption.duration
            binding.kdsAchUnavailableMessage.visibility =
                if (membershipOption.deliveryUnavailable) View.VISIBLE else View.GONE

            // For the displayed tier, show the associated benefits or if an adapter is already set
            // for the same benefits, keep the existing one to display
            val benefitsRecyclerView = binding.membershipBenefitsRecyclerview
            benefitsRecyclerView.setRecycledViewPool(viewPool)
            // A new benefits adapter is built only on the first bind or when the benefits differ.
            // A refresh caused only by a flag change keeps the existing nested adapter.
            if (benefitsRecyclerView.adapter == null || boundBenefits != membershipOption.benefits) {
                benefitsRecyclerView.adapter =
                    MembershipBenefitsRecyclerViewAdapter(membershipOption.benefits)
                boundBenefits = membershipOption.benefits
            }

            if (isAddressAvailable) {
                // If address already entered and if user already logged in
                // show the enroll option, else the signIn option
                binding.membershipCheckAvailabilityBtn.visibility = View.GONE
                if (isUserAuthenticated) {
                    // The button text and its content description are set to the same string.
                    binding.membershipEnrollBtn.kdsButtonText = binding.membershipEnrollBtn.context.getString(R.string.membership_card_enroll_now)
                    binding.membershipEnrollBtn.contentDescription =
                        binding.membershipEnrollBtn.context.getString(R.string.membership_card_enroll_now)
                } else {
                    binding.membershipEnrollBtn.kdsButtonText = binding.membershipEnrollBtn.context.getString(R.string.enrollment_sign_in_button)
                    binding.membershipEnrollBtn.contentDescription =
                        binding.membershipEnrollBtn.context.getString(R.string.enrollment_sign_in_button)
                }
                binding.membershipEnrollBtn.visibility = View.VISIBLE
            } else {
                // Without an address, only the check availability button is visible, whatever the
                // sign-in state.
                binding.membershipCheckAvailabilityBtn.visibility = View.VISIBLE
                binding.membershipEnrollBtn.visibility = View.GONE
            }

            // While enrolling, show the progress on the matching option and disable the button, else enable it
            if (enrollingLoadingForId != null) {
                // While any enrollment is running, every card's enroll button is disabled, but
                // only the matching card shows loading. For example, with loading id "b", card "a"
                // is disabled and idle while card "b" is disabled and loading.
                binding.membershipEnrollBtn.isLoading = membershipOption.id == enrollingLoadingForId
                binding.membershipEnrollBtn.disable()
            } else {
                binding.membershipEnrollBtn.isLoading = false
                binding.membershipEnrollBtn.enable()
            }
            // If enrollment failed, show the error on the matching option
            if (enrollingFailedForId != null) {
                // Cards whose id does not match the failed id hide the message. This also resets
                // recycled holders that showed it before.
                binding.createCheckoutFailedMessage.visibility =
                    if (membershipOption.id == enrollingFailedForId) View.VISIBLE else View.GONE
            } else {
                binding.createCheckoutFailedMessage.visibility = View.GONE
            }
            // Notify the check availability listener with this option on click
            binding.membershipCheckAvailabilityBtn.setSafeOnClickListener {
                checkAvailabilityListener(membershipOption)
            }
            // Notify the enroll listener with this option on click
            binding.membershipEnrollBtn.setSafeOnClickListener {
                enrollNowListener(membershipOption)
            }
        }
    }
}
