/*
 * Wraps the weekly_ad_item layout and exposes its eleven child views as typed, non-null fields.
 * inflate builds the view tree from the layout and hands it to bind; bind can also be called
 * directly on a tree already inflated. bind searches the tree for each id in declaration order,
 * stops at the first one it cannot find, and reports that id by name. Only when every lookup
 * succeeds does it call the private constructor, which stores the views and the root for reuse, so
 * callers never repeat the searches.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;
import com.taltelin.mobile.components.recyclerview.ProductListIconView;

public final class WeeklyAdItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view bind received, after the cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The declared type matters: findChildViewById returns whatever view carries the id, and
   * assigning it to this type throws ClassCastException if the view is of another class, instead
   * of reaching the missing-view report.
   */
  @NonNull
  public final ProductListIconView weeklyAdAddToList;

  @NonNull
  public final ConstraintLayout weeklyAdHeaderContainer;

  /**
   * Declared as a plain View, so only View methods such as setVisibility are available without a
   * cast.
   */
  @NonNull
  public final View weeklyAdHeaderDivider;

  @NonNull
  public final AppCompatTextView weeklyAdItemAvailability;

  @NonNull
  public final AppCompatTextView weeklyAdItemDescription;

  @NonNull
  public final AppCompatButton weeklyAdItemSignInButton;

  @NonNull
  public final AppCompatImageView weeklyAdItemThumbnail;

  @NonNull
  public final AppCompatTextView weeklyAdItemTitle;

  @NonNull
  public final AppCompatButton weeklyAdItemVqpButton;

  @NonNull
  public final TextView weeklyAdNoQualifyingProducts;

  @NonNull
  public final ProgressBar weeklyAdQualifyingProductsProcessing;

  /**
   * Callers cannot construct this directly; bind is the only caller and passes views it has
   * already checked for null.
   */
  private WeeklyAdItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProductListIconView weeklyAdAddToList,
      @NonNull ConstraintLayout weeklyAdHeaderContainer, @NonNull View weeklyAdHeaderDivider,
      @NonNull AppCompatTextView weeklyAdItemAvailability,
      @NonNull AppCompatTextView weeklyAdItemDescription,
      @NonNull AppCompatButton weeklyAdItemSignInButton,
      @NonNull AppCompatImageView weeklyAdItemThumbnail, @NonNull AppCompatTextView weeklyAdItemTitle,
      @NonNull AppCompatButton weeklyAdItemVqpButton, @NonNull TextView weeklyAdNoQualifyingProducts,
      @NonNull ProgressBar weeklyAdQualifyingProductsProcessing) {
    this.rootView = rootView;
    this.weeklyAdAddToList = weeklyAdAddToList;
    this.weeklyAdHeaderContainer = weeklyAdHeaderContainer;
    this.weeklyAdHeaderDivider = weeklyAdHeaderDivider;
    this.weeklyAdItemAvailability = weeklyAdItemAvailability;
    this.weeklyAdItemDescription = weeklyAdItemDescription;
    this.weeklyAdItemSignInButton = weeklyAdItemSignInButton;
    this.weeklyAdItemThumbnail = weeklyAdItemThumbnail;
    this.weeklyAdItemTitle = weeklyAdItemTitle;
    this.weeklyAdItemVqpButton = weeklyAdItemVqpButton;
    this.weeklyAdNoQualifyingProducts = weeklyAdNoQualifyingProducts;
    this.weeklyAdQualifyingProductsProcessing = weeklyAdQualifyingProductsProcessing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeeklyAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeeklyAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here; parent, when present, only supplies LayoutParams.
    // Attaching happens next through addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.weekly_ad_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeeklyAdItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported after the block.
    int id;
    // id is reassigned before each lookup, so after a break it names exactly the view that failed.
    // Views after the failing one are never searched, and only the first missing view is reported
    // even when several are absent.
    missingId: {
      id = R.id.weekly_ad_add_to_list;
      ProductListIconView weeklyAdAddToList = ViewBindings.findChildViewById(rootView, id);
      if (weeklyAdAddToList == null) {
        break missingId;
      }

      // findChildViewById searches all descendants of rootView, so views placed inside this nested
      // ConstraintLayout are found by id the same way as direct children.
      id = R.id.weekly_ad_header_container;
      ConstraintLayout weeklyAdHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (weeklyAdHeaderContainer == null) {
        break missingId;
      }

      id = R.id.weekly_ad_header_divider;
      View weeklyAdHeaderDivider = ViewBindings.findChildViewById(rootView, id);
      if (weeklyAdHeaderDivider == null) {
        break missingId;
      }

      id = R.id.weekly_ad_item_availability;
      AppCompatTextView weeklyAdItemAvailability = ViewBindings.findChildViewById(rootView, id);
      if (weeklyAdItemAvailability == null) {
        break missingId;
      }

      id = R.id.weekly_ad_item_description;
      AppCompatTextView weeklyAdItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (weeklyAdItemDescription == null) {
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

      id = R.id.weekly_ad_item_vqp_button;
      AppCompatButton weeklyAdItemVqpButton = ViewBindings.findChildViewById(rootView, id);
      if (weeklyAdItemVqpButton == null) {
        break missingId;
      }

      id = R.id.weekly_ad_no_qualifying_products;
      TextView weeklyAdNoQualifyingProducts = ViewBindings.findChildViewById(rootView, id);
      if (weeklyAdNoQualifyingProducts == null) {
        break missingId;
      }

      id = R.id.weekly_ad_qualifying_products_processing;
      ProgressBar weeklyAdQualifyingProductsProcessing = ViewBindings.findChildViewById(rootView, id);
      if (weeklyAdQualifyingProductsProcessing == null) {
        break missingId;
      }

      // Reached only when all eleven lookups return non-null; the cast fails with
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new WeeklyAdItemBinding((ConstraintLayout) rootView, weeklyAdAddToList,
          weeklyAdHeaderContainer, weeklyAdHeaderDivider, weeklyAdItemAvailability,
          weeklyAdItemDescription, weeklyAdItemSignInButton, weeklyAdItemThumbnail,
          weeklyAdItemTitle, weeklyAdItemVqpButton, weeklyAdNoQualifyingProducts,
          weeklyAdQualifyingProductsProcessing);
    }
    // The numeric id is converted to its resource name so the exception message names the missing
    // view instead of printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
