/*
 * Resolves an address for the boost membership lookup and asks the view model's repository for
 * membership options. It then exposes the result as LiveData through MembershipsListFlow, which
 * also updates the view model's loading and error state.
 */
package com.taltelin.mobile.membership.enrollment.viewmodel

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData

import com.taltelin.mobile.alayer.address.AddressContract
import com.taltelin.mobile.membership.network.model.memberships.Membership

internal class BoostMembershipsFunction(private val viewModel: MembershipEnrollmentViewModel) :
    Function<AddressContract?, LiveData<List<Membership>?>> {
    override fun apply(input: AddressContract?): LiveData<List<Membership>?> {
        // A non-null input wins; otherwise the active modality postal code builds a
        // postal-code-only contract, and if that is also null the repository receives null.
        val addressContract =
            input ?: viewModel.getActiveModalityPostalCode()?.let { AddressContract(postalCode = it) }
        val coldStart = viewModel.membershipRepo.getBoostMembershipOptions(
            subscriptionAddress = addressContract
        )
        // Each apply call builds a new LiveData over a new repository flow, and asLiveData
        // collects it only while observed.
        return MembershipsListFlow(coldStart, viewModel).asLiveData()
    }
}
