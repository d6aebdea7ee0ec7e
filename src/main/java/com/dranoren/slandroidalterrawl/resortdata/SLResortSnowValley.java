/*
 * Abstract resort record for Snow Valley: the constructor sets the inherited identity, time zone,
 * trail map and default map view, then calls bootstrap.
 */
package com.dranoren.slandroidalterrawl.resortdata;

import com.dranoren.slandroidalterrawl.R;
import com.dranoren.slandroidplatform.math.ClVector2d;
import com.dranoren.slandroidplatform.skiinfo.SLResortDBData;

public abstract class SLResortSnowValley extends SLResortDBData {
    public SLResortSnowValley() {
        name = "Snow Valley";
        guid = "bf41949a-f1b6-48c1-8fff-7442f65c0167";
        timezone = "America/Los_Angeles";
        mapId = R.drawable.snowvalley_trail_map;
        // Same default position and zoom as the Snow Summit record; only the name, GUID and map
        // differ.
        extents.shippedDefaultMapPos = new ClVector2d(0.55f, 0.3f);
        extents.shippedDefaultMapZoom = 0.3f;
        bootstrap();
    }
}
