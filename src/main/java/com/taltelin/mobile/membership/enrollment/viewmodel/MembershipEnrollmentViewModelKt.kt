package com.taltelin.mobile.membership.enrollment.viewmodel
