package com.taltelin.mobile.commons.service

import com.taltelin.mobile.service.ServiceEvent

/**
 * Posted when the product cache has been refreshed from the product service.
 */
class ProductRefreshEvent(type: ServiceResponseType) : ServiceEvent(type)
