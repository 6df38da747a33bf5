package com.altelin.me;

/**
 * Each constant equals the number in its name. They are assigned in the static block, not at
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

    }

}
