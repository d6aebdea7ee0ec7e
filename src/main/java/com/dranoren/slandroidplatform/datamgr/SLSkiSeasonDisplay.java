/*
 * Builds the date range of the ski season that contains today and tests dates against it;
 * SLSkiSeasonStatsCurrent uses it to pick which recorded days count.
 */
package com.dranoren.slandroidplatform.datamgr;

import com.dranoren.slandroidplatform.SLAppInfo;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/** Which ski seasons the stats screens show. */
public class SLSkiSeasonDisplay
{
    /**
     * A season runs from July 1 to June 30 in the app's timezone, so a winter stays in one season.
     * start and end are server times.
     */
    public static class SLSkiSeasonFilter
    {
        /**
         * When set, dateInFilter accepts every date, and start and end are ignored.
         */
        public boolean allSeasons = false;
        public boolean currentSeason = false;
        public String start = "";
        public String end = "";

        public static SLSkiSeasonFilter currentSeasonInstance()
        {
            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(SLAppInfo.getInstance().appTimezone));
            // July or later starts a season in this year, and earlier months belong to the season
            // that began last July: on March 10, 2026 startYear is 2025.
            int startYear = calendar.get(Calendar.MONTH) >= Calendar.JULY ? calendar.get(Calendar.YEAR) : calendar.get(Calendar.YEAR) - 1;
            // clear resets every field, including the time of day, so the start is midnight; the
            // timezone is kept.
            calendar.clear();
            calendar.set(startYear, Calendar.JULY, 1);
            SLSkiSeasonFilter filter = new SLSkiSeasonFilter();
            filter.currentSeason = true;
            filter.start = SLTimeUtil.dateToServerString(calendar.getTime());
            calendar.add(Calendar.YEAR, 1);
            // One year on, less a second: for startYear 2025 the end is June 30, 2026 23:59:59 in
            // the app's timezone, written as UTC.
            calendar.add(Calendar.SECOND, -1);
            filter.end = SLTimeUtil.dateToServerString(calendar.getTime());
            return filter;
        }

        public boolean dateInFilter(Date date)
        {
            if (allSeasons)
                return true;
            // Both ends are inclusive.
            return !date.before(SLTimeUtil.serverStringToDate(start)) && !date.after(SLTimeUtil.serverStringToDate(end));
        }
    }
}
