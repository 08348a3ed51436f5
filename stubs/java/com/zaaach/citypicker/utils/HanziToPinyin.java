// Replaces com.zaaach.citypicker.utils.HanziToPinyin (customised city picker), handing on to pinyin4j.
package com.zaaach.citypicker.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class HanziToPinyin {

    /** Lower-case pinyin without tones; characters that are not Chinese stay as they are. */
    public static String getPinYin(String text) {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        StringBuilder sb = new StringBuilder();
        for (char ch : text.toCharArray()) {
            String[] py = null;
            try {
                py = PinyinHelper.toHanyuPinyinStringArray(ch, format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                e.printStackTrace();
            }
            sb.append(py == null || py.length == 0 ? String.valueOf(ch) : py[0]);
        }
        return sb.toString();
    }

    /** Upper-case first letter of the text's pinyin. */
    public static String getFirstLetter(String text) {
        String py = getPinYin(text);
        return py.isEmpty() ? "" : py.substring(0, 1).toUpperCase();
    }
}
