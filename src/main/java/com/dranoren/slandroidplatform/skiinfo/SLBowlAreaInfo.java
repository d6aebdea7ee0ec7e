/*
 * Sets type code 8, so the outline counts as a bowl.
 */
package com.dranoren.slandroidplatform.skiinfo;

/** A bowl outline, kept and looked up like a ski area. */
public class SLBowlAreaInfo extends SLSkiAreaInfo
{
    SLBowlAreaInfo()
    {
        dataType = 8;
    }
}
