package com.taltelin.mobile.search.model
