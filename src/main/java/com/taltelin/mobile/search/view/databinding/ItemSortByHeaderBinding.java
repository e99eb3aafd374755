/*
 * Binds the item_sort_by_header layout, whose sort choices are two radio buttons inside a radio
 * group, to typed fields on a ConstraintLayout root. Both inflate overloads delegate to bind. bind
 * checks nine child ids in a fixed order and builds the holder only when every one resolves. The
 * first unresolved id ends the lookups and is reported by resource name in a NullPointerException.
 */
package com.taltelin.mobile.search.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.search.view.R;

/**
 * This has the sort by filter layout.
 */
public final class ItemSortByHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot. Unlike the public fields, it is not found by an id lookup; it is the view
   * passed to bind, cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * alphabetical and relevance are looked up from the root, not through sortByRadioGroup, so they
   * resolve as long as they sit anywhere below the root.
   */
  @NonNull
  public final RadioButton alphabetical;

  @NonNull
  public final TextView filterHeader;

  /**
   * The three guidelines are found by id like the other views; a missing guideline fails bind just
   * as a missing button does.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final RadioButton relevance;

  @NonNull
  public final TextView sortByHeader;

  @NonNull
  public final LinearLayout sortByLayout;

  @NonNull
  public final RadioGroup sortByRadioGroup;

  private ItemSortByHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton alphabetical, @NonNull TextView filterHeader,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull Guideline guidelineTop, @NonNull RadioButton relevance,
      @NonNull TextView sortByHeader, @NonNull LinearLayout sortByLayout,
      @NonNull RadioGroup sortByRadioGroup) {
    this.rootView = rootView;
    this.alphabetical = alphabetical;
    this.filterHeader = filterHeader;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.relevance = relevance;
    this.sortByHeader = sortByHeader;
    this.sortByLayout = sortByLayout;
    this.sortByRadioGroup = sortByRadioGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSortByHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSortByHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so bind always receives the layout's
    // own root rather than parent. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_sort_by_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSortByHeaderBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // id is overwritten before every search, so when the block breaks it still holds the failing
    // id. For example, if relevance is missing, the five earlier views have already resolved, the
    // message names relevance, and the last three lookups are skipped.
    missingId: {
      id = R.id.alphabetical;
      RadioButton alphabetical = ViewBindings.findChildViewById(rootView, id);
      if (alphabetical == null) {
        break missingId;
      }

      id = R.id.filter_header;
      TextView filterHeader = ViewBindings.findChildViewById(rootView, id);
      if (filterHeader == null) {
        break missingId;
      }

      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.relevance;
      RadioButton relevance = ViewBindings.findChildViewById(rootView, id);
      if (relevance == null) {
        break missingId;
      }

      id = R.id.sort_by_header;
      TextView sortByHeader = ViewBindings.findChildViewById(rootView, id);
      if (sortByHeader == null) {
        break missingId;
      }

      id = R.id.sort_by_layout;
      LinearLayout sortByLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortByLayout == null) {
        break missingId;
      }

      id = R.id.sort_by_radio_group;
      RadioGroup sortByRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (sortByRadioGroup == null) {
        break missingId;
      }

      return new ItemSortByHeaderBinding((ConstraintLayout) rootView, alphabetical, filterHeader,
          guidelineLeft, guidelineRight, guidelineTop, relevance, sortByHeader, sortByLayout,
          sortByRadioGroup);
    }
    // Reached only through a break; getResourceName turns the int id into a package:type/entry
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
