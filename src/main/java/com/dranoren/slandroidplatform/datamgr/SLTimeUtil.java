package com.dranoren.slandroidplatform.datamgr;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** Dates as the server writes them: UTC, "yyyy-MM-dd HH:mm:ss". */
public class SLTimeUtil
{
    private static SimpleDateFormat serverFormat()
    {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }

    public static String currentTimeAsServer()
    {
        return serverFormat().format(new Date());
    }
}
