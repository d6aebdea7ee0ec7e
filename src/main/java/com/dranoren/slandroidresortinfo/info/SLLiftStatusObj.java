/*
 * Moshi fills the lift's guid, the key that SLLiftTrailStatusMgr looks it up by.
 */
package com.dranoren.slandroidresortinfo.info;

import com.squareup.moshi.Json;

/** A lift's status from resort info. */
public class SLLiftStatusObj {
    @Json(name = "guid") public String guid;
}
