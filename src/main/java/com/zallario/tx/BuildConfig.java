package com.zallario.tx;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.zallario.tx";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "cnGwUser";

  public static final String FLAVOR_client = "user";

  public static final String FLAVOR_pay = "cn";

  public static final String FLAVOR_qd = "gw";

  public static final String applyCodeA = "deera-and";

  public static final String applyCodeC = "deerc-and";

  public static final String CHANNEL_DEV = "deera_a_dev";

  public static final String CHANNEL_TEST = "deera_a_test";

  public static final String CHANNEL_DEV_USER = "deerc_a_dev";

  public static final String CHANNEL_TEST_USER = "deerc_a_test";

  public static final String APP_LINK_HOST = "applink.example";

  public static final String APP_LINK_SCHEMEA = "appdeera";

  public static final String APP_LINK_SCHEMEC = "appdeerc";

  public static final boolean QM_CUSTOM = true;

  //服务器地址
  public static final String IP_SERVER = "https://baidu.com";
}
