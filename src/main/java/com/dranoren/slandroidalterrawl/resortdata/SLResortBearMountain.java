/*
 * Abstract resort record for Bear Mountain: the constructor fills the inherited fields with name,
 * GUID, IANA time zone, trail map drawable and shipped default map view, then calls bootstrap.
 */
package com.dranoren.slandroidalterrawl.resortdata;

import com.dranoren.slandroidalterrawl.R;
import com.dranoren.slandroidplatform.math.ClVector2d;
import com.dranoren.slandroidplatform.skiinfo.SLResortDBData;

public abstract class SLResortBearMountain extends SLResortDBData {
    public SLResortBearMountain() {
        name = "Bear Mountain";
        guid = "c4d311e0-314a-4e3e-903d-c28df5a7a856";
        timezone = "America/Los_Angeles";
        mapId = R.drawable.bearmountain_trail_map;
        extents.shippedDefaultMapPos = new ClVector2d(0.7f, 0.45f);
        extents.shippedDefaultMapZoom = 0.65f;
        // Runs last, after every inherited field above has been assigned.
        bootstrap();
    }
}
