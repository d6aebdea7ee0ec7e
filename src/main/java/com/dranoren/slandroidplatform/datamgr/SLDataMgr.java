/*
 * Holds the local user, where they are, and the group they ski with, in one lazily created
 * instance that SLLocationMgr reads and writes.
 */
package com.dranoren.slandroidplatform.datamgr;

/** The local user and the group they currently ski with. */
public class SLDataMgr
{
    /** The user of this device; its guid is empty until the user is registered. */
    public static class SLUser
    {
        public SLGuid guid = new SLGuid();
        public String firstName = "";
        public String lastName = "";
        public String email = "";
        public SLUserLocation userLocation = new SLUserLocation();
    }

    /** Where the user is: the guid of the map object at their location, or null. */
    public static class SLUserLocation
    {
        public String objectGuid = null;
    }

    private static SLDataMgr instance = null;
    /**
     * Final, so every caller shares one user object and changes its fields in place, as
     * SLLocationMgr does with userLocation.objectGuid.
     */
    public final SLUser userLocal = new SLUser();
    private SLGroup curGroup = null;

    public static SLDataMgr getInstance()
    {
        if (instance == null)
        {
            instance = new SLDataMgr();
        }
        return instance;
    }

    /** null while the user is in no group. */
    public SLGroup getCurGroup()
    {
        return curGroup;
    }

    /**
     * Passing null leaves the user in no group.
     */
    public void setCurGroup(SLGroup group)
    {
        curGroup = group;
    }
}
