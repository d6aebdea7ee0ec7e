/*
 * Formats feet or miles as whole numbers in the user's chosen units: a positive imperial setting
 * keeps them, and anything else converts them to meters or kilometers.
 */
package com.dranoren.slandroidplatform.datamgr;

import com.dranoren.slandroidplatform.SLAppPrefs;

import java.text.NumberFormat;

/** Numbers in the user's units (SLAppPrefs' imperial setting), grouped, without a unit name. */
public class SLUnitUtil
{
    public static String verticalFeetToStringNoUnits(int feet)
    {
        return format(SLAppPrefs.getInstance().getImperialUnits() > 0 ? feet : feet * 0.3048);
    }

    public static String distanceMilesToStringNoUnits(int miles)
    {
        return format(SLAppPrefs.getInstance().getImperialUnits() > 0 ? miles : miles * 1.609344);
    }

    private static String format(double value)
    {
        // Rounds, then groups by the device locale: 10000 feet in metric is 3048, shown as "3,048"
        // in a US locale.
        return NumberFormat.getIntegerInstance().format(Math.round(value));
    }
}
