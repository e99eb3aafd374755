package com.taltelin.mobile.commons.domains;

import androidx.annotation.NonNull;

import com.taltelin.mobile.modality.ModalityType;

/**
 * Cart quantities are kept separately for each modality, while the list quantity is a single value
 * for all modalities.
 */
public interface ProductQuantity {

    /**
     * Setter for cart quantity
     */
    public void setCartQuantity(int quantity, @NonNull ModalityType modality);

    /**
     * Getter for cart quantity
     */
    public int getCartQuantity(@NonNull ModalityType modality);

    /**
     * Setter for list quantity
     */
    public void setListQuantity(int quantity);

    /**
     * Getter for list quantity
     */
    public int getListQuantity();

    /**
     * Returns the cart quantities for every modality together.
     */
    public ModalityCartQuantities getAllCartQuantities();
}
