/*
 * Binds the order summary title TextView for a layout whose views inflate adds into a caller's
 * parent, so the binding's root is that parent rather than a view of its own.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

import java.util.Objects;

public final class SummaryTitleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView orderSummaryTitle;

  private SummaryTitleBinding(@NonNull View rootView, @NonNull TextView orderSummaryTitle) {
    this.rootView = rootView;
    this.orderSummaryTitle = orderSummaryTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent must exist because the layout's views are added into it and it becomes the root;
    // a null parent throws NullPointerException with the message parent.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.summary_title, parent);
    // bind searches the parent, so getRoot returns the caller's parent and the title is found
    // among its descendants.
    return bind(parent);
  }

  @NonNull
  public static SummaryTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.order_summary_title;
      TextView orderSummaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryTitle == null) {
        break missingId;
      }

      return new SummaryTitleBinding(rootView, orderSummaryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
