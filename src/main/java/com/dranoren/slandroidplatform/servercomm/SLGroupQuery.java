package com.dranoren.slandroidplatform.servercomm;

/** One of SLServerComm's server calls; no member of it is called yet. */
public class SLGroupQuery
{
}
