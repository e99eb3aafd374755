/*
 * Binds the email preferences layout to its root plus eight child views: a progress bar, a
 * stateful save button, an error message component, two guidelines, a RecyclerView and two text
 * views. Every inflate path leads into bind, which looks up each id in declaration order and
 * constructs the object only after every lookup has succeeded, so code holding an instance can use
 * every field without null checks. If any of these ids is missing from the layout, bind throws a
 * NullPointerException naming that id.
 */
package com.taltelin.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.taltelin.design.components.KdsMessage;
import com.taltelin.design.components.KdsStatefulButton;
import com.taltelin.mobile.myaccount.R;

public final class FragmentMyProfilePreferencesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar emailPrefLoader;

  @NonNull
  public final KdsStatefulButton kdsBtnSaveEmailPref;

  @NonNull
  public final KdsMessage kdsEmailPrefErrorMessage;

  /**
   * The guidelines are held like any other view with an id, even though a Guideline draws nothing
   * of its own.
   */
  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final RecyclerView rvSwitchContainer;

  @NonNull
  public final TextView tvEmailPreferencesText;

  @NonNull
  public final TextView tvEmailPreferencesTextSecondHalf;

  private FragmentMyProfilePreferencesBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar emailPrefLoader, @NonNull KdsStatefulButton kdsBtnSaveEmailPref, @NonNull KdsMessage kdsEmailPrefErrorMessage, @NonNull Guideline leftGuideline, @NonNull Guideline rightGuideline, @NonNull RecyclerView rvSwitchContainer, @NonNull TextView tvEmailPreferencesText, @NonNull TextView tvEmailPreferencesTextSecondHalf) {
    this.rootView = rootView;
    this.emailPrefLoader = emailPrefLoader;
    this.kdsBtnSaveEmailPref = kdsBtnSaveEmailPref;
    this.kdsEmailPrefErrorMessage = kdsEmailPrefErrorMessage;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.rvSwitchContainer = rvSwitchContainer;
    this.tvEmailPreferencesText = tvEmailPreferencesText;
    this.tvEmailPreferencesTextSecondHalf = tvEmailPreferencesTextSecondHalf;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyProfilePreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyProfilePreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added to parent afterwards, so bind receives the
    // layout root itself rather than parent; attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_profile_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyProfilePreferencesBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns every failed lookup into one exit: break skips the constructor call
    // and leaves id holding the id that just failed.
    missingId: {
      id = R.id.email_pref_loader;
      ProgressBar emailPrefLoader = ViewBindings.findChildViewById(rootView, id);
      if (emailPrefLoader == null) {
        break missingId;
      }

      id = R.id.kds_btn_save_email_pref;
      KdsStatefulButton kdsBtnSaveEmailPref = ViewBindings.findChildViewById(rootView, id);
      if (kdsBtnSaveEmailPref == null) {
        break missingId;
      }

      // Example: if kds_email_pref_error_message is absent, the loader and save button are found,
      // this lookup returns null, the break fires with id set to this id, and the remaining five
      // lookups never run.
      id = R.id.kds_email_pref_error_message;
      KdsMessage kdsEmailPrefErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (kdsEmailPrefErrorMessage == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.rv_switch_container;
      RecyclerView rvSwitchContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvSwitchContainer == null) {
        break missingId;
      }

      id = R.id.tv_email_preferences_text;
      TextView tvEmailPreferencesText = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailPreferencesText == null) {
        break missingId;
      }

      id = R.id.tv_email_preferences_text_second_half;
      TextView tvEmailPreferencesTextSecondHalf = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailPreferencesTextSecondHalf == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the cast requires a
      // ConstraintLayout root and throws ClassCastException otherwise.
      return new FragmentMyProfilePreferencesBinding((ConstraintLayout) rootView, emailPrefLoader, kdsBtnSaveEmailPref, kdsEmailPrefErrorMessage, leftGuideline, rightGuideline, rvSwitchContainer, tvEmailPreferencesText, tvEmailPreferencesTextSecondHalf);
    }
    // getResourceName turns the numeric id into its package:type/name text for the message; it
    // throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
