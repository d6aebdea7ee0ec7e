/*
 * Wraps a server id string; exists tells a set id from an unset one.
 */
package com.dranoren.slandroidplatform.datamgr;

/** A server object id; empty until one is set. */
public class SLGuid
{
    public String guid = "";

    /** The resort guid of places outside every resort; data tied to it counts everywhere. */
    public static String getOutofResortGuid()
    {
        return "00000000-0000-0000-0000-000000000000";
    }

    public boolean exists()
    {
        // Both null and "" count as unset.
        return guid != null && !guid.isEmpty();
    }
}
