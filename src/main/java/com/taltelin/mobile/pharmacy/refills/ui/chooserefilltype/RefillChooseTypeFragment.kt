/*
 * Shows two cards, mail order and retail pickup; tapping either stores the refill type in the
 * activity-wide RefillsViewModel and advances the flow from the choose-type step.
 */
package com.taltelin.mobile.pharmacy.refills.ui.chooserefilltype

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.R
import com.taltelin.mobile.pharmacy.refills.ui.RefillsViewModel
import com.taltelin.mobile.pharmacy.refills.utils.RefillsDataManager.RefillType
import com.taltelin.mobile.ui.BaseFragment
import javax.inject.Inject

/**
 * Lets the user choose between a mail order and a pickup at the pharmacy.
 */
class RefillChooseTypeFragment : BaseFragment(R.layout.refills_chose_refill_type_fragment) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so the type stored here lives in the same view model instance that
     * the later steps of the flow read.
     */
    private val refillsViewModel: RefillsViewModel by activityViewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.mail_order_card).setOnClickListener { choose(RefillType.Mail) }
        view.findViewById<View>(R.id.retail_store_card).setOnClickListener { choose(RefillType.Retail) }
    }

    private fun choose(refillType: RefillType) {
        // The type is stored before the analytics and navigation calls, and neither of those calls
        // is passed the type.
        refillsViewModel.setRefillType(refillType)
        refillsViewModel.sendStartNavigateAnalyticsForRefillType()
        refillsViewModel.moveToNextStep(RefillsViewModel.Navigation.ChooseRefillType)
    }
}
