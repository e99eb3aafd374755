/*
 * Gives typed access to a category preview section: its title, time text, a "see all" label with
 * its caret, and a RecyclerView for the items. inflate turns the layout into a view tree and
 * passes it to bind. bind checks all five children by id in a fixed order and either builds the
 * holder or throws naming the first absent id. The holder only stores the views; it sets no
 * adapter, layout manager or text, so anything that fills the section must do so through these
 * fields after binding.
 */
package com.taltelin.mobile.storeordering.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.storeordering.view.R;

public final class StoreOrderingCategoryPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only held here; no adapter or layout manager is attached by this class.
   */
  @NonNull
  public final RecyclerView smohCategoryPreviewItems;

  @NonNull
  public final TextView smohCategoryPreviewName;

  @NonNull
  public final TextView smohCategoryPreviewSeeAll;

  @NonNull
  public final ImageView smohCategoryPreviewSeeAllCaret;

  @NonNull
  public final TextView smohCategoryPreviewTime;

  /**
   * Private so that every instance comes from bind with all five references checked as non-null.
   */
  private StoreOrderingCategoryPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView smohCategoryPreviewItems, @NonNull TextView smohCategoryPreviewName,
      @NonNull TextView smohCategoryPreviewSeeAll,
      @NonNull ImageView smohCategoryPreviewSeeAllCaret, @NonNull TextView smohCategoryPreviewTime) {
    this.rootView = rootView;
    this.smohCategoryPreviewItems = smohCategoryPreviewItems;
    this.smohCategoryPreviewName = smohCategoryPreviewName;
    this.smohCategoryPreviewSeeAll = smohCategoryPreviewSeeAll;
    this.smohCategoryPreviewSeeAllCaret = smohCategoryPreviewSeeAllCaret;
    this.smohCategoryPreviewTime = smohCategoryPreviewTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreOrderingCategoryPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root ConstraintLayout's layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreOrderingCategoryPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only, and attaching happens below. With attachToParent true
    // and parent null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.store_ordering_category_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreOrderingCategoryPreviewBinding bind(@NonNull View rootView) {
    // Tracks the id of each lookup so a missing view can be reported by its resource name.
    int id;
    // The five lookups run in declaration order. The first null one breaks out, skipping the rest,
    // and leaves its id for the error below.
    missingId: {
      id = R.id.smoh_category_preview_items;
      RecyclerView smohCategoryPreviewItems = ViewBindings.findChildViewById(rootView, id);
      if (smohCategoryPreviewItems == null) {
        break missingId;
      }

      id = R.id.smoh_category_preview_name;
      TextView smohCategoryPreviewName = ViewBindings.findChildViewById(rootView, id);
      if (smohCategoryPreviewName == null) {
        break missingId;
      }

      // The "see all" text and its caret are checked separately, so a layout that keeps one but
      // drops the other still fails binding.
      id = R.id.smoh_category_preview_see_all;
      TextView smohCategoryPreviewSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (smohCategoryPreviewSeeAll == null) {
        break missingId;
      }

      id = R.id.smoh_category_preview_see_all_caret;
      ImageView smohCategoryPreviewSeeAllCaret = ViewBindings.findChildViewById(rootView, id);
      if (smohCategoryPreviewSeeAllCaret == null) {
        break missingId;
      }

      id = R.id.smoh_category_preview_time;
      TextView smohCategoryPreviewTime = ViewBindings.findChildViewById(rootView, id);
      if (smohCategoryPreviewTime == null) {
        break missingId;
      }

      // Reached only after all five lookups passed. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new StoreOrderingCategoryPreviewBinding((ConstraintLayout) rootView,
          smohCategoryPreviewItems, smohCategoryPreviewName, smohCategoryPreviewSeeAll,
          smohCategoryPreviewSeeAllCaret, smohCategoryPreviewTime);
    }
    // For example, if only the time text is absent, the first four checks pass and the message
    // names smoh_category_preview_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
