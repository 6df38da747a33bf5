package com.altelin.me;

/**
 * Each valueN constant equals the number in its name; a named id that shares a number with
 * another is the same variable under the name its layout uses. They are assigned in the static block, not at
 * declaration, so they are not compile-time constants: callers read them at run time, and they
 * cannot be used as switch case labels.
 */
public class BR {

    public static final int value25;


    public static final int value1;

    public static final int value0;


    public static final int value4;


    public static final int value6;

    public static final int value17;

    public static final int value15;

    public static final int value20;

    public static final int value23;

    public static final int value28;


    public static final int value29;


    public static final int value31;

    public static final int value34;

    public static final int value32;


    public static final int value36;


    public static final int value37;


    public static final int value40;


    public static final int value39;

    public static final int value43;

    public static final int value55;

    public static final int value52;


    public static final int value50;

    public static final int value53;

    public static final int value54;


    /**
     * The whole-object change that onFieldChange handlers compare against.
     */
    public static final int _all;

    public static final int flag;

    public static final int value;

    /**
     * The row item variable; the names below with 1 are the same variable under the names its layouts use.
     */
    public static final int Bean;

    public static final int item;

    public static final int bean;

    public static final int data;

    public static final int addressOptions;

    public static final int famousBean;

    public static final int layoutId1;

    /**
     * The editable flag of a title row.
     */
    public static final int visible;

    /**
     * The withdrawn total shown on the record head row.
     */
    public static final int pickTotal;

    public static final int title;

    /**
     * The row click handler; click, clickHandler and click32 are the same variable.
     */
    public static final int itemClick;

    public static final int click;

    public static final int clickHandler;

    public static final int click32;

    public static final int bindingId31;

    public static final int onClick;

    /**
     * The page or rank type a rank row is shown in; rankType and position are the same variable.
     */
    public static final int pageAction;

    public static final int rankType;

    public static final int position;

    public static final int userBean;

    public static final int text;

    /**
     * The screen or row view model; model, vm, personUser, layoutId55 and bindingId55 are the same variable.
     */
    public static final int viewModel;

    public static final int model;

    public static final int vm;

    public static final int personUser;

    public static final int layoutId55;

    public static final int bindingId55;

    /**
     * Whether the record list shows the withdrawal rows; hidden is the same variable.
     */
    public static final int showVlg;

    public static final int hidden;

    /**
     * Whether the tour list is my own; flagVisible is the same variable.
     */
    public static final int isMine;

    public static final int flagVisible;

    /**
     * Whether a sorted fans group is my own; selected is the same variable.
     */
    public static final int isSelf;

    public static final int selected;

    public static final int isSelected;

    public static final int income;

    public static final int bindInfo;

    public static final int user;

    public static final int signature;

    public static final int clickCommand;

    public static final int nickname;

    public static final int vipFlag;

    public static final int rank;

    static {

        value25 = 25;

        value1 = 1;

        value0 = 0;

        value4 = 4;

        value6 = 6;

        value17 = 17;

        value15 = 15;

        value20 = 20;

        value23 = 23;

        value28 = 28;

        value29 = 29;

        value31 = 31;

        value34 = 34;

        value32 = 32;

        value36 = 36;

        value37 = 37;

        value40 = 40;

        value39 = 39;

        value43 = 43;

        value55 = 55;

        value52 = 52;

        value50 = 50;

        value53 = 53;

        value54 = 54;


        _all = 0;

        flag = 0;

        value = 0;

        Bean = 1;

        item = 1;

        bean = 1;

        data = 1;

        addressOptions = 1;

        famousBean = 1;

        layoutId1 = 1;

        visible = 23;

        pickTotal = 40;

        title = 40;

        itemClick = 32;

        click = 32;

        clickHandler = 32;

        click32 = 32;

        bindingId31 = 31;

        onClick = 37;

        pageAction = 39;

        rankType = 39;

        position = 39;

        userBean = 52;

        text = 50;

        viewModel = 55;

        model = 55;

        vm = 55;

        personUser = 55;

        layoutId55 = 55;

        bindingId55 = 55;

        showVlg = 56;

        hidden = 56;

        isMine = 57;

        flagVisible = 57;

        isSelf = 58;

        selected = 58;

        isSelected = 59;

        income = 60;

        bindInfo = 61;

        user = 62;

        signature = 63;

        clickCommand = 64;

        nickname = 65;

        vipFlag = 66;

        rank = 67;

    }

}
