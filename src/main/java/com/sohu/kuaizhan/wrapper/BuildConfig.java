package com.sohu.kuaizhan.wrapper;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.sohu.kuaizhan.z4841269972";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "z4841269972";
  public static final int VERSION_CODE = 5;
  public static final String VERSION_NAME = "1.1.0";

  /**
   * api的测试标志
   */
  public static final boolean API_TEST = false;

  /**
   * 站点是否带有引导图
   */
  public static final boolean hasGuide = false;
}
