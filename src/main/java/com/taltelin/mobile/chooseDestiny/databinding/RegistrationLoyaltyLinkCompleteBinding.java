/*
 * Binds the views of the registration_loyalty_link_complete layout to typed fields. inflate turns
 * the layout into a view tree and passes it to bind. bind looks up each required child by id and
 * builds the holder, or throws naming the first id it could not find. The root scroll view is
 * private and is reached only through getRoot.
 */
package com.taltelin.mobile.chooseDestiny.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.chooseDestiny.R;
import com.taltelin.mobile.components.NonFocusingScrollView;

public final class RegistrationLoyaltyLinkCompleteBinding implements ViewBinding {
    @NonNull
    private final NonFocusingScrollView rootView;

    @NonNull
    public final Button registrationLinkcardCompleteButton;

    @NonNull
    public final TextView registrationLinkcardCompleteDetailTextview;

    @NonNull
    public final TextView registrationLinkcardCompleteHeaderTextview;

    @NonNull
    public final ImageView virtualCardInfoImage;

    /**
     * Private, so instances come only from bind, after all four child lookups have returned
     * non-null views.
     */
    private RegistrationLoyaltyLinkCompleteBinding(@NonNull NonFocusingScrollView rootView,
            @NonNull Button registrationLinkcardCompleteButton,
            @NonNull TextView registrationLinkcardCompleteDetailTextview,
            @NonNull TextView registrationLinkcardCompleteHeaderTextview,
            @NonNull ImageView virtualCardInfoImage) {
        this.rootView = rootView;
        this.registrationLinkcardCompleteButton = registrationLinkcardCompleteButton;
        this.registrationLinkcardCompleteDetailTextview = registrationLinkcardCompleteDetailTextview;
        this.registrationLinkcardCompleteHeaderTextview = registrationLinkcardCompleteHeaderTextview;
        this.virtualCardInfoImage = virtualCardInfoImage;
    }

    @Override
    @NonNull
    public NonFocusingScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add getRoot() to a container
     * itself.
     */
    @NonNull
    public static RegistrationLoyaltyLinkCompleteBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RegistrationLoyaltyLinkCompleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the layout's own root, which bind needs,
        // rather than the parent. A non-null parent still supplies the layout params. Attaching is
        // then done by hand just below.
        View root = inflater.inflate(R.layout.registration_loyalty_link_complete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in this order: button, detail text, header text, image. The first missing view
     * ends the search, so only its id is reported even if later views are also absent.
     */
    @NonNull
    public static RegistrationLoyaltyLinkCompleteBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the failure below can name the missing view.
        int id;
        // Breaking out of this labelled block skips the return below and falls through to the
        // throw, with id still holding the lookup that failed.
        missingId: {
            id = R.id.registration_linkcard_complete_button;
            Button registrationLinkcardCompleteButton = ViewBindings.findChildViewById(rootView, id);
            if (registrationLinkcardCompleteButton == null) {
                break missingId;
            }

            id = R.id.registration_linkcard_complete_detail_textview;
            TextView registrationLinkcardCompleteDetailTextview = ViewBindings.findChildViewById(rootView, id);
            if (registrationLinkcardCompleteDetailTextview == null) {
                break missingId;
            }

            id = R.id.registration_linkcard_complete_header_textview;
            TextView registrationLinkcardCompleteHeaderTextview = ViewBindings.findChildViewById(rootView, id);
            if (registrationLinkcardCompleteHeaderTextview == null) {
                break missingId;
            }

            id = R.id.virtual_card_info_image;
            ImageView virtualCardInfoImage = ViewBindings.findChildViewById(rootView, id);
            if (virtualCardInfoImage == null) {
                break missingId;
            }

            // Reaching here means all four views were found. The cast throws ClassCastException if
            // the root is not a NonFocusingScrollView.
            return new RegistrationLoyaltyLinkCompleteBinding((NonFocusingScrollView) rootView,
                    registrationLinkcardCompleteButton, registrationLinkcardCompleteDetailTextview,
                    registrationLinkcardCompleteHeaderTextview, virtualCardInfoImage);
        }
        // Turns the numeric id back into its full resource name (package:type/entry) so the
        // exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
