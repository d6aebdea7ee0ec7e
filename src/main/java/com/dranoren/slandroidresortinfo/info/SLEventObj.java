/*
 * Moshi fills guid, title and image URL from the event JSON; fields absent there stay null.
 */
package com.dranoren.slandroidresortinfo.info;

import com.squareup.moshi.Json;

/** A resort event from resort info. */
public class SLEventObj {
    @Json(name = "guid") public String guid;
    @Json(name = "title") public String title;
    @Json(name = "image_url") public String imageURL;
}
