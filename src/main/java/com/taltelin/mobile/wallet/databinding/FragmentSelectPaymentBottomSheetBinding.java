/*
 * Gives typed access to the views of the fragment_select_payment_bottom_sheet layout, whose root
 * is a CoordinatorLayout. The layout carries two sets of views: a payment list with title, close
 * icon, progress bar, recycler view, message and add-card controls, and an add/edit area with its
 * own title, close icon, scroll view and fragment container. inflate builds the tree and hands it
 * to bind, which checks twelve child ids in order and throws on the first missing one. The root is
 * exposed both through getRoot and as the selectPaymentBottomSheet field, and bind fills both with
 * the same object.
 */
package com.taltelin.mobile.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsMessage;
import com.taltelin.mobile.wallet.R;

public final class FragmentSelectPaymentBottomSheetBinding implements ViewBinding {
  /**
   * The inflated root; bind casts it to CoordinatorLayout, so the layout must use that root type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView addEditCardBottomSheetTitle;

  @NonNull
  public final ImageView addEditPaymentCloseIcon;

  /**
   * A FragmentContainerView is a view meant to host a fragment, so fragment transactions can
   * target this container's id.
   */
  @NonNull
  public final FragmentContainerView addUpdateCardContainer;

  /**
   * NestedScrollView supports nested scrolling with parents such as the CoordinatorLayout root.
   */
  @NonNull
  public final NestedScrollView addUpdateCardScrollView;

  @NonNull
  public final ImageView selectPaymentAddCardIcon;

  @NonNull
  public final TextView selectPaymentAddCardText;

  /**
   * Holds the same object as rootView, because the root carries this id and is not found among the
   * children.
   */
  @NonNull
  public final CoordinatorLayout selectPaymentBottomSheet;

  @NonNull
  public final TextView selectPaymentBottomSheetTitle;

  @NonNull
  public final ImageView selectPaymentCloseIcon;

  @NonNull
  public final ConstraintLayout selectPaymentContainer;

  @NonNull
  public final ProgressBar selectPaymentProgressBar;

  @NonNull
  public final RecyclerView selectPaymentRecyclerView;

  @NonNull
  public final KdsMessage selectPaymentUnableToRetrieve;

  /**
   * rootView and selectPaymentBottomSheet receive the same instance; the remaining arguments are
   * the children bind has already found.
   */
  private FragmentSelectPaymentBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView addEditCardBottomSheetTitle, @NonNull ImageView addEditPaymentCloseIcon,
      @NonNull FragmentContainerView addUpdateCardContainer,
      @NonNull NestedScrollView addUpdateCardScrollView,
      @NonNull ImageView selectPaymentAddCardIcon, @NonNull TextView selectPaymentAddCardText,
      @NonNull CoordinatorLayout selectPaymentBottomSheet,
      @NonNull TextView selectPaymentBottomSheetTitle, @NonNull ImageView selectPaymentCloseIcon,
      @NonNull ConstraintLayout selectPaymentContainer,
      @NonNull ProgressBar selectPaymentProgressBar, @NonNull RecyclerView selectPaymentRecyclerView,
      @NonNull KdsMessage selectPaymentUnableToRetrieve) {
    this.rootView = rootView;
    this.addEditCardBottomSheetTitle = addEditCardBottomSheetTitle;
    this.addEditPaymentCloseIcon = addEditPaymentCloseIcon;
    this.addUpdateCardContainer = addUpdateCardContainer;
    this.addUpdateCardScrollView = addUpdateCardScrollView;
    this.selectPaymentAddCardIcon = selectPaymentAddCardIcon;
    this.selectPaymentAddCardText = selectPaymentAddCardText;
    this.selectPaymentBottomSheet = selectPaymentBottomSheet;
    this.selectPaymentBottomSheetTitle = selectPaymentBottomSheetTitle;
    this.selectPaymentCloseIcon = selectPaymentCloseIcon;
    this.selectPaymentContainer = selectPaymentContainer;
    this.selectPaymentProgressBar = selectPaymentProgressBar;
    this.selectPaymentRecyclerView = selectPaymentRecyclerView;
    this.selectPaymentUnableToRetrieve = selectPaymentUnableToRetrieve;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectPaymentBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectPaymentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the returned view is the layout's root rather than the
    // parent, while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_select_payment_bottom_sheet, parent, false);
    // attachToParent true requires a non-null parent, which receives the root only after
    // inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectPaymentBottomSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Before each lookup id is set to the view being sought, so a break leaves the id of the first
    // view that was not found; lookups after that are skipped.
    missingId: {
      id = R.id.add_edit_card_bottom_sheet_title;
      TextView addEditCardBottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (addEditCardBottomSheetTitle == null) {
        break missingId;
      }

      id = R.id.add_edit_payment_close_icon;
      ImageView addEditPaymentCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (addEditPaymentCloseIcon == null) {
        break missingId;
      }

      id = R.id.add_update_card_container;
      FragmentContainerView addUpdateCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (addUpdateCardContainer == null) {
        break missingId;
      }

      id = R.id.add_update_card_scroll_view;
      NestedScrollView addUpdateCardScrollView = ViewBindings.findChildViewById(rootView, id);
      if (addUpdateCardScrollView == null) {
        break missingId;
      }

      id = R.id.select_payment_add_card_icon;
      ImageView selectPaymentAddCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectPaymentAddCardIcon == null) {
        break missingId;
      }

      id = R.id.select_payment_add_card_text;
      TextView selectPaymentAddCardText = ViewBindings.findChildViewById(rootView, id);
      if (selectPaymentAddCardText == null) {
        break missingId;
      }

      // The root is not searched for: the lookups here search the root's children, so a view that
      // is itself the root would never be found. The root is cast directly instead, and that cast
      // throws ClassCastException for any other root type.
      CoordinatorLayout selectPaymentBottomSheet = (CoordinatorLayout) rootView;

      id = R.id.select_payment_bottom_sheet_title;
      TextView selectPaymentBottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectPaymentBottomSheetTitle == null) {
        break missingId;
      }

      id = R.id.select_payment_close_icon;
      ImageView selectPaymentCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectPaymentCloseIcon == null) {
        break missingId;
      }

      // A ConstraintLayout found inside the CoordinatorLayout root; its id differs from the
      // root's, so it is looked up like the other children.
      id = R.id.select_payment_container;
      ConstraintLayout selectPaymentContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectPaymentContainer == null) {
        break missingId;
      }

      id = R.id.select_payment_progress_bar;
      ProgressBar selectPaymentProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (selectPaymentProgressBar == null) {
        break missingId;
      }

      id = R.id.select_payment_recycler_view;
      RecyclerView selectPaymentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selectPaymentRecyclerView == null) {
        break missingId;
      }

      id = R.id.select_payment_unable_to_retrieve;
      KdsMessage selectPaymentUnableToRetrieve = ViewBindings.findChildViewById(rootView, id);
      if (selectPaymentUnableToRetrieve == null) {
        break missingId;
      }

      // Reached only once all twelve child lookups succeed; the same root is cast again for
      // rootView.
      return new FragmentSelectPaymentBottomSheetBinding((CoordinatorLayout) rootView,
          addEditCardBottomSheetTitle, addEditPaymentCloseIcon, addUpdateCardContainer,
          addUpdateCardScrollView, selectPaymentAddCardIcon, selectPaymentAddCardText,
          selectPaymentBottomSheet, selectPaymentBottomSheetTitle, selectPaymentCloseIcon,
          selectPaymentContainer, selectPaymentProgressBar, selectPaymentRecyclerView,
          selectPaymentUnableToRetrieve);
    }
    // The resource name, for example package:id/select_payment_close_icon, replaces the bare
    // integer id in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
