package com.lorrirex.renaultiov.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;

/**
 * 汉字转拼音
 */
public class Pinyin4jUtil {

    /**
     * 每个汉字取拼音首字母（小写），其他字符原样保留，如 "北京" 为 "bj"
     */
    public static String getPinYinHeadChar(String str) {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            String[] pinyin = null;
            try {
                pinyin = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (Exception e) {
                pinyin = null;
            }
            if (pinyin != null && pinyin.length > 0 && pinyin[0].length() > 0) {
                sb.append(pinyin[0].charAt(0));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * 每个字符的编码，十六进制拼接，如 "b" 为 "62"
     */
    public static String getCnASCII(String str) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            sb.append(Integer.toHexString(str.charAt(i) & 0xffff));
        }
        return sb.toString();
    }
}
