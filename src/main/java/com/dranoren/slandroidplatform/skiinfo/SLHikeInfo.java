/*
 * Sets type code 10, so the line counts as a hike.
 */
package com.dranoren.slandroidplatform.skiinfo;

/** A hiking trail, kept and looked up like a run. */
public class SLHikeInfo extends SLRunInfo
{
    SLHikeInfo()
    {
        dataType = 10;
    }
}
