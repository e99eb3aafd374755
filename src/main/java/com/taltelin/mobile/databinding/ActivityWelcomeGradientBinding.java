/*
 * Binds the activity_welcome_gradient layout, rooted in a ConstraintLayout, to typed fields for
 * its twelve required children. These include the action buttons, error message, loading images,
 * pager with its indicator, and store picker container. inflate creates the layout and forwards
 * the root to bind. bind looks each child up in a fixed order and builds the immutable binding
 * only when all twelve are found. Otherwise it throws naming the first missing id.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.taltelin.design.components.KdsMessage;
import com.taltelin.mobile.R;
import com.taltelin.mobile.components.ScaledImageView;
import com.viewpagerindicator.CirclePageIndicator;

public final class ActivityWelcomeGradientBinding implements ViewBinding {
  /**
   * Unlike some sibling bindings, the root is exposed only through getRoot, not as a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionButtons;

  @NonNull
  public final KdsMessage authenticationErrorMessage;

  @NonNull
  public final Button createAccountButton;

  /**
   * This is typed as plain View, so bind accepts any view type for this id.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final ScaledImageView loadingImage;

  @NonNull
  public final ImageView loadingLogo;

  @NonNull
  public final Button notNowButton;

  /**
   * This and viewPager are separate fields. Any link between them is made outside this class.
   */
  @NonNull
  public final CirclePageIndicator pagerIndicator;

  @NonNull
  public final LinearLayout rotator;

  @NonNull
  public final Button signInButton;

  @NonNull
  public final FrameLayout storePickerContainer;

  @NonNull
  public final ViewPager viewPager;

  private ActivityWelcomeGradientBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionButtons,
      @NonNull KdsMessage authenticationErrorMessage, @NonNull Button createAccountButton,
      @NonNull View emptyView, @NonNull ScaledImageView loadingImage,
      @NonNull ImageView loadingLogo, @NonNull Button notNowButton,
      @NonNull CirclePageIndicator pagerIndicator, @NonNull LinearLayout rotator,
      @NonNull Button signInButton, @NonNull FrameLayout storePickerContainer,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.actionButtons = actionButtons;
    this.authenticationErrorMessage = authenticationErrorMessage;
    this.createAccountButton = createAccountButton;
    this.emptyView = emptyView;
    this.loadingImage = loadingImage;
    this.loadingLogo = loadingLogo;
    this.notNowButton = notNowButton;
    this.pagerIndicator = pagerIndicator;
    this.rotator = rotator;
    this.signInButton = signInButton;
    this.storePickerContainer = storePickerContainer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeGradientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeGradientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent as true requires a non-null parent, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_welcome_gradient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeGradientBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id left in 'id' for the error below.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several children are missing.
      // For example, if both action_buttons and viewPager are absent, the message names
      // action_buttons.
      id = R.id.action_buttons;
      LinearLayout actionButtons = ViewBindings.findChildViewById(rootView, id);
      if (actionButtons == null) {
        break missingId;
      }

      id = R.id.authentication_error_message;
      KdsMessage authenticationErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (authenticationErrorMessage == null) {
        break missingId;
      }

      // The ids mix camelCase and snake_case names. Each must match the layout's id exactly, or
      // the lookup returns null and bind throws.
      id = R.id.createAccountButton;
      Button createAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (createAccountButton == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.loading_image;
      // The lookup casts to ScaledImageView by assignment, so a view with this id of an
      // incompatible class throws ClassCastException rather than a missing-id error.
      ScaledImageView loadingImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }

      id = R.id.loading_logo;
      ImageView loadingLogo = ViewBindings.findChildViewById(rootView, id);
      if (loadingLogo == null) {
        break missingId;
      }

      id = R.id.notNowButton;
      Button notNowButton = ViewBindings.findChildViewById(rootView, id);
      if (notNowButton == null) {
        break missingId;
      }

      id = R.id.pagerIndicator;
      CirclePageIndicator pagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicator == null) {
        break missingId;
      }

      id = R.id.rotator;
      LinearLayout rotator = ViewBindings.findChildViewById(rootView, id);
      if (rotator == null) {
        break missingId;
      }

      id = R.id.signInButton;
      Button signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.store_picker_container;
      FrameLayout storePickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (storePickerContainer == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast happens only here, after every child is found, so a non-ConstraintLayout
      // root is detected last.
      return new ActivityWelcomeGradientBinding((ConstraintLayout) rootView, actionButtons,
          authenticationErrorMessage, createAccountButton, emptyView, loadingImage, loadingLogo,
          notNowButton, pagerIndicator, rotator, signInButton, storePickerContainer, viewPager);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
