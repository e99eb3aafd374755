/*
 * Holds typed references to the views of the modify_item_fallout_fragment layout: an error text, a
 * progress bar, a recycler and a ModifyToolbar under a ConstraintLayout root. Both inflate
 * overloads end in bind. bind looks up each child by id once and either returns a binding holding
 * all of them or throws naming the first absent one. Callers read the public final fields
 * afterwards instead of searching the hierarchy again.
 */
package com.taltelin.mobile.modifyorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.modifyorder.R;
import com.taltelin.mobile.modifyorder.view.ModifyToolbar;

public final class ModifyItemFalloutFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView instacartFalloutError;

  @NonNull
  public final ProgressBar instacartFalloutProgress;

  @NonNull
  public final RecyclerView instacartFalloutRecycler;

  @NonNull
  public final ModifyToolbar modifyFalloutToolbar;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no field is ever null.
   */
  private ModifyItemFalloutFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView instacartFalloutError, @NonNull ProgressBar instacartFalloutProgress,
      @NonNull RecyclerView instacartFalloutRecycler,
      @NonNull ModifyToolbar modifyFalloutToolbar) {
    this.rootView = rootView;
    this.instacartFalloutError = instacartFalloutError;
    this.instacartFalloutProgress = instacartFalloutProgress;
    this.instacartFalloutRecycler = instacartFalloutRecycler;
    this.modifyFalloutToolbar = modifyFalloutToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModifyItemFalloutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModifyItemFalloutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the parent only supplies layout params, and
    // addView below does the attaching, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.modify_item_fallout_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModifyItemFalloutFragmentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its resource name can be reported.
    int id;
    // id always holds the id of the lookup that just ran, so after a break it names the first
    // missing view in the order error, progress, recycler, toolbar.
    missingId: {
      id = R.id.instacart_fallout_error;
      TextView instacartFalloutError = ViewBindings.findChildViewById(rootView, id);
      if (instacartFalloutError == null) {
        break missingId;
      }

      id = R.id.instacart_fallout_progress;
      ProgressBar instacartFalloutProgress = ViewBindings.findChildViewById(rootView, id);
      if (instacartFalloutProgress == null) {
        break missingId;
      }

      id = R.id.instacart_fallout_recycler;
      RecyclerView instacartFalloutRecycler = ViewBindings.findChildViewById(rootView, id);
      if (instacartFalloutRecycler == null) {
        break missingId;
      }

      id = R.id.modify_fallout_toolbar;
      ModifyToolbar modifyFalloutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (modifyFalloutToolbar == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if bind is handed a view of
      // another type.
      return new ModifyItemFalloutFragmentBinding((ConstraintLayout) rootView, instacartFalloutError,
          instacartFalloutProgress, instacartFalloutRecycler, modifyFalloutToolbar);
    }
    // If only the recycler is missing, id is R.id.instacart_fallout_recycler here, and
    // getResourceName expands it to its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
