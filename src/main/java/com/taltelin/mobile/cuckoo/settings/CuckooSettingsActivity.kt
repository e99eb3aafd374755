/*
 * Binds each switch and the conditional mocks field to the matching CuckooConfig property in both
 * directions. onCreate first copies the saved values into the views, then attaches listeners that
 * write every change straight back. There is no separate save step, so each toggle or keystroke is
 * stored as it happens.
 */
package com.taltelin.mobile.cuckoo.settings

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.taltelin.mobile.cuckoo.flagship.CuckooConfig
import com.taltelin.mobile.cuckoo.settings.databinding.CuckooSettingsActivityBinding
import com.taltelin.mobile.ui.ViewBindingActivity
import javax.inject.Inject

/**
 * Developer screen for Cuckoo, the mock responses of the app's OkHttp client: its switches and
 * the conditional mock ids are read from and written to [CuckooConfig].
 */
class CuckooSettingsActivity :
    ViewBindingActivity<CuckooSettingsActivityBinding>(CuckooSettingsActivityBinding::inflate) {

    @Inject
    lateinit var cuckooConfig: CuckooConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(binding) {
            cuckooDescription.setText(R.string.cuckoo_settings_description)
            cuckooConditionalMocksLabel.setText(R.string.cuckoo_settings_conditional_mocks_label)

            // The saved value is set before the listener is attached, so this initial setting does
            // not write back to the config.
            cuckooEnabledSwitch.isChecked = cuckooConfig.cuckooIsEnabled
            cuckooEnabledSwitch.setOnCheckedChangeListener { _, checked ->
                cuckooConfig.cuckooIsEnabled = checked
            }
            cuckooToastsEnabledSwitch.isChecked = cuckooConfig.toastsEnabled
            cuckooToastsEnabledSwitch.setOnCheckedChangeListener { _, checked ->
                cuckooConfig.toastsEnabled = checked
            }
            cuckooErrorToastsEnabledSwitch.isChecked = cuckooConfig.errorToastsEnabled
            cuckooErrorToastsEnabledSwitch.setOnCheckedChangeListener { _, checked ->
                cuckooConfig.errorToastsEnabled = checked
            }

            // Filled before the watcher is added, so loading does not write the value back. After
            // that, every edit is stored, with a null text stored as an empty string.
            cuckooConditionalMocks.text = cuckooConfig.conditionalMockCodes
            cuckooConditionalMocks.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) {
                    cuckooConfig.conditionalMockCodes = s?.toString().orEmpty()
                }
            })
            cuckooClearConditonals.setOnClickListener {
                // Clearing goes through the text watcher, which stores an empty string, so the
                // clear is saved like any other edit.
                cuckooConditionalMocks.text = ""
            }
        }
    }
}
