/*
 * Abstract resort record for Sugarbush: the constructor fills the inherited name, GUID, New York
 * time zone, trail map and default map view, then calls bootstrap.
 */
package com.dranoren.slandroidalterrawl.resortdata;

import com.dranoren.slandroidalterrawl.R;
import com.dranoren.slandroidplatform.math.ClVector2d;
import com.dranoren.slandroidplatform.skiinfo.SLResortDBData;

public abstract class SLResortSugarbush extends SLResortDBData {
    public SLResortSugarbush() {
        name = "Sugarbush";
        guid = "9c888776-f178-4629-97a3-feff29a79088";
        timezone = "America/New_York";
        mapId = R.drawable.sugarbush_trail_map;
        extents.shippedDefaultMapPos = new ClVector2d(0.25f, 0.45f);
        extents.shippedDefaultMapZoom = 0.5f;
        // Runs last, after every assignment above.
        bootstrap();
    }
}
