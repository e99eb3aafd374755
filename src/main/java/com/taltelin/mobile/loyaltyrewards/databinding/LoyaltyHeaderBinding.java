/*
 * Binds the loyalty header layout, a ConstraintLayout root holding an image and a header text.
 * inflate inflates the layout, optionally attaches it, and hands the root to bind. bind looks up
 * the image first and the text second and returns a binding only when both are present.
 */
package com.taltelin.mobile.loyaltyrewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.loyaltyrewards.R;

public final class LoyaltyHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLoyaltyKroji;

  @NonNull
  public final TextView tvRewardsHeader;

  private LoyaltyHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLoyaltyKroji,
      @NonNull TextView tvRewardsHeader) {
    this.rootView = rootView;
    this.ivLoyaltyKroji = ivLoyaltyKroji;
    this.tvRewardsHeader = tvRewardsHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; attachment happens through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.loyalty_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyHeaderBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, id still names the view just sought, so if the image is found but the
    // text is not, the message reports tv_rewards_header.
    missingId: {
      id = R.id.iv_loyalty_kroji;
      ImageView ivLoyaltyKroji = ViewBindings.findChildViewById(rootView, id);
      if (ivLoyaltyKroji == null) {
        break missingId;
      }

      id = R.id.tv_rewards_header;
      TextView tvRewardsHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardsHeader == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException, and it runs
      // only after both children are found.
      return new LoyaltyHeaderBinding((ConstraintLayout) rootView, ivLoyaltyKroji,
          tvRewardsHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
