/*
 * Binds the move-to-cart bottom sheet layout to typed references. inflate builds the view tree
 * from R.layout.fragment_move_to_cart_bottom_sheet and hands its root to bind. bind looks up eight
 * required child views by id and stores them, with the root, in final fields. A caller may also
 * call bind directly on a root it already has. Any missing child stops binding with a
 * NullPointerException that names the first absent id, so a built instance never holds a null
 * view.
 */
package com.taltelin.mobile.shoppinglist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsDivider;
import com.taltelin.design.components.KdsStatefulButton;
import com.taltelin.mobile.shoppinglist.R;

public final class FragmentMoveToCartBottomSheetBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout rather
   * than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chevronMark;

  @NonNull
  public final KdsDivider divider1;

  @NonNull
  public final KdsDivider divider2;

  @NonNull
  public final TextView heading;

  @NonNull
  public final KdsStatefulButton moveToCartButton;

  @NonNull
  public final RecyclerView moveToCartItemsRv;

  @NonNull
  public final CheckBox selectAllCheckbox;

  @NonNull
  public final TextView selectAllTv;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private FragmentMoveToCartBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chevronMark, @NonNull KdsDivider divider1, @NonNull KdsDivider divider2,
      @NonNull TextView heading, @NonNull KdsStatefulButton moveToCartButton,
      @NonNull RecyclerView moveToCartItemsRv, @NonNull CheckBox selectAllCheckbox,
      @NonNull TextView selectAllTv) {
    this.rootView = rootView;
    this.chevronMark = chevronMark;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.heading = heading;
    this.moveToCartButton = moveToCartButton;
    this.moveToCartItemsRv = moveToCartItemsRv;
    this.selectAllCheckbox = selectAllCheckbox;
    this.selectAllTv = selectAllTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoveToCartBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false leaves the root detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoveToCartBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // Attaching is done by hand below because inflating with attach set to true would return the
    // parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_move_to_cart_bottom_sheet, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoveToCartBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break out of this labeled block leaves id holding
    // the first view that was not found. For example, if divider2 is absent, the checks for
    // chevron_mark and divider1 pass and the error names divider2.
    missingId: {
      id = R.id.chevron_mark;
      ImageView chevronMark = ViewBindings.findChildViewById(rootView, id);
      if (chevronMark == null) {
        break missingId;
      }

      id = R.id.divider1;
      KdsDivider divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      KdsDivider divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.move_to_cart_button;
      KdsStatefulButton moveToCartButton = ViewBindings.findChildViewById(rootView, id);
      if (moveToCartButton == null) {
        break missingId;
      }

      id = R.id.move_to_cart_items_rv;
      RecyclerView moveToCartItemsRv = ViewBindings.findChildViewById(rootView, id);
      if (moveToCartItemsRv == null) {
        break missingId;
      }

      id = R.id.select_all_checkbox;
      CheckBox selectAllCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (selectAllCheckbox == null) {
        break missingId;
      }

      id = R.id.select_all_tv;
      TextView selectAllTv = ViewBindings.findChildViewById(rootView, id);
      if (selectAllTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentMoveToCartBottomSheetBinding((ConstraintLayout) rootView, chevronMark,
          divider1, divider2, heading, moveToCartButton, moveToCartItemsRv, selectAllCheckbox,
          selectAllTv);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
