/*
 * Binds the item_weekly_ad_pager_info layout: a FrameLayout root with two AppCompatTextView
 * children for a date range and a title. inflate builds the tree and calls bind, which looks up
 * the date range first and the title second. bind throws a NullPointerException naming whichever
 * is missing first.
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

public final class ItemWeeklyAdPagerInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView weeklyAdDateRange;

  @NonNull
  public final AppCompatTextView weeklyAdTitle;

  private ItemWeeklyAdPagerInfoBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView weeklyAdDateRange, @NonNull AppCompatTextView weeklyAdTitle) {
    this.rootView = rootView;
    this.weeklyAdDateRange = weeklyAdDateRange;
    this.weeklyAdTitle = weeklyAdTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeeklyAdPagerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root carries no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeeklyAdPagerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the inflated FrameLayout is what gets bound, and
    // attaching it by hand needs a non-null parent.
    View root = inflater.inflate(R.layout.item_weekly_ad_pager_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeeklyAdPagerInfoBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.weekly_ad_date_range;
      AppCompatTextView weeklyAdDateRange = ViewBindings.findChildViewById(rootView, id);
      if (weeklyAdDateRange == null) {
        break missingId;
      }

      // Reached only after the date range was found, so an error naming weekly_ad_title means the
      // title alone is missing.
      id = R.id.weekly_ad_title;
      AppCompatTextView weeklyAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (weeklyAdTitle == null) {
        break missingId;
      }

      // Both fields stay fixed for the binding's lifetime; the root must be a FrameLayout or the
      // cast throws.
      return new ItemWeeklyAdPagerInfoBinding((FrameLayout) rootView, weeklyAdDateRange,
          weeklyAdTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
