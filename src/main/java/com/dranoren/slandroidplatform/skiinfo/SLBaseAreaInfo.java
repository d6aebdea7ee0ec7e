/*
 * Sets type code 9, so the outline counts as a base area.
 */
package com.dranoren.slandroidplatform.skiinfo;

/** A base area outline, kept and looked up like a ski area. */
public class SLBaseAreaInfo extends SLSkiAreaInfo
{
    SLBaseAreaInfo()
    {
        dataType = 9;
    }
}
