/*
 * Shows a dialog after retrieving the patient profile fails, offering to retry now or leave. The
 * fragment inflates its view binding, sizes its window on start, and wires two buttons: one asks
 * the activity-scoped login view model to retry with a biometric flag read from the arguments and
 * then dismisses, the other finishes the host activity. Create it through newInstance so the flag
 * is in the arguments.
 */
package com.taltelin.mobile.pharmacy.newlogin.ui.profilefailure

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.databinding.PharmacyPatientProfileFailureBinding
import com.taltelin.mobile.pharmacy.newlogin.ui.PharmacyLoginViewModel
import com.taltelin.mobile.ui.dialog.AbstractDialogFragment
import com.taltelin.mobile.ui.util.setSafeOnClickListener
import javax.inject.Inject

/**
 * The patient profile failure dialog
 */
class PatientProfileFailureDialog : AbstractDialogFragment() {

    private var _binding: PharmacyPatientProfileFailureBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the host activity, so the retry goes to the view model the login screen shares;
     * the injected factory is needed before first access.
     */
    private val viewModel: PharmacyLoginViewModel by activityViewModels { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PharmacyPatientProfileFailureBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Adjust size of dialog
        val displayMetrics = DisplayMetrics()
        val windowManager = context?.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
        windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        // Integer math: a 1080-pixel-wide screen gives 1080 * 9 / 10 = 972; with no window manager
        // the metrics stay zero and the width is 0.
        val dialogWidth: Int = displayMetrics.widthPixels * DIALOG_WIDTH_FACTOR / DIALOG_RATIO_FACTOR
        dialog?.window?.setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments or a missing key both give false.
        val fromBiometricAuth = arguments?.getBoolean(EXTRA_FROM_BIOMETRICS, false) ?: false
        binding.tryAgainNow.setSafeOnClickListener {
            viewModel.retryPatientProfile(fromBiometricAuth)
            dismiss()
        }
        binding.tryAgainLater.setSafeOnClickListener {
            // Ends the whole host activity, not just this dialog.
            activity?.finish()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding destroyed views.
        _binding = null
    }

    companion object {
        const val TAG = "PatientProfileFailureDialog"
        private const val DIALOG_WIDTH_FACTOR = 9
        private const val DIALOG_RATIO_FACTOR = 10
        private const val EXTRA_FROM_BIOMETRICS = "EXTRA_FROM_BIOMETRICS"
        /**
         * The flag goes into the arguments Bundle, which the fragment keeps when it is recreated.
         */
        fun newInstance(isBiometricAuth: Boolean): PatientProfileFailureDialog {
            val dialog = PatientProfileFailureDialog()
            val args = Bundle()
            args.putBoolean(EXTRA_FROM_BIOMETRICS, isBiometricAuth)
            dialog.arguments = args
            return dialog
        }
    }
}
