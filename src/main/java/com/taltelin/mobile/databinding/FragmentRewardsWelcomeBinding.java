/*
 * Gives typed access to the fragment_rewards_welcome layout: its scroll-view root, a headline text
 * and three icons. The inflate overloads create the view tree and call bind, which resolves the
 * four ids in order. bind returns a binding only when every view is present and otherwise throws,
 * naming the first missing id.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;
import com.taltelin.mobile.components.NonFocusingScrollView;

public final class FragmentRewardsWelcomeBinding implements ViewBinding {
  @NonNull
  private final NonFocusingScrollView rootView;

  @NonNull
  public final TextView headline;

  @NonNull
  public final ImageView rewardsAboutEarnIcon;

  @NonNull
  public final ImageView rewardsAboutRedeemIcon;

  @NonNull
  public final ImageView rewardsAboutSaveIcon;

  /**
   * Private, so instances exist only after bind has found all four views.
   */
  private FragmentRewardsWelcomeBinding(@NonNull NonFocusingScrollView rootView,
      @NonNull TextView headline, @NonNull ImageView rewardsAboutEarnIcon,
      @NonNull ImageView rewardsAboutRedeemIcon, @NonNull ImageView rewardsAboutSaveIcon) {
    this.rootView = rootView;
    this.headline = headline;
    this.rewardsAboutEarnIcon = rewardsAboutEarnIcon;
    this.rewardsAboutRedeemIcon = rewardsAboutRedeemIcon;
    this.rewardsAboutSaveIcon = rewardsAboutSaveIcon;
  }

  @Override
  @NonNull
  public NonFocusingScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardsWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardsWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the explicit check below. attachToParent set to true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_rewards_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardsWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // Each miss breaks to the throw after this block, with id still set to the failed lookup. For
    // example, a layout with a headline but no rewards_about_earn_icon reports
    // rewards_about_earn_icon.
    missingId: {
      id = R.id.headline;
      TextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.rewards_about_earn_icon;
      ImageView rewardsAboutEarnIcon = ViewBindings.findChildViewById(rootView, id);
      if (rewardsAboutEarnIcon == null) {
        break missingId;
      }

      id = R.id.rewards_about_redeem_icon;
      ImageView rewardsAboutRedeemIcon = ViewBindings.findChildViewById(rootView, id);
      if (rewardsAboutRedeemIcon == null) {
        break missingId;
      }

      id = R.id.rewards_about_save_icon;
      ImageView rewardsAboutSaveIcon = ViewBindings.findChildViewById(rootView, id);
      if (rewardsAboutSaveIcon == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root must be a NonFocusingScrollView or
      // this cast throws.
      return new FragmentRewardsWelcomeBinding((NonFocusingScrollView) rootView, headline,
          rewardsAboutEarnIcon, rewardsAboutRedeemIcon, rewardsAboutSaveIcon);
    }
    // The id is turned into its resource name for the message, and no partial binding is ever
    // returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
