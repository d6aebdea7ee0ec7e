/*
 * Abstract resort record for June Mountain: the constructor sets the inherited identity, time
 * zone, trail map drawable and shipped default position and zoom, then calls bootstrap.
 */
package com.dranoren.slandroidalterrawl.resortdata;

import com.dranoren.slandroidalterrawl.R;
import com.dranoren.slandroidplatform.math.ClVector2d;
import com.dranoren.slandroidplatform.skiinfo.SLResortDBData;

public abstract class SLResortJuneMt extends SLResortDBData {
    public SLResortJuneMt() {
        name = "June Mountain";
        guid = "382e1530-6bb1-48c6-af2a-f9f51c3acf2a";
        timezone = "America/Los_Angeles";
        mapId = R.drawable.junemountain_trail_map;
        extents.shippedDefaultMapPos = new ClVector2d(0.48f, 0.4f);
        extents.shippedDefaultMapZoom = 0.45f;
        // Runs last, once every field above has its value.
        bootstrap();
    }
}
