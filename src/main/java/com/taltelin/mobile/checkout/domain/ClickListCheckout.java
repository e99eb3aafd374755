/*
 * Holds every value one checkout collects, as a mutable set of fields with plain accessors.
 * Screens and managers write the customer's choices; CreateOrderServiceManagerV2 reads the
 * fulfillment fields, the items and newOrderId to build its requests and writes the answer fields
 * back. clearCreateOrderResponse empties most answer fields between calls, and
 * reassignClickListCheckout overwrites every field from another instance. No accessor copies a
 * list or checks its input, except the two list setters that turn null into an empty list.
 */
package com.taltelin.mobile.checkout.domain;

import com.taltelin.mobile.alayer.address.AddressContract;
import com.taltelin.mobile.alayer.address.Location;
import com.taltelin.mobile.cart.BasketType;
import com.taltelin.mobile.checkout.controller.CheckoutStep;
import com.taltelin.mobile.checkout.ui.schedule.quotes.EnrichedQuoteOption;
import com.taltelin.mobile.checkout_service.domain.DeliveryType;
import com.taltelin.mobile.checkout_service.domain.Promise;
import com.taltelin.mobile.checkoutprovider.createorder.CheckoutContactInfo;
import com.taltelin.mobile.checkoutprovider.createorder.CheckoutItem;
import com.taltelin.mobile.checkoutprovider.createorder.Gratuity;
import com.taltelin.mobile.checkoutprovider.createorder.ItemWithWarning;
import com.taltelin.mobile.checkoutprovider.createorder.OrderAdjustment;
import com.taltelin.mobile.checkoutprovider.createorder.PriceChange;
import com.taltelin.mobile.checkoutprovider.createorder.ShipmentDetail;
import com.taltelin.mobile.checkoutprovider.domain.ShipQuoteOptionWrapper;
import com.taltelin.mobile.modality.ModalityType;
import com.taltelin.mobile.modality.domain.Address;
import com.taltelin.mobile.store.model.FacilityType;
import com.taltelin.mobile.store.model.StoreId;
import com.taltelin.mobile.util.app.RelevantEntity;
import com.taltelin.mobile.walletservice.domain.PaymentMethod;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The state of one click-list checkout, shared by every checkout screen, view model and manager:
 * what was chosen on the way (store, modality, quote, contact, payment) and what the create-order
 * call answered. A restored checkout is copied in with {@link #reassignClickListCheckout}.
 */
@Singleton
public class ClickListCheckout {

    // Where and how the order is fulfilled.
    private ModalityType modalityType;
    /**
     * storeId, with modalityType and destinationLocation, is one of the three fields
     * setCheckoutLAFData writes together.
     */
    private StoreId storeId;
    private FacilityType storeType;
    private Address storeAddress;
    private String storeVanityName;
    private Location destinationLocation;
    /**
     * Starts as FULFILLABLE, also after reassignClickListCheckout(null);
     * CreateOrderServiceManagerV2.updatePromotion sends the MODIFY use case only when this is
     * MODIFIABLE.
     */
    private BasketType basketType = BasketType.FULFILLABLE;
    private CheckoutStep currentCheckoutStep;

    // What the customer chose during the flow.
    private EnrichedQuoteOption selectedEnrichedQuoteOption;
    /**
     * Starts as an empty ArrayList, but setShippingOptions(null) stores Collections.emptyList(),
     * on which add or remove throws UnsupportedOperationException.
     */
    private List<ShipQuoteOptionWrapper> shippingOptions = new ArrayList<>();
    private Promise promise;
    private DeliveryType deliveryType;
    private boolean termsAndConditionsAccepted;
    private boolean instacartOrder;
    private boolean fallbackDelivery;
    /**
     * CreateOrderServiceManagerV2 sets this to true before each create or modify call; only the
     * setter or a reassign from a checkout where it is false turns it back.
     */
    private boolean v2CheckoutOrder;
    private String thirdPartyAccessToken;
    private String orderSpecialInstructions;
    /**
     * The V2 request's fulfillment sends this field as its instructions; orderSpecialInstructions
     * above is not read by CreateOrderServiceManagerV2.
     */
    private String orderLevelSpecialInstructions;
    private Date alcoholDateOfBirth;
    /**
     * When null, the V2 fulfillment contact goes out with empty first and last names and a null
     * phone.
     */
    private CheckoutContactInfo contactInfo;
    private AddressContract checkoutAddress;
    private Location checkoutLocation;
    /**
     * Each item becomes one line item of a V2 create or modify request, in list order; an empty
     * list sends no line items.
     */
    private List<CheckoutItem> orderItemList = new ArrayList<>();
    private List<CheckoutItem> originalOrderItems;
    private boolean hasShippedByTaltelinItems;
    private PaymentMethod paymentMethod;
    /**
     * Replaced, not merged, by each V2 success; the setter stores null as given.
     */
    private List<PromoCode> promos = new ArrayList<>();
    /**
     * Written from the V2 answer's versionKey on each success and kept by
     * clearCreateOrderResponse.
     */
    private String checkoutVersionKey;
    private String finalFee;

    // What the create-order call answered.
    private String newOrderId;
    /**
     * After a V2 success it holds the PROMO entries first and the TAX entry, if the answer had a
     * parsable tax, last.
     */
    private List<OrderAdjustment> adjustmentsList;
    private Gratuity newGratuity;
    /**
     * Boxed so null means no total: cleared before each call and null after a success whose total
     * does not parse, so "12.50" gives 12.5 while "abc" gives null.
     */
    private Double orderTotal;
    private Double createOrderSubtotal;
    private Double newTipAmount;
    private List<ItemWithWarning> prop65Items;
    private Double ebtSubTotal;
    private Double nonEbtSubTotal;
    private List<ShipmentDetail> shipmentDetails;
    /**
     * Never null: it starts empty, clearCreateOrderResponse and setPriceChanges(null) both put a
     * new empty list, and a reassign copies another instance's list, which keeps the same rule.
     */
    private ArrayList<PriceChange> priceChanges = new ArrayList<>();
    private String taxTransactionId;
    /**
     * clearCreateOrderResponse does not reset this or the two error strings below, so they outlive
     * a new create-order call unless set again.
     */
    private ArrayList<RelevantEntity> unavailableEntities;
    private String createOrderErrorTitle;
    private String createOrderErrorBody;

    /**
     * Injection makes one instance for the singleton scope; reassignClickListCheckout also calls
     * this constructor directly to get a fresh checkout's defaults.
     */
    @Inject
    public ClickListCheckout() {
    }

    /**
     * Starts a checkout from the customer's current selection (location-and-fulfillment data).
     */
    public void setCheckoutLAFData(ModalityType modalityType, StoreId storeId, Location location) {
        // Only these three fields change; items, payment and every other earlier choice keep their
        // values.
        this.modalityType = modalityType;
        this.storeId = storeId;
        this.destinationLocation = location;
    }

    /**
     * Forgets what the last create-order call answered, before the next call is made.
     */
    public void clearCreateOrderResponse() {
        // Clears the ids, totals and lists an answer fills, but leaves promos, checkoutVersionKey,
        // unavailableEntities and the error title and body as they are.
        newOrderId = null;
        adjustmentsList = null;
        newGratuity = null;
        orderTotal = null;
        createOrderSubtotal = null;
        newTipAmount = null;
        prop65Items = null;
        ebtSubTotal = null;
        nonEbtSubTotal = null;
        shipmentDetails = null;
        // A new empty list rather than null keeps getPriceChanges non-null.
        priceChanges = new ArrayList<>();
        taxTransactionId = null;
    }

    /**
     * Takes over the whole state of a saved checkout; a null one starts a fresh checkout.
     */
    public void reassignClickListCheckout(ClickListCheckout saved) {
        // A null saved reads from a new instance, so every field goes back to its default:
        // basketType FULFILLABLE, the four initialized lists empty, booleans false and the rest
        // null.
        ClickListCheckout from = saved != null ? saved : new ClickListCheckout();
        // Fields are assigned one by one and lists by reference, so this object and saved share
        // the same list instances afterwards; a field added to the class but not here keeps its
        // old value across a reassign.
        modalityType = from.modalityType;
        storeId = from.storeId;
        storeType = from.storeType;
        storeAddress = from.storeAddress;
        storeVanityName = from.storeVanityName;
        destinationLocation = from.destinationLocation;
        basketType = from.basketType;
        currentCheckoutStep = from.currentCheckoutStep;
        selectedEnrichedQuoteOption = from.selectedEnrichedQuoteOption;
        shippingOptions = from.shippingOptions;
        promise = from.promise;
        deliveryType = from.deliveryType;
        termsAndConditionsAccepted = from.termsAndConditionsAccepted;
        instacartOrder = from.instacartOrder;
        fallbackDelivery = from.fallbackDelivery;
        v2CheckoutOrder = from.v2CheckoutOrder;
        thirdPartyAccessToken = from.thirdPartyAccessToken;
        orderSpecialInstructions = from.orderSpecialInstructions;
        orderLevelSpecialInstructions = from.orderLevelSpecialInstructions;
        alcoholDateOfBirth = from.alcoholDateOfBirth;
        contactInfo = from.contactInfo;
        checkoutAddress = from.checkoutAddress;
        checkoutLocation = from.checkoutLocation;
        orderItemList = from.orderItemList;
        originalOrderItems = from.originalOrderItems;
        hasShippedByTaltelinItems = from.hasShippedByTaltelinItems;
        paymentMethod = from.paymentMethod;
        promos = from.promos;
        checkoutVersionKey = from.checkoutVersionKey;
        finalFee = from.finalFee;
        newOrderId = from.newOrderId;
        adjustmentsList = from.adjustmentsList;
        newGratuity = from.newGratuity;
        orderTotal = from.orderTotal;
        createOrderSubtotal = from.createOrderSubtotal;
        newTipAmount = from.newTipAmount;
        prop65Items = from.prop65Items;
        ebtSubTotal = from.ebtSubTotal;
        nonEbtSubTotal = from.nonEbtSubTotal;
        shipmentDetails = from.shipmentDetails;
        priceChanges = from.priceChanges;
        taxTransactionId = from.taxTransactionId;
        unavailableEntities = from.unavailableEntities;
        createOrderErrorTitle = from.createOrderErrorTitle;
        createOrderErrorBody = from.createOrderErrorBody;
    }

    public ModalityType getModalityType() { return modalityType; }
    public void setModalityType(ModalityType modalityType) { this.modalityType = modalityType; }

    public StoreId getStoreId() { return storeId; }
    public void setStoreId(StoreId storeId) { this.storeId = storeId; }

    public FacilityType getStoreType() { return storeType; }
    public void setStoreType(FacilityType storeType) { this.storeType = storeType; }

    public Address getStoreAddress() { return storeAddress; }
    public void setStoreAddress(Address storeAddress) { this.storeAddress = storeAddress; }

    public String getStoreVanityName() { return storeVanityName; }
    public void setStoreVanityName(String storeVanityName) { this.storeVanityName = storeVanityName; }

    public Location getDestinationLocation() { return destinationLocation; }
    public void setDestinationLocation(Location destinationLocation) { this.destinationLocation = destinationLocation; }

    public BasketType getBasketType() { return basketType; }
    public void setBasketType(BasketType basketType) { this.basketType = basketType; }

    public CheckoutStep getCurrentCheckoutStep() { return currentCheckoutStep; }
    public void setCurrentCheckoutStep(CheckoutStep currentCheckoutStep) { this.currentCheckoutStep = currentCheckoutStep; }

    public EnrichedQuoteOption getSelectedEnrichedQuoteOption() { return selectedEnrichedQuoteOption; }
    public void setSelectedEnrichedQuoteOption(EnrichedQuoteOption option) { this.selectedEnrichedQuoteOption = option; }

    public List<ShipQuoteOptionWrapper> getShippingOptions() { return shippingOptions; }
    public void setShippingOptions(List<ShipQuoteOptionWrapper> shippingOptions) {
        this.shippingOptions = shippingOptions != null ? shippingOptions : Collections.emptyList();
    }

    public Promise getPromise() { return promise; }
    public void setPromise(Promise promise) { this.promise = promise; }

    public DeliveryType getDeliveryType() { return deliveryType; }
    public void setDeliveryType(DeliveryType deliveryType) { this.deliveryType = deliveryType; }

    public boolean getTermsAndConditionsAccepted() { return termsAndConditionsAccepted; }
    public void setTermsAndConditionsAccepted(boolean accepted) { this.termsAndConditionsAccepted = accepted; }

    /** Whether Instacart delivers this order (the vendor of the selected delivery quote). */
    public boolean isInstacartOrder() { return instacartOrder; }
    /**
     * Reads the same field as isInstacartOrder.
     */
    public boolean getInstacartOrder() { return instacartOrder; }
    public void setInstacartOrder(boolean instacartOrder) { this.instacartOrder = instacartOrder; }

    /** Whether the delivery falls back to a temperature-sensitive delivery. */
    public boolean isFallbackDelivery() { return fallbackDelivery; }
    public void setFallbackDelivery(boolean fallbackDelivery) { this.fallbackDelivery = fallbackDelivery; }

    public boolean isV2CheckoutOrder() { return v2CheckoutOrder; }
    public void setV2CheckoutOrder(boolean v2CheckoutOrder) { this.v2CheckoutOrder = v2CheckoutOrder; }

    public String getThirdPartyAccessToken() { return thirdPartyAccessToken; }
    public void setThirdPartyAccessToken(String token) { this.thirdPartyAccessToken = token; }

    public String getOrderSpecialInstructions() { return orderSpecialInstructions; }
    public void setOrderSpecialInstructions(String instructions) { this.orderSpecialInstructions = instructions; }

    public String getOrderLevelSpecialInstructions() { return orderLevelSpecialInstructions; }
    public void setOrderLevelSpecialInstructions(String instructions) { this.orderLevelSpecialInstructions = instructions; }

    public Date getAlcoholDateOfBirth() { return alcoholDateOfBirth; }
    public void setAlcoholDateOfBirth(Date alcoholDateOfBirth) { this.alcoholDateOfBirth = alcoholDateOfBirth; }

    public CheckoutContactInfo getContactInfo() { return contactInfo; }
    public void setContactInfo(CheckoutContactInfo contactInfo) { this.contactInfo = contactInfo; }

    public AddressContract getCheckoutAddress() { return checkoutAddress; }
    public void setCheckoutAddress(AddressContract checkoutAddress) { this.checkoutAddress = checkoutAddress; }

    public Location getCheckoutLocation() { return checkoutLocation; }
    public void setCheckoutLocation(Location checkoutLocation) { this.checkoutLocation = checkoutLocation; }

    public List<CheckoutItem> getOrderItemList() { return orderItemList; }
    /**
     * Stores the caller's list itself and the getter returns it, so changes made through either
     * reference show in the next V2 request.
     */
    public void setOrderItemList(List<CheckoutItem> orderItemList) { this.orderItemList = orderItemList; }

    public List<CheckoutItem> getOriginalOrderItems() { return originalOrderItems; }
    public void setOriginalOrderItems(List<CheckoutItem> originalOrderItems) { this.originalOrderItems = originalOrderItems; }

    public boolean getHasShippedByTaltelinItems() { return hasShippedByTaltelinItems; }
    public void setHasShippedByTaltelinItems(boolean hasShippedByTaltelinItems) { this.hasShippedByTaltelinItems = hasShippedByTaltelinItems; }

    public PaymentMethod getPaymentMethod() { return paymentMethod; }
    public void setPaymentMethod(PaymentMethod paymentMethod) { this.paymentMethod = paymentMethod; }

    public List<PromoCode> getPromos() { return promos; }
    public void setPromos(List<PromoCode> promos) { this.promos = promos; }

    public String getCheckoutVersionKey() { return checkoutVersionKey; }
    public void setCheckoutVersionKey(String checkoutVersionKey) { this.checkoutVersionKey = checkoutVersionKey; }

    public String getFinalFee() { return finalFee; }
    public void setFinalFee(String finalFee) { this.finalFee = finalFee; }

    public String getNewOrderId() { return newOrderId; }
    public void setNewOrderId(String newOrderId) { this.newOrderId = newOrderId; }

    public List<OrderAdjustment> getAdjustmentsList() { return adjustmentsList; }
    public void setAdjustmentsList(List<OrderAdjustment> adjustmentsList) { this.adjustmentsList = adjustmentsList; }

    public Gratuity getNewGratuity() { return newGratuity; }
    public void setNewGratuity(Gratuity newGratuity) { this.newGratuity = newGratuity; }

    public Double getOrderTotal() { return orderTotal; }
    public void setOrderTotal(Double orderTotal) { this.orderTotal = orderTotal; }

    public Double getCreateOrderSubtotal() { return createOrderSubtotal; }
    public void setCreateOrderSubtotal(Double createOrderSubtotal) { this.createOrderSubtotal = createOrderSubtotal; }

    public Double getNewTipAmount() { return newTipAmount; }
    public void setNewTipAmount(Double newTipAmount) { this.newTipAmount = newTipAmount; }

    public List<ItemWithWarning> getProp65Items() { return prop65Items; }
    public void setProp65Items(List<ItemWithWarning> prop65Items) { this.prop65Items = prop65Items; }

    public Double getEbtSubTotal() { return ebtSubTotal; }
    public void setEbtSubTotal(Double ebtSubTotal) { this.ebtSubTotal = ebtSubTotal; }

    public Double getNonEbtSubTotal() { return nonEbtSubTotal; }
    public void setNonEbtSubTotal(Double nonEbtSubTotal) { this.nonEbtSubTotal = nonEbtSubTotal; }

    public List<ShipmentDetail> getShipmentDetails() { return shipmentDetails; }
    public void setShipmentDetails(List<ShipmentDetail> shipmentDetails) { this.shipmentDetails = shipmentDetails; }

    public ArrayList<PriceChange> getPriceChanges() { return priceChanges; }
    public void setPriceChanges(ArrayList<PriceChange> priceChanges) {
        this.priceChanges = priceChanges != null ? priceChanges : new ArrayList<>();
    }

    public String getTaxTransactionId() { return taxTransactionId; }
    public void setTaxTransactionId(String taxTransactionId) { this.taxTransactionId = taxTransactionId; }

    public ArrayList<RelevantEntity> getUnavailableEntities() { return unavailableEntities; }
    public void setUnavailableEntities(ArrayList<RelevantEntity> unavailableEntities) { this.unavailableEntities = unavailableEntities; }

    public String getCreateOrderErrorTitle() { return createOrderErrorTitle; }
    public void setCreateOrderErrorTitle(String createOrderErrorTitle) { this.createOrderErrorTitle = createOrderErrorTitle; }

    public String getCreateOrderErrorBody() { return createOrderErrorBody; }
    public void setCreateOrderErrorBody(String createOrderErrorBody) { this.createOrderErrorBody = createOrderErrorBody; }
}
