package com.taltelin.mobile.bootstrap

import com.taltelin.mobile.service.ServiceEvent

/**
 * Service Event wrapper for indicating the type of service response of the Bootstrap call.
 *
 * @param type ServiceResponseType describing the success or failure of the Bootstrap call.
 */
class BootstrapFeaturesServiceEvent(type: ServiceResponseType) : ServiceEvent(type)
