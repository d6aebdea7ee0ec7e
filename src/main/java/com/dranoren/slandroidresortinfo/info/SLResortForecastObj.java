/*
 * Moshi fills the resort guid and display_order; the field names match the JSON keys as written.
 */
package com.dranoren.slandroidresortinfo.info;

import com.squareup.moshi.Json;

/** A resort's forecast for one day (display_order) from resort info. */
public class SLResortForecastObj {
    @Json(name = "resort_guid") public String resort_guid;
    @Json(name = "display_order") public int display_order;
}
