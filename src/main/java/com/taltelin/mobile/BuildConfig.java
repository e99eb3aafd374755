package com.taltelin.mobile;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dratetia.mobile";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "dratetia";
  public static final int VERSION_CODE = 406;
  public static final String VERSION_NAME = "41.1.1";
  public static final String BRANCH = "refs/heads/master";
  public static final String BUILD_NUMBER = "144";
  public static final String VERSION = "Version 41.1.1";
  public static final String VERSION_NUMBER = "41.1.1";
}
