/*
 * Binds the seller-result layout: a root LinearLayout holding the header, subheader, body copy,
 * seller-name text and an image, each exposed as a final field. inflate creates the view and hands
 * it to bind, while bind can also wrap a view inflated elsewhere. bind requires all five children.
 * It checks them one at a time and throws a NullPointerException naming the first missing ID, so
 * callers get either a fully populated binding or none at all.
 */
package com.taltelin.mobile.returns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.returns.R;

public final class ReturnsSellerResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView resultCopy;

  @NonNull
  public final TextView resultHeader;

  @NonNull
  public final ImageView resultImage;

  @NonNull
  public final TextView resultSellerName;

  @NonNull
  public final TextView resultSubheader;

  private ReturnsSellerResultBinding(@NonNull LinearLayout rootView, @NonNull TextView resultCopy,
      @NonNull TextView resultHeader, @NonNull ImageView resultImage,
      @NonNull TextView resultSellerName, @NonNull TextView resultSubheader) {
    this.rootView = rootView;
    this.resultCopy = resultCopy;
    this.resultHeader = resultHeader;
    this.resultImage = resultImage;
    this.resultSellerName = resultSellerName;
    this.resultSubheader = resultSubheader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReturnsSellerResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReturnsSellerResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false lets the root take layout params from the parent. The
    // explicit addView attaches it only when attachToParent is true, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.returns_seller_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReturnsSellerResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The five lookups run in this order. For example, a layout lacking both result_image and
      // result_subheader fails at result_image, and result_subheader is never checked.
      id = R.id.result_copy;
      TextView resultCopy = ViewBindings.findChildViewById(rootView, id);
      if (resultCopy == null) {
        break missingId;
      }

      id = R.id.result_header;
      TextView resultHeader = ViewBindings.findChildViewById(rootView, id);
      if (resultHeader == null) {
        break missingId;
      }

      id = R.id.result_image;
      ImageView resultImage = ViewBindings.findChildViewById(rootView, id);
      if (resultImage == null) {
        break missingId;
      }

      id = R.id.result_seller_name;
      TextView resultSellerName = ViewBindings.findChildViewById(rootView, id);
      if (resultSellerName == null) {
        break missingId;
      }

      id = R.id.result_subheader;
      TextView resultSubheader = ViewBindings.findChildViewById(rootView, id);
      if (resultSubheader == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new ReturnsSellerResultBinding((LinearLayout) rootView, resultCopy, resultHeader,
          resultImage, resultSellerName, resultSubheader);
    }
    // getResourceName converts the stored numeric id into a readable name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
