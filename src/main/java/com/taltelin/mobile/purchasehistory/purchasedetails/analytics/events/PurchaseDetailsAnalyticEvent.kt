package com.taltelin.mobile.purchasehistory.purchasedetails.analytics.events
