package com.lib.config;

/**
 * Ids of data binding variables; each value must be unique in this class.
 */
public class BR {

    /**
     * Id 0 is the data binding id that stands for every bound property at once.
     */
    public static final int _all = 0;

    public static final int bindingId = 1;

    public static final int chatBean = 3;

    public static final int goodsBean = 4;

    public static final int itemData = 5;

    public static final int liveBean = 7;

    public static final int onCancelClick = 9;

    public static final int onCloseClick = 10;

    public static final int onConfirmClick = 11;

    public static final int playRecorder = 14;

    public static final int position = 16;

    public static final int styleBrushing = 21;

    public static final int videoPosition = 26;

    public static final int viewModel = 27;

    public static final int item_my_programa_times = 30;

    public static final int item_programa_info_department = 31;

    public static final int item_programa_info_patient_imgs = 32;

    public static final int viewModels = 34;

    public static final int isAMSG = 37;

    public static final int isMsgCan = 38;

    public static final int videoFrontBG = 41;

    public static final int item_referral_in = 42;

    public static final int item_referral_out = 44;

    public static final int rmDataMessageBean = 47;

    public static final int openHousesReservationFail = 52;

    public static final int noticeDetailsAdapter = 55;
}
