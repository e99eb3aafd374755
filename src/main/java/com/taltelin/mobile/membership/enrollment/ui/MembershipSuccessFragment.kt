/*
 * Fills the success page from the shared view model. onViewCreated sets the welcome name and
 * today's date as the start date. On each boostItemForCheckout value it sets the title and renewal
 * date and adds one text row per benefit title. Done finishes the host activity, which closes the
 * whole enrollment flow instead of going back to earlier pages.
 */
package com.taltelin.mobile.membership.enrollment.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.membership.enrollment.R
import com.taltelin.mobile.membership.enrollment.databinding.FragmentMembershipSuccessBinding
import com.taltelin.mobile.membership.enrollment.util.htmlSpan
import com.taltelin.mobile.membership.enrollment.viewmodel.MembershipEnrollmentViewModel
import com.taltelin.mobile.ui.ViewBindingFragment
import java.text.DateFormat
import java.util.Date
import javax.inject.Inject

/**
 * The member is enrolled: the membership bought, from today, with its benefits; done closes the
 * enrollment.
 */
class MembershipSuccessFragment :
    ViewBindingFragment<FragmentMembershipSuccessBinding>(FragmentMembershipSuccessBinding::inflate) {

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: MembershipEnrollmentViewModel by activityViewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.membershipSuccessWelcomeToBoost.successWelcomeToBoostTitle.text =
            getString(R.string.membership_success_welcome_title, viewModel.customerProfile?.firstName.orEmpty())
        binding.membershipDetailSuccessCardView.membershipStartDate.text =
            DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date())
        binding.enrollmentSuccessBack.membershipEnrollBtn.setText(R.string.membership_success_done)
        binding.enrollmentSuccessBack.membershipEnrollBtn.setOnClickListener { requireActivity().finish() }
        viewModel.boostItemForCheckout.observe(viewLifecycleOwner) { option ->
            option ?: return@observe
            val card = binding.membershipDetailSuccessCardView
            card.membershipTitle.text = option.name
            // The first enrollment's expiration date is taken. With no enrollments, or no date,
            // the end-date text is empty.
            val renewal = option.membership.enrollments?.firstOrNull()?.expirationDate
            card.membershipEndDate.text = renewal?.let { DateFormat.getDateInstance(DateFormat.MEDIUM).format(it) }.orEmpty()
            // Cleared first, so that a later emission replaces the rows instead of appending
            // duplicates.
            card.successMembershipBenefitsLayout.removeAllViews()
            // Titles may carry HTML markup, so each is rendered through htmlSpan.
            option.benefits.forEach { perk ->
                card.successMembershipBenefitsLayout.addView(
                    TextView(requireContext()).apply { text = perk.title.htmlSpan() }
                )
            }
        }
    }
}
