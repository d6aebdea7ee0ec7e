/*
 * Abstract resort record for Mammoth: the constructor fills the inherited name, GUID, time zone,
 * trail map and default map view, then hands off to bootstrap.
 */
package com.dranoren.slandroidalterrawl.resortdata;

import com.dranoren.slandroidalterrawl.R;
import com.dranoren.slandroidplatform.math.ClVector2d;
import com.dranoren.slandroidplatform.skiinfo.SLResortDBData;

public abstract class SLResortMammoth extends SLResortDBData {
    public SLResortMammoth() {
        name = "Mammoth";
        guid = "e5e249d0-bd1a-4882-8ac6-54218a6222bb";
        timezone = "America/Los_Angeles";
        mapId = R.drawable.mammoth_trail_map;
        extents.shippedDefaultMapPos = new ClVector2d(0.45f, 0.3f);
        extents.shippedDefaultMapZoom = 0.5f;
        // Called only after every inherited field above is assigned.
        bootstrap();
    }
}
