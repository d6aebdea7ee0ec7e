/*
 * Abstract resort record for Tremblant: the constructor sets the inherited identity, New York time
 * zone, trail map drawable and default position and zoom, then calls bootstrap.
 */
package com.dranoren.slandroidalterrawl.resortdata;

import com.dranoren.slandroidalterrawl.R;
import com.dranoren.slandroidplatform.math.ClVector2d;
import com.dranoren.slandroidplatform.skiinfo.SLResortDBData;

public abstract class SLResortTremblant extends SLResortDBData {
    public SLResortTremblant() {
        name = "Tremblant";
        guid = "07cac224-1a87-473c-a74e-d7bd163b0f6e";
        timezone = "America/New_York";
        mapId = R.drawable.tremblant_trail_map;
        extents.shippedDefaultMapPos = new ClVector2d(0.2f, 0.4f);
        extents.shippedDefaultMapZoom = 0.65f;
        // Called only after all fields above are assigned.
        bootstrap();
    }
}
