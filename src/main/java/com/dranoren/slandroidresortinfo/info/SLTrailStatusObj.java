/*
 * Moshi fills the trail's guid, the key that getTrailStatus matches case-insensitively.
 */
package com.dranoren.slandroidresortinfo.info;

import com.squareup.moshi.Json;

/** A trail's status from resort info. */
public class SLTrailStatusObj {
    @Json(name = "guid") public String guid;
}
