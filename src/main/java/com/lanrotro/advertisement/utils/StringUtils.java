/*
 * Static string helpers with no shared state. They cover null, empty and blank checks, colouring
 * keyword matches or <em>-marked server text, masking the middle of a string, grouping card
 * numbers into fours, and converting full-width characters to half-width.
 */
package com.lanrotro.advertisement.utils;

import android.graphics.Color;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {
    private static final String TAG = "StringUtils";

    /**
     * 判断是否为null，true表示null
     */
    public static boolean isNull(String str) {
        // Returns true only for null or "", so a string of spaces counts as not null here. Use
        // isBlank for that case. The "".equals test and the length test check the same condition.
        return (str == null || "".equals(str) || str.length() == 0);
    }

    /**
     * 判断是否不为null，true表示有值
     */
    public static boolean isNotNull(String s) {
        // This is the exact negation of isNull, so " " counts as having a value.
        return (s != null && !"".equals(s));
    }

    /**
     * 判断src字符串中是否包含in字符串
     * 备注：若src为null,则直接返回false
     */
    public static boolean isContain(String src, String in) {
        if (isNull(src)) {
            return false;
        }
        // If src is non-empty but in is null, contains throws NullPointerException.
        return src.contains(in);
    }

    /**
     * 输入关键字高亮处理,添加颜色
     *
     * @param oriName
     * @param keyword [内容，关键字，颜色]
     */
    public static SpannableString setKeywordHighlight(String oriName, String keyword, String color) {
        SpannableString s = null;
        if (TextUtils.isEmpty(oriName)) {
            s = new SpannableString("");
        } else {
            s = new SpannableString(oriName);
            if (!TextUtils.isEmpty(keyword)) {
                // Because of LITERAL, regex symbols in keyword are matched as plain text, and
                // matching ignores case. For example, "ab" in "xABy" colours the span 1..3.
                // Color.parseColor runs only when there is a match, and it throws
                // IllegalArgumentException if color cannot be parsed.
                Pattern p = Pattern.compile(keyword, Pattern.CASE_INSENSITIVE | Pattern.LITERAL);
                Matcher m = p.matcher(s);
                while (m.find()) {
                    int start = m.start();
                    int end = m.end();
                    s.setSpan(new ForegroundColorSpan(Color.parseColor(color)), start, end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return s;
    }


    /**
     * s上游服务给的字段里有是否带有高亮的字段，备注已http协议的方式，其中包含了<code>&lt;em&gt;丨&lt;/em&gt;</code>
     *
     * @param highLightText :服务器给的实际需要显示的文字
     * @param originalText  :若字符高亮tart为空，则显示普通文字
     * @param colorStr      :高亮显示的颜色
     * @return android.text.Spanned
     */
    @SuppressWarnings("deprecation")
    public static Spanned highLightText(String highLightText, String originalText, String colorStr) {
        if (isNotNull(highLightText)) {
            // When the highlight text is null or empty, originalText is rendered as HTML with no
            // colour applied.
            return highLightText(highLightText, colorStr);
        } else {
            return Html.fromHtml(originalText);
        }

    }

    /**
     * s上游服务给的字段里有是否带有高亮的字段，备注已http协议的方式，其中包含了<code>&lt;em&gt;丨&lt;/em&gt;</code>
     *
     * @param highLightText
     * @param colorStr      :高亮显示的颜色
     * @return android.text.Spanned
     */
    @SuppressWarnings("deprecation")
    public static Spanned highLightText(String highLightText, String colorStr) {
        String inText = null;
        if (isNotNull(highLightText)) {
            // Turns server <em> markup into a font tag: "<em>abc</em>" with "#ff0000" becomes
            // "<font color=#ff0000>abc</font>". Null or empty input makes the method return null
            // rather than an empty Spanned.
            String color = "<font color=" + colorStr + ">";
            inText = highLightText;
            inText = inText.replace("<em>", color);
            inText = inText.replace("</em>", "</font>");
        }
        if (inText != null) {
            return Html.fromHtml(inText);
        } else {
            return null;
        }
    }

    /**
     * 检查字符串是否为空白。
     *
     * <pre>
     * StringUtil.isBlank(null)      = true
     * StringUtil.isBlank(&quot;&quot;)        = true
     * StringUtil.isBlank(&quot; &quot;)       = true
     * StringUtil.isBlank(&quot;bob&quot;)     = false
     * StringUtil.isBlank(&quot;  bob  &quot;) = false
     * </pre>
     *
     * @param str the String to check, may be null
     * @return <code>true</code> if the String is null, empty or whitespace
     */
    public static boolean isBlank(String str) {
        int strLen;
        // The length is cached inside the condition, so the loop below reuses it. Any
        // non-whitespace character ends the scan early with false.
        if (str == null || (strLen = str.length()) == 0) {
            return true;
        }
        for (int i = 0; i < strLen; i++) {
            if ((Character.isWhitespace(str.charAt(i)) == false)) {
                return false;
            }
        }
        return true;
    }

    /**
     * @param str      需要脱敏的原字符串
     * @param startNum 脱敏字符串保留前startNum位
     * @param endNum   脱敏字符串保留后endNum位
     * @return String 返回脱敏后的字符串
     */
    public static String formatSensitiveString(String str, int startNum, int endNum) {
        // For "13812345678" with 3 and 4, the length 11 is greater than 7, so 4 asterisks replace
        // the middle and the result is "138****5678". A string no longer than startNum+endNum is
        // returned unmasked. A null str throws NullPointerException.
        if (str.length() <= startNum + endNum) {
            return str;
        }
        StringBuffer bf = new StringBuffer();
        for (int i = 0; i < str.length() - startNum - endNum; i++) {
            bf.append("*");
        }
        return str.substring(0, startNum) + bf.toString() + str.substring(str.length() - endNum, str.length());
    }

    /**
     * 格式化银行卡号, 4位一空格
     */
    public static String formatBankCardBySpace(String bankCard) {
        if (TextUtils.isEmpty(bankCard)) {
            return "";
        }
        // Existing spaces are removed first, so re-formatting an already spaced number gives the
        // same grouping. The loop stops while more than 4 characters remain, so 16 digits give
        // "6222 0212 3456 7890" with no trailing space, and 19 digits end with a final group of 3.
        String s = bankCard.replace(" ", "");
        String newBankCard = "";
        int index = 0;
        for (; index + 4 < s.length(); index += 4) {
            newBankCard += s.substring(index, index + 4);
            newBankCard += " ";
        }
        newBankCard += s.substring(index, s.length());
        return newBankCard;
    }



    /**
     * 全角字符转半角字符
     */
    public static String ToDBC(String input) {

        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {

            // U+3000, the ideographic space, becomes an ASCII space. The full-width forms U+FF01
            // to U+FF5E shift down by 0xFEE0 to ASCII '!' through '~'. All other characters pass
            // through unchanged. A null input throws NullPointerException.
            if (c[i] == 12288) {
                c[i] = (char) 32;
                continue;
            }
            if (c[i] > 65280 && c[i] < 65375) c[i] = (char) (c[i] - 65248);
        }
        return new String(c);
    }
}
