package com.pdragon.common.utils;

import java.util.Locale;

/** Stand-in for the vendor SDK's region facts: the country of the locale. */
public class ixtQ {
    public static ixtQ hEO() {
        return new ixtQ();
    }

    public String auZ() {
        return Locale.getDefault().getCountry();
    }
}
