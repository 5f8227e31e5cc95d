/*
 * Builds IDs from the current time to the millisecond plus a random suffix; getTimeIdLong returns
 * 0 if parsing fails.
 */
package com.iflytek.util;

import java.security.SecureRandom;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class UniqueIds {
	public static String getTimeId() {

		// 转换器
		DateFormat format = new SimpleDateFormat("yyMMddHHmmssSSS");
		// Date 转换为 String 类型
		String dateStr = format.format(new Date());
		// Random随机数
		SecureRandom random = new SecureRandom();
		// nextInt(900) + 100 is always 100 to 999, which gives 18 digits in all and fits in a
		// long.
		dateStr += (random.nextInt(900) + 100);

		return dateStr;
	}
	
	public static long getTimeIdLong(){
		long id = 0;
		try {
			id = Long.parseLong(UniqueIds.getTimeId());
		} catch (NumberFormatException e) {

		}
		return id;
	}
}
