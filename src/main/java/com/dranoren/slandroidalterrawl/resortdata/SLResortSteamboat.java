/*
 * Abstract resort record for Steamboat: the constructor fills the inherited name, GUID, Denver
 * time zone, trail map and default position and zoom, then calls bootstrap.
 */
package com.dranoren.slandroidalterrawl.resortdata;

import com.dranoren.slandroidalterrawl.R;
import com.dranoren.slandroidplatform.math.ClVector2d;
import com.dranoren.slandroidplatform.skiinfo.SLResortDBData;

public abstract class SLResortSteamboat extends SLResortDBData {
    public SLResortSteamboat() {
        name = "Steamboat";
        guid = "6e8c0155-01c8-4fa1-bcfc-e56bb03e0c45";
        timezone = "America/Denver";
        mapId = R.drawable.steamboat_trail_map;
        extents.shippedDefaultMapPos = new ClVector2d(0.6f, 0.5f);
        extents.shippedDefaultMapZoom = 0.5f;
        // Runs last, after all fields above hold their values.
        bootstrap();
    }
}
