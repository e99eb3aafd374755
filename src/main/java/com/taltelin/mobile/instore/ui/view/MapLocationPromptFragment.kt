/*
 * Shows a frameless bottom sheet asking the user to allow location access: allow launches a
 * multiple-permission request, and decline dismisses the sheet. The sheet also closes after the
 * permission request, because the permission callback dismisses without reading the grant results.
 * The launcher is registered as a property initializer, so it exists before the fragment is
 * created, as the Activity Result API requires. The binding lives only between onCreateView and
 * onDestroyView.
 */
package com.taltelin.mobile.instore.ui.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import com.taltelin.mobile.databinding.MapLocationPromptFragmentBinding
import com.taltelin.mobile.ui.dialog.AbstractBottomSheetDialogFragment
import com.taltelin.mobile.instore.R
import com.taltelin.mobile.ui.util.setSafeOnClickListener
import com.taltelin.mobile.util.permission.PermissionUtil

/**
 * MapLocationPromptFragment
 *
 * Fragment to show a dialog prompting the user to allow location permissions to display a map of the store.
 * */
class MapLocationPromptFragment : AbstractBottomSheetDialogFragment() {

    companion object {
        /**
         * TAG
         * [MapLocationPromptFragment] TAG
         * */
        const val TAG = "MapLocationPromptFragment"

        fun build(): MapLocationPromptFragment {
            return MapLocationPromptFragment()
        }
    }

    /**
     * [MapLocationPromptFragmentBinding] binding for this fragment
     * */
    private var _binding: MapLocationPromptFragmentBinding? = null
    /**
     * Non-null accessor to the binding; it throws if used before onCreateView or after
     * onDestroyView.
     */
    private val binding get() = _binding!!

    private val requestPermissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { _ ->
            // The permission result is not needed here; just dismiss
            dismiss()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The frameless style with the bottom sheet theme is set here, before the dialog is built.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = MapLocationPromptFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.allowButton.setSafeOnClickListener {
            requestPermissionLauncher.launch(PermissionUtil.getLocationPermissions())
        }

        binding.declineButton.setSafeOnClickListener {
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the view hierarchy, since the fragment can outlive its
        // view.
        _binding = null
    }
}
