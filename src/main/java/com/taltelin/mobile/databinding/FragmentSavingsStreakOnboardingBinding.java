/*
 * Gives typed access to the five views of the fragment_savings_streak_onboarding layout, which sit
 * under a ConstraintLayout root. Callers get a binding from inflate, which inflates the layout and
 * calls bind, or from bind on an existing view. bind requires all five children and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

@SuppressWarnings("all")
public final class FragmentSavingsStreakOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView savingsStreakOnboardDescrTv;

  /**
   * Typed as the platform Button, so a view under this ID that is not a Button makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final Button savingsStreakOnboardStartSavingBtn;

  @NonNull
  public final TextView savingsStreakOnboardTitle;

  /**
   * A Guideline is looked up and required like the visible views, so removing it from the layout
   * makes bind throw.
   */
  @NonNull
  public final Guideline savingsStreakOnboardingGuideline;

  @NonNull
  public final ImageView savingsStreakOnboardingIv;

  private FragmentSavingsStreakOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView savingsStreakOnboardDescrTv,
      @NonNull Button savingsStreakOnboardStartSavingBtn, @NonNull TextView savingsStreakOnboardTitle,
      @NonNull Guideline savingsStreakOnboardingGuideline,
      @NonNull ImageView savingsStreakOnboardingIv) {
    this.rootView = rootView;
    this.savingsStreakOnboardDescrTv = savingsStreakOnboardDescrTv;
    this.savingsStreakOnboardStartSavingBtn = savingsStreakOnboardStartSavingBtn;
    this.savingsStreakOnboardTitle = savingsStreakOnboardTitle;
    this.savingsStreakOnboardingGuideline = savingsStreakOnboardingGuideline;
    this.savingsStreakOnboardingIv = savingsStreakOnboardingIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSavingsStreakOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSavingsStreakOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so root is the layout root and not the parent; when
    // attachToParent is true the caller must supply a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_savings_streak_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSavingsStreakOnboardingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out to the throw below. The onboard_ IDs are checked before the
    // onboarding_ ones because an underscore sorts before a letter, and this order decides which
    // ID is reported when several are missing.
    missingId: {
      id = R.id.savings_streak_onboard_descr_tv;
      TextView savingsStreakOnboardDescrTv = ViewBindings.findChildViewById(rootView, id);
      if (savingsStreakOnboardDescrTv == null) {
        break missingId;
      }

      id = R.id.savings_streak_onboard_start_saving_btn;
      Button savingsStreakOnboardStartSavingBtn = ViewBindings.findChildViewById(rootView, id);
      if (savingsStreakOnboardStartSavingBtn == null) {
        break missingId;
      }

      id = R.id.savings_streak_onboard_title;
      TextView savingsStreakOnboardTitle = ViewBindings.findChildViewById(rootView, id);
      if (savingsStreakOnboardTitle == null) {
        break missingId;
      }

      id = R.id.savings_streak_onboarding_guideline;
      Guideline savingsStreakOnboardingGuideline = ViewBindings.findChildViewById(rootView, id);
      if (savingsStreakOnboardingGuideline == null) {
        break missingId;
      }

      id = R.id.savings_streak_onboarding_iv;
      ImageView savingsStreakOnboardingIv = ViewBindings.findChildViewById(rootView, id);
      if (savingsStreakOnboardingIv == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root and throws ClassCastException only after all five
      // lookups have succeeded.
      return new FragmentSavingsStreakOnboardingBinding((ConstraintLayout) rootView,
          savingsStreakOnboardDescrTv, savingsStreakOnboardStartSavingBtn,
          savingsStreakOnboardTitle, savingsStreakOnboardingGuideline, savingsStreakOnboardingIv);
    }
    // Reached only through a break, so id is the failing lookup's ID, shown in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
