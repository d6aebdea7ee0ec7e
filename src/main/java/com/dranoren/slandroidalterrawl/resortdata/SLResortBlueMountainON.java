/*
 * Abstract resort record for Blue Mountain (winter): the constructor sets the inherited name,
 * GUID, time zone, trail map and default map view before calling bootstrap.
 */
package com.dranoren.slandroidalterrawl.resortdata;

import com.dranoren.slandroidalterrawl.R;
import com.dranoren.slandroidplatform.math.ClVector2d;
import com.dranoren.slandroidplatform.skiinfo.SLResortDBData;

public abstract class SLResortBlueMountainON extends SLResortDBData {
    public SLResortBlueMountainON() {
        name = "Blue Mountain";
        guid = "a56b9807-cdd2-496c-9cd2-092fac5eda3c";
        timezone = "America/New_York";
        mapId = R.drawable.bluemountainon_trail_map;
        extents.shippedDefaultMapPos = new ClVector2d(0.47f, 0.55f);
        extents.shippedDefaultMapZoom = 0.6f;
        // Called only once all fields above hold their values.
        bootstrap();
    }
}
