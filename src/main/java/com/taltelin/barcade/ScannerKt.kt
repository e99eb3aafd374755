package com.taltelin.barcade
