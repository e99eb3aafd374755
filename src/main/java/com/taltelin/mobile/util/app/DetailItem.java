package com.taltelin.mobile.util.app;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DetailItem {

    // ProblemArea maps to a string that the server gives us, specifying what part of the cart failed.
    // In the response, this field of the JSON data is called "problemArea"
    @SerializedName("problemArea")
    @Expose
    private ProblemArea problemArea;

    // internalMessage maps to a string the server gives us containing a developer-friendly error
    // description
    // In the response, this field of the JSON data is called "internalMessage"
    @SerializedName("internalMessage")
    @Expose
    private String internalMessage;

    // userFacingMessage maps to a string the server gives us containing a user-friendly error
    // description
    // In the response, this field of the JSON data is called "userFacingMessage"
    @SerializedName("userFacingMessage")
    @Expose
    private String userFacingMessage;

    // userFacingTitle maps to a string the server gives us containing a UI-friendly error
    // field header
    // In the response, this field of the JSON data is called "userFacingTitle"
    @SerializedName("userFacingTitle")
    @Expose
    private String userFacingTitle;

    // cartTitle maps to a string the server gives us containing a UI-friendly side-cart header
    // In the response, this field of the JSON data is called "cartTitle"
    @SerializedName("cartTitle")
    @Expose
    private String cartTitle;

    // cartMessage maps to a string the server gives us containing a UI-friendly side-cart message
    // In the response, this field of the JSON data is called "cartMessage"
    @SerializedName("cartMessage")
    @Expose
    private String cartMessage;

    // validationCode (example values: "item.price-change.single", "item.price-change.multiple", "fraud.preAuth").
    // The "item.price-change.*" codes indicate an item in the cart has changed in price.
    // In the response, this field of the JSON data is called "validationCode"
    @SerializedName("validationCode")
    @Expose
    private ValidationCode validationCode;

    //relevantUpcs maps to a list of strings that are the failed upcs
    // In the response, this field of the JSON data is called "upcs"
    @SerializedName("upcs")
    @Expose
    private List<String> relevantUpcs;

    // relevantEntities holds the entities identifying the failed items
    // In the response, this field of the JSON data is called "relevantEntities"
    @SerializedName("relevantEntities")
    @Expose
    private List<RelevantEntity> relevantEntities = new ArrayList<>();

    public DetailItem() {
    }

    /**
     * primary use of this constructor is for testing only.
     */
    @VisibleForTesting
    public DetailItem(final ProblemArea problemArea,
                      final String errorMessage,
                      final String userFacingMessage,
                      final String userFacingTitle,
                      final String cartTitle,
                      final String cartMessage,
                      final List<RelevantEntity> relevantEntities,
                      final ValidationCode validationCode) {
        this.problemArea = problemArea;
        this.internalMessage = errorMessage;
        this.userFacingMessage = userFacingMessage;
        this.userFacingTitle = userFacingTitle;
        this.cartTitle = cartTitle;
        this.cartMessage = cartMessage;
        this.relevantEntities = relevantEntities;
        this.validationCode = validationCode;
    }

    @JsonAdapter(ProblemAreaTypeAdapter.class)
    public enum ProblemArea {
        @SerializedName(value = "store", alternate = "STORE")
        STORE("store"),
        @SerializedName(value = "item", alternate = "ITEM")
        ITEM("item"),
        @SerializedName(value = "upc", alternate = "UPC")
        UPC("upc"),
        @SerializedName(value = "fees", alternate = "FEES")
        FEES("fees"),
        @SerializedName(value = "fraud", alternate = "FRAUD")
        FRAUD("fraud"),
        @SerializedName(value = "reservation", alternate = "RESERVATION")
        RESERVATION("reservation"),
        @SerializedName(value = "profile", alternate = "PROFILE")
        PROFILE("profile"),
        @SerializedName(value = "payment", alternate = "PAYMENT")
        PAYMENT("payment"),
        @SerializedName(value = "retry", alternate = "RETRY")
        RETRY("retry"),
        @SerializedName(value = "modification", alternate = "MODIFICATION")
        MODIFICATION("modification"),
        /**
         * POS_CHECKOUT is the one constant whose serialized names differ from its value, so
         * fromValue("pos_checkout") matches it but the server strings do not.
         */
        @SerializedName(value= "instore_eas_inf_items", alternate = "instore_zero_dollar_order")
        POS_CHECKOUT("pos_checkout"),
        @SerializedName(value= "fuel_hub_known", alternate = "FUEL_HUB_KNOWN")
        FUEL_HUB_KNOWN("fuel_hub_known"),
        @SerializedName(value= "fuel_hub_other", alternate = "FUEL_HUB_OTHER")
        FUEL_HUB_OTHER("fuel_hub_other"),
        @SerializedName(value= "fuel_hub_payment", alternate = "FUEL_HUB_PAYMENT")
        FUEL_HUB_PAYMENT("fuel_hub_payment"),
        @SerializedName(value= "unknown", alternate = "UNKNOWN")
        UNKNOWN("unknown");

        @SerializedName("value")
        @Expose
        private final String value;

        ProblemArea(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @NonNull
        public static ProblemArea fromValue(@Nullable String strVal) {
            for (ProblemArea problemArea : ProblemArea.values()) {
                // The match is case-insensitive. A null or unrecognised string returns UNKNOWN and
                // never null.
                if (problemArea.value.equalsIgnoreCase(strVal)) {
                    return problemArea;
                }
            }
            return UNKNOWN;
        }
    }

    public enum ValidationCode {
        /** Single price change exists for the item. */
        @SerializedName("item.price-change.single")
        PRICE_CHANGE_SINGLE,
        /** Multiple price changes for different items. */
        @SerializedName("item.price-change.multiple")
        PRICE_CHANGE_MULTIPLE,
        /** Item has different regular price. */
        @SerializedName("item.regular-price-discrepancy")
        PRICE_CHANGE_REGULAR_PRICE_DISCREPANCY,
        /** Item has different promo price. */
        @SerializedName("item.promo-price-discrepancy")
        PRICE_CHANGE_PROMO_PRICE_DISCREPANCY,
        @SerializedName("fraud.preAuth")
        FRAUD_PREAUTH,
        @SerializedName("fraud.postAuth")
        FRAUD_POSTAUTH,
        @SerializedName("item.not-available")
        ITEM_NOT_AVAILABLE_ERROR_CODE,
        /** Single item became unavailable. */
        @SerializedName("item.not-available.single")
        SINGLE_ITEM_NOT_AVAILABLE_ERROR_CODE,
        /** Multiple items became unavailable. */
        @SerializedName("item.not-available.multiple")
        ITEMS_NOT_AVAILABLE_ERROR_CODE,
        /** No price exists for one or more items. */
        @SerializedName("item.no-price")
        ITEMS_NO_PRICE,
        /** One or more items cannot be fulfilled. */
        @SerializedName("item.cant-fulfill")
        ITEMS_CANT_FULFILL,
        /** Order total is $0.00. */
        @SerializedName("conflict.Zero_dollar_order")
        POS_ZERO_DOLLAR_ORDER,
        /** Quantity exceeds commodity max. */
        @SerializedName("error.commodity-max-qty")
        MAX_QUANTITY_ERROR,
        /** Order includes EAS items. */
        @SerializedName("conflict.EAS_Items")
        POS_EAS_ITEMS,
        /** Payment authorization failed. */
        @SerializedName("payment.auth-failed")
        PAYMENT_AUTH_FAILED,
        @SerializedName("suborder.not-modifiable")
        ORDER_NOT_MODIFIABLE,
        @SerializedName("RETRY")
        RETRY,
        /**
         * UNKNOWN has no serialized name. With default Gson enum handling, an unrecognised code
         * becomes null rather than UNKNOWN, which is why the callers below check for null.
         */
        UNKNOWN;

        /**
         * These lists are declared after the constants because Java enums must declare their
         * constants first. The static lists are ready before any instance method is called.
         */
        private static final List<ValidationCode> priceChangeValidationCodes = Arrays.asList(
                PRICE_CHANGE_SINGLE,
                PRICE_CHANGE_MULTIPLE,
                PRICE_CHANGE_REGULAR_PRICE_DISCREPANCY,
                PRICE_CHANGE_PROMO_PRICE_DISCREPANCY);

        /** true if price change error, false otherwise. */
        public boolean isForPriceChange() {
            return priceChangeValidationCodes.contains(this);
        }

        private static final List<ValidationCode> itemFalloutCodes = Arrays.asList(
                ITEM_NOT_AVAILABLE_ERROR_CODE,
                SINGLE_ITEM_NOT_AVAILABLE_ERROR_CODE,
                ITEMS_NOT_AVAILABLE_ERROR_CODE,
                ITEMS_NO_PRICE,
                ITEMS_CANT_FULFILL);

        /** true if item fallout error, false otherwise. */
        public boolean isForItemFallout() {
            return itemFalloutCodes.contains(this);
        }
    }

    public ProblemArea getProblemArea() {
        return problemArea;
    }

    public String getErrorMessage() {
        return internalMessage;
    }

    public String getUserFacingMessage() {
        return userFacingMessage;
    }

    public String getUserFacingTitle() {
        return userFacingTitle;
    }

    public String getCartTitle() {
        return cartTitle;
    }

    public String getCartMessage() {
        return cartMessage;
    }

    public ValidationCode getValidationCode() {
        return validationCode;
    }

    public List<String> getRelevantUpcs() {
        // Server-provided "upcs" take priority. Otherwise a new list is built from the entity
        // UPCs, so changes to it are not stored back.
        if (relevantUpcs != null) {
            return relevantUpcs;
        }

        List<String> list = new ArrayList<>();
        for (RelevantEntity entity : relevantEntities) {
            list.add(entity.getUpc());
        }
        return list;
    }

    public ArrayList<RelevantEntity> getRelevantEntities(){
        // This returns a copy, so changes by the caller do not reach this item.
        return new ArrayList<>(relevantEntities);
    }

    public boolean isForPriceChange() {
        // This holds only when the problem area is ITEM as well as the code being a price-change
        // code. The same code under another area returns false.
        return problemArea == ProblemArea.ITEM && validationCode != null && validationCode.isForPriceChange();
    }

    public boolean isForItemFallout() {
        return problemArea == ProblemArea.ITEM && validationCode != null && validationCode.isForItemFallout();
    }

    public boolean orderNotModifiable() {
        return problemArea == ProblemArea.MODIFICATION && validationCode != null &&
                validationCode == ValidationCode.ORDER_NOT_MODIFIABLE;

    }
}
