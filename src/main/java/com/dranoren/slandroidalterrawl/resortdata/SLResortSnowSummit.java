/*
 * Abstract resort record for Snow Summit: the constructor sets the inherited identity, time zone,
 * trail map and default map view, then calls bootstrap.
 */
package com.dranoren.slandroidalterrawl.resortdata;

import com.dranoren.slandroidalterrawl.R;
import com.dranoren.slandroidplatform.math.ClVector2d;
import com.dranoren.slandroidplatform.skiinfo.SLResortDBData;

public abstract class SLResortSnowSummit extends SLResortDBData {
    public SLResortSnowSummit() {
        name = "Snow Summit";
        guid = "491d35a3-9fdb-4030-b7f4-3e9006f32b84";
        timezone = "America/Los_Angeles";
        mapId = R.drawable.snowsummit_trail_map;
        extents.shippedDefaultMapPos = new ClVector2d(0.55f, 0.3f);
        extents.shippedDefaultMapZoom = 0.3f;
        // Runs last, after all fields above are assigned.
        bootstrap();
    }
}
