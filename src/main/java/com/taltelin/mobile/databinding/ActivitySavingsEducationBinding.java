/*
 * Binds the activity_savings_education layout, whose root is a DrawerLayout, to typed fields for
 * its divider, notification fragment container, content frame, dismiss image and toolbar. inflate
 * creates the layout and always hands its root to bind. bind checks the five children in a fixed
 * order, builds the immutable binding only when all are present, and otherwise throws with the
 * resource name of the first one missing.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class ActivitySavingsEducationBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * This is the same object as rootView: bind casts the root instead of searching for a child with
   * this id.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final View imageTitleDivider;

  /**
   * This holds only the container view. Whatever fragment is placed in it is managed elsewhere,
   * not by this binding.
   */
  @NonNull
  public final FragmentContainerView networkNotificationFragment;

  @NonNull
  public final FrameLayout savingsEducationContentContainer;

  @NonNull
  public final ImageView savingsEducationDismissIv;

  @NonNull
  public final Toolbar savingsEducationToolbar;

  private ActivitySavingsEducationBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull View imageTitleDivider,
      @NonNull FragmentContainerView networkNotificationFragment,
      @NonNull FrameLayout savingsEducationContentContainer,
      @NonNull ImageView savingsEducationDismissIv, @NonNull Toolbar savingsEducationToolbar) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.imageTitleDivider = imageTitleDivider;
    this.networkNotificationFragment = networkNotificationFragment;
    this.savingsEducationContentContainer = savingsEducationContentContainer;
    this.savingsEducationDismissIv = savingsEducationDismissIv;
    this.savingsEducationToolbar = savingsEducationToolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySavingsEducationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySavingsEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent lets the root take parent's layout params, but attaching is done
    // separately. Passing attachToParent as true with a null parent throws a NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.activity_savings_education, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySavingsEducationBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id left in 'id' for the error below.
    int id;
    missingId: {
      // This throws ClassCastException, outside the missing-id handling, if the layout root is not
      // a DrawerLayout.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // The lookups run in declaration order and stop at the first miss, so only one missing id is
      // ever reported even if several are absent.
      id = R.id.image_title_divider;
      View imageTitleDivider = ViewBindings.findChildViewById(rootView, id);
      if (imageTitleDivider == null) {
        break missingId;
      }

      id = R.id.network_notification_fragment;
      FragmentContainerView networkNotificationFragment = ViewBindings.findChildViewById(rootView, id);
      if (networkNotificationFragment == null) {
        break missingId;
      }

      id = R.id.savings_education_content_container;
      FrameLayout savingsEducationContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (savingsEducationContentContainer == null) {
        break missingId;
      }

      id = R.id.savings_education_dismiss_iv;
      ImageView savingsEducationDismissIv = ViewBindings.findChildViewById(rootView, id);
      if (savingsEducationDismissIv == null) {
        break missingId;
      }

      id = R.id.savings_education_toolbar;
      Toolbar savingsEducationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (savingsEducationToolbar == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as the public drawerLayout
      // field.
      return new ActivitySavingsEducationBinding((DrawerLayout) rootView, drawerLayout,
          imageTitleDivider, networkNotificationFragment, savingsEducationContentContainer,
          savingsEducationDismissIv, savingsEducationToolbar);
    }
    // id still holds the value from the failed lookup, so getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
