/*
 * Abstract resort record for Deer Valley: the constructor fills the inherited name, GUID, Denver
 * time zone, trail map and default map view, then calls bootstrap.
 */
package com.dranoren.slandroidalterrawl.resortdata;

import com.dranoren.slandroidalterrawl.R;
import com.dranoren.slandroidplatform.math.ClVector2d;
import com.dranoren.slandroidplatform.skiinfo.SLResortDBData;

public abstract class SLResortDeerValley extends SLResortDBData {
    public SLResortDeerValley() {
        name = "Deer Valley";
        guid = "5162a850-3bdd-4ab6-adc3-2e1be65514c1";
        timezone = "America/Denver";
        mapId = R.drawable.deervalley_trail_map;
        extents.shippedDefaultMapPos = new ClVector2d(0.45f, 0.5f);
        extents.shippedDefaultMapZoom = 0.55f;
        // Runs last, once all fields above are assigned.
        bootstrap();
    }
}
