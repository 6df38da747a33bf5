/*
 * Carries an optional int: the no-argument constructor leaves hasValue false and value 0, and the
 * int constructor sets both, so a real 0 can be told apart from no value.
 */
package com.lib.livecomm.constant;

public class EventPKGiveUp {
    private int value;
    private boolean hasValue;

    public EventPKGiveUp() {
        this.hasValue = false;
    }

    public EventPKGiveUp(int value) {
        this.hasValue = true;
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public boolean hasValue() {
        return hasValue;
    }
}
