/*
 * Separate resort record for hiking at Blue Mountain, with its own GUID and summer trail map. It
 * reuses the winter entry's default map position and zoom.
 */
package com.dranoren.slandroidalterrawl.resortdata;

import com.dranoren.slandroidalterrawl.R;
import com.dranoren.slandroidplatform.math.ClVector2d;
import com.dranoren.slandroidplatform.skiinfo.SLResortDBData;

public abstract class SLResortBlueMountainONSummer extends SLResortDBData {
    public SLResortBlueMountainONSummer() {
        name = "Blue Mountain Hike";
        guid = "a36952ce-f7f2-48f1-9d6c-3b06c5e0d19f";
        timezone = "America/New_York";
        // summer hiking map rather than the default ski activity
        activityType = 1;
        mapId = R.drawable.bluemountainon_summer_trail_map;
        extents.shippedDefaultMapPos = new ClVector2d(0.47f, 0.55f);
        extents.shippedDefaultMapZoom = 0.6f;
        // Runs after activityType and the map fields are set.
        bootstrap();
    }
}
