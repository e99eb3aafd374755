/*
 * Implements StoreOrderingRepo against OrderAheadService and turns each remote call into a cold
 * Flow of result states. Every public method first emits Loading (Processing for orders), then one
 * Success or Failure. Exceptions, including those from the !! checks on null responses, are caught
 * and emitted as Failure, and all upstream work runs on the injected IO dispatcher. Time slot
 * loading goes one of two ways: a single requested day, or a first day followed by six more days
 * fetched one after another. Order placement turns an Order and the active customer profile into a
 * request, then formats the returned pickup date for display.
 */
package com.taltelin.mobile.storeordering.network

import androidx.annotation.VisibleForTesting
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository
import com.taltelin.mobile.dagger.IoDispatcher
import com.taltelin.mobile.extensions.orElse
import com.taltelin.mobile.storeordering.model.CheckoutTimeSlots
import com.taltelin.mobile.storeordering.model.Ingredient
import com.taltelin.mobile.storeordering.model.IngredientGroup
import com.taltelin.mobile.storeordering.model.Item
import com.taltelin.mobile.storeordering.model.LeadTimeAvailability
import com.taltelin.mobile.storeordering.model.LegacyFreshStoreDetails
import com.taltelin.mobile.storeordering.model.Order
import com.taltelin.mobile.storeordering.model.StoreOrderingProduct
import com.taltelin.mobile.storeordering.model.StoreOrderingTimeSlotRequest
import com.taltelin.mobile.storeordering.network.common.StoreOrderingFreshIngredientMapper
import com.taltelin.mobile.storeordering.network.common.StoreOrderingFreshMenuMapper
import com.taltelin.mobile.storeordering.network.common.StoreOrderingFreshTimeSlotMapper
import com.taltelin.mobile.storeordering.network.domain.ModifiersResults
import com.taltelin.mobile.storeordering.network.domain.PlaceOrderResults
import com.taltelin.mobile.storeordering.network.domain.StoreDetailsResults
import com.taltelin.mobile.storeordering.network.domain.StoreOrderingMenuResults
import com.taltelin.mobile.storeordering.network.domain.TimeSlotsResults
import com.taltelin.mobile.storeordering.network.domain.fresh.CartProductRequest
import com.taltelin.mobile.storeordering.network.domain.fresh.DepartmentGroupRequest
import com.taltelin.mobile.storeordering.network.domain.fresh.IngredientGroupResponse
import com.taltelin.mobile.storeordering.network.domain.fresh.IngredientResponse
import com.taltelin.mobile.storeordering.network.domain.fresh.OrderRequest
import com.taltelin.mobile.storeordering.network.domain.fresh.TimeSlotRequest
import com.taltelin.mobile.storeordering.network.service.OrderAheadService

import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * StoreOrderingFreshRepoImpl
 *
 * A class that implements the StoreOrderingRepo interface against the fresh order ahead service.
 * Loads menus, store details, time slots and ingredients, and places orders.
 *
 */
class StoreOrderingFreshRepoImpl @Inject constructor(
    private val freshApi: OrderAheadService,
    private val storeOrderingFreshMenuMapper: StoreOrderingFreshMenuMapper,
    private val customerProfileRepository: CustomerProfileRepository,
    @IoDispatcher
    private val dispatcher: CoroutineDispatcher,
    private val freshTimeSlotMapper: StoreOrderingFreshTimeSlotMapper,
    private val freshIngredientMapper: StoreOrderingFreshIngredientMapper
) : StoreOrderingRepo {

    companion object {
        /**
         * Formats a pickup time as the full weekday name, month name and day number, then a
         * literal newline, then the 12-hour time with an AM/PM marker, using the default locale.
         */
        private const val COMPLETED_ORDER_TIME_FORMAT = "EEEE MMMM d'\n'h:mm a"
        /**
         * ISO local date, used for the orderDate of time slot requests and for the date of a
         * placed order.
         */
        private const val TIME_SLOT_REQUEST_DATE_FORMAT = "yyyy-MM-dd"
    }

    /**
     * DateTimeFormatter is immutable and thread-safe, so this one instance is shared by every flow
     * running on the dispatcher.
     */
    private val dateFormatter = DateTimeFormatter.ofPattern(TIME_SLOT_REQUEST_DATE_FORMAT)

    /**
     * Read again on every call rather than cached, so requests use whichever profile is active at
     * that moment; it is null when there is no active profile.
     */
    private fun getProfileEmail() = customerProfileRepository.activeProfile?.emailAddress

    override suspend fun getStoreMenu(
        division: String,
        store: String
    ): Flow<StoreOrderingMenuResults> = flow {
        emit(StoreOrderingMenuResults.Loading)

        // A null response fails the !! check, and the catch below turns that exception into a
        // Failure carrying its message.
        val departmentGroups = freshApi.getDepartments(division, store, email = getProfileEmail())!!
            .departmentGroups

        // Products are fetched one request at a time for every department in every group. For
        // example, groups holding 3 and 2 departments make 5 product calls and 5 triples, and each
        // triple carries its group's leadDays.
        val dashInfo = departmentGroups.flatMap { departmentGroup ->
            departmentGroup.departmentList.map { department ->
                val products = freshApi.getProducts(division, store, department.id, getProfileEmail())!!
                Triple(department, products, departmentGroup.leadDays)
            }
        }.let { storeOrderingFreshMenuMapper.mapFreshMenu(it) }

        // The mapper may return null, which is reported as a fixed failure message instead of an
        // exception.
        dashInfo?.let { menu ->
            emit(StoreOrderingMenuResults.Success(menu))
        } ?: emit(StoreOrderingMenuResults.Failure("Map Failed"))
    }.catch {
        // A thrown exception with no message becomes an empty failure message.
        emit(StoreOrderingMenuResults.Failure(it.message ?: ""))
    }.flowOn(dispatcher)

    override suspend fun getStoreDetails(storeId: String): Flow<StoreDetailsResults> =
        flow {
            emit(StoreDetailsResults.Loading)
            // The availability lookup turns the bare storeId into the division code and store
            // number that the detail call needs.
            val availability = freshApi.checkStoreAvailability(storeId)!!.store
            val storeDetails = freshApi.getStoreDetail(
                division = availability.divisionCode,
                storeNumber = availability.number
            )!!.store
            // A null name, address, city, state, zip code or latLng throws here, and so does a
            // latLng with fewer than two entries; the flow then emits Failure. Element 0 becomes
            // the pair's first value and element 1 its second.
            val store = LegacyFreshStoreDetails(
                divisionId = storeDetails.divisionCode,
                storeId = storeDetails.number,
                vanityName = storeDetails.name!!,
                address = storeDetails.address!!,
                city = storeDetails.city!!,
                state = storeDetails.state!!,
                zipCode = storeDetails.zipCode!!,
                nonKpsStore = storeDetails.isNonKps,
                latLng = storeDetails.latLng!![0] to storeDetails.latLng!![1]
            )
            emit(StoreDetailsResults.Success(store))
        }.catch {
            emit(StoreDetailsResults.Failure(it.message ?: ""))
        }.flowOn(dispatcher)

    override suspend fun getTimeSlots(requestStoreOrdering: StoreOrderingTimeSlotRequest): Flow<TimeSlotsResults> = flow {
        emit(TimeSlotsResults.Loading)
        // This when has no else branch, so it must cover every enum value. FIRST_AVAILABLE and
        // MANUAL take the multi-day path, and TODAY loads only the requested day.
        val getFirstAvailable = when (requestStoreOrdering.data.leadTimeType) {
            LeadTimeAvailability.FIRST_AVAILABLE,
            LeadTimeAvailability.MANUAL,
            -> true
            LeadTimeAvailability.TODAY -> false
        }
        // When getFirstAvailable is true the body's orderDate is null. For MANUAL, getFirstDay
        // builds its own dated body and does not use this one.
        val requestBody = buildFreshTimeSlotRequest(
            requestedDate = requestStoreOrdering.data.requestedDate,
            cartItems = requestStoreOrdering.data.cartItems,
            getFirstAvailable = getFirstAvailable,
        )
        /*
            Manual and first available requests get a range of days,
            otherwise only the requested day's timeslots are loaded
         */
        if (getFirstAvailable) {
            // getAdvancedDayTimeSlots returns its own Success or Failure, so it is emitted
            // unchanged.
            emit(getAdvancedDayTimeSlots(requestStoreOrdering, requestBody))
        } else {
            val times = getSingleDayTimeSlots(
                division = requestStoreOrdering.division,
                store = requestStoreOrdering.store,
                requestedDate = requestStoreOrdering.data.requestedDate,
                requestBody = requestBody,
                shouldSelectDay = true,
            )

            // getSingleDayTimeSlots turns errors into an empty list, so a failed request and a day
            // with no slots both end as Failure.
            val slotsResults = if (times.isNotEmpty()) {
                TimeSlotsResults.Success(times)
            } else {
                TimeSlotsResults.Failure
            }

            emit(slotsResults)
        }
    }.catch {
        // This Failure carries no message, unlike the other result types.
        emit(TimeSlotsResults.Failure)
    }.flowOn(dispatcher)

    override suspend fun fetchIngredients(division: String, store: String, item: Item): Flow<ModifiersResults> = flow {
        emit(ModifiersResults.Loading)
        // The item's category id is sent as the department and its subcategory id as the category.
        // A null response throws and is reported as Failure.
        val response = freshApi.getIngredients(
            division = division,
            storeNo = store,
            departmentId = item.itemCategoryId,
            categoryId = item.itemSubCategoryId,
            productId = item.id,
            email = getProfileEmail()
        )!!.successResponse.ingredientGroupResponse

        freshIngredientMapper.mapIngredientToModifier(response, item)
        emit(ModifiersResults.Success(freshIngredientMapper.mapIngredientToModifier(response, item)))
    }.catch {
        emit(ModifiersResults.Failure(it.message ?: ""))
    }.flowOn(dispatcher)

    override suspend fun placeOrder(division: String, store: String, order: Order): Flow<PlaceOrderResults> = flow {
        emit(PlaceOrderResults.Processing)
        // Only the first returned order is used. An empty orders list makes first() throw, and
        // that ends as Failure.
        val orderResponse = freshApi.createOrder(
            division = division,
            storeNumber = store,
            orderRequest = buildFreshOrder(order),
            email = getProfileEmail()
        )!!.orders.first()

        // The with scope makes the mapper's lowerTimeCase callable as a plain function here.
        with(freshTimeSlotMapper) {
            // pickupDate must parse as an ISO zoned date-time; a parse failure is caught and
            // emitted as Failure.
            val pickupTime = lowerTimeCase(ZonedDateTime.parse(orderResponse.pickupDate)
                .format(DateTimeFormatter.ofPattern(COMPLETED_ORDER_TIME_FORMAT)))

            emit(PlaceOrderResults.Success(pickupTime))
        }
    }.catch {
        emit(PlaceOrderResults.Failure(it.message ?: ""))
    }.flowOn(dispatcher)

    /**
     * Missing contact fields fall back to empty strings and opt-ins to false. All cart items go
     * into one department group that shares a single date and time slot.
     */
    private fun buildFreshOrder(order: Order): OrderRequest = OrderRequest(
        userId = customerProfileRepository.getProfileId(),
        userName = order.orderContact?.name ?: "",
        userEmail = getProfileEmail(),
        userPhone = order.orderContact?.phoneNumber ?: "",
        loyaltyCard = customerProfileRepository.activeProfile?.loyaltyCardNumber,
        isSubscribeSMSNotification = order.orderContact?.smsOptIn.orElse(false),
        isSubscribeEmailNotification = order.orderContact?.emailOptIn.orElse(false),
        orderDepartmentGroupReq = listOf(
            DepartmentGroupRequest(
                date = order.orderTime?.timeSlotDay?.date?.format(dateFormatter) ?: "",
                asapTimeSlot = order.orderTime?.timeSlot?.displayTime?.substringAfter(" - ").takeIf {
                    // Set only for an ASAP slot, using the text after the first " - " in the
                    // display time. For example, "10:00 AM - 10:30 AM" gives "10:30 AM"; with no
                    // separator the whole display time is sent.
                    order.orderTime?.timeSlot?.isAsap == true
                },
                timeSlot = order.orderTime?.timeSlot?.timeSlot ?: "",
                cartProducts = order.items.map {
                    // One request entry per cart line, carrying quantity, selected options,
                    // variant and cake data. A null selected weight is sent as null, not as text.
                    CartProductRequest(
                        productId = it.item.id,
                        categoryId = it.item.itemSubCategoryId,
                        departmentId = it.item.itemCategoryId,
                        quantity = it.getQuantity(),
                        price = it.item.legacyFreshPrice,
                        ingredientGroups = mapToFreshIngredients(it.getSelectedIngredients()),
                        weight = it.getSelectedWeight()?.toString(),
                        thickness = it.getFreshThickness(),
                        instruction = it.specialInstructions,
                        isVariant = it.isProductFreshVariant(),
                        variantId = it.selectedVariant?.id ?: "",
                        isCake = it.item.cakeData.isCakeBuilder,
                        cakeMessage = it.cakeMessage
                    )
                }
            )
        )
    )

    /**
     * Turns the chosen ingredient groups back into the response-shaped DTOs that the order request
     * embeds, with each group's ingredients nested inside it.
     */
    private fun mapToFreshIngredients(selectedIngredients: List<IngredientGroup>) = selectedIngredients.map {
        IngredientGroupResponse(
            id = it.ingredientGroupId,
            name = it.ingredientGroupName,
            isMultiSelectable = it.allowMultiSelect,
            isRequired = it.isRequired,
            isActive = it.available,
            ingredients = mapIngredientsToFreshRequest(it.ingredients)
        )
    }

    /**
     * Copies each ingredient field one to one, with hexColorValue sent as colorCode.
     */
    private fun mapIngredientsToFreshRequest(ingredients: List<Ingredient>) = ingredients.map {
        IngredientResponse(
            id = it.ingredientId,
            name = it.ingredientName,
            status = it.status,
            isOutOfStock = it.isOutOfStock,
            isDefault = it.isDefault,
            price = it.price,
            helpText = it.helpText,
            colorCode = it.hexColorValue
        )
    }

    /**
     * Gets the time slots of the first available day and of the six days after it.
     * Fails when no first day could be loaded.
     */
    @VisibleForTesting
    internal suspend fun getAdvancedDayTimeSlots(
        request: StoreOrderingTimeSlotRequest,
        requestBody: TimeSlotRequest
    ): TimeSlotsResults {
        // Without a first day no later days are requested.
        val firstDay = getFirstDay(request, requestBody)
            ?: return TimeSlotsResults.Failure

        val multiDayTimeSlots = mutableListOf(firstDay)
        // Six passes with daysAfter from 0 to 5 request days first+1 through first+6 at the start
        // of each day in the system zone. If the first day falls on day D, requests go out for D+1
        // to D+6, one after another.
        for (daysAfter in 0..5) {
            val requestedDay = firstDay.timeSlotDay.date.atStartOfDay(ZoneId.systemDefault())
                .plusDays(daysAfter + 1L)

            val timeslots = getSingleDayTimeSlots(
                division = request.division,
                store = request.store,
                requestedDate = requestedDay,
                requestBody = buildFreshTimeSlotRequest(
                    requestedDate = requestedDay,
                    cartItems = request.data.cartItems,
                    getFirstAvailable = false,
                ),
                shouldSelectDay = false,
            )
            // A failed day adds nothing, so the list can hold fewer days than requested. Each
            // later day is mapped with shouldSelectDay false, so only the first day is marked as
            // selected.
            multiDayTimeSlots.addAll(timeslots)
        }

        return TimeSlotsResults.Success(
            timeSlots = multiDayTimeSlots,
        )
    }

    /**
     * Gets the first day. Unless the day was picked manually it calls the advance order
     * endpoint, otherwise it loads the manually requested day.
     */
    private suspend fun getFirstDay(
        request: StoreOrderingTimeSlotRequest,
        requestBody: TimeSlotRequest
    ): CheckoutTimeSlots? {
        // Any type other than MANUAL uses the advance order endpoint. A null response throws out
        // of this call, not into an empty list, and getTimeSlots then emits Failure.
        return if (request.data.leadTimeType != LeadTimeAvailability.MANUAL) {
            freshTimeSlotMapper.mapAdvancedTimeSlots(
                advanceOrderTimeSlots = freshApi.getAdvanceOrderTimeSlots(
                    division = request.division,
                    storeNumber = request.store,
                    email = getProfileEmail(),
                    reqBody = requestBody,
                )!!.response,
                shouldSelectDay = true
            )
        } else {
            // The body is rebuilt with getFirstAvailable false, so the manually chosen date is
            // sent as orderDate.
            val dayTimeSlots = getSingleDayTimeSlots(
                division = request.division,
                store = request.store,
                requestedDate = request.data.requestedDate,
                requestBody = buildFreshTimeSlotRequest(
                    requestedDate = request.data.requestedDate,
                    cartItems = request.data.cartItems,
                    getFirstAvailable = false,
                ),
                shouldSelectDay = true,
            )

            // Only the first mapped entry for the manual day is used; an empty list gives null,
            // and the caller then returns Failure.
            dayTimeSlots.firstOrNull()
        }
    }

    /**
     * Gets the times for that day.
     */
    @VisibleForTesting
    internal suspend fun getSingleDayTimeSlots(
        division: String,
        store: String,
        requestedDate: ZonedDateTime,
        requestBody: TimeSlotRequest,
        shouldSelectDay: Boolean,
    ): List<CheckoutTimeSlots> {
        // runCatching catches any exception, including a null response from the !! check, and
        // returns an empty list, so callers never see the error itself.
        return runCatching {
            val sameDayTimeSlotsResponse = freshApi.getSameDayTimeSlots(
                division = division,
                storeNumber = store,
                email = getProfileEmail(),
                reqBody = requestBody,
            )!!

            // The requested date is passed separately because the mapper labels the slots with it.
            freshTimeSlotMapper.mapDayTimeSlots(
                sameDayTimeSlots = sameDayTimeSlotsResponse,
                day = requestedDate,
                shouldSelectDay = shouldSelectDay,
            )
        }.getOrDefault(emptyList())
    }

    /**
     * Builds up the request body for fresh time slots
     */
    @VisibleForTesting
    internal fun buildFreshTimeSlotRequest(
        requestedDate: ZonedDateTime,
        cartItems: List<StoreOrderingProduct>,
        getFirstAvailable: Boolean
    ): TimeSlotRequest = TimeSlotRequest(
        orderDate = if (!getFirstAvailable) {
            // A formatting failure leaves orderDate null, the same value a first-available request
            // sends.
            runCatching {
                requestedDate.format(dateFormatter)
            }.getOrNull()
        } else {
            // A null orderDate marks the request as not tied to a date.
            null
        },
        items = mapItemToFreshCartProduct(cartItems.map { it.item })
    )

    private fun mapItemToFreshCartProduct(itemsList: List<Item>): List<CartProductRequest> =
        itemsList.map {
            // Only the three identifiers are set, and the other constructor parameters keep their
            // defaults. The time slot request sends which products are in the cart, not their
            // options.
            CartProductRequest(
                productId = it.id,
                categoryId = it.itemSubCategoryId,
                departmentId = it.itemCategoryId
            )
        }
}
