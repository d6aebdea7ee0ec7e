/*
 * Builds one lazily created registry of resort entries. Each entry overrides makeResortData to
 * create its own data object. Other managers, such as the deployment manager, reach that data by
 * guid through getResortByGuid, or as a group through getListOfActiveResorts.
 */
package com.dranoren.slandroidplatform.skiinfo;

import com.dranoren.slandroidalterrawl.resortdata.SLResortDeerValleyData;

import java.util.ArrayList;
import java.util.List;

/**
 * The resorts the app knows, each with the data it ships with. Deer Valley is the only resort whose
 * data ships in the app.
 */
public class SLResortList
{
    private static SLResortList instance = null;
    private final List<SLResortListEntry> resorts = new ArrayList<>();
    /** The data of the resort the user is at; null when at none. */
    public SLResortDBData curResort = null;

    private SLResortList()
    {
        resorts.add(new SLResortListEntry("Deer Valley", "5162a850-3bdd-4ab6-adc3-2e1be65514c1", "America/Denver", 40.6374, -111.4783, true)
        {
            @Override
            public SLResortDBData makeResortData() { return new SLResortDeerValleyData(); }
        });
        // Data is made only after every entry has been added, and only once, when the list is
        // first created; an entry whose makeResortData returns null stays out of the active list.
        for (SLResortListEntry resort : resorts)
        {
            resort.resortData = resort.makeResortData();
        }
    }

    public static SLResortList getInstance()
    {
        if (instance == null)
        {
            instance = new SLResortList();
        }
        return instance;
    }

    /** The resorts whose data is loaded. */
    public List<SLResortListEntry> getListOfActiveResorts()
    {
        // A fresh list on each call, so callers may change it without touching the registry.
        List<SLResortListEntry> active = new ArrayList<>();
        for (SLResortListEntry resort : resorts)
        {
            if (resort.resortData != null)
                active.add(resort);
        }
        return active;
    }

    /** The resort with this guid (any case), or null. */
    public SLResortListEntry getResortByGuid(String guid)
    {
        for (SLResortListEntry resort : resorts)
        {
            if (resort.guid.guid.equalsIgnoreCase(guid))
                return resort;
        }
        return null;
    }
}
