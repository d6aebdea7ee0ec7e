/*
 * Moshi maps the JSON keys named in @Json onto these fields when resort info is parsed.
 */
package com.dranoren.slandroidresortinfo.info;

import com.squareup.moshi.Json;

/** A resort activity from resort info. */
public class SLActivityObj {
    @Json(name = "guid") public String guid;
    @Json(name = "image_url") public String imageURL;
}
