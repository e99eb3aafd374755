package com.taltelin.mobile.home.common.view.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.home.common.view.databinding.FragmentQuickNavigationBinding
import com.taltelin.mobile.home.common.view.viewmodels.QuickNavigationViewModel
import com.taltelin.mobile.ui.ViewBindingFragment
import javax.inject.Inject

/**
 * The home screen's quick navigation row (coupons, sale items, weekly ads); each tap goes to the
 * view model, which records the analytic and runs the bound click actions.
 */
class QuickNavigationFragment :
    ViewBindingFragment<FragmentQuickNavigationBinding>(FragmentQuickNavigationBinding::inflate) {

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: QuickNavigationViewModel by viewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.quickNavCoupons.setOnClickListener { viewModel.couponClicked() }
        binding.quickNavSaleItems.setOnClickListener { viewModel.yellowTagsClicked() }
        binding.quickNavWeeklyAds.setOnClickListener { viewModel.weeklyAdsCircularClicked() }
    }
}
