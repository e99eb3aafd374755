/*
 * Binds the pdp_savings_tag layout, which has a coupon text and a save text inside a
 * ConstraintLayout root. inflate builds the tree and passes the root to bind. bind finds both
 * texts by id and returns the binding, or throws naming whichever was missing first.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class PdpSavingsTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView couponTagText;

  @NonNull
  public final TextView saveTagText;

  private PdpSavingsTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView couponTagText, @NonNull TextView saveTagText) {
    this.rootView = rootView;
    this.couponTagText = couponTagText;
    this.saveTagText = saveTagText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdpSavingsTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdpSavingsTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. With attachToParent true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.pdp_savings_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdpSavingsTagBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The coupon text is searched first, so if both views are absent the error names
    // coupon_tag_text.
    missingId: {
      id = R.id.coupon_tag_text;
      TextView couponTagText = ViewBindings.findChildViewById(rootView, id);
      if (couponTagText == null) {
        break missingId;
      }

      id = R.id.save_tag_text;
      TextView saveTagText = ViewBindings.findChildViewById(rootView, id);
      if (saveTagText == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups. A non-ConstraintLayout root that has both
      // texts throws ClassCastException instead of the NullPointerException below.
      return new PdpSavingsTagBinding((ConstraintLayout) rootView, couponTagText, saveTagText);
    }
    // Reached only through a break, with id holding the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
