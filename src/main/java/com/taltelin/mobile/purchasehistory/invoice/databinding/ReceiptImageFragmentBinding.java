/*
 * Binds the receipt_image_fragment layout, whose root is a ConstraintLayout holding an app bar, a
 * RecyclerView and a toolbar. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up each child by id and either returns a binding that holds all three views or
 * throws, naming the first id it could not find.
 */
package com.taltelin.mobile.purchasehistory.invoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.taltelin.mobile.purchasehistory.invoice.R;

public final class ReceiptImageFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout receiptImageAppBar;

  @NonNull
  public final RecyclerView receiptImageContent;

  @NonNull
  public final Toolbar receiptImageToolbar;

  private ReceiptImageFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout receiptImageAppBar, @NonNull RecyclerView receiptImageContent,
      @NonNull Toolbar receiptImageToolbar) {
    this.rootView = rootView;
    this.receiptImageAppBar = receiptImageAppBar;
    this.receiptImageContent = receiptImageContent;
    this.receiptImageToolbar = receiptImageToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiptImageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view keeps default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiptImageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so the parent only supplies layout
    // params; attaching is done separately below.
    View root = inflater.inflate(R.layout.receipt_image_fragment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiptImageFragmentBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with the id of the view that was not found.
    int id;
    // The app bar is checked first, then the content, then the toolbar. If both the content and
    // the toolbar are missing, only the content id is reported.
    missingId: {
      id = R.id.receipt_image_app_bar;
      AppBarLayout receiptImageAppBar = ViewBindings.findChildViewById(rootView, id);
      if (receiptImageAppBar == null) {
        break missingId;
      }

      id = R.id.receipt_image_content;
      RecyclerView receiptImageContent = ViewBindings.findChildViewById(rootView, id);
      if (receiptImageContent == null) {
        break missingId;
      }

      id = R.id.receipt_image_toolbar;
      Toolbar receiptImageToolbar = ViewBindings.findChildViewById(rootView, id);
      if (receiptImageToolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ReceiptImageFragmentBinding((ConstraintLayout) rootView, receiptImageAppBar,
          receiptImageContent, receiptImageToolbar);
    }
    // Resolves the id to its full resource name in the form package:id/entry. For a missing
    // toolbar, the message ends with id/receipt_image_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
