/*
 * Binds a FrameLayout that serves as both the root and the container field, plus one TextView
 * inside it. inflate loads prescription_detail_no_refill_event and passes the root to bind. bind
 * casts the root, finds the text by ID and throws on a missing ID before constructing the
 * instance.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

/**
 * A view binding class that implements {@link ViewBinding} for holding the no refill event
 * container and its text.
 *
 * This class contains the root view that contains it's child.
 * The class can be used to interact with the view and its child.
 */
public final class PrescriptionDetailNoRefillEventBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout as rootView, since bind assigns the cast root to it instead of
   * looking up a child.
   */
  @NonNull
  public final FrameLayout noRefillEventContainer;

  @NonNull
  public final TextView noRefillEventText;

  private PrescriptionDetailNoRefillEventBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout noRefillEventContainer, @NonNull TextView noRefillEventText) {
    this.rootView = rootView;
    this.noRefillEventContainer = noRefillEventContainer;
    this.noRefillEventText = noRefillEventText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrescriptionDetailNoRefillEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflated detached, then added with addView if requested, so bind gets the FrameLayout itself.
   * With attachToParent true, parent must be non-null.
   */
  @NonNull
  public static PrescriptionDetailNoRefillEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.prescription_detail_no_refill_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrescriptionDetailNoRefillEventBinding bind(@NonNull View rootView) {
    // This cast runs before the text lookup, so a root that is not a FrameLayout fails with
    // ClassCastException even if no_refill_event_text is present.
    FrameLayout noRefillEventContainer = (FrameLayout) rootView;

    TextView noRefillEventText = ViewBindings.findChildViewById(rootView, R.id.no_refill_event_text);
    if (noRefillEventText == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.no_refill_event_text);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new PrescriptionDetailNoRefillEventBinding((FrameLayout) rootView,
        noRefillEventContainer, noRefillEventText);
  }
}
