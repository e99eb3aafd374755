/*
 * Gives typed access to the views of the fragment_savings_streak_banner layout, whose root is a
 * LinearLayoutCompat rather than a ConstraintLayout. inflate inflates the layout and passes its
 * root to bind. bind finds seven children by ID, stops with a NullPointerException naming the
 * first missing one, and only then calls the private constructor. The root is stored both as
 * rootView and as savingsStreakBannerLinearLayout, and the reward drawer slot is held as a
 * FragmentContainerView, of which only the container view is bound.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

@SuppressWarnings("all")
public final class FragmentSavingsStreakBannerBinding implements ViewBinding {
  /**
   * getRoot returns this with its LinearLayoutCompat type, so the layout root must be a
   * LinearLayoutCompat for bind to succeed.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout savingsStreakBannerContentLayout;

  @NonNull
  public final TextView savingsStreakBannerDescr;

  @NonNull
  public final TextView savingsStreakBannerHeader;

  @NonNull
  public final ImageView savingsStreakBannerImage;

  /**
   * The same object as rootView, taken from the root by a cast instead of a child lookup.
   */
  @NonNull
  public final LinearLayoutCompat savingsStreakBannerLinearLayout;

  @NonNull
  public final TextView savingsStreakBannerWaysToSaveLink;

  @NonNull
  public final ImageView savingsStreakBannerWaysToSaveLinkImage;

  /**
   * Only the container view is bound here; a fragment placed inside it is not tracked by this
   * binding.
   */
  @NonNull
  public final FragmentContainerView savingsStreakRewardDrawerContainer;

  private FragmentSavingsStreakBannerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout savingsStreakBannerContentLayout,
      @NonNull TextView savingsStreakBannerDescr, @NonNull TextView savingsStreakBannerHeader,
      @NonNull ImageView savingsStreakBannerImage,
      @NonNull LinearLayoutCompat savingsStreakBannerLinearLayout,
      @NonNull TextView savingsStreakBannerWaysToSaveLink,
      @NonNull ImageView savingsStreakBannerWaysToSaveLinkImage,
      @NonNull FragmentContainerView savingsStreakRewardDrawerContainer) {
    this.rootView = rootView;
    this.savingsStreakBannerContentLayout = savingsStreakBannerContentLayout;
    this.savingsStreakBannerDescr = savingsStreakBannerDescr;
    this.savingsStreakBannerHeader = savingsStreakBannerHeader;
    this.savingsStreakBannerImage = savingsStreakBannerImage;
    this.savingsStreakBannerLinearLayout = savingsStreakBannerLinearLayout;
    this.savingsStreakBannerWaysToSaveLink = savingsStreakBannerWaysToSaveLink;
    this.savingsStreakBannerWaysToSaveLinkImage = savingsStreakBannerWaysToSaveLinkImage;
    this.savingsStreakRewardDrawerContainer = savingsStreakRewardDrawerContainer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSavingsStreakBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSavingsStreakBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at this call, so root is the layout root itself; when attachToParent
    // is true it is added to parent below, which then must not be null.
    View root = inflater.inflate(R.layout.fragment_savings_streak_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSavingsStreakBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out to the throw below. The lookups follow alphabetical ID order,
    // with the content layout first and the reward drawer container last, so the message names the
    // first missing view in that order.
    missingId: {
      id = R.id.savings_streak_banner_content_layout;
      ConstraintLayout savingsStreakBannerContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (savingsStreakBannerContentLayout == null) {
        break missingId;
      }

      id = R.id.savings_streak_banner_descr;
      TextView savingsStreakBannerDescr = ViewBindings.findChildViewById(rootView, id);
      if (savingsStreakBannerDescr == null) {
        break missingId;
      }

      id = R.id.savings_streak_banner_header;
      TextView savingsStreakBannerHeader = ViewBindings.findChildViewById(rootView, id);
      if (savingsStreakBannerHeader == null) {
        break missingId;
      }

      id = R.id.savings_streak_banner_image;
      ImageView savingsStreakBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (savingsStreakBannerImage == null) {
        break missingId;
      }

      // The root itself, with no lookup, and id keeps the previous value. If the root is not a
      // LinearLayoutCompat, this cast throws ClassCastException before the three remaining lookups
      // run.
      LinearLayoutCompat savingsStreakBannerLinearLayout = (LinearLayoutCompat) rootView;

      id = R.id.savings_streak_banner_ways_to_save_link;
      TextView savingsStreakBannerWaysToSaveLink = ViewBindings.findChildViewById(rootView, id);
      if (savingsStreakBannerWaysToSaveLink == null) {
        break missingId;
      }

      id = R.id.savings_streak_banner_ways_to_save_link_image;
      ImageView savingsStreakBannerWaysToSaveLinkImage = ViewBindings.findChildViewById(rootView, id);
      if (savingsStreakBannerWaysToSaveLinkImage == null) {
        break missingId;
      }

      id = R.id.savings_streak_reward_drawer_container;
      FragmentContainerView savingsStreakRewardDrawerContainer = ViewBindings.findChildViewById(rootView, id);
      if (savingsStreakRewardDrawerContainer == null) {
        break missingId;
      }

      // The root is cast a second time here, so rootView and savingsStreakBannerLinearLayout refer
      // to the same object.
      return new FragmentSavingsStreakBannerBinding((LinearLayoutCompat) rootView,
          savingsStreakBannerContentLayout, savingsStreakBannerDescr, savingsStreakBannerHeader,
          savingsStreakBannerImage, savingsStreakBannerLinearLayout,
          savingsStreakBannerWaysToSaveLink, savingsStreakBannerWaysToSaveLinkImage,
          savingsStreakRewardDrawerContainer);
    }
    // id holds the ID of the lookup that broke out; for example,
    // savings_streak_reward_drawer_container when only the drawer container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
