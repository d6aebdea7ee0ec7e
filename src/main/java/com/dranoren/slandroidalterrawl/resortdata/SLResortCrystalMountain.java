/*
 * Abstract resort record for Crystal Mountain: the constructor assigns the inherited identity,
 * time zone, trail map drawable and shipped default map view, then calls bootstrap.
 */
package com.dranoren.slandroidalterrawl.resortdata;

import com.dranoren.slandroidalterrawl.R;
import com.dranoren.slandroidplatform.math.ClVector2d;
import com.dranoren.slandroidplatform.skiinfo.SLResortDBData;

public abstract class SLResortCrystalMountain extends SLResortDBData {
    public SLResortCrystalMountain() {
        name = "Crystal Mountain";
        guid = "0ea07cb5-197f-4d13-a11b-0846d50d7911";
        timezone = "America/Los_Angeles";
        mapId = R.drawable.crystalmountain_trail_map;
        extents.shippedDefaultMapPos = new ClVector2d(0.45f, 0.4f);
        extents.shippedDefaultMapZoom = 0.55f;
        // Placed after every assignment, so bootstrap runs on a fully filled record.
        bootstrap();
    }
}
