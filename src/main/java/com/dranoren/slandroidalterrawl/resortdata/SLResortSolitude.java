/*
 * Abstract resort record for Solitude Mountain: the constructor assigns the inherited identity,
 * Denver time zone, trail map and default map view, then calls bootstrap.
 */
package com.dranoren.slandroidalterrawl.resortdata;

import com.dranoren.slandroidalterrawl.R;
import com.dranoren.slandroidplatform.math.ClVector2d;
import com.dranoren.slandroidplatform.skiinfo.SLResortDBData;

public abstract class SLResortSolitude extends SLResortDBData {
    public SLResortSolitude() {
        name = "Solitude Mountain";
        guid = "cea259d7-7ce9-4d3f-8716-9750c904d06d";
        timezone = "America/Denver";
        mapId = R.drawable.solitude_trail_map;
        extents.shippedDefaultMapPos = new ClVector2d(0.6f, 0.5f);
        extents.shippedDefaultMapZoom = 0.35f;
        // Called only after every assignment above.
        bootstrap();
    }
}
