/*
 * Holds one country's name, dialing number, sort key and code, plus a compact form of the number
 * used for searching.
 */
package com.lib.config.widget.country;

import android.graphics.drawable.Drawable;

/**
 * 国家本地数据model实体
 *
 */
public class CountryModel {

	public String simpleCountryNumber;

	public Drawable contactPhoto;
    /** 国家名称 */
	public String countryName;

    /** 拨号号码 */
	public String countryNumber;

    /** 国家排序字母（ZHONGGUO,CHINA）*/
	public String countrySortKey;

    /** 国家编码(CN)*/
	 public String countryCode;
	 
	 public CountryModel(String name, String number, String sortKey, String countryCode) {
	        this.countryName = name;
	        this.countryNumber = number;
	        this.countrySortKey = sortKey;
	        this.countryCode = countryCode;
	        // The number with hyphens and whitespace removed, e.g. "+1-242" becomes "+1242"; it
	        // stays null when no number is given.
	        if (number != null) {
	            this.simpleCountryNumber = number.replaceAll("\\-|\\s", "");
	        }
	    }
}
