/*
 * Holds direct references to the views of the shipping quotes layout, so callers can reach them
 * without repeated lookups. Both inflate overloads build the view tree and pass it to bind. bind
 * finds each required child by ID, wraps the nested location card in its own binding, and creates
 * the only instance through the private constructor. bind fails fast: the first required view it
 * cannot find stops the search and raises an exception naming that ID. All references are final
 * and set once at construction, so a binding stays tied to one view tree.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class FragmentSchedulingShippingQuotesBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot as a LinearLayout, which holds only because bind
   * casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a plain view. It is built by FragmentCardLocationBinding.bind on
   * the child found under ship_location_container.
   */
  @NonNull
  public final FragmentCardLocationBinding shipLocationContainer;

  @NonNull
  public final TextView shippingOptionsHeader;

  @NonNull
  public final CardView shippingQuoteLoadingAndErrorCard;

  @NonNull
  public final FrameLayout shippingQuotesErrorView;

  @NonNull
  public final ImageView shippingQuotesNoOptionsImage;

  @NonNull
  public final TextView shippingQuotesNoOptionsText;

  @NonNull
  public final ProgressBar shippingQuotesProgressBar;

  @NonNull
  public final RecyclerView shippingQuotesRecyclerView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentSchedulingShippingQuotesBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentCardLocationBinding shipLocationContainer,
      @NonNull TextView shippingOptionsHeader, @NonNull CardView shippingQuoteLoadingAndErrorCard,
      @NonNull FrameLayout shippingQuotesErrorView,
      @NonNull ImageView shippingQuotesNoOptionsImage,
      @NonNull TextView shippingQuotesNoOptionsText,
      @NonNull ProgressBar shippingQuotesProgressBar,
      @NonNull RecyclerView shippingQuotesRecyclerView) {
    this.rootView = rootView;
    this.shipLocationContainer = shipLocationContainer;
    this.shippingOptionsHeader = shippingOptionsHeader;
    this.shippingQuoteLoadingAndErrorCard = shippingQuoteLoadingAndErrorCard;
    this.shippingQuotesErrorView = shippingQuotesErrorView;
    this.shippingQuotesNoOptionsImage = shippingQuotesNoOptionsImage;
    this.shippingQuotesNoOptionsText = shippingQuotesNoOptionsText;
    this.shippingQuotesProgressBar = shippingQuotesProgressBar;
    this.shippingQuotesRecyclerView = shippingQuotesRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchedulingShippingQuotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the new root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchedulingShippingQuotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so the parent only supplies layout parameters and
    // attaching happens separately below. Because of this, a true flag with a null parent fails
    // with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_scheduling_shipping_quotes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchedulingShippingQuotesBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and reassigned before each lookup, so after any break it
    // still holds the ID that was not found.
    int id;
    // Each break leaves this block early and skips the return, so reaching the return means every
    // lookup succeeded.
    missingId: {
      id = R.id.ship_location_container;
      // findChildViewById searches the root's children and their descendants, never the root
      // itself.
      View shipLocationContainer = ViewBindings.findChildViewById(rootView, id);
      if (shipLocationContainer == null) {
        break missingId;
      }
      // The nested bind runs its own checks, so a view missing inside the location card throws
      // here, before any later ID in this method is examined.
      FragmentCardLocationBinding binding_shipLocationContainer = FragmentCardLocationBinding.bind(shipLocationContainer);

      id = R.id.shipping_options_header;
      TextView shippingOptionsHeader = ViewBindings.findChildViewById(rootView, id);
      if (shippingOptionsHeader == null) {
        break missingId;
      }

      id = R.id.shipping_quote_loading_and_error_card;
      CardView shippingQuoteLoadingAndErrorCard = ViewBindings.findChildViewById(rootView, id);
      if (shippingQuoteLoadingAndErrorCard == null) {
        break missingId;
      }

      id = R.id.shipping_quotes_error_view;
      FrameLayout shippingQuotesErrorView = ViewBindings.findChildViewById(rootView, id);
      if (shippingQuotesErrorView == null) {
        break missingId;
      }

      id = R.id.shipping_quotes_no_options_image;
      ImageView shippingQuotesNoOptionsImage = ViewBindings.findChildViewById(rootView, id);
      if (shippingQuotesNoOptionsImage == null) {
        break missingId;
      }

      id = R.id.shipping_quotes_no_options_text;
      TextView shippingQuotesNoOptionsText = ViewBindings.findChildViewById(rootView, id);
      if (shippingQuotesNoOptionsText == null) {
        break missingId;
      }

      id = R.id.shipping_quotes_progress_bar;
      ProgressBar shippingQuotesProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (shippingQuotesProgressBar == null) {
        break missingId;
      }

      id = R.id.shipping_quotes_recycler_view;
      RecyclerView shippingQuotesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shippingQuotesRecyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new FragmentSchedulingShippingQuotesBinding((LinearLayout) rootView, binding_shipLocationContainer, shippingOptionsHeader, shippingQuoteLoadingAndErrorCard, shippingQuotesErrorView, shippingQuotesNoOptionsImage, shippingQuotesNoOptionsText, shippingQuotesProgressBar, shippingQuotesRecyclerView);
    }
    // Reached only after a break. getResourceName turns the numeric ID into a package:type/entry
    // name. For example, if the header is absent, id still holds shipping_options_header and the
    // message ends in id/shipping_options_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
