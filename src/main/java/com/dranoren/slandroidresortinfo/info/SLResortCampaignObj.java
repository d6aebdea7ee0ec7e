package com.dranoren.slandroidresortinfo.info;

/** A resort campaign from resort info. */
public class SLResortCampaignObj {
}
