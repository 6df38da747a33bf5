/*
 * Adds search spellings and a sort letter to a country; sortLetters must be set before sorting.
 */
package com.lib.config.widget.country;

/**
 * 排序的国家model实体
 * 
 */
public class CountrySortModel extends CountryModel{

	public CountrySortModel(String name, String number, String sortKey, String countryCode) {
		super(name, number, sortKey, countryCode);
	}

	// 名称拼音字母对象
	public CountrySortToken sortToken = new CountrySortToken();
	
	//显示数据拼音的首字母
	public String sortLetters;  
}
