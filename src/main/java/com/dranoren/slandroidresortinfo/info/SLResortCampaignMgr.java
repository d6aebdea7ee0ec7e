/*
 * Holds the campaign list and the campaign data list in a singleton created on first use. Each
 * setter replaces its list by reference, and the public fields let callers read the lists
 * directly.
 */
package com.dranoren.slandroidresortinfo.info;

import java.util.ArrayList;
import java.util.List;

/** The resort's campaigns and their data from resort info. */
public class SLResortCampaignMgr {
    private static SLResortCampaignMgr instance = null;
    public List<SLResortCampaignObj> campaigns = new ArrayList<>();
    public List<SLResortCampaignDataObj> campaignData = new ArrayList<>();

    public static SLResortCampaignMgr getInstance() {
        if (instance == null) {
            instance = new SLResortCampaignMgr();
        }
        return instance;
    }

    public void setCampaignList(List<SLResortCampaignObj> campaignList) {
        // Campaigns and their data are set independently; nothing here links the entries of one
        // list to those of the other.
        campaigns = campaignList;
    }

    public void setCampaignDataList(List<SLResortCampaignDataObj> campaignDataList) {
        campaignData = campaignDataList;
    }
}
