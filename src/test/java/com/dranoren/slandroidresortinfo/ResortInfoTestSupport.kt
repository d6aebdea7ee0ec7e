/*
 * Builds resort info the way the app reads it from the server, by running JSON through a Moshi
 * adapter for SLResortInfo; achievement writes one achievement entry, and info wraps several into
 * an info object.
 */
package com.dranoren.slandroidresortinfo

import com.dranoren.slandroidresortinfo.info.SLResortInfo
import com.squareup.moshi.Moshi

/** Resort info built as the server sends it. */
object ResortInfoTestSupport {
    const val DEER_VALLEY = "5162a850-3bdd-4ab6-adc3-2e1be65514c1"

    fun parse(json: String): SLResortInfo = Moshi.Builder().build().adapter(SLResortInfo::class.java).fromJson(json)!!

    /** An achievements list entry; steps is the step JSON array. */
    fun achievement(guid: String, steps: String, type: Int = 2, completeType: Int = 0, timePeriod: Int = 0, notification: String = "Done {{value}}") =
        """{"guid":"$guid","type":$type,"active":2,"title":"T $guid","resort_guid":"$DEER_VALLEY","complete_type":$completeType,
           "time_period":$timePeriod,"notification_text":"$notification","steps":${org.json.JSONObject.quote(steps)}}"""

    /**
     * The steps reach the parser as a quoted JSON string, not a nested array, because achievement
     * passes them through JSONObject.quote.
     */
    fun info(vararg achievements: String) = parse("""{"info":{"achievements":[${achievements.joinToString(",")}]}}""").info
}
