package com.dranoren.slandroidresortinfo.info;

/** A resort's parking from resort info. */
public class SLResortParkingObj
{
}
