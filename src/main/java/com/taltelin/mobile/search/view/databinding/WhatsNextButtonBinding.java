/*
 * Binds a button laid out as a CardView root with a single name text view. inflate creates the
 * layout and delegates to bind, which also works on an existing view.
 */
package com.taltelin.mobile.search.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.search.view.R;

public final class WhatsNextButtonBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView whatsNextName;

  private WhatsNextButtonBinding(@NonNull CardView rootView, @NonNull TextView whatsNextName) {
    this.rootView = rootView;
    this.whatsNextName = whatsNextName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WhatsNextButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhatsNextButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the card itself is returned and handed to bind.
    View root = inflater.inflate(R.layout.whats_next_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhatsNextButtonBinding bind(@NonNull View rootView) {
    // With only one required child, a plain check replaces the labelled block used for several
    // lookups, and the exception names whats_next_name when it is absent.
    int id = R.id.whats_next_name;
    TextView whatsNextName = ViewBindings.findChildViewById(rootView, id);
    if (whatsNextName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a CardView, or the cast throws ClassCastException.
    return new WhatsNextButtonBinding((CardView) rootView, whatsNextName);
  }
}
