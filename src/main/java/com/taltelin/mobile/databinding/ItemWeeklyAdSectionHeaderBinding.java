/*
 * Binds the item_weekly_ad_section_header layout, a FrameLayout root holding one AppCompatTextView
 * for the section title. inflate creates the tree and passes it to bind, which finds the title by
 * ID. bind returns the binding, or throws a NullPointerException with the resource name when the
 * title is absent.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class ItemWeeklyAdSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView weeklyAdItemSectionTitle;

  private ItemWeeklyAdSectionHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView weeklyAdItemSectionTitle) {
    this.rootView = rootView;
    this.weeklyAdItemSectionTitle = weeklyAdItemSectionTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeeklyAdSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeeklyAdSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view is bound rather than the parent because attachToRoot is false;
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_weekly_ad_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeeklyAdSectionHeaderBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.weekly_ad_item_section_title;
      // An ID found on a view that is not an AppCompatTextView fails with ClassCastException
      // instead of reaching the null check.
      AppCompatTextView weeklyAdItemSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (weeklyAdItemSectionTitle == null) {
        break missingId;
      }

      return new ItemWeeklyAdSectionHeaderBinding((FrameLayout) rootView, weeklyAdItemSectionTitle);
    }
    // Turns the integer ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
