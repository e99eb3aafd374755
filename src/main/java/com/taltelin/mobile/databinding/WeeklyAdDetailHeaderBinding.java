/*
 * Binds the weekly ad detail header. inflate() creates a ConstraintLayout-rooted tree, and bind()
 * looks up fourteen children in a fixed order. The private constructor stores those children with
 * the root. The fields cover an add-to-list area (container, group, stepper and two dividers) and
 * the item's texts, thumbnail and sign-in button. No listeners or content are set here; callers
 * set text, images and visibility through these references.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsStepper;
import com.taltelin.mobile.R;

public final class WeeklyAdDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addToListContainer;

  /**
   * Typed as Group, so the view with this ID must be a Group or a subclass, or the assignment in
   * bind() throws ClassCastException.
   */
  @NonNull
  public final Group addToListGroup;

  /**
   * Declared with the stepper's own class, so the layout must use that component or a subclass for
   * this ID.
   */
  @NonNull
  public final KdsStepper addToListStepper;

  /**
   * Typed as plain View, so any view class carrying this ID satisfies bind(); the same holds for
   * listTopDivider.
   */
  @NonNull
  public final View listBottomDivider;

  @NonNull
  public final View listTopDivider;

  /**
   * Found by ID below the root, so it is a descendant distinct from rootView and not another
   * handle on it.
   */
  @NonNull
  public final ConstraintLayout weeklyAdHeaderContainer;

  @NonNull
  public final TextView weeklyAdItemAvailability;

  @NonNull
  public final TextView weeklyAdItemDateRange;

  @NonNull
  public final TextView weeklyAdItemDescription;

  @NonNull
  public final TextView weeklyAdItemPrice;

  @NonNull
  public final Button weeklyAdItemSignInButton;

  @NonNull
  public final ImageView weeklyAdItemThumbnail;

  @NonNull
  public final TextView weeklyAdItemTitle;

  @NonNull
  public final TextView weeklyAdQp;

  /**
   * Arguments are positional and many share the TextView type. Swapping two of them would compile
   * but bind the wrong views, so keep this order in step with the call in bind().
   */
  private WeeklyAdDetailHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addToListContainer, @NonNull Group addToListGroup,
      @NonNull KdsStepper addToListStepper, @NonNull View listBottomDivider,
      @NonNull View listTopDivider, @NonNull ConstraintLayout weeklyAdHeaderContainer,
      @NonNull TextView weeklyAdItemAvailability, @NonNull TextView weeklyAdItemDateRange,
      @NonNull TextView weeklyAdItemDescription, @NonNull TextView weeklyAdItemPrice,
      @NonNull Button weeklyAdItemSignInButton, @NonNull ImageView weeklyAdItemThumbnail,
      @NonNull TextView weeklyAdItemTitle, @NonNull TextView weeklyAdQp) {
    this.rootView = rootView;
    this.addToListContainer = addToListContainer;
    this.addToListGroup = addToListGroup;
    this.addToListStepper = addToListStepper;
    this.listBottomDivider = listBottomDivider;
    this.listTopDivider = listTopDivider;
    this.weeklyAdHeaderContainer = weeklyAdHeaderContainer;
    this.weeklyAdItemAvailability = weeklyAdItemAvailability;
    this.weeklyAdItemDateRange = weeklyAdItemDateRange;
    this.weeklyAdItemDescription = weeklyAdItemDescription;
    this.weeklyAdItemPrice = weeklyAdItemPrice;
    this.weeklyAdItemSignInButton = weeklyAdItemSignInButton;
    this.weeklyAdItemThumbnail = weeklyAdItemThumbnail;
    this.weeklyAdItemTitle = weeklyAdItemTitle;
    this.weeklyAdQp = weeklyAdQp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeeklyAdDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no LayoutParams are generated for the root, and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeeklyAdDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params while attachToRoot stays false. The attach then
    // happens through addView, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.weekly_ad_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeeklyAdDetailHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with `id` set to its resource ID.
    int id;
    // Fourteen lookups run in sequence, and the first null ends the block. A layout missing
    // several views reports only the earliest in this order, so fixing one may reveal the next on
    // the following run.
    missingId: {
      id = R.id.add_to_list_container;
      // findChildViewById is generic and its result is cast on assignment. An ID on a view of the
      // wrong class therefore throws ClassCastException, not the missing-view error; this applies
      // to every lookup below.
      ConstraintLayout addToListContainer = ViewBindings.findChildViewById(rootView, id);
      if (addToListContainer == null) {
        break missingId;
      }

      id = R.id.add_to_list_group;
      Group addToListGroup = ViewBindings.findChildViewById(rootView, id);
      if (addToListGroup == null) {
        break missingId;
      }

      id = R.id.add_to_list_stepper;
      KdsStepper addToListStepper = ViewBindings.findChildViewById(rootView, id);
      if (addToListStepper == null) {
        break missingId;
      }

      id = R.id.list_bottom_divider;
      View listBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (listBottomDivider == null) {
        break missingId;
      }

      id = R.id.list_top_divider;
      View listTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (listTopDivider == null) {
        break missingId;
      }

      id = R.id.weekly_ad_header_container;
      ConstraintLayout weeklyAdHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (weeklyAdHeaderContainer == null) {
        break missingId;
      }

      id = R.id.weekly_ad_item_availability;
      TextView weeklyAdItemAvailability = ViewBindings.findChildViewById(rootView, id);
      if (weeklyAdItemAvailability == null) {
        break missingId;
      }

      id = R.id.weekly_ad_item_date_range;
      TextView weeklyAdItemDateRange = ViewBindings.findChildViewById(rootView, id);
      if (weeklyAdItemDateRange == null) {
        break missingId;
      }

      id = R.id.weekly_ad_item_description;
      TextView weeklyAdItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (weeklyAdItemDescription == null) {
        break missingId;
      }

      id = R.id.weekly_ad_item_price;
      TextView weeklyAdItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (weeklyAdItemPrice == null) {
        break missingId;
      }

      // Only this control is a Button, so its ID must sit on a Button or subclass in the layout.
      id = R.id.weekly_ad_item_sign_in_button;
      Button weeklyAdItemSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (weeklyAdItemSignInButton == null) {
        break missingId;
      }

      id = R.id.weekly_ad_item_thumbnail;
      ImageView weeklyAdItemThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (weeklyAdItemThumbnail == null) {
        break missingId;
      }

      id = R.id.weekly_ad_item_title;
      TextView weeklyAdItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (weeklyAdItemTitle == null) {
        break missingId;
      }

      id = R.id.weekly_ad_qp;
      TextView weeklyAdQp = ViewBindings.findChildViewById(rootView, id);
      if (weeklyAdQp == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind() receives a view that is not a
      // ConstraintLayout, even after every child was found.
      return new WeeklyAdDetailHeaderBinding((ConstraintLayout) rootView, addToListContainer,
          addToListGroup, addToListStepper, listBottomDivider, listTopDivider,
          weeklyAdHeaderContainer, weeklyAdItemAvailability, weeklyAdItemDateRange,
          weeklyAdItemDescription, weeklyAdItemPrice, weeklyAdItemSignInButton,
          weeklyAdItemThumbnail, weeklyAdItemTitle, weeklyAdQp);
    }
    // For example, if only weekly_ad_qp is absent, the thirteen earlier lookups succeed and id is
    // left at weekly_ad_qp. The message then ends with its full resource name. An ID with no
    // resource name would make getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
