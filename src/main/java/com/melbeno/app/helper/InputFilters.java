/*
 * InputFilter constants that reject typed or pasted text. One rejects by a symbol set, one rejects
 * a lone space, and one drops each character CharValidator.isEmoji flags and can reject a whole
 * insertion by a pattern. applyInputFilters installs only the last one on an XEditText.
 */
package com.melbeno.app.helper;

import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

import com.melbeno.app.utils.CharValidator;
import com.melbeno.app.utils.ToastUtil;
import com.xw.repo.XEditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class InputFilters {
    /**
     * 符号过滤
     */
    public static final InputFilter SYMBOL_FILTER = (source, start, end, dest, dstart, dend) -> {
        // The whole inserted source is tested, and one listed symbol anywhere rejects all of it,
        // while null keeps the input unchanged; pasting "ab!" inserts nothing.
        String specialCharRegex = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";
        Pattern pattern = Pattern.compile(specialCharRegex);
        Matcher matcher = pattern.matcher(source.toString());
        if (matcher.find()) return "";
        return null;

    };


    /**
     * 空格过滤
     */
    public static final InputFilter SPACE_FILTER = (source, start, end, dest, dstart, dend) -> {

        // Only an insertion equal to a single space is dropped; a pasted "a b" passes.
        if (source.equals(" ")) return "";
        return null;

    };

    /**
     * 表情及特殊符号过滤
     */
    public static final InputFilter EMOJI_FILTER = new InputFilter() {
        final String PATTERN = "[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]|[`~@#$%^&*()+=|丨\\[\\]<>/~@#￥%……&*——+|{}【】]";// 定义正则表达式
        final Pattern pattern = Pattern.compile(PATTERN, Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            Matcher matcher = pattern.matcher(source);
            StringBuffer buffer = new StringBuffer();
            // Characters for which isEmoji returns false are kept. Every other character is
            // dropped and shows its own toast.
            for (int i = start; i < end; i++) {
                char codePoint = source.charAt(i);
                //不允许输入表情
                if (!CharValidator.isEmoji(codePoint)) {
                    buffer.append(codePoint);
                } else {
                    ToastUtil.showGlobalToast("不支持输入表情");
                }
            }
            // Spanned input returns the kept characters with the copied spans and skips the
            // pattern check below.
            if (source instanceof Spanned) {
                SpannableString sp = new SpannableString(buffer);
                TextUtils.copySpansFrom((Spanned) source, start, sp.length(), null, sp, 0);
                return sp;
            } else {

                // The pattern is matched against the whole source, not only start to end, and any
                // match discards the insertion entirely.
                if (matcher.find()) return "";
                return buffer;
            }
        }
    };


    public void applyInputFilters(XEditText xEditText) {
        // setFilters replaces any filters already set on the view, so only this one remains.
        xEditText.setFilters(new InputFilter[]{EMOJI_FILTER});
    }
}
