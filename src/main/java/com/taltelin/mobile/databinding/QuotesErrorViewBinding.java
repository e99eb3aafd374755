/*
 * Binds the quotes error view, a ConstraintLayout root with a required body TextView and logo
 * ImageView. The root is exposed twice, through getRoot and through the quotesErrorView field. The
 * inflate overloads build the tree and pass it to bind. bind throws, naming the failing id, when
 * either child is absent.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class QuotesErrorViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView quoteErrorViewBody;

  @NonNull
  public final ImageView quoteErrorViewLogo;

  /**
   * Refers to the same object as rootView, because bind assigns it from the root itself rather
   * than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout quotesErrorView;

  private QuotesErrorViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView quoteErrorViewBody, @NonNull ImageView quoteErrorViewLogo,
      @NonNull ConstraintLayout quotesErrorView) {
    this.rootView = rootView;
    this.quoteErrorViewBody = quoteErrorViewBody;
    this.quoteErrorViewLogo = quoteErrorViewLogo;
    this.quotesErrorView = quotesErrorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuotesErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuotesErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; the root is added to parent only when attachToParent is
    // true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.quotes_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuotesErrorViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Only these two lookups can fail, so the error message can only ever name the body or the
      // logo id.
      id = R.id.quote_error_view_body;
      TextView quoteErrorViewBody = ViewBindings.findChildViewById(rootView, id);
      if (quoteErrorViewBody == null) {
        break missingId;
      }

      id = R.id.quote_error_view_logo;
      ImageView quoteErrorViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (quoteErrorViewLogo == null) {
        break missingId;
      }

      // No lookup or null check is needed, since the root was passed in non-null; this cast and
      // the one below must both succeed for the same ConstraintLayout.
      ConstraintLayout quotesErrorView = (ConstraintLayout) rootView;

      return new QuotesErrorViewBinding((ConstraintLayout) rootView, quoteErrorViewBody,
          quoteErrorViewLogo, quotesErrorView);
    }
    // id here is whichever of the two child ids returned null first, body before logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
