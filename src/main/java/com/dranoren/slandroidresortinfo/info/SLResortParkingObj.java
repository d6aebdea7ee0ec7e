/*
 * Moshi fills name and status as raw strings; status is not parsed into a fixed set here.
 */
package com.dranoren.slandroidresortinfo.info;

import com.squareup.moshi.Json;

/** A resort's car park from resort info, with its status (e.g. open, full). */
public class SLResortParkingObj {
    @Json(name = "name") public String name;
    @Json(name = "status") public String status;
}
