/*
 * Defines integer constants that name data binding variables; layouts and binding code refer to a
 * variable by one of these ints. The values are not contiguous: a low group runs up to 55 with
 * gaps, and a second group starts at 100. Several names share one value, so wherever the int is
 * used to select a variable those names cannot be told apart.
 */
package com.lib.config;

public class BR {

    /**
     * Shares the value 0 with bindingId0.
     */
    public static final int _all = 0;

    /**
     * Shares the value 1 with layoutId1.
     */
    public static final int bindingId = 1;

    public static final int chatBean = 3;

    public static final int goodsBean = 4;

    public static final int itemData = 5;

    public static final int liveBean = 7;

    public static final int onCancelClick = 9;

    /**
     * Shares 10 with bindingId10, so both select the same variable.
     */
    public static final int onCloseClick = 10;

    public static final int onConfirmClick = 11;

    public static final int playRecorder = 14;

    public static final int position = 16;

    public static final int styleBrushing = 21;

    public static final int videoPosition = 26;

    public static final int viewModel = 27;

    public static final int item_my_programa_times = 30;

    /**
     * Shares 31 with bindingId31.
     */
    public static final int item_programa_info_department = 31;

    /**
     * Shares 32 with click32 and ids32, giving three names for one id.
     */
    public static final int item_programa_info_patient_imgs = 32;

    public static final int viewModels = 34;

    public static final int isAMSG = 37;

    public static final int isMsgCan = 38;

    public static final int videoFrontBG = 41;

    public static final int item_referral_in = 42;

    /**
     * Shares 44 with bindingId44.
     */
    public static final int item_referral_out = 44;

    public static final int rmDataMessageBean = 47;

    public static final int openHousesReservationFail = 52;

    /**
     * Shares 55 with bindingId55 and layoutId55.
     */
    public static final int noticeDetailsAdapter = 55;

    /**
     * Starts the second range: each constant from here that does not repeat a lower number counts
     * up by one, ending at cityDay with 143.
     */
    public static final int addBgColor = 100;

    public static final int bean = 101;

    /**
     * Repeats the value 0 used by _all. The bindingId and layoutId constants that follow each
     * reuse a number already taken in the lower range.
     */
    public static final int bindingId0 = 0;

    public static final int bindingId10 = 10;

    public static final int bindingId31 = 31;

    public static final int bindingId44 = 44;

    public static final int bindingId55 = 55;

    public static final int click = 102;

    /**
     * Same value as ids32 and item_programa_info_patient_imgs.
     */
    public static final int click32 = 32;

    public static final int comment = 103;

    public static final int commentMoreView = 104;

    public static final int dataModel = 105;

    public static final int dialog = 106;

    public static final int enabled = 107;

    public static final int enabledRefresh = 108;

    public static final int fansGroupView = 109;

    public static final int ids32 = 32;

    public static final int imageAddView = 110;

    public static final int imageUrl = 111;

    public static final int inputView = 112;

    public static final int item = 113;

    public static final int itemBeanId = 114;

    public static final int itemClick = 115;

    public static final int itemCommandListener = 116;

    public static final int itemType = 117;

    public static final int itemView = 118;

    public static final int layoutId1 = 1;

    public static final int layoutId55 = 55;

    public static final int listener = 119;

    public static final int listenerId = 120;

    public static final int manageItem = 121;

    public static final int member = 122;

    public static final int name = 123;

    public static final int nobleChangeDialog = 124;

    public static final int onAddClick = 125;

    public static final int online = 126;

    public static final int passWd = 127;

    public static final int pkgItem = 128;

    public static final int poster = 129;

    public static final int product = 130;

    public static final int replayItem = 131;

    public static final int sendCommand = 132;

    public static final int sex = 133;

    public static final int shop = 134;

    public static final int showFanicon = 135;

    public static final int user = 136;

    public static final int userBean = 137;

    public static final int usualCity = 138;

    public static final int view = 139;

    public static final int viewModelId = 140;

    public static final int wearItemView = 141;

    /**
     * Continues the count after wearItemView; the next unused value after cityDay is 144.
     */
    public static final int billShare = 142;

    public static final int cityDay = 143;
}
