/*
 * Sets type code 7, so the line counts as a crosscut.
 */
package com.dranoren.slandroidplatform.skiinfo;

/** A crosscut between runs, kept and looked up like a run. */
public class SLCrosscutInfo extends SLRunInfo
{
    SLCrosscutInfo()
    {
        dataType = 7;
    }
}
