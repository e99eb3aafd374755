package com.taltelin.mobile.optup.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.commit
import com.taltelin.mobile.optup.databinding.ActivityNutritionInsightsBinding
import com.taltelin.mobile.ui.ViewBindingActivity

/**
 * Hosts the nutrition insights (OptUP score) screen, [NutritionInsightFragment], in its content
 * container.
 */
class NutritionInsightActivity :
    ViewBindingActivity<ActivityNutritionInsightsBinding>(ActivityNutritionInsightsBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored activity keeps the fragment the system restored.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                replace(binding.contentContainer.id, NutritionInsightFragment())
            }
        }
    }

    companion object {
        fun buildIntent(context: Context): Intent = Intent(context, NutritionInsightActivity::class.java)
    }
}
