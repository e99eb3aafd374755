/*
 * Detail error that passes only its DetailItem to ModifyDetailError, with no endpoint or response
 * code.
 */
package com.taltelin.mobile.modifyorder.network

import com.taltelin.mobile.util.app.DetailItem

class PaymentError(detail: DetailItem) : ModifyDetailError(detail)
