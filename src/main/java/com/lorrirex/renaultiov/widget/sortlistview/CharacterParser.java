/*
 * Turns a string into pinyin by looking up each char with pinyin4j. It keeps the first reading of
 * a character that has several, and copies any char that has no reading unchanged. One shared
 * instance holds a single output format, set in the private constructor to lowercase without tone
 * marks.
 */
package com.lorrirex.renaultiov.widget.sortlistview;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 汉字转拼音：汉字换成不带声调的小写拼音，其他字符原样保留
 */
public class CharacterParser {

    /**
     * Created eagerly, so getInstance never returns null.
     */
    private static CharacterParser characterParser = new CharacterParser();

    private final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

    public static CharacterParser getInstance() {
        return characterParser;
    }

    private CharacterParser() {
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
    }

    /**
     * 词组解析，例如 "张三" 得到 "zhangsan"
     */
    public String getSelling(String chs) {
        StringBuilder buffer = new StringBuilder();
        // Null input gives an empty string rather than an exception.
        if (chs == null) {
            return "";
        }
        for (char c : chs.toCharArray()) {
            String[] pinyins = null;
            try {
                // pinyin4j returns null for chars that have no Chinese reading, such as Latin
                // letters, digits and punctuation.
                pinyins = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                e.printStackTrace();
            }
            if (pinyins != null && pinyins.length > 0) {
                // Only the first reading is used, so a character with several readings may not
                // match how it is said in a given word.
                buffer.append(pinyins[0]);
            } else {
                // Non-Chinese chars keep their case, so "张A" becomes "zhangA".
                buffer.append(c);
            }
        }
        return buffer.toString();
    }
}
