package com.sw.chargingbox;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.sw.chargingbox";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "ChargeBox";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "v1.0.0.0";
}
