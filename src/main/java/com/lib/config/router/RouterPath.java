/*
 * Nested classes named after app areas; none of them declares a member. LiveRepaly, Live and RTC
 * are inner, non-static classes, unlike the rest.
 */
package com.lib.config.router;

/**
 * 路由表
 */
public class RouterPath {

    public static class Start {
    }

    public static class User {
    }

    public class LiveRepaly {
    }

    public class Live {
    }

    public class RTC {
    }

    public static class Main {
    }

    public static class Msg {
    }

    public static class Me {
    }

    public static class Shop {
    }

    public static class Setting {
    }

    public static class UManage {
    }

    public static class AManage {
    }

    public static class Find {
    }

    public static class SendWokrs {
    }
}
