/*
 * Fixed int ids for data-binding variable names, used wherever a layout variable is referred to by
 * id. _all is 0, and the other 55 names follow in sorted order from 1 to 55.
 */
package com.altelin.upload;

public class BR {
  /**
   * _all, id 0, is kept apart from the named variables, which start at 1.
   */
  public static final int _all = 0;

  /**
   * Bean and bean get distinct ids because the names are case-sensitive; Bean sorts first since
   * uppercase letters precede lowercase ones.
   */
  public static final int Bean = 1;

  public static final int adapter = 2;

  public static final int addBgColor = 3;

  public static final int bean = 4;

  public static final int billBean = 5;

  public static final int bindInfoBean = 6;

  public static final int cityDay = 7;

  public static final int commentCount = 8;

  public static final int dialog = 9;

  public static final int fansGroupBean = 10;

  public static final int forever = 11;

  public static final int goldCount = 12;

  public static final int hasPrice = 13;

  public static final int headUrl = 14;

  public static final int hideTitle = 15;

  public static final int imgUrl = 16;

  public static final int incomeBean = 17;

  public static final int isAttention = 18;

  public static final int isExpanded = 19;

  public static final int isFirst = 20;

  public static final int isHalfScreen = 21;

  public static final int isLike = 22;

  public static final int isLookSelf = 23;

  public static final int isPutNew = 24;

  public static final int isSelect = 25;

  public static final int isSelectForever = 26;

  public static final int isShop = 27;

  public static final int isShowDel = 28;

  public static final int isShowRule = 29;

  public static final int item = 30;

  public static final int itemBean = 31;

  public static final int itemClick = 32;

  public static final int likeCount = 33;

  public static final int listType = 34;

  public static final int mUserRank = 35;

  public static final int niceIdType = 36;

  public static final int onClick = 37;

  public static final int onlineState = 38;

  public static final int pageAction = 39;

  public static final int pickTotal = 40;

  public static final int pkgItemBean = 41;

  public static final int posterBean = 42;

  public static final int rankType = 43;

  public static final int selfMember = 44;

  public static final int shopType = 45;

  public static final int showDel = 46;

  public static final int showSex = 47;

  public static final int showShopType = 48;

  public static final int span = 49;

  public static final int text = 50;

  public static final int title = 51;

  public static final int userBean = 52;

  public static final int userCode = 53;

  public static final int viewClick = 54;

  /**
   * viewModel has the highest id, 55, so 56 ids exist in all.
   */
  public static final int viewModel = 55;
}
