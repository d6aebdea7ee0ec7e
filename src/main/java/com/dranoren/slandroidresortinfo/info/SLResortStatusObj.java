/*
 * Moshi maps "resort_guid" onto resortGUID, the key that ties the status to a resort.
 */
package com.dranoren.slandroidresortinfo.info;

import com.squareup.moshi.Json;

/** A resort's status from resort info. */
public class SLResortStatusObj {
    @Json(name = "resort_guid") public String resortGUID;
}
