/*
 * Sets type code 4 for a building; setKeepOriginalPoints only ever turns the flag on, and nothing
 * here turns it off again.
 */
package com.dranoren.slandroidplatform.skiinfo;

/** A building outline, kept and looked up like a ski area. */
public class SLBuildingInfo extends SLSkiAreaInfo
{
    /** True when the outline is to be drawn with its points as given. */
    public boolean keepOriginalPoints = false;

    SLBuildingInfo()
    {
        dataType = 4;
    }

    public void setKeepOriginalPoints()
    {
        keepOriginalPoints = true;
    }
}
