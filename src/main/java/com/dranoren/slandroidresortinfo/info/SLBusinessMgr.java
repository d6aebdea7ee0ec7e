/*
 * Holds the resort's business list in a singleton created on first use; setBusinessesList replaces
 * the list wholesale, and lookups scan it by guid.
 */
package com.dranoren.slandroidresortinfo.info;

import java.util.ArrayList;
import java.util.List;

/** The businesses of the resort village from resort info. */
public class SLBusinessMgr {
    private static SLBusinessMgr instance = null;
    private List<SLBusinessObj> businesses = new ArrayList<>();

    public static SLBusinessMgr getInstance() {
        if (instance == null) {
            instance = new SLBusinessMgr();
        }
        return instance;
    }

    public void setBusinessesList(List<SLBusinessObj> businessList) {
        // Stores the given list by reference.
        businesses = businessList;
    }

    public SLBusinessObj getVillageInfoByGuid(String guid) {
        for (SLBusinessObj business : businesses) {
            // The match is case-insensitive and the first hit wins; a business with a null guid
            // never matches.
            if (guid.equalsIgnoreCase(business.guid))
                return business;
        }
        return null;
    }
}
