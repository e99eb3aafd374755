/*
 * Holds string constants that other code compares against store data: two service codes, plus keys
 * that name store features and feature filters. The class has no state or behaviour of its own.
 */
package com.taltelin.mobile.store.domain;

public class StoreFeatureConfig {

    /**
     * Service codes are strings rather than numbers, because values such as 0E are not numeric;
     * compare them with equals.
     */
    public static final String SERVICE_CODE_CLICKLIST = "94";
    public static final String SERVICE_CODE_CLICKLIST_HOME_DELIVERY = "0E";

    /**
     * Keys are case-sensitive upper camel case strings, so matching them with equals needs data in
     * the same casing.
     */
    public static final String STORE_FEATURES_PICKUP_KEY = "Pickup";
    public static final String STORE_FEATURES_CLICKLIST_HOME_DELIVERY_KEY = "ClicklistHomeDelivery";
    public static final String STORE_FEATURES_HOMESHOP_KEY = "HomeShop";
    public static final String STORE_FEATURES_FILTER_KEY_BANK = "Bank";
    public static final String STORE_FEATURES_FILTER_KEY_DIESEL = "Diesel";
    public static final String STORE_FEATURES_FILTER_KEY_E85 = "E85";
    public static final String STORE_FEATURES_FILTER_KEY_GAS_STATION = "GasStation";
    public static final String STORE_FEATURES_FILTER_KEY_MARKETPLACE = "Marketplace";
    public static final String STORE_FEATURES_FILTER_KEY_ONE_HOUR_PHOTO = "OneHourPhoto";
    public static final String STORE_FEATURES_FILTER_KEY_ORGANICS = "Organics";
    public static final String STORE_FEATURES_FILTER_KEY_PHARMACY = "Pharmacy";
    public static final String STORE_FEATURES_FILTER_KEY_LITTLE_CLINIC = "LittleClinic";
    public static final String STORE_FEATURES_FILTER_KEY_WELLNESS_SERVICES = "WellnessServices";
    public static final String STORE_FEATURES_FILTER_KEY_PHARMACY_24_HOURS = "Pharmacy24Hours";

}
