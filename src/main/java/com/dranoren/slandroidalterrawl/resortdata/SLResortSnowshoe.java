/*
 * Abstract resort record for Snowshoe Mountain: the constructor fills the inherited name, GUID,
 * New York time zone, trail map and default map view, then calls bootstrap.
 */
package com.dranoren.slandroidalterrawl.resortdata;

import com.dranoren.slandroidalterrawl.R;
import com.dranoren.slandroidplatform.math.ClVector2d;
import com.dranoren.slandroidplatform.skiinfo.SLResortDBData;

public abstract class SLResortSnowshoe extends SLResortDBData {
    public SLResortSnowshoe() {
        name = "Snowshoe Mountain";
        guid = "41ffd94e-d6b0-4ca7-8f87-745b6168bc6d";
        timezone = "America/New_York";
        mapId = R.drawable.snowshoe_trail_map;
        extents.shippedDefaultMapPos = new ClVector2d(0.27f, 0.45f);
        extents.shippedDefaultMapZoom = 0.6f;
        // Runs last, once every field above is set.
        bootstrap();
    }
}
