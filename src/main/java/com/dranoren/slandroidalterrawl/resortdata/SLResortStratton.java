/*
 * Abstract resort record for Stratton: the constructor assigns the inherited identity, New York
 * time zone, trail map drawable and default map view, then calls bootstrap.
 */
package com.dranoren.slandroidalterrawl.resortdata;

import com.dranoren.slandroidalterrawl.R;
import com.dranoren.slandroidplatform.math.ClVector2d;
import com.dranoren.slandroidplatform.skiinfo.SLResortDBData;

public abstract class SLResortStratton extends SLResortDBData {
    public SLResortStratton() {
        name = "Stratton";
        guid = "c8930622-0128-4d7f-a33d-1791fe17279e";
        timezone = "America/New_York";
        mapId = R.drawable.stratton_trail_map;
        extents.shippedDefaultMapPos = new ClVector2d(0.55f, 0.4f);
        extents.shippedDefaultMapZoom = 0.45f;
        // Called only once every field above is assigned.
        bootstrap();
    }
}
