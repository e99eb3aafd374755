/*
 * Binds the rewards toolbar layout, whose root is itself the Toolbar, so bind needs no child
 * lookups and only casts the given view.
 */
package com.taltelin.mobile.loyaltyrewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.taltelin.mobile.loyaltyrewards.R;

public final class ToolbarRewardsBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * Same object as rootView, exposed under the name toolbar for callers.
   */
  @NonNull
  public final Toolbar toolbar;

  private ToolbarRewardsBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches through addView only when requested; a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.toolbar_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarRewardsBinding bind(@NonNull View rootView) {
    // An explicit null check despite the annotation, so a null argument fails at once with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a Toolbar fails here with ClassCastException;
    // ActivityRewardsCenterBinding reaches this method through its rewards_toolbar view.
    Toolbar toolbar = (Toolbar) rootView;

    return new ToolbarRewardsBinding((Toolbar) rootView, toolbar);
  }
}
