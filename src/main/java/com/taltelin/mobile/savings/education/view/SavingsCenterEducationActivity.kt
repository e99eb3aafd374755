package com.taltelin.mobile.savings.education.view

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.databinding.ActivitySavingsEducationBinding
import com.taltelin.mobile.savings.education.vm.SavingsCenterEducationViewModel
import com.taltelin.mobile.ui.ViewBindingActivity
import javax.inject.Inject

/**
 * Hosts the savings center education ([SavingsCenterEducationFragment] and its pages); the dismiss
 * icon closes it, sliding down the way it came in.
 */
class SavingsCenterEducationActivity :
    ViewBindingActivity<ActivitySavingsEducationBinding>(ActivitySavingsEducationBinding::inflate) {

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created here so the pages, which share it through activityViewModels, find it.
     */
    private val viewModel: SavingsCenterEducationViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.savingsEducationToolbar.title = viewModel.getBanner()
        binding.savingsEducationDismissIv.setOnClickListener { finish() }
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.savingsEducationContentContainer.id, SavingsCenterEducationFragment())
                .commit()
        }
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(com.taltelin.mobile.R.anim.hold, com.taltelin.mobile.R.anim.instore_slide_down)
    }
}
