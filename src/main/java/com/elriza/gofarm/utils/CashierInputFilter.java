package com.elriza.gofarm.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * Money input: digits with at most one dot and two decimals, no leading zero or dot, up to
 * MAX_VALUE. An edit that would break this is refused.
 */
public class CashierInputFilter implements InputFilter {
    private static final double MAX_VALUE = 100000;
    private static final Pattern MONEY = Pattern.compile("(0|[1-9]\\d*)(\\.\\d{0,2})?");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Builds the text as it would read after the edit, then checks the whole of it.
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (result.isEmpty() || (MONEY.matcher(result).matches() && Double.parseDouble(result) <= MAX_VALUE)) {
            return null;
        }
        // Returning the replaced span undoes the edit; null accepts it. "12.345" and "01" are
        // refused, "0." passes.
        return dest.subSequence(dstart, dend);
    }
}
