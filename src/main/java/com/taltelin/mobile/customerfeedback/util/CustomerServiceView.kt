/*
 * Closed set of four singleton customer service destinations, so a when over it needs no else
 * branch.
 */
package com.taltelin.mobile.customerfeedback.util

public sealed class CustomerServiceView {
    public object CustomerService : CustomerServiceView()

    public object ContactUs : CustomerServiceView()

    public object LiveChat : CustomerServiceView()

    public object StoreLocator : CustomerServiceView()
}
