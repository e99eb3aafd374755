/*
 * Binds the on my way card layout. inflate builds the layout and hands the root to bind. bind
 * finds the onMyWayAction text view and wraps it together with the root CardView, or fails with
 * the missing view's resource name when that view is absent.
 */
package com.taltelin.mobile.googleonmyway.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.taltelin.mobile.googleonmyway.view.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding for the google_on_my_way_card layout, whose root is a CardView.
 */
public final class GoogleOnMyWayCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView onMyWayAction;

  private GoogleOnMyWayCardBinding(@NonNull CardView rootView, @NonNull TextView onMyWayAction) {
    this.rootView = rootView;
    this.onMyWayAction = onMyWayAction;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GoogleOnMyWayCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoogleOnMyWayCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it supplies the root's layout params, but the root is added to it
    // only by addView below, when attachToParent is true.
    View root = inflater.inflate(R.layout.google_on_my_way_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoogleOnMyWayCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // break missingId leaves the labelled block and falls through to the throw below; the return
    // inside the block is the only other way out.
    missingId: {
      id = R.id.onMyWayAction;
      TextView onMyWayAction = ViewBindings.findChildViewById(rootView, id);
      if (onMyWayAction == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView.
      return new GoogleOnMyWayCardBinding((CardView) rootView, onMyWayAction);
    }
    // id still holds the lookup that failed, so the message names that view's resource entry, such
    // as id/onMyWayAction.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
