package com.taltelin.mobile.polygongeofences.util
