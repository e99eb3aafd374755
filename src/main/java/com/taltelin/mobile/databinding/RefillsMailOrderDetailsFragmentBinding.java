/*
 * Binds the mail-order details screen: a recycler, a progress bar, and a submit button inside a
 * frame, all under a ConstraintLayout root. inflate hands the new tree to bind. bind looks up the
 * four children by id in field order and constructs the binding only when each one is found.
 * Otherwise it throws a NullPointerException with the missing view's resource name.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class RefillsMailOrderDetailsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnContainer;

  /**
   * Only the RecyclerView itself is bound here. Its rows are supplied by whatever adapter callers
   * attach, not by this class.
   */
  @NonNull
  public final RecyclerView moDetailsRecycler;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button submitBtn;

  private RefillsMailOrderDetailsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnContainer, @NonNull RecyclerView moDetailsRecycler,
      @NonNull ProgressBar progressBar, @NonNull Button submitBtn) {
    this.rootView = rootView;
    this.btnContainer = btnContainer;
    this.moDetailsRecycler = moDetailsRecycler;
    this.progressBar = progressBar;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefillsMailOrderDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefillsMailOrderDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses the parent for layout params. Attaching happens afterwards and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.refills_mail_order_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefillsMailOrderDetailsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_container;
      FrameLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

      // The result is assigned to RecyclerView, so a view with this id of another type fails here
      // with ClassCastException, not with the missing-view error.
      id = R.id.mo_details_recycler;
      RecyclerView moDetailsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (moDetailsRecycler == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // The root is cast only after all four children are confirmed, so a missing child is
      // reported before a wrong root type would be.
      return new RefillsMailOrderDetailsFragmentBinding((ConstraintLayout) rootView, btnContainer,
          moDetailsRecycler, progressBar, submitBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
