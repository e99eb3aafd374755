/*
 * Inflates or wraps the complete-list layout and exposes its required child views as typed final
 * fields. Both inflate overloads end in bind. Bind looks up each child by id in a fixed order,
 * binds the nested header through CompleteReuseListHeaderBinding.bind, and passes everything to
 * the private constructor. A missing child stops the lookups and throws with that child's resource
 * name. The root also serves as the header section, so getRoot and completeListHeaderSection
 * return the same LinearLayout.
 */
package com.taltelin.mobile.shoppinglist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsDivider;
import com.taltelin.mobile.shoppinglist.R;
import com.taltelin.mobile.shoppinglist.ui.view.ShoppingListLandingView;

// clang-format off
public final class CompleteListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout completeListHeaderSection;

  @NonNull
  public final CompleteReuseListHeaderBinding completeReuseListHeaderLayout;

  @NonNull
  public final TextView deleteListItems;

  @NonNull
  public final KdsDivider divider;

  @NonNull
  public final LinearLayout pastPurchasesLink;

  @NonNull
  public final ShoppingListLandingView reuseListCard;

  @NonNull
  public final LinearLayout shoppingListCompleteView;

  private CompleteListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout completeListHeaderSection,
      @NonNull CompleteReuseListHeaderBinding completeReuseListHeaderLayout,
      @NonNull TextView deleteListItems, @NonNull KdsDivider divider,
      @NonNull LinearLayout pastPurchasesLink, @NonNull ShoppingListLandingView reuseListCard,
      @NonNull LinearLayout shoppingListCompleteView) {
    this.rootView = rootView;
    this.completeListHeaderSection = completeListHeaderSection;
    this.completeReuseListHeaderLayout = completeReuseListHeaderLayout;
    this.deleteListItems = deleteListItems;
    this.divider = divider;
    this.pastPurchasesLink = pastPurchasesLink;
    this.reuseListCard = reuseListCard;
    this.shoppingListCompleteView = shoppingListCompleteView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompleteListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the inflated root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompleteListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply layout params without
    // adding the view yet. The view is added below only when asked, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.complete_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompleteListLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException, not with the missing-view error.
      LinearLayout completeListHeaderSection = (LinearLayout) rootView;

      id = R.id.complete_reuse_list_header_layout;
      View completeReuseListHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (completeReuseListHeaderLayout == null) {
        break missingId;
      }
      // Binding the header can throw for a view missing inside the header, before any of the
      // lookups below run.
      CompleteReuseListHeaderBinding binding_completeReuseListHeaderLayout = CompleteReuseListHeaderBinding.bind(completeReuseListHeaderLayout);

      id = R.id.delete_list_items;
      TextView deleteListItems = ViewBindings.findChildViewById(rootView, id);
      if (deleteListItems == null) {
        break missingId;
      }

      id = R.id.divider;
      KdsDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.past_purchases_link;
      LinearLayout pastPurchasesLink = ViewBindings.findChildViewById(rootView, id);
      if (pastPurchasesLink == null) {
        break missingId;
      }

      id = R.id.reuse_list_card;
      ShoppingListLandingView reuseListCard = ViewBindings.findChildViewById(rootView, id);
      if (reuseListCard == null) {
        break missingId;
      }

      id = R.id.shopping_list_complete_view;
      LinearLayout shoppingListCompleteView = ViewBindings.findChildViewById(rootView, id);
      if (shoppingListCompleteView == null) {
        break missingId;
      }

      return new CompleteListLayoutBinding((LinearLayout) rootView, completeListHeaderSection,
          binding_completeReuseListHeaderLayout, deleteListItems, divider, pastPurchasesLink,
          reuseListCard, shoppingListCompleteView);
    }
    // Reached only through a break, so id still holds the lookup that returned null. For example,
    // if delete_list_items is absent, the header lookup succeeds, id becomes
    // R.id.delete_list_items, the null check breaks out, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
