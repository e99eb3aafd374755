/*
 * Binds the acknowledgement_product_view layout, whose root must be a CardView and which exposes
 * no child views. Both inflate overloads inflate without attaching and add the root to the parent
 * only when asked. bind casts the given view after a null check.
 */
package com.taltelin.mobile.purchasehistory.addall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.taltelin.mobile.purchasehistory.addall.R;

public final class AcknowledgementProductViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private AcknowledgementProductViewBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AcknowledgementProductViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcknowledgementProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by inflate itself; when attachToParent is true the root is added
    // on the next line, so parent must then be non-null.
    View root = inflater.inflate(R.layout.acknowledgement_product_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcknowledgementProductViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AcknowledgementProductViewBinding((CardView) rootView);
  }
}
