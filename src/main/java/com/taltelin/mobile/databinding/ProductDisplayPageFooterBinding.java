/*
 * Binds the product page footer layout by the same scheme as the page binding: the inflate
 * overloads inflate and delegate to bind, and bind resolves each required id in order, wraps
 * included layouts in their own bindings, and builds the object only when all are found. The first
 * missing id ends bind with a NullPointerException naming it. The root must be a LinearLayout and
 * is stored both as rootView and as productDetailFooter. ProductDisplayPageBinding.bind calls this
 * bind for its footer, so a failure here surfaces through the page binding too.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;
import com.taltelin.mobile.components.MultiLineEditTextWithCharCount;

public final class ProductDisplayPageFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProductDetailFindItemBinding productDetailFindItem;

  /**
   * This is the root view itself, not a child found by id; it is the same object returned by
   * getRoot.
   */
  @NonNull
  public final LinearLayout productDetailFooter;

  /**
   * Typed as the custom notes component, so bind throws ClassCastException if another view class
   * sits under product_detail_notes.
   */
  @NonNull
  public final MultiLineEditTextWithCharCount productDetailNotes;

  @NonNull
  public final LinearLayout productDetailNotesWrapper;

  @NonNull
  public final ProductDisclaimerBinding productDisclaimer;

  @NonNull
  public final ProductUpcOneLineLayoutBinding productUpcOneLineLayout;

  @NonNull
  public final WarningProp65Binding warningProp65;

  /**
   * Private, so bind is the only way in and every argument has already passed its lookup or cast.
   */
  private ProductDisplayPageFooterBinding(@NonNull LinearLayout rootView,
      @NonNull ProductDetailFindItemBinding productDetailFindItem,
      @NonNull LinearLayout productDetailFooter,
      @NonNull MultiLineEditTextWithCharCount productDetailNotes,
      @NonNull LinearLayout productDetailNotesWrapper,
      @NonNull ProductDisclaimerBinding productDisclaimer,
      @NonNull ProductUpcOneLineLayoutBinding productUpcOneLineLayout,
      @NonNull WarningProp65Binding warningProp65) {
    this.rootView = rootView;
    this.productDetailFindItem = productDetailFindItem;
    this.productDetailFooter = productDetailFooter;
    this.productDetailNotes = productDetailNotes;
    this.productDetailNotesWrapper = productDetailNotesWrapper;
    this.productDisclaimer = productDisclaimer;
    this.productUpcOneLineLayout = productUpcOneLineLayout;
    this.warningProp65 = warningProp65;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDisplayPageFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDisplayPageFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the page binding, the parent only supplies layout params here; attaching, if asked
    // for, is done by addView just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.product_display_page_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs the footer layout's LinearLayout root; each call makes a new binding over the same
   * views.
   */
  @NonNull
  public static ProductDisplayPageFooterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id` for the error below.
    int id;
    missingId: {
      // Checked first, so when the find-item include is missing its id is reported even if later
      // ids are missing too.
      id = R.id.product_detail_find_item;
      View productDetailFindItem = ViewBindings.findChildViewById(rootView, id);
      if (productDetailFindItem == null) {
        break missingId;
      }
      ProductDetailFindItemBinding binding_productDetailFindItem = ProductDetailFindItemBinding.bind(productDetailFindItem);

      // The root is cast before the remaining lookups, so a root that is not a LinearLayout throws
      // ClassCastException here even if later ids are also missing.
      LinearLayout productDetailFooter = (LinearLayout) rootView;

      id = R.id.product_detail_notes;
      MultiLineEditTextWithCharCount productDetailNotes = ViewBindings.findChildViewById(rootView, id);
      if (productDetailNotes == null) {
        break missingId;
      }

      id = R.id.product_detail_notes_wrapper;
      LinearLayout productDetailNotesWrapper = ViewBindings.findChildViewById(rootView, id);
      if (productDetailNotesWrapper == null) {
        break missingId;
      }

      id = R.id.product_disclaimer;
      View productDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (productDisclaimer == null) {
        break missingId;
      }
      ProductDisclaimerBinding binding_productDisclaimer = ProductDisclaimerBinding.bind(productDisclaimer);

      id = R.id.product_upc_one_line_layout;
      View productUpcOneLineLayout = ViewBindings.findChildViewById(rootView, id);
      if (productUpcOneLineLayout == null) {
        break missingId;
      }
      ProductUpcOneLineLayoutBinding binding_productUpcOneLineLayout = ProductUpcOneLineLayoutBinding.bind(productUpcOneLineLayout);

      id = R.id.warning_prop_65;
      View warningProp65 = ViewBindings.findChildViewById(rootView, id);
      if (warningProp65 == null) {
        break missingId;
      }
      WarningProp65Binding binding_warningProp65 = WarningProp65Binding.bind(warningProp65);

      // Casts the root again for rootView, leaving rootView and productDetailFooter as the same
      // object.
      return new ProductDisplayPageFooterBinding((LinearLayout) rootView, binding_productDetailFindItem,
          productDetailFooter, productDetailNotes, productDetailNotesWrapper,
          binding_productDisclaimer, binding_productUpcOneLineLayout, binding_warningProp65);
    }
    // The id still holds whichever lookup failed; for a missing warning_prop_65 the message would
    // end with com.taltelin.mobile:id/warning_prop_65.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
