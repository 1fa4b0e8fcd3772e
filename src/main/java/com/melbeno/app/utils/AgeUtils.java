package com.melbeno.app.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Age from a birthday.
 */
public class AgeUtils {

    /**
     * Whole years from a yyyy-MM-dd birthday to today, shown as StringUtils.formatAge shows an
     * age ("30岁"). A date that cannot be read gives "".
     */
    public static String getAge(String birthDay) {
        // A lenient parse means text after a valid date is ignored, and an out-of-range part such
        // as month 13 rolls into the next year.
        Calendar birth = Calendar.getInstance();
        try {
            birth.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(birthDay));
        } catch (ParseException e) {
            return "";
        }
        Calendar today = Calendar.getInstance();
        int age = today.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        // The birthday has not come yet this year. Born in August and today in May, the year
        // difference is one too many.
        if (today.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                || (today.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                && today.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return StringUtils.INSTANCE.formatAge(String.valueOf(age));
    }
}
