/*
 * Moshi fills these public fields from the business JSON's "guid" and "image_url" keys.
 */
package com.dranoren.slandroidresortinfo.info;

import com.squareup.moshi.Json;

/** A business of the resort village from resort info. */
public class SLBusinessObj {
    @Json(name = "guid") public String guid;
    @Json(name = "image_url") public String imageURL;
}
