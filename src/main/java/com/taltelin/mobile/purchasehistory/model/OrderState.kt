package com.taltelin.mobile.purchasehistory.model

import com.taltelin.mobile.arrivals.datamodel.CheckInData
import java.time.LocalDate
import java.time.LocalTime

/**
 * Possible order states
 */
@Suppress("UseDataClass")
public sealed class OrderState {

    /**
     * Pickup order state
     */
    public sealed class Pickup : OrderState() {

        /**
         * Main page order state for pre-readiness.
         */
        public sealed class Placed : Pickup() {
            /**
             * Every pickup state before readiness carries a date, so callers can show it without
             * checking which subtype they hold.
             */
            public abstract val displayDate: LocalDate
            /**
             * The time may be null even when the date is known, so callers must handle a missing
             * time.
             */
            public abstract val displayTime: LocalTime?

            /**
             * Pre-readiness order state when check in is unavailable.
             */
            public class CheckInUnavailable(
                override val displayDate: LocalDate,
                override val displayTime: LocalTime?
            ) : Placed()

            /**
             * Pre-readiness order state when check in is available.
             */
            public class CheckInAvailable(
                override val displayDate: LocalDate,
                override val displayTime: LocalTime?
            ) : Placed()
        }

        /**
         * In-progress pickup order state.
         */
        public sealed class InProgress : Pickup() {

            /**
             * In-progress order state when check in is unavailable.
             */
            public object CheckInUnavailable : InProgress()

            /**
             * In-progress order state when check in is available.
             */
            public object CheckInAvailable : InProgress()
        }

        /**
         * Main page order state indicating that an 'Early On My Way' notification is available.
         */
        public sealed class EarlyOnMyWay : Pickup() {
            /**
             * This is a plain string, not a parsed time, so callers get no validation or time zone
             * handling from this type.
             */
            public abstract val timeslotBeginTime: String

            /**
             * Main page order state for "I'm on my way" early available.
             */
            public class Available(override val timeslotBeginTime: String) : EarlyOnMyWay()

            /**
             * Main page order state for "I'm on my way" early submitted.
             */
            public class Submitted(override val timeslotBeginTime: String) : EarlyOnMyWay()
        }

        /**
         * Readiness order state.
         */
        public sealed class Ready : Pickup() {
            /**
             * Every ready subtype, including ImHere and OnMyWay, carries this begin time, so
             * callers can show it without checking which subtype they hold.
             */
            public abstract val timeslotBeginTime: String

            /**
             * Main page order state for readiness when check in is unavailable.
             */
            public class CheckInUnavailable(override val timeslotBeginTime: String) : Ready()

            /**
             * Main page order state for readiness when check in is available.
             */
            public class CheckInAvailable(override val timeslotBeginTime: String) : Ready()

            /**
             * Indicates that I'm on my way has been submitted.
             */
            public class OnMyWay(override val timeslotBeginTime: String) : Ready()

            /**
             * Postparking lot order state
             */
            public class ImHere(
                override val timeslotBeginTime: String,
                public val checkInData: CheckInData
            ) : Ready()
        }
    }

    /**
     * Delivery order state
     */
    public sealed class Delivery(public val modifiable: Boolean) : OrderState() {

        /**
         * Right after order is placed.
         */
        public object Placed : Delivery(modifiable = true)

        /**
         * Order can no longer be modified.
         */
        public object NotModifiable : Delivery(modifiable = false)

        /**
         * A shopper has been selected for the order.
         */
        public object ShopperSelected : Delivery(modifiable = false)

        /**
         * The shopper is in the store.
         */
        public object ShopperInStore : Delivery(modifiable = false)

        /**
         * Delivery driver is out for delivery.
         */
        public object OutForDelivery : Delivery(modifiable = false)

        /**
         * Order is rescheduled with the latest arrival time.
         */
        public class Rescheduled(
            modifiable: Boolean,
            public val displayTime: String
        ) : Delivery(modifiable)
    }

    /**
     * Shipping order state
     */
    public sealed class Ship(public val totalItemCount: Int) : OrderState() {

        /**
         * Order is placed, item(s) are not shipped yet.
         */
        public class Preparing(totalItemCount: Int) : Ship(totalItemCount)

        /**
         * Order is partially shipped, one or more items are shipped.
         */
        public class Shipping(
            totalItemCount: Int,
            public val shippedItemCount: Int
        ) : Ship(totalItemCount)

        /**
         * Order is partially delivered, one or more shipped items are delivered.
         */
        public class Delivering(
            totalItemCount: Int,
            public val deliveredItemCount: Int
        ) : Ship(totalItemCount)
    }
}
