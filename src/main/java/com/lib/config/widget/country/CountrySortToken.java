/*
 * Holds the abbreviated spelling, full spelling and Chinese name.
 */
package com.lib.config.widget.country;

public class CountrySortToken {
	
	// 简拼
	public String simpleSpell = "";

	// 全拼
	public String wholeSpell = "";

	// 中文
	public String chName = "";
}
