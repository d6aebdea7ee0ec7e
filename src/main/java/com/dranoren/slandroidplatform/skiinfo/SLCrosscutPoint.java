package com.dranoren.slandroidplatform.skiinfo;

/** Crosscuts and hikes are lines like runs. */
public class SLCrosscutPoint extends SLRunPoint
{
}
