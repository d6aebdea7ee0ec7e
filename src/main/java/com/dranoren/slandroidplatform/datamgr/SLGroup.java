package com.dranoren.slandroidplatform.datamgr;

/** A skiing group: its id, the resort it skis at, whether it is active and the members' device permissions. */
public class SLGroup
{
    public SLGuid guid = new SLGuid();
    public SLGuid resortGuid = new SLGuid();
    private boolean active;
    private long devicePermissions;

    public boolean getActive()
    {
        return active;
    }

    public void setActive(boolean isActive)
    {
        active = isActive;
    }

    public long getDevicePermissions()
    {
        return devicePermissions;
    }

    public void setDevicePermissions(long permissions)
    {
        devicePermissions = permissions;
    }
}
