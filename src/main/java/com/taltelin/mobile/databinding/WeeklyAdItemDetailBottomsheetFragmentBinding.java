/*
 * Wraps the weekly_ad_item_detail_bottomsheet_fragment layout and exposes its ten child views as
 * typed fields. inflate creates the view tree from the layout and passes it to bind; bind finds
 * each child by id in a fixed order and creates the binding only when all ten exist, otherwise it
 * throws naming the first missing id. Several ids here, such as weekly_ad_item_title, also appear
 * in the weekly_ad_item layout; ids are shared resource constants, but each binding searches only
 * the tree it is given.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsStepper;
import com.taltelin.mobile.R;

public final class WeeklyAdItemDetailBottomsheetFragmentBinding implements ViewBinding {
  /**
   * Exposed through getRoot and cast to ConstraintLayout in bind, so the layout's root element
   * must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held by its concrete component type, so bind throws ClassCastException if the view under
   * add_to_list_stepper is of another class.
   */
  @NonNull
  public final KdsStepper addToListStepper;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final AppCompatButton shopNowButton;

  @NonNull
  public final AppCompatTextView weeklyAdItemAvailability;

  @NonNull
  public final AppCompatTextView weeklyAdItemDateRange;

  @NonNull
  public final AppCompatTextView weeklyAdItemDescription;

  @NonNull
  public final AppCompatTextView weeklyAdItemPrice;

  @NonNull
  public final AppCompatButton weeklyAdItemSignInButton;

  @NonNull
  public final AppCompatImageView weeklyAdItemThumbnail;

  @NonNull
  public final AppCompatTextView weeklyAdItemTitle;

  /**
   * Private: instances exist only after bind has found every view, which is what makes each field
   * non-null.
   */
  private WeeklyAdItemDetailBottomsheetFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull KdsStepper addToListStepper, @NonNull ImageButton closeButton,
      @NonNull AppCompatButton shopNowButton, @NonNull AppCompatTextView weeklyAdItemAvailability,
      @NonNull AppCompatTextView weeklyAdItemDateRange,
      @NonNull AppCompatTextView weeklyAdItemDescription,
      @NonNull AppCompatTextView weeklyAdItemPrice,
      @NonNull AppCompatButton weeklyAdItemSignInButton,
      @NonNull AppCompatImageView weeklyAdItemThumbnail,
      @NonNull AppCompatTextView weeklyAdItemTitle) {
    this.rootView = rootView;
    this.addToListStepper = addToListStepper;
    this.closeButton = closeButton;
    this.shopNowButton = shopNowButton;
    this.weeklyAdItemAvailability = weeklyAdItemAvailability;
    this.weeklyAdItemDateRange = weeklyAdItemDateRange;
    this.weeklyAdItemDescription = weeklyAdItemDescription;
    this.weeklyAdItemPrice = weeklyAdItemPrice;
    this.weeklyAdItemSignInButton = weeklyAdItemSignInButton;
    this.weeklyAdItemThumbnail = weeklyAdItemThumbnail;
    this.weeklyAdItemTitle = weeklyAdItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeeklyAdItemDetailBottomsheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the returned root is attached to nothing and its root
    // layout_ attributes produce no LayoutParams yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeeklyAdItemDetailBottomsheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root; the optional addView below does
    // that, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.weekly_ad_item_detail_bottomsheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeeklyAdItemDetailBottomsheetFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported after the block.
    int id;
    // Each step sets id and then searches for it; any null result breaks out at once, leaving id
    // on the first view that is absent. If close_button is missing, for example, the later eight
    // lookups are skipped and close_button is the id reported.
    missingId: {
      id = R.id.add_to_list_stepper;
      KdsStepper addToListStepper = ViewBindings.findChildViewById(rootView, id);
      if (addToListStepper == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.shop_now_button;
      AppCompatButton shopNowButton = ViewBindings.findChildViewById(rootView, id);
      if (shopNowButton == null) {
        break missingId;
      }

      id = R.id.weekly_ad_item_availability;
      AppCompatTextView weeklyAdItemAvailability = ViewBindings.findChildViewById(rootView, id);
      if (weeklyAdItemAvailability == null) {
        break missingId;
      }

      id = R.id.weekly_ad_item_date_range;
      AppCompatTextView weeklyAdItemDateRange = ViewBindings.findChildViewById(rootView, id);
      if (weeklyAdItemDateRange == null) {
        break missingId;
      }

      id = R.id.weekly_ad_item_description;
      AppCompatTextView weeklyAdItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (weeklyAdItemDescription == null) {
        break missingId;
      }

      id = R.id.weekly_ad_item_price;
      AppCompatTextView weeklyAdItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (weeklyAdItemPrice == null) {
        break missingId;
      }

      id = R.id.weekly_ad_item_sign_in_button;
      AppCompatButton weeklyAdItemSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (weeklyAdItemSignInButton == null) {
        break missingId;
      }

      id = R.id.weekly_ad_item_thumbnail;
      AppCompatImageView weeklyAdItemThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (weeklyAdItemThumbnail == null) {
        break missingId;
      }

      id = R.id.weekly_ad_item_title;
      AppCompatTextView weeklyAdItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (weeklyAdItemTitle == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed; rootView is cast here, and a root that is not a
      // ConstraintLayout throws ClassCastException.
      return new WeeklyAdItemDetailBottomsheetFragmentBinding((ConstraintLayout) rootView,
          addToListStepper, closeButton, shopNowButton, weeklyAdItemAvailability,
          weeklyAdItemDateRange, weeklyAdItemDescription, weeklyAdItemPrice,
          weeklyAdItemSignInButton, weeklyAdItemThumbnail, weeklyAdItemTitle);
    }
    // The id still set when the block was left is resolved to its resource name and reported
    // through a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
