// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), not served: a plain stand-in that lets the app's
// code run; it decodes nothing.
package com.shuyu.gsyvideoplayer.model;

/** One player option: category, name and an int or a text value. */
public class VideoOptionModel {
    public static final int VALUE_TYPE_INT = 0;
    public static final int VALUE_TYPE_STRING = 1;

    int category;
    String name;
    int valueInt;
    String valueString;
    int valueType;

    public VideoOptionModel(int category, String name, int value) {
        this.category = category;
        this.name = name;
        this.valueInt = value;
        this.valueType = VALUE_TYPE_INT;
    }

    public VideoOptionModel(int category, String name, String value) {
        this.category = category;
        this.name = name;
        this.valueString = value;
        this.valueType = VALUE_TYPE_STRING;
    }
}
