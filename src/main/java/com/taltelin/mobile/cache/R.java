package com.taltelin.mobile.cache;

public final class R {
  private R() { }
}
