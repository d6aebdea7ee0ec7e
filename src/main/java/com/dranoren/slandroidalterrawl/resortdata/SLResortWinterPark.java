/*
 * Abstract resort record for Winter Park: the constructor fills the inherited name, GUID, Denver
 * time zone, trail map and default map view, then calls bootstrap.
 */
package com.dranoren.slandroidalterrawl.resortdata;

import com.dranoren.slandroidalterrawl.R;
import com.dranoren.slandroidplatform.math.ClVector2d;
import com.dranoren.slandroidplatform.skiinfo.SLResortDBData;

public abstract class SLResortWinterPark extends SLResortDBData {
    public SLResortWinterPark() {
        name = "Winter Park";
        guid = "03134600-5311-4edf-aa37-da5038d61657";
        timezone = "America/Denver";
        mapId = R.drawable.winterpark_trail_map;
        extents.shippedDefaultMapPos = new ClVector2d(0.45f, 0.65f);
        extents.shippedDefaultMapZoom = 0.4f;
        // Runs last, once every field above has its value.
        bootstrap();
    }
}
