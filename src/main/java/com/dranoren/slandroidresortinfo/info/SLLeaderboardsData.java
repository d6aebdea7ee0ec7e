/*
 * Moshi maps each board's guid and its entries; the entries are kept as untyped Objects.
 */
package com.dranoren.slandroidresortinfo.info;

import com.squareup.moshi.Json;

import java.util.List;

/** Leaderboard data from resort info. */
public class SLLeaderboardsData {
    /** One board with its ranked entries. */
    public static class FullBoard {
        @Json(name = "guid") public String guid;
        @Json(name = "entries") public List<Object> entries;
    }
}
