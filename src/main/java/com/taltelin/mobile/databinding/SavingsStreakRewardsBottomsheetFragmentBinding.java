/*
 * Holds the views of the savings streak completion bottom sheet layout: a ConstraintLayout root
 * with a button, a header, a tips header, a description and an image. Both inflate overloads
 * inflate that layout and call bind, which finds the five children by id in a fixed order. The
 * binding is constructed only when all are present; otherwise bind throws NullPointerException
 * naming the first id not found. Fields are final and set once, so a binding stays tied to the
 * view tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class SavingsStreakRewardsBottomsheetFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button savingsStreakCompleteBtn;

  @NonNull
  public final TextView savingsStreakCompleteDescription;

  @NonNull
  public final TextView savingsStreakCompleteHeader;

  @NonNull
  public final TextView savingsStreakCompleteHeaderTips;

  @NonNull
  public final ImageView savingsStreakCompleteImage;

  private SavingsStreakRewardsBottomsheetFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button savingsStreakCompleteBtn,
      @NonNull TextView savingsStreakCompleteDescription,
      @NonNull TextView savingsStreakCompleteHeader,
      @NonNull TextView savingsStreakCompleteHeaderTips,
      @NonNull ImageView savingsStreakCompleteImage) {
    this.rootView = rootView;
    this.savingsStreakCompleteBtn = savingsStreakCompleteBtn;
    this.savingsStreakCompleteDescription = savingsStreakCompleteDescription;
    this.savingsStreakCompleteHeader = savingsStreakCompleteHeader;
    this.savingsStreakCompleteHeaderTips = savingsStreakCompleteHeaderTips;
    this.savingsStreakCompleteImage = savingsStreakCompleteImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavingsStreakRewardsBottomsheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the sheet's root gets no container layout params until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavingsStreakRewardsBottomsheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params. The addView below attaches when attachToParent is
    // true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.savings_streak_rewards_bottomsheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavingsStreakRewardsBottomsheetFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.savings_streak_complete_btn;
      // findChildViewById returns a generic type, so the Button type is enforced at this
      // assignment. A view with this id of another type fails here with ClassCastException.
      Button savingsStreakCompleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (savingsStreakCompleteBtn == null) {
        break missingId;
      }

      id = R.id.savings_streak_complete_description;
      TextView savingsStreakCompleteDescription = ViewBindings.findChildViewById(rootView, id);
      if (savingsStreakCompleteDescription == null) {
        break missingId;
      }

      id = R.id.savings_streak_complete_header;
      TextView savingsStreakCompleteHeader = ViewBindings.findChildViewById(rootView, id);
      if (savingsStreakCompleteHeader == null) {
        break missingId;
      }

      id = R.id.savings_streak_complete_header_tips;
      TextView savingsStreakCompleteHeaderTips = ViewBindings.findChildViewById(rootView, id);
      if (savingsStreakCompleteHeaderTips == null) {
        break missingId;
      }

      id = R.id.savings_streak_complete_image;
      ImageView savingsStreakCompleteImage = ViewBindings.findChildViewById(rootView, id);
      if (savingsStreakCompleteImage == null) {
        break missingId;
      }

      return new SavingsStreakRewardsBottomsheetFragmentBinding((ConstraintLayout) rootView,
          savingsStreakCompleteBtn, savingsStreakCompleteDescription, savingsStreakCompleteHeader,
          savingsStreakCompleteHeaderTips, savingsStreakCompleteImage);
    }
    // id still holds the last id tried. With the button, description and header found but the tips
    // header missing, the message names savings_streak_complete_header_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
