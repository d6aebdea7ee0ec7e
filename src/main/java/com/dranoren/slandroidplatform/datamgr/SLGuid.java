package com.dranoren.slandroidplatform.datamgr;

/** A server object id; empty until one is set. */
public class SLGuid
{
    public String guid = "";

    public boolean exists()
    {
        return guid != null && !guid.isEmpty();
    }
}
