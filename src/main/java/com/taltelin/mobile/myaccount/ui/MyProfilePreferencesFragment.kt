/*
 * Shows the email subscription switches, lets the user change them and saves them through a view
 * model scoped to the host activity. On view creation it sets the toolbar and back handling,
 * resets the view model's email state, requests the subscriptions and starts collecting one flow
 * for loading and one for saving. Switch toggles arrive through the adapter delegate, change the
 * view model's list and re-check the save button. The button's enabled state also decides whether
 * back navigation asks for confirmation. A save shows a progress dialog, and the save collector
 * hides it.
 */
package com.taltelin.mobile.myaccount.ui

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltelin.design.components.KdsToast
import com.taltelin.design.components.ToastState
import com.taltelin.mobile.myaccount.R
import com.taltelin.mobile.myaccount.databinding.FragmentMyProfilePreferencesBinding
import com.taltelin.mobile.myaccount.ui.MyNewAccountViewModel.ViewState
import com.taltelin.mobile.myaccount.ui.adapter.ProfileEmailPreferenceAdapter
import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.mobile.ui.extensions.hideProgressDialog
import com.taltelin.mobile.ui.extensions.showProgressDialog
import com.taltelin.mobile.ui.util.setSafeOnClickListener
import com.taltelin.mobile.util.LayoutTypeSpecifications
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class MyProfilePreferencesFragment :
  ViewBindingFragment<FragmentMyProfilePreferencesBinding>(
    inflate = FragmentMyProfilePreferencesBinding::inflate
  ),
  ProfileEmailPreferenceAdapter.ProfileEmailPreferenceDelegate {
  private var profileEmailPreferenceAdapter: ProfileEmailPreferenceAdapter? = null

  /**
   * Evaluated once, on first use in onViewCreated, when the fragment has a context; later
   * rotations of the same instance reuse the cached value.
   */
  private val isTablet: Boolean by lazy {
    !LayoutTypeSpecifications.isThisDeviceSmall(context)
  }

  @Inject
  internal lateinit var viewModelFactory: ViewModelProvider.Factory

  /**
   * Shared by all fragments of the same activity, so its state outlives this fragment; the factory
   * must be injected before the first access.
   */
  private val viewModel: MyNewAccountViewModel by activityViewModels {
    viewModelFactory
  }

  companion object {
    /**
     * On tablets the content sits between 25% and 75% of the width, so it uses the middle half of
     * the screen.
     */
    private const val leftGuidelineValue = .25f
    private const val rightGuidelineValue = .75f
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    val toolBarPage = getString(R.string.preference)
    viewModel.updateToolBar(toolBarPage)
    // At this point the button reflects whatever list the shared view model already holds; it is
    // checked again once loading succeeds.
    setButtonState()
    // The callback is tied to the view lifecycle, so it is removed when the view is destroyed and
    // is not registered twice for one view.
    handleOnBackPressed()
    if (isTablet) {
      binding.leftGuideline.setGuidelinePercent(leftGuidelineValue)
      binding.rightGuideline.setGuidelinePercent(rightGuidelineValue)
    }
    // A new adapter is created for each view, with this fragment receiving its toggle callbacks
    // through updateCheck.
    profileEmailPreferenceAdapter = ProfileEmailPreferenceAdapter(this)
    viewModel.resetEmailPreferenceState()
    viewModel.getEmailSubscriptions()
    observeAll()
    binding.kdsBtnSaveEmailPref.setSafeOnClickListener {
      showProgressDialog(getString(R.string.common_please_wait))
      // Sends the list as edited through updateCheck; the progress dialog stays up until the save
      // flow emits.
      viewModel.updateEmailSubscriptions(viewModel.getEmailPreferencesList())
    }
  }

  private fun handleOnBackPressed() {
    activity?.let { activity ->
      activity.onBackPressedDispatcher.addCallback(
        viewLifecycleOwner
      ) {
        // An enabled save button means there are unsaved changes, so leaving is confirmed first;
        // the positive button saves the changes and keeps the user on this screen.
        if (binding.kdsBtnSaveEmailPref.isEnabled) {
          AlertDialog.Builder(activity)
            .setTitle(getString(R.string.email_pref_dialog_title))
            .setMessage(getString(R.string.email_pref_dialog_message))
            .setPositiveButton(
              getString(R.string.save)
            ) { _, _ ->
              showProgressDialog(getString(R.string.common_please_wait))
              viewModel.updateEmailSubscriptions(viewModel.getEmailPreferencesList())
            }.setNegativeButton(
              getString(R.string.discard)
            ) { _, _ -> moveToBackPage(this) }.create().show()
        } else {
          // With the button disabled there is nothing unsaved, so the screen is left at once; the
          // discard button takes the same path.
          moveToBackPage(this)
        }
      }
    }
  }

  private fun moveToBackPage(callback: OnBackPressedCallback) {
    // Disabling first makes the re-dispatched back press go to the next handler instead of coming
    // back into this callback and repeating the check.
    callback.isEnabled = false
    activity?.onBackPressed()
  }

  /**
   * Unlike the plain loading state, this also hides the error message and the list.
   */
  private fun updateEmailLoadingViews() {
    updateEmailPreferencesLoadingState()
    binding.kdsEmailPrefErrorMessage.visibility = View.GONE
    binding.rvSwitchContainer.visibility = View.GONE
  }

  override fun onResume() {
    super.onResume()
    viewModel.resetPrefState()
  }

  private fun observeAll() {
    viewLifecycleOwner.lifecycleScope.launch {
      // The collectors run only while the fragment is resumed and start again on each resume.
      lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        // Each flow gets its own coroutine, because a collect call suspends and would block the
        // second flow.
        launch {
          viewModel.emailPreference.collect {
            when (it) {
              is ViewState.FailureState ->
                updateEmailPreferencesErrorState(getString(R.string.error_message))

              is ViewState.LoadingState -> updateEmailPreferencesLoadingState()
              is ViewState.SuccessState -> updateEmailPreferencesSuccessState()
              else -> {}
            }
          }
        }
        launch {
          viewModel.updateEmailPreferences.collect {
            when (it) {
              is ViewState.SuccessState -> {
                updateEmailSuccessViews()
                // The button is checked again after saving, since the view model's flag can change
                // with the result.
                setButtonState()
                showKdsToast()
              }

              is ViewState.FailureState ->
                updateEmailPreferencesErrorState(getString(R.string.email_update_error_message))

              else -> {}
            }
            // Runs after every emission, whatever its state, so the dialog from a save is always
            // dismissed.
            hideProgressDialog()
          }
        }
      }
    }
  }

  private fun showKdsToast() {
    view?.let {
      KdsToast(viewLifecycleOwner, it, 0).show(
        title = getString(R.string.preferences_save_title),
        message = getString(R.string.preferences_save_message),
        state = ToastState.SUCCESS
      )
    }
  }

  private fun updateEmailSuccessViews() {
    binding.apply {
      tvEmailPreferencesText.visibility = View.VISIBLE
      tvEmailPreferencesTextSecondHalf.visibility = View.VISIBLE
      kdsBtnSaveEmailPref.visibility = View.VISIBLE
      emailPrefLoader.visibility = View.GONE
      rvSwitchContainer.visibility = View.VISIBLE
    }
  }

  /**
   * The list and the error message keep their current visibility here.
   */
  private fun updateEmailPreferencesLoadingState() {
    binding.apply {
      emailPrefLoader.visibility = View.VISIBLE
      kdsBtnSaveEmailPref.visibility = View.GONE
      tvEmailPreferencesText.visibility = View.INVISIBLE
      tvEmailPreferencesTextSecondHalf.visibility = View.INVISIBLE
    }
  }

  /**
   * The list stays visible, so the switches the user had remain usable. The text passed in depends
   * on whether loading or saving failed.
   */
  private fun updateEmailPreferencesErrorState(error: String) {
    binding.apply {
      rvSwitchContainer.visibility = View.VISIBLE
      tvEmailPreferencesText.visibility = View.VISIBLE
      tvEmailPreferencesTextSecondHalf.visibility = View.VISIBLE
      kdsBtnSaveEmailPref.visibility = View.VISIBLE
      emailPrefLoader.visibility = View.GONE
      kdsEmailPrefErrorMessage.apply {
        visibility = View.VISIBLE
        setMessageLabel(error)
      }
    }
  }

  private fun updateEmailPreferencesSuccessState() {
    val preferences = viewModel.getEmailPreferencesList()
    // The adapter receives the view model's list, and it is attached with a new layout manager on
    // each success.
    profileEmailPreferenceAdapter?.userEmailPreferences = preferences
    binding.apply {
      emailPrefLoader.visibility = View.GONE
      tvEmailPreferencesText.visibility = View.VISIBLE
      tvEmailPreferencesTextSecondHalf.visibility = View.VISIBLE
      kdsBtnSaveEmailPref.visibility = View.VISIBLE
      kdsEmailPrefErrorMessage.visibility = View.GONE
      rvSwitchContainer.apply {
        adapter = profileEmailPreferenceAdapter
        layoutManager = LinearLayoutManager(context)
      }
    }
    setButtonState()
  }

  private fun setButtonState() {
    val emailPrefList = viewModel.getEmailPreferencesList()
    binding.kdsBtnSaveEmailPref.apply {
      // Both conditions are needed: an empty list keeps the button disabled whatever the flag
      // says, and a disabled button lets back navigation skip the confirmation dialog.
      if (emailPrefList.isNotEmpty() && viewModel.emailPreferenceButtonState) {
        enable()
      } else {
        disable()
      }
    }
  }

  override fun updateCheck(
    position: Int,
    selected: Boolean
  ) {
    // The position is the row's index in the adapter, which shares the view model's list.
    // Re-checking the button afterwards can enable it and so arm the back confirmation.
    viewModel.updateEmailPreferencesList(position, selected)
    setButtonState()
  }
}
