/*
 * Declares the Retrofit contract for the store-ordering backend: each suspend method maps to one
 * HTTP call, and Retrofit generates the implementation that turns the arguments into path
 * segments, query parameters, headers, form fields or a converted request body. Every method sends
 * the same static authorization header and returns the parsed body as a nullable type, while a
 * non-success status surfaces as a thrown exception rather than null. Most methods also take an
 * optional division header and email query that default to null, so Retrofit leaves them out of
 * the request. The two store-search methods share one path and differ only in their query
 * parameters.
 */
package com.taltelin.mobile.storeordering.network.service

import com.taltelin.mobile.storeordering.network.domain.fresh.CustomerSMSOptInSuccessResponse
import com.taltelin.mobile.storeordering.network.domain.fresh.CustomerSuccessResponse
import com.taltelin.mobile.storeordering.network.domain.fresh.DepartmentSuccessResponse
import com.taltelin.mobile.storeordering.network.domain.fresh.DivisionSuccessResponse
import com.taltelin.mobile.storeordering.network.domain.fresh.FreshDealsProductSuccessResponse
import com.taltelin.mobile.storeordering.network.domain.fresh.IngredientSuccessResponse
import com.taltelin.mobile.storeordering.network.domain.fresh.OrderDetailSuccessResponse
import com.taltelin.mobile.storeordering.network.domain.fresh.OrderRequest
import com.taltelin.mobile.storeordering.network.domain.fresh.OrderSuccessResponse
import com.taltelin.mobile.storeordering.network.domain.fresh.OutageSuccessResponse
import com.taltelin.mobile.storeordering.network.domain.fresh.ProductDetailSuccessResponse
import com.taltelin.mobile.storeordering.network.domain.fresh.ProductSuccessResponse
import com.taltelin.mobile.storeordering.network.domain.fresh.RecentOrdersSuccessResponse
import com.taltelin.mobile.storeordering.network.domain.fresh.SearchSuccessResponse
import com.taltelin.mobile.storeordering.network.domain.fresh.StoreListSuccessResponse
import com.taltelin.mobile.storeordering.network.domain.fresh.StoreSuccessResponse
import com.taltelin.mobile.storeordering.network.domain.fresh.TimeSlotAdvanceOrderSuccessResponse
import com.taltelin.mobile.storeordering.network.domain.fresh.TimeSlotRequest
import com.taltelin.mobile.storeordering.network.domain.fresh.TimeSlotSameDaySuccessResponse

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Api service class for Order Ahead Mobile API
 */
interface OrderAheadService {
    /**
     * Check the store's service availability
     */
    @Headers(AUTHORIZATION_TOKEN)
    @GET("$ORDER_AHEAD_ENDPOINT/v1/locationId/{storeId}")
    suspend fun checkStoreAvailability(@Path("storeId") storeId: String): StoreSuccessResponse?

    /**
     * Create a new order with the items the user wants to purchase
     */
    @Headers(AUTHORIZATION_TOKEN)
    @POST("$ORDER_AHEAD_ENDPOINT/v4/ffo/stores/{storeNumber}/orders")
    suspend fun createOrder(
        @Header(DIVISION_HEADER) division: String? = null,
        @Path("storeNumber") storeNumber: String,
        @Body orderRequest: OrderRequest,
        @Query(EMAIL_QUERY_PARAMETER) email: String? = null,
        @Query("includePriceVaries") priceVaries: Boolean = true
    ): OrderSuccessResponse?

    /**
     * Query time slots for [storeNumber] for requested list of [reqBody] like department ids and
     * local time, starting from the first available date
     */
    @Headers(AUTHORIZATION_TOKEN)
    @POST("$ORDER_AHEAD_ENDPOINT/v1/ffo/stores/{storeId}/departments/first-available-date")
    suspend fun getAdvanceOrderTimeSlots(
        @Header(DIVISION_HEADER) division: String? = null,
        @Path("storeId") storeNumber: String,
        @Query(EMAIL_QUERY_PARAMETER) email: String? = null,
        @Body reqBody: TimeSlotRequest
    ): TimeSlotAdvanceOrderSuccessResponse?

    /**
     * Fetch departments and categories for [storeNumber]
     */
    @Headers(AUTHORIZATION_TOKEN)
    @GET("$ORDER_AHEAD_ENDPOINT/v2/ffo/stores/{storeNumber}/sections/{sectionNames}/departmentGroups")
    suspend fun getDepartments(
        @Header(DIVISION_HEADER) division: String? = null,
        @Path("storeNumber") storeNumber: String,
        @Path("sectionNames") sectionName: String = SECTION_NAME,
        @Query(EMAIL_QUERY_PARAMETER) email: String? = null
    ): DepartmentSuccessResponse?

    /**
     * Fetch division by [bannerDivisionCodes]
     */
    @Headers(AUTHORIZATION_TOKEN)
    @GET("$ORDER_AHEAD_ENDPOINT/v1/divisions")
    suspend fun getDivisions(
        @Query("Divisions") bannerDivisionCodes: String
    ): DivisionSuccessResponse?

    /**
     * Fetch all products on sale from [storeNumber]
     */
    @Headers(AUTHORIZATION_TOKEN)
    @GET("$ORDER_AHEAD_ENDPOINT/v1/ffo/stores/{storeNumber}/promo-products")
    suspend fun getFreshDealProducts(
        @Header(DIVISION_HEADER) division: String? = null,
        @Path("storeNumber") storeNumber: String,
        @Query(EMAIL_QUERY_PARAMETER) email: String? = null,
        @Query("includePriceVaries") priceVaries: Boolean = true
    ): FreshDealsProductSuccessResponse?

    /**
     * Create a new GUID with the user's email
     */
    @FormUrlEncoded
    @Headers(AUTHORIZATION_TOKEN)
    @POST("$ORDER_AHEAD_ENDPOINT/v1/ffo/customers/create_guid")
    suspend fun getId(
        @Header(DIVISION_HEADER) division: String? = null,
        @Field("Email") email: String?,
        @Field("DeviceId") deviceId: String
    ): CustomerSuccessResponse?

    /**
     * Fetch ingredients for a product
     */
    @Headers(AUTHORIZATION_TOKEN)
    @GET("$ORDER_AHEAD_ENDPOINT/v1/ffo/stores/{storeNumber}/departments/{departmentId}/categories/{categoryId}/products/{productId}/ingredients")
    suspend fun getIngredients(
        @Header(DIVISION_HEADER) division: String? = null,
        @Path("storeNumber") storeNo: String,
        @Path("departmentId") departmentId: String,
        @Path("categoryId") categoryId: String,
        @Path("productId") productId: String,
        @Query(EMAIL_QUERY_PARAMETER) email: String? = null
    ): IngredientSuccessResponse?

    /**
     * Fetch a single order detail
     */
    @Headers(AUTHORIZATION_TOKEN)
    @GET("$ORDER_AHEAD_ENDPOINT/v1/ffo/stores/{storeNumber}/orders/{orderId}")
    suspend fun getOrderDetail(
        @Header(DIVISION_HEADER) division: String? = null,
        @Path("storeNumber") storeNumber: String,
        @Path("orderId") orderId: String,
        @Query(EMAIL_QUERY_PARAMETER) email: String? = null
    ): OrderDetailSuccessResponse?

    /**
     * Check for any outages
     */
    @Headers(AUTHORIZATION_TOKEN)
    @GET("$ORDER_AHEAD_ENDPOINT/v1/ffo/check_outage")
    suspend fun getOutages(
        @Header(DIVISION_HEADER) division: String? = null,
        @Query(EMAIL_QUERY_PARAMETER) email: String? = null
    ): OutageSuccessResponse?

    /**
     * Fetch a single product
     */
    @Headers(AUTHORIZATION_TOKEN)
    @GET("$ORDER_AHEAD_ENDPOINT/v1/ffo/stores/{storeNumber}/departments/{departmentId}/categories/{categoryId}/products/{productId}")
    suspend fun getProductDetail(
        @Header(DIVISION_HEADER) division: String? = null,
        @Path("storeNumber") storeNumber: String,
        @Path("departmentId") departmentId: String,
        @Path("categoryId") categoryId: String,
        @Path("productId") productId: String,
        @Query(EMAIL_QUERY_PARAMETER) email: String? = null,
        @Query("includePriceVaries") priceVaries: Boolean = true
    ): ProductDetailSuccessResponse?

    /**
     * Fetch a list of products from the store and department
     */
    @Headers(AUTHORIZATION_TOKEN)
    @GET("$ORDER_AHEAD_ENDPOINT/v1/ffo/stores/{storeNumber}/departments/{departmentId}/products")
    suspend fun getProducts(
        @Header(DIVISION_HEADER) division: String? = null,
        @Path("storeNumber") storeNumber: String,
        @Path("departmentId") departmentId: String,
        @Query(EMAIL_QUERY_PARAMETER) email: String? = null,
        @Query("includePriceVaries") priceVaries: Boolean = true
    ): ProductSuccessResponse?

    /**
     * Fetch this user's recent order items
     */
    @Headers(AUTHORIZATION_TOKEN)
    @GET("$ORDER_AHEAD_ENDPOINT/v2/ffo/stores/{storeNumber}/recent-order-items")
    suspend fun getRecentOrders(
        @Header(DIVISION_HEADER) division: String? = null,
        @Path("storeNumber") storeNumber: String,
        @Query("GUID") guid: String?,
        @Query("ItemPage") page: Int,
        @Query(EMAIL_QUERY_PARAMETER) email: String? = null,
        @Query("includePriceVaries") priceVaries: Boolean = true
    ): RecentOrdersSuccessResponse?

    /**
     *  Get a users SMS Opt In status
     */
    @FormUrlEncoded
    @Headers(AUTHORIZATION_TOKEN)
    @POST("$ORDER_AHEAD_ENDPOINT/v1/ffo/text-optin/status")
    suspend fun getSMSOptInStatus(
        @Header(DIVISION_HEADER) division: String? = null,
        @Query(EMAIL_QUERY_PARAMETER) email: String? = null,
        @Field("phoneNumber") phoneNumber: String
    ): CustomerSMSOptInSuccessResponse?

    /**
     * Query time slots for [storeNumber] for requested list of [reqBody] like department ids and
     * local time get the time slots for current day
     */
    @Headers(AUTHORIZATION_TOKEN)
    @POST("$ORDER_AHEAD_ENDPOINT/v2/ffo/stores/{storeId}/departments/timeslots")
    suspend fun getSameDayTimeSlots(
        @Header(DIVISION_HEADER) division: String? = null,
        @Path("storeId") storeNumber: String,
        @Query(EMAIL_QUERY_PARAMETER) email: String? = null,
        @Body reqBody: TimeSlotRequest
    ): TimeSlotSameDaySuccessResponse?

    /**
     * Fetch details of a store from [storeNumber]
     */
    @Headers(AUTHORIZATION_TOKEN)
    @GET("$ORDER_AHEAD_ENDPOINT/v1/stores/{storeNumber}")
    suspend fun getStoreDetail(
        @Header(DIVISION_HEADER) division: String? = null,
        @Path("storeNumber") storeNumber: String,
        @Query(EMAIL_QUERY_PARAMETER) email: String? = null
    ): StoreSuccessResponse?

    /**
     * Fetch stores from a defined [address]
     */
    @Headers(AUTHORIZATION_TOKEN)
    @GET("$ORDER_AHEAD_ENDPOINT/v2/stores/search")
    suspend fun getStoresByAddress(
        @Header(DIVISION_HEADER) division: String? = null,
        @Query(EMAIL_QUERY_PARAMETER) email: String? = null,
        @Query("Address") address: String,
        @Query("Start") page: Int,
        @Query("MaxResults") limit: Int = 20,
        @Query("RadiusInMiles") radius: Int = 20
    ): StoreListSuccessResponse?

    /**
     * Fetch stores from a defined [latitude] & [longitude]
     */
    @Headers(AUTHORIZATION_TOKEN)
    @GET("$ORDER_AHEAD_ENDPOINT/v2/stores/search")
    suspend fun getStoresByLocation(
        @Header(DIVISION_HEADER) division: String? = null,
        @Query(EMAIL_QUERY_PARAMETER) email: String? = null,
        @Query("Latitude") latitude: String,
        @Query("Longitude") longitude: String,
        @Query("Start") page: Int,
        @Query("MaxResults") limit: Int = 20,
        @Query("RadiusInMiles") radius: Int = 20
    ): StoreListSuccessResponse?

    /**
     * Search products from [storeNumber] using [searchQuery]
     */
    @Headers(AUTHORIZATION_TOKEN)
    @GET("$ORDER_AHEAD_ENDPOINT/v1/ffo/stores/{storeNumber}")
    suspend fun search(
        @Header(DIVISION_HEADER) division: String? = null,
        @Path("storeNumber") storeNumber: String,
        @Query(EMAIL_QUERY_PARAMETER) email: String? = null,
        @Query("Search") searchQuery: String,
        @Query("includePriceVaries") priceVaries: Boolean = true
    ): SearchSuccessResponse?

    companion object {
        // The prefix shared by every path in the interface, joined in through string templates
        // inside the annotations. It must stay a const val, because annotation arguments have to
        // be compile-time constants and a plain val would stop the interface compiling. The
        // leading slash makes Retrofit resolve each path against the host of the base URL, so any
        // path segments in that base URL are dropped rather than kept in front of this prefix.
        private const val ORDER_AHEAD_ENDPOINT =
            "/mobilex/krogerfresh"
        // The query name that most methods use for the optional email argument. When the argument
        // is null, Retrofit omits the parameter entirely rather than sending an empty value. getId
        // does not use this constant: it sends the email as a form field with its own literal
        // name, so renaming this constant leaves that form field unchanged.
        private const val EMAIL_QUERY_PARAMETER = "Email"
        // The request header name carrying the optional division argument on most methods; a null
        // argument means the header is not sent. checkStoreAvailability and getDivisions never
        // send it, since they take no division parameter.
        private const val DIVISION_HEADER = "Division"
        // The default value for the sectionNames path segment in getDepartments, holding three
        // section names in one comma-separated string, so a single request asks for all of them
        // unless the caller passes its own value. Because the @Path annotation is not marked as
        // encoded, Retrofit percent-encodes the spaces in these names before building the URL, so
        // the value is kept here in plain, unencoded form.
        private const val SECTION_NAME = "Fresh,Taltelin Fresh,Cooking with ClickList"
        // The header line attached to every method through @Headers. It uses the full "Name:
        // value" form, which Retrofit splits at the first colon into the header name and its
        // value. It must remain a compile-time constant because it is an annotation argument.
        // Changing it changes the header on every call in the interface at once.
        private const val AUTHORIZATION_TOKEN =
            "X-ApplicationAuthorizationToken: YOUR_APPLICATION_TOKEN"
    }
}
