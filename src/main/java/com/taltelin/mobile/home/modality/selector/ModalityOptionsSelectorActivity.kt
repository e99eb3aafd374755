package com.taltelin.mobile.home.modality.selector

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.taltelin.mobile.home.modality.selector.databinding.ActivityModalityOptionsSelectorBinding
import com.taltelin.mobile.home.modality.selector.fragments.ModalityOptionsSelectorFragment
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.ui.ViewBindingActivity

/**
 * Lets the user pick the store (pickup / in store) or the address (delivery / ship) for a
 * modality: hosts the [ModalityOptionsSelectorFragment], which sets the result and finishes this
 * screen once a choice was saved.
 */
class ModalityOptionsSelectorActivity :
    ViewBindingActivity<ActivityModalityOptionsSelectorBinding>(ActivityModalityOptionsSelectorBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    binding.content.id,
                    ModalityOptionsSelectorFragment.newInstance(
                        intent.getSerializableExtra(EXTRA_MODALITY_TYPE) as? ModalityType,
                        intent.getBooleanExtra(EXTRA_HIDE_CURRENT_SELECTED, false),
                        intent.getBooleanExtra(EXTRA_HIDE_ALL, false)
                    ),
                    ModalityOptionsSelectorFragment.TAG
                )
                .commit()
        }
    }

    companion object {
        private const val EXTRA_MODALITY_TYPE = "EXTRA_MODALITY_TYPE"
        private const val EXTRA_HIDE_CURRENT_SELECTED = "EXTRA_HIDE_CURRENT_SELECTED"
        private const val EXTRA_HIDE_ALL = "EXTRA_HIDE_ALL"

        /**
         * @param modalityType the modality whose stores or addresses are offered
         * @param hideCurrentSelected hides the currently selected store or address
         * @param hideAll also hides the options listed before the user searched
         */
        @JvmStatic
        fun buildIntent(
            context: Context,
            modalityType: ModalityType?,
            hideCurrentSelected: Boolean = false,
            hideAll: Boolean = false,
        ): Intent = Intent(context, ModalityOptionsSelectorActivity::class.java)
            .putExtra(EXTRA_MODALITY_TYPE, modalityType)
            .putExtra(EXTRA_HIDE_CURRENT_SELECTED, hideCurrentSelected)
            .putExtra(EXTRA_HIDE_ALL, hideAll)
    }
}
