package com.briravio.market;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.briravio.market";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 5;
  public static final String VERSION_NAME = "1.0.5";
  // Fields from build type: release
  public static final String LIVE_HOST = "live.example";
  public static final String SERVER_URL = "https://gateway.example";
  public static final String SERVER_URL2 = "http://datacenter.example/dataCenter/";
  public static final String SERVER_URL_PRO = "http://preonline.example/student/";
}
