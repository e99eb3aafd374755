/*
 * Binds the pdp_shipping_return_information layout. Its binding exposes no children, only the
 * LinearLayout root through getRoot. inflate builds the tree, and bind wraps the root after
 * checking it.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltelin.mobile.R;

public final class PdpShippingReturnInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PdpShippingReturnInformationBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdpShippingReturnInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdpShippingReturnInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. With attachToParent true, addView requires a non-null parent.
    View root = inflater.inflate(R.layout.pdp_shipping_return_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdpShippingReturnInformationBinding bind(@NonNull View rootView) {
    // There are no child lookups to fail, so this null check is the only guard. A null root throws
    // with the message rootView instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new PdpShippingReturnInformationBinding((LinearLayout) rootView);
  }
}
