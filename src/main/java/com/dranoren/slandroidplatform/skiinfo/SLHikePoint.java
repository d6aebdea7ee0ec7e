package com.dranoren.slandroidplatform.skiinfo;

/** Crosscuts and hikes are lines like runs. */
public class SLHikePoint extends SLRunPoint
{
}
