/*
 * Plain record for one resort in a selectable list: its name, timezone, guid, coordinates and
 * whether it is part of the current selection, plus a slot for its loaded resort data.
 */
package com.dranoren.slandroidplatform.skiinfo;

import com.dranoren.slandroidplatform.datamgr.SLGuid;

public class SLResortListEntry
{
    public String name = "";
    public String timezone = "";
    public SLGuid guid = new SLGuid();
    public double latitude;
    public double longitude;
    /**
     * Not set by the constructor; it stays null until assigned elsewhere.
     */
    public SLResortDBData resortData;
    public boolean inResortSelection;

    public SLResortListEntry(String inName, String newGuid, String inTimezone, double inLatitude, double inLongitude, boolean inInResortselection)
    {
        name = inName;
        // The guid string goes into the field's own SLGuid instance rather than replacing that
        // instance.
        guid.guid = newGuid;
        timezone = inTimezone;
        latitude = inLatitude;
        longitude = inLongitude;
        inResortSelection = inInResortselection;
    }

    public SLResortDBData makeResortData() { assert (false); return null; }
}
