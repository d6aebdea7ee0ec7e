package com.dranoren.slandroidresortinfo.info;

/** Data of a resort campaign from resort info. */
public class SLResortCampaignDataObj {
}
