/*
 * Combines the push controller contract with Marketing Cloud registration event callbacks.
 */
package com.taltelin.mobile.push.impl;

import com.salesforce.marketingcloud.registration.RegistrationManager;

interface SalesforcePushControllerInterface
    extends PushControllerInterface, RegistrationManager.RegistrationEventListener {}
