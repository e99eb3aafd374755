/*
 * Binds the fragment_vendor_inbox layout. Its root ConstraintLayout holds a text container, a send
 * button, a text area, a recycler view, a failure message and a loading spinner. inflate expands
 * the layout detached, attaches it only on request, and calls bind. bind resolves each required
 * child in a fixed order, stops at the first one not found and reports that id through a
 * NullPointerException. Callers reach every view through the public final fields.
 */
package com.taltelin.mobile.vendorinbox.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsLoadingIndicatorCircular;
import com.taltelin.design.components.KdsMessage;
import com.taltelin.design.components.KdsStatefulButton;
import com.taltelin.design.components.input.KdsTextAreaInput;
import com.taltelin.mobile.vendorinbox.view.R;

public final class FragmentVendorInboxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clVendorInbox;

  @NonNull
  public final ConstraintLayout clVendorInboxText;

  @NonNull
  public final KdsStatefulButton kibVendorInboxSend;

  @NonNull
  public final KdsTextAreaInput ktaiVendorInboxComment;

  @NonNull
  public final RecyclerView rvVendorInbox;

  @NonNull
  public final KdsMessage vendorInboxFailureMessage;

  @NonNull
  public final KdsLoadingIndicatorCircular vendorInboxLoadingSpinner;

  private FragmentVendorInboxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVendorInbox, @NonNull ConstraintLayout clVendorInboxText,
      @NonNull KdsStatefulButton kibVendorInboxSend,
      @NonNull KdsTextAreaInput ktaiVendorInboxComment, @NonNull RecyclerView rvVendorInbox,
      @NonNull KdsMessage vendorInboxFailureMessage,
      @NonNull KdsLoadingIndicatorCircular vendorInboxLoadingSpinner) {
    this.rootView = rootView;
    this.clVendorInbox = clVendorInbox;
    this.clVendorInboxText = clVendorInboxText;
    this.kibVendorInboxSend = kibVendorInboxSend;
    this.ktaiVendorInboxComment = ktaiVendorInboxComment;
    this.rvVendorInbox = rvVendorInbox;
    this.vendorInboxFailureMessage = vendorInboxFailureMessage;
    this.vendorInboxLoadingSpinner = vendorInboxLoadingSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVendorInboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root's layout parameters are not built from any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVendorInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the inflated root instead of the parent, while a
    // non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_vendor_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVendorInboxBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The root itself is the outer container, so it needs no lookup and is never reported
      // missing; a root of another type fails this cast with ClassCastException.
      ConstraintLayout clVendorInbox = (ConstraintLayout) rootView;
      id = R.id.cl_vendor_inbox_text;
      // findChildViewById searches below the root at any depth; a null result ends the block with
      // this id still set.
      ConstraintLayout clVendorInboxText = ViewBindings.findChildViewById(rootView, id);
      if (clVendorInboxText == null) {
        break missingId;
      }

      id = R.id.kib_vendor_inbox_send;
      KdsStatefulButton kibVendorInboxSend = ViewBindings.findChildViewById(rootView, id);
      if (kibVendorInboxSend == null) {
        break missingId;
      }

      id = R.id.ktai_vendor_inbox_comment;
      KdsTextAreaInput ktaiVendorInboxComment = ViewBindings.findChildViewById(rootView, id);
      if (ktaiVendorInboxComment == null) {
        break missingId;
      }

      id = R.id.rv_vendor_inbox;
      RecyclerView rvVendorInbox = ViewBindings.findChildViewById(rootView, id);
      if (rvVendorInbox == null) {
        break missingId;
      }

      id = R.id.vendor_inbox_failure_message;
      KdsMessage vendorInboxFailureMessage = ViewBindings.findChildViewById(rootView, id);
      if (vendorInboxFailureMessage == null) {
        break missingId;
      }

      // Checks run in declaration order, so when several views are missing, only the first in this
      // sequence is named; for example, a missing send button is reported before a missing
      // spinner.
      id = R.id.vendor_inbox_loading_spinner;
      KdsLoadingIndicatorCircular vendorInboxLoadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (vendorInboxLoadingSpinner == null) {
        break missingId;
      }

      return new FragmentVendorInboxBinding((ConstraintLayout) rootView, clVendorInbox,
          clVendorInboxText, kibVendorInboxSend, ktaiVendorInboxComment, rvVendorInbox,
          vendorInboxFailureMessage, vendorInboxLoadingSpinner);
    }
    // id still holds the last id tried, which is exactly the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
