/*
 * Binds store_ordering_location: inflate builds the LinearLayout tree and bind pulls out its
 * single required TextView by ID. The binding then exposes the root through getRoot and the text
 * view as a field. If the text view is absent, bind throws instead of returning a partial binding.
 */
package com.taltelin.mobile.storeordering.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.storeordering.view.R;

/**
 * Holds the views of store_ordering_location under a LinearLayout root; all of them are required.
 */
public final class StoreOrderingLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView storeVanityName;

  /**
   * Private; only bind constructs this, after the text view has been found.
   */
  private StoreOrderingLocationBinding(@NonNull LinearLayout rootView, @NonNull TextView storeVanityName) {
    this.rootView = rootView;
    this.storeVanityName = storeVanityName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreOrderingLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreOrderingLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflate returns the layout root, which is what bind must receive.
    View root = inflater.inflate(R.layout.store_ordering_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreOrderingLocationBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the labeled block has a single exit to the throw; id names the store name
    // view when it is missing.
    missingId: {
      id = R.id.store_vanity_name;
      TextView storeVanityName = ViewBindings.findChildViewById(rootView, id);
      if (storeVanityName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type raises a ClassCastException.
      return new StoreOrderingLocationBinding((LinearLayout) rootView, storeVanityName);
    }
    // Gives the full resource name in the message, in the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
