package com.lib.config.constant;

/**
 * A public class with no members. It only has the default constructor.
 */
public class RechargeType {
}
