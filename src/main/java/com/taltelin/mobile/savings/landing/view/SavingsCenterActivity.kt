/*
 * Hosts the savings center page and turns its view model's navigation events into screens. The
 * toolbar info button only notifies SavingsCenterViewModel. A coroutine collecting navigationFlow
 * starts SavingsCenterEducationActivity when the SavingsCenterEducation destination arrives.
 * SavingsCenterFragment goes into the container only on first creation.
 */
package com.taltelin.mobile.savings.landing.view

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.taltelin.mobile.databinding.SavingsCenterActivityBinding
import com.taltelin.mobile.savings.education.view.SavingsCenterEducationActivity
import com.taltelin.mobile.savings.landing.vm.SavingsCenterViewModel
import com.taltelin.mobile.savings.landing.vm.SavingsCenterViewModel.SavingsCenterDestination
import com.taltelin.mobile.ui.navigation.ViewBindingNavigationActivity
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The savings center: hosts [SavingsCenterFragment] (coupons, cash back, weekly ad and savings
 * streak sections) and opens the savings education from the toolbar's info button.
 */
class SavingsCenterActivity :
    ViewBindingNavigationActivity<SavingsCenterActivityBinding>(SavingsCenterActivityBinding::inflate) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Activity-scoped, so SavingsCenterFragment's activityViewModels call returns this instance,
     * and its banner taps feed the same navigationFlow collected below.
     */
    private val savingsCenterViewModel by viewModels<SavingsCenterViewModel> { viewModelFactory }

    override fun getToolbar(): Toolbar = binding.savingsToolbar.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.savingsToolbar.toolbarInfo.setOnClickListener {
            // The tap does not open the screen itself; opening happens where navigationFlow is
            // collected, so toolbar and banner taps share one path.
            savingsCenterViewModel.onSavingsCenterEducationBannerClicked()
        }
        // Launched in lifecycleScope without a repeat-on-lifecycle wrapper, so collection runs
        // from onCreate until the activity is destroyed, stopped periods included.
        lifecycleScope.launch {
            savingsCenterViewModel.navigationFlow.collect { destination ->
                when (destination) {
                    SavingsCenterDestination.SavingsCenterEducation ->
                        startActivity(Intent(this@SavingsCenterActivity, SavingsCenterEducationActivity::class.java))
                }
            }
        }
        // After recreation the fragment manager restores SavingsCenterFragment on its own;
        // replacing it again would discard the restored instance and its state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.savingsCenterContainer.id, SavingsCenterFragment(), SavingsCenterFragment.TAG)
                .commit()
        }
    }
}
