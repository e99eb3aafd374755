package com.taltelin.mobile.search.view.filter.adapter.department
