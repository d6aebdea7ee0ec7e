/*
 * Converts between the server's UTC text, Date values and a resort's local day or time, and tells
 * whether a server time falls in the current day, week or month in the app's timezone. Every
 * conversion builds its formatter through format and gets every zone from zone, which tries the
 * resort list before a timezone id.
 */
package com.dranoren.slandroidplatform.datamgr;

import com.dranoren.slandroidplatform.SLAppInfo;
import com.dranoren.slandroidplatform.skiinfo.SLResortList;
import com.dranoren.slandroidplatform.skiinfo.SLResortListEntry;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Dates as the server writes them (UTC, "yyyy-MM-dd HH:mm:ss") and as a resort sees them. A
 * resort's timezone is named by its id, or by the resort's guid.
 */
public class SLTimeUtil
{
    private static SimpleDateFormat format(String pattern, TimeZone zone)
    {
        // A new formatter is made on each call, since SimpleDateFormat isn't thread-safe.
        // Locale.US keeps digits and month names independent of the device's language.
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(zone);
        return format;
    }

    private static SimpleDateFormat serverFormat()
    {
        return format("yyyy-MM-dd HH:mm:ss", TimeZone.getTimeZone("UTC"));
    }

    /** The timezone of the resort with this guid, else the timezone with this id. */
    private static TimeZone zone(String timezoneOrResortGuid)
    {
        SLResortListEntry resort = SLResortList.getInstance().getResortByGuid(timezoneOrResortGuid);
        // A guid not in the resort list is read as a timezone id, and TimeZone.getTimeZone gives
        // GMT for an id it doesn't know.
        return TimeZone.getTimeZone(resort != null ? resort.timezone : timezoneOrResortGuid);
    }

    public static String currentTimeAsServer()
    {
        return dateToServerString(new Date());
    }

    public static String dateToServerString(Date date)
    {
        return serverFormat().format(date);
    }

    /** The date of a server time; the epoch when the text is empty or unreadable. */
    public static Date serverStringToDate(String serverTime)
    {
        try
        {
            return serverFormat().parse(serverTime);
        }
        catch (ParseException e)
        {
            // Returning the epoch instead of throwing means callers need no error handling.
            return new Date(0);
        }
    }

    /** The resort's day of a server time, as "yyyy-MM-dd". */
    public static String serverStringToResortTimeDashes(String serverTime, String timezoneOrResortGuid)
    {
        // An unreadable server time becomes the epoch and is formatted as that day in the resort's
        // zone.
        return format("yyyy-MM-dd", zone(timezoneOrResortGuid)).format(serverStringToDate(serverTime));
    }

    /** A resort's local time "yyyy-MM-dd HH:mm:ss" as a date; the epoch when unreadable. */
    public static Date resortStringToDate(String resortTime, String timezoneOrResortGuid)
    {
        try
        {
            // The text is local time in the resort's zone, so the same text gives different
            // instants at resorts in different zones.
            return format("yyyy-MM-dd HH:mm:ss", zone(timezoneOrResortGuid)).parse(resortTime);
        }
        catch (ParseException e)
        {
            return new Date(0);
        }
    }

    /** The resort's day of a date, e.g. "Dec 15, 2026". */
    public static String dateToResortTimeDaysPretty(Date date, String timezoneOrResortGuid)
    {
        return format("MMM d, yyyy", zone(timezoneOrResortGuid)).format(date);
    }

    public static boolean dateInCurrentDay(String serverTime)
    {
        return sameAsNow(serverTime, Calendar.DAY_OF_YEAR);
    }

    public static boolean dateInCurrentWeek(String serverTime)
    {
        return sameAsNow(serverTime, Calendar.WEEK_OF_YEAR);
    }

    public static boolean dateInCurrentMonth(String serverTime)
    {
        return sameAsNow(serverTime, Calendar.MONTH);
    }

    /** True when the server time falls in the same year and field (day, week or month) as now, in the app's timezone. */
    private static boolean sameAsNow(String serverTime, int field)
    {
        Calendar then = Calendar.getInstance(zone(SLAppInfo.getInstance().appTimezone), Locale.US);
        then.setTime(serverStringToDate(serverTime));
        Calendar now = Calendar.getInstance(then.getTimeZone(), Locale.US);
        // Weeks are compared by week year, because with Locale.US a week can span two calendar
        // years: Dec 31, 2025 and Jan 2, 2026 share week 1 of week year 2026 though their calendar
        // years differ.
        int thenYear = field == Calendar.WEEK_OF_YEAR ? then.getWeekYear() : then.get(Calendar.YEAR);
        int nowYear = field == Calendar.WEEK_OF_YEAR ? now.getWeekYear() : now.get(Calendar.YEAR);
        // Comparing the year as well keeps the same month or day of another year from matching.
        return thenYear == nowYear && then.get(field) == now.get(field);
    }
}
