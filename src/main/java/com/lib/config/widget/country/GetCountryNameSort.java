/*
 * Derives sort letters for countries and filters a country list by a query. Sort letters come from
 * a spelling of the name or from the sort key, and search matches either dialing numbers or names
 * and spellings.
 */
package com.lib.config.widget.country;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GetCountryNameSort {
	CharacterParserUtil characterParser = CharacterParserUtil.getInstance();
	String chReg = "[\\u4E00-\\u9FA5]+";//正则匹配规则

	/**
	 * 返回item名字转换以后的首字母（大写）
	 */
	public String getSortLetter(String name) {
		if (name == null) {
			return "#";
		}
		String letterFirst = "#";

		// Only an ASCII capital first letter is kept; anything else leaves the "#" fallback.
		String pinyin = characterParser.getSelling(name);
		String sortString = pinyin.substring(0, 1).toUpperCase(
				Locale.CHINESE);

		if (sortString.matches("[A-Z]")) {
			letterFirst = sortString.toUpperCase(Locale.CHINESE);
		}

		return letterFirst;
	}

	/**
	 * 根据国家简拼返回首字母（大写）
	 * @param sortKey
	 * @return
	 */
	public String getSortLetterBySortKey(String sortKey) {
		// A null or blank key yields null, unlike getSortLetter, which yields "#"; a non-letter
		// first character such as "1" yields "#".
		if (null == sortKey ||"".equals(sortKey.trim())) {
			return null;
		}

		String sortString = sortKey.trim().substring(0, 1).toUpperCase(
				Locale.CHINESE);

		if (sortString.matches("[A-Z]")) {
			return sortString.toUpperCase(Locale.CHINESE);
		}

		return "#";
	}

	// 模糊匹配
	public List<CountrySortModel> search(String str, List<CountrySortModel> allSortedItemList) {
		List<CountrySortModel> result = new ArrayList<CountrySortModel>();
		//搜索区号
		if (str.matches("^([0-9]|[/+]).*")) {
			String number = str.replaceAll("\\-|\\s", "");
			for (CountrySortModel s : allSortedItemList) {
				if (s.countryNumber != null && s.countryName != null) {
					if ((s.simpleCountryNumber.contains(number)
							|| s.countryName.contains(str))
							&& !result.contains(s)) {
						result.add(s);
					}
				}
			}
		} else {
			/**模糊搜索（名称或拼音）*/
			for (CountrySortModel s : allSortedItemList) {
				// Entries lacking a number or name are skipped in both branches.
				if (s.countryNumber == null || s.countryName == null) {
					continue;
				}
				// Case-insensitive match on name, on the sort key with spaces removed, or on
				// either spelling.
				if (s.countryName.toLowerCase(Locale.CHINESE).contains(str.toLowerCase(Locale.CHINESE))
						|| s.countrySortKey.toLowerCase(Locale.CHINESE)
						.replace(" ", "").contains(str.toLowerCase(Locale.CHINESE))
                        || s.sortToken.simpleSpell.toLowerCase(Locale.CHINESE)
                        .contains(str.toLowerCase(Locale.CHINESE))
						|| s.sortToken.wholeSpell.toLowerCase(Locale.CHINESE)
						.contains(str.toLowerCase(Locale.CHINESE))) {
					if (!result.contains(s)) {// 避免重复添加
						result.add(s);
					}
				}
			}
		}
		return result;
	}
}
