package com.dranoren.slandroidalterrawl.resortdata;

import com.dranoren.slandroidplatform.math.ClVector2d;
import com.dranoren.slandroidplatform.math.ClVector3d;
import com.dranoren.slandroidplatform.skiinfo.SLDataPointEntry;

import java.util.ArrayList;

// Ski run definitions for the Deer Valley resort.
public class SLResortDeerValleyData extends SLResortDeerValley {

    /**
     * Builds every run for this resort in one pass, one block per run, and passes each to addRun
     * in the order the blocks appear. Each block fills the shared list, sets the four entries and
     * the override, calls addRun, then clears the list before the next block starts.
     */
    private void populateRuns()
    {
        ////
        //
        // Populate the runs for the resort
        //
        ////

        // one list is reused for every run and cleared after each addRun call
        ArrayList<SLDataPointEntry> dataPoints = new ArrayList<>();

        // entry 1, the run name
        String runName = null;

        // entry 2, the run id
        String runId = null;

        // entry 3, the lift name
        String liftName = null;

        // entry 4, the marker icon
        int runMarkerIcon = 0;

        // Entry 5, passed as the last argument to addRun. Like the entries above, it keeps its
        // value from one block to the next, so every block sets it before calling addRun. In every
        // block here it equals the number of points added for that run.
        int dataRunColorOverride = 0;

        // populate the data points and add the run


        ////
        //
        // Black Forest
        //
        ////

        dataPoints.add(new SLDataPointEntry(new ClVector2d(1564.0f,550.0f), new ClVector3d(40.610934,-111.475540,7000.0)));
        // Each entry pairs a float x,y vector with a three-component vector. The first two
        // components are decimal-degree style values near 40.6 and -111.5. The third is 7000.0 for
        // every point in this method.
        dataPoints.add(new SLDataPointEntry(new ClVector2d(1529.0f,680.0f),  new ClVector3d(40.612367,-111.474467,7000.0)));

        // These fields are plain locals shared by all blocks. A block that skipped one would pass
        // the previous run's value to addRun without any error. Every block here sets all five
        // before its call.
        runName = "Black Forest";
        // Run ids are UUID-formatted strings, and no two blocks in this method share one. A new
        // block needs its own fresh id rather than a copy of a neighbour's.
        runId = "83b52664-bef2-4d19-8bde-51e0eeab7e4d";
        // Lift names are repeated as literal strings, so runs on the same lift spell it
        // identically. For example, "Bald Mtn" appears here and on Son of Rattler. "Bald Eagle
        // Mtn" is a different string.
        liftName = "Bald Mtn";
        // Marker icons used in this method range from 1 to 4.
        runMarkerIcon = 3;
        // Two points were added above, so the override is 2, matching the point count as in every
        // other block.
        dataRunColorOverride = 2;

        // The fifth argument is the literal 0 in every call in this method.
        addRun(runName, runId, liftName, runMarkerIcon, 0, dataPoints, dataRunColorOverride);
        // Clearing right after addRun keeps runs apart: without it, the next block's points would
        // be appended after these two. Because the same list object is emptied and refilled, each
        // run depends on addRun having taken what it needs from the list before returning.
        dataPoints.clear();

        ////
        //
        // Son of Rattler
        //
        ////

        dataPoints.add(new SLDataPointEntry(new ClVector2d(1776.0f,753.0f), new ClVector3d(40.616372,-111.479795,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(1813.0f,857.0f),  new ClVector3d(40.618276,-111.479956,7000.0)));

        runName = "Son of Rattler";
        runId = "6ff62487-9344-4864-af68-26e54b279743";
        liftName = "Bald Mtn";
        runMarkerIcon = 3;
        dataRunColorOverride = 2;

        addRun(runName, runId, liftName, runMarkerIcon, 0, dataPoints, dataRunColorOverride);
        // Same pattern as above: clear before the next block adds its first point.
        dataPoints.clear();

        ////
        //
        // Gumby Glade
        //
        ////

        dataPoints.add(new SLDataPointEntry(new ClVector2d(2444.0f,621.0f), new ClVector3d(40.614329,-111.496821,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(2432.0f,653.0f),  new ClVector3d(40.615688,-111.495341,7000.0)));

        runName = "Gumby Glade";
        runId = "bb344235-e7b3-48a0-b55e-7e32e7ba068c";
        // "Flagstaff" is also the lift for Lower Bluebell further down, spelled the same way.
        liftName = "Flagstaff";
        runMarkerIcon = 3;
        dataRunColorOverride = 2;

        addRun(runName, runId, liftName, runMarkerIcon, 0, dataPoints, dataRunColorOverride);
        dataPoints.clear();

        ////
        //
        // Anchor Trees
        //
        ////

        dataPoints.add(new SLDataPointEntry(new ClVector2d(3341.0f,344.0f), new ClVector3d(40.609795,-111.522798,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(3313.0f,394.0f),  new ClVector3d(40.610878,-111.521961,7000.0)));

        runName = "Anchor Trees";
        runId = "c9d44937-531a-4b07-82ad-917c0766a0f5";
        // "Empire" is shared with Daly Bowl, the next block.
        liftName = "Empire";
        runMarkerIcon = 3;
        dataRunColorOverride = 2;

        addRun(runName, runId, liftName, runMarkerIcon, 0, dataPoints, dataRunColorOverride);
        dataPoints.clear();

        ////
        //
        // Daly Bowl
        //
        ////

        dataPoints.add(new SLDataPointEntry(new ClVector2d(3236.0f,366.0f), new ClVector3d(40.609730,-111.519794,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(3206.0f,421.0f),  new ClVector3d(40.610796,-111.518871,7000.0)));

        runName = "Daly Bowl";
        runId = "c331b769-8618-49c1-8253-dde5a1bec313";
        liftName = "Empire";
        // This is the only block that uses marker icon 4. The other two-point runs in this opening
        // group all use 3.
        runMarkerIcon = 4;
        dataRunColorOverride = 2;

        addRun(runName, runId, liftName, runMarkerIcon, 0, dataPoints, dataRunColorOverride);
        dataPoints.clear();

        ////
        //
        // Margus
        //
        ////

        dataPoints.add(new SLDataPointEntry(new ClVector2d(3276.0f,698.0f), new ClVector3d(40.619227,-111.515288,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(3175.0f,743.0f),  new ClVector3d(40.619071,-111.513464,7000.0)));

        runName = "Margus";
        runId = "f812e9cd-50f4-4a52-99a0-4ccd5f647f63";
        // "Lady Morgan" is shared with Pearl further down.
        liftName = "Lady Morgan";
        runMarkerIcon = 3;
        dataRunColorOverride = 2;

        addRun(runName, runId, liftName, runMarkerIcon, 0, dataPoints, dataRunColorOverride);
        dataPoints.clear();

        ////
        //
        // Yes You Do
        //
        ////

        dataPoints.add(new SLDataPointEntry(new ClVector2d(2108.0f,1208.0f), new ClVector3d(40.627746,-111.483351,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(2073.0f,1291.0f),  new ClVector3d(40.629943,-111.482106,7000.0)));

        runName = "Yes You Do";
        runId = "d3317387-7d33-4cb7-b4c0-509e387d9e9d";
        // "Bald Eagle Mtn" is shared with Lucky Bud and Success.
        liftName = "Bald Eagle Mtn";
        runMarkerIcon = 3;
        dataRunColorOverride = 2;

        addRun(runName, runId, liftName, runMarkerIcon, 0, dataPoints, dataRunColorOverride);
        dataPoints.clear();

        ////
        //
        // Lucky Bud
        //
        ////

        dataPoints.add(new SLDataPointEntry(new ClVector2d(2182.0f,1537.0f), new ClVector3d(40.633834,-111.482536,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(2144.0f,1588.0f),  new ClVector3d(40.634288,-111.481688,7000.0)));

        runName = "Lucky Bud";
        runId = "a7d3db69-d704-4364-8b1e-8fca6f53ab9f";
        liftName = "Bald Eagle Mtn";
        runMarkerIcon = 3;
        dataRunColorOverride = 2;

        addRun(runName, runId, liftName, runMarkerIcon, 0, dataPoints, dataRunColorOverride);
        dataPoints.clear();

        ////
        //
        // Lower Bluebell
        //
        ////

        dataPoints.add(new SLDataPointEntry(new ClVector2d(2738.0f,765.0f), new ClVector3d(40.616891,-111.501869,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(2762.0f,827.0f),  new ClVector3d(40.618367,-111.502233,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(2780.0f,853.0f),  new ClVector3d(40.619615,-111.502555,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(2794.0f,880.0f),  new ClVector3d(40.619859,-111.503011,7000.0)));

        runName = "Lower Bluebell";
        runId = "7f41e172-b609-466e-bf1b-458fe6ce350e";
        liftName = "Flagstaff";
        runMarkerIcon = 2;
        // Four points were added above, so the override is 4.
        dataRunColorOverride = 4;

        addRun(runName, runId, liftName, runMarkerIcon, 0, dataPoints, dataRunColorOverride);
        dataPoints.clear();

        ////
        //
        // Success
        //
        ////

        dataPoints.add(new SLDataPointEntry(new ClVector2d(2141.0f,1087.0f), new ClVector3d(40.625344,-111.484413,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(2165.0f,1110.0f),  new ClVector3d(40.625754,-111.484504,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(2184.0f,1133.0f),  new ClVector3d(40.626374,-111.485258,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(2205.0f,1157.0f),  new ClVector3d(40.626904,-111.485828,7000.0)));
        // Points are passed in the order they are listed and are not sorted anywhere here. Moving
        // a line changes the sequence addRun receives.
        dataPoints.add(new SLDataPointEntry(new ClVector2d(2222.0f,1192.0f),  new ClVector3d(40.628024,-111.486327,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(2239.0f,1222.0f),  new ClVector3d(40.628641,-111.485901,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(2206.0f,1267.0f),  new ClVector3d(40.629296,-111.484636,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(2185.0f,1303.0f),  new ClVector3d(40.630894,-111.483515,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(2180.0f,1440.0f),  new ClVector3d(40.632377,-111.483134,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(2181.0f,1489.0f),  new ClVector3d(40.633244,-111.483092,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(2213.0f,1562.0f),  new ClVector3d(40.634370,-111.483297,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(2203.0f,1636.0f),  new ClVector3d(40.635063,-111.483366,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(2211.0f,1717.0f),  new ClVector3d(40.636453,-111.482638,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(2192.0f,1785.0f),  new ClVector3d(40.637843,-111.481910,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(2124.0f,1798.0f),  new ClVector3d(40.637931,-111.480871,7000.0)));

        runName = "Success";
        runId = "37789bac-809a-4aeb-8792-1137ce2d067d";
        liftName = "Bald Eagle Mtn";
        runMarkerIcon = 1;
        // Fifteen points were added above, so the override is 15. Adding or removing a point in
        // this block without changing this value would break the match between override and point
        // count that every block keeps.
        dataRunColorOverride = 15;

        addRun(runName, runId, liftName, runMarkerIcon, 0, dataPoints, dataRunColorOverride);
        dataPoints.clear();

        ////
        //
        // Ottobahn
        //
        ////

        dataPoints.add(new SLDataPointEntry(new ClVector2d(2088.0f,796.0f), new ClVector3d(40.618585,-111.486312,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(2108.0f,830.0f),  new ClVector3d(40.619260,-111.486289,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(2127.0f,861.0f),  new ClVector3d(40.620260,-111.486695,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(2161.0f,901.0f),  new ClVector3d(40.620522,-111.487004,7000.0)));

        runName = "Ottobahn";
        runId = "d70bc0d3-6aa1-4835-ae6d-365dd247bbe9";
        liftName = "Bald Mtn";
        runMarkerIcon = 2;
        dataRunColorOverride = 4;

        addRun(runName, runId, liftName, runMarkerIcon, 0, dataPoints, dataRunColorOverride);
        dataPoints.clear();

        ////
        //
        // Rattler
        //
        ////

        dataPoints.add(new SLDataPointEntry(new ClVector2d(1833.0f,697.0f), new ClVector3d(40.615410,-111.480835,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(1829.0f,728.0f),  new ClVector3d(40.615697,-111.480642,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(1849.0f,816.0f),  new ClVector3d(40.617287,-111.480728,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(1854.0f,838.0f),  new ClVector3d(40.617503,-111.480796,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(1864.0f,868.0f),  new ClVector3d(40.617719,-111.480864,7000.0)));
        // The points are listed one per line. The block's point count is the number of add lines,
        // here six.
        dataPoints.add(new SLDataPointEntry(new ClVector2d(1890.0f,930.0f),  new ClVector3d(40.618706,-111.480905,7000.0)));

        runName = "Rattler";
        runId = "2fa2306c-4b7f-471b-ab09-b880798ccee0";
        liftName = "Bald Mtn";
        runMarkerIcon = 3;
        // Six points, override 6.
        dataRunColorOverride = 6;

        addRun(runName, runId, liftName, runMarkerIcon, 0, dataPoints, dataRunColorOverride);
        dataPoints.clear();

        ////
        //
        // Pearl
        //
        ////

        dataPoints.add(new SLDataPointEntry(new ClVector2d(3470.0f,627.0f), new ClVector3d(40.619494,-111.517391,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(3440.0f,630.0f),  new ClVector3d(40.617828,-111.517112,7000.0)));
        // Consecutive x values are not monotonic in this list: 3470, 3440, 3470, 3476. The list is
        // passed as written.
        dataPoints.add(new SLDataPointEntry(new ClVector2d(3470.0f,577.0f),  new ClVector3d(40.617607,-111.518383,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(3476.0f,539.0f),  new ClVector3d(40.617386,-111.519655,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(3427.0f,565.0f),  new ClVector3d(40.616518,-111.518016,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(3329.0f,639.0f),  new ClVector3d(40.615650,-111.516377,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(3282.0f,613.0f),  new ClVector3d(40.614896,-111.515446,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(3271.0f,623.0f),  new ClVector3d(40.614957,-111.515073,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(3229.0f,650.0f),  new ClVector3d(40.615669,-111.514999,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(3169.0f,664.0f),  new ClVector3d(40.616441,-111.514552,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(3170.0f,643.0f),  new ClVector3d(40.615797,-111.514126,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(3131.0f,640.0f),  new ClVector3d(40.615409,-111.513355,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(3092.0f,641.0f),  new ClVector3d(40.615313,-111.512793,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(3040.0f,640.0f),  new ClVector3d(40.615428,-111.512254,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(2981.0f,660.0f),  new ClVector3d(40.615246,-111.511861,7000.0)));

        runName = "Pearl";
        runId = "07dcc700-e3c5-428e-a4d8-bd8d4768b9ef";
        liftName = "Lady Morgan";
        runMarkerIcon = 1;
        // Fifteen points, override 15, the same count as Success.
        dataRunColorOverride = 15;

        addRun(runName, runId, liftName, runMarkerIcon, 0, dataPoints, dataRunColorOverride);
        dataPoints.clear();

        ////
        //
        // Lady of the Lake
        //
        ////

        dataPoints.add(new SLDataPointEntry(new ClVector2d(1039.0f,1011.0f), new ClVector3d(40.617667,-111.460373,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(947.0f,1068.0f),  new ClVector3d(40.618320,-111.458640,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(920.0f,1121.0f),  new ClVector3d(40.619820,-111.457098,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(851.0f,1178.0f),  new ClVector3d(40.620260,-111.454911,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(740.0f,1225.0f),  new ClVector3d(40.620170,-111.452583,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(701.0f,1260.0f),  new ClVector3d(40.621172,-111.451801,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(654.0f,1280.0f),  new ClVector3d(40.621027,-111.450014,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(584.0f,1316.0f),  new ClVector3d(40.621663,-111.448284,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(521.0f,1355.0f),  new ClVector3d(40.622055,-111.446683,7000.0)));

        runName = "Lady of the Lake";
        runId = "67a4c00a-c683-4b2b-9a32-e4f987b30e57";
        liftName = "Bald Mtn";
        runMarkerIcon = 2;
        // Nine points, override 9.
        dataRunColorOverride = 9;

        addRun(runName, runId, liftName, runMarkerIcon, 0, dataPoints, dataRunColorOverride);
        dataPoints.clear();

        ////
        //
        // Lakeshore
        //
        ////

        dataPoints.add(new SLDataPointEntry(new ClVector2d(931.0f,1085.0f), new ClVector3d(40.618647,-111.457936,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(884.0f,1110.0f),  new ClVector3d(40.618709,-111.456542,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(845.0f,1143.0f),  new ClVector3d(40.619113,-111.455512,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(767.0f,1181.0f),  new ClVector3d(40.619351,-111.453666,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(742.0f,1210.0f),  new ClVector3d(40.619843,-111.452572,7000.0)));

        runName = "Lakeshore";
        runId = "a8d272ec-6846-4199-bd02-78c9fe587bf6";
        liftName = "Bald Mtn";
        runMarkerIcon = 2;
        // Five points, override 5.
        dataRunColorOverride = 5;

        addRun(runName, runId, liftName, runMarkerIcon, 0, dataPoints, dataRunColorOverride);
        dataPoints.clear();

        ////
        //
        // Waterloo
        //
        ////

        dataPoints.add(new SLDataPointEntry(new ClVector2d(961.0f,1075.0f), new ClVector3d(40.620031,-111.457121,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(945.0f,1123.0f),  new ClVector3d(40.620662,-111.456499,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(898.0f,1179.0f),  new ClVector3d(40.620977,-111.455201,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(852.0f,1222.0f),  new ClVector3d(40.621460,-111.454058,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(792.0f,1254.0f),  new ClVector3d(40.621539,-111.453272,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(718.0f,1262.0f),  new ClVector3d(40.621325,-111.452229,7000.0)));

        runName = "Waterloo";
        runId = "b73f82f5-813a-4a30-8cb5-9245094fcb9a";
        liftName = "Bald Mtn";
        runMarkerIcon = 2;
        // Six points, override 6.
        dataRunColorOverride = 6;

        addRun(runName, runId, liftName, runMarkerIcon, 0, dataPoints, dataRunColorOverride);
        dataPoints.clear();

        ////
        //
        // Lone Tree
        //
        ////

        dataPoints.add(new SLDataPointEntry(new ClVector2d(1201.0f,950.0f), new ClVector3d(40.617963,-111.465576,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(1151.0f,1010.0f),  new ClVector3d(40.617830,-111.463725,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(1073.0f,1081.0f),  new ClVector3d(40.619116,-111.461844,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(1005.0f,1136.0f),  new ClVector3d(40.620401,-111.459964,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(931.0f,1195.0f),  new ClVector3d(40.621670,-111.458545,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(869.0f,1264.0f),  new ClVector3d(40.622418,-111.456526,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(813.0f,1332.0f),  new ClVector3d(40.623671,-111.454849,7000.0)));

        runName = "Lone Tree";
        runId = "a549cd22-c042-4241-94bb-77c035bcb6aa";
        liftName = "Bald Mtn";
        runMarkerIcon = 2;
        // Seven points, override 7.
        dataRunColorOverride = 7;

        addRun(runName, runId, liftName, runMarkerIcon, 0, dataPoints, dataRunColorOverride);
        dataPoints.clear();

        ////
        //
        // Yaup
        //
        ////

        dataPoints.add(new SLDataPointEntry(new ClVector2d(1045.0f,1015.0f), new ClVector3d(40.617572,-111.461017,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(1046.0f,1046.0f),  new ClVector3d(40.617999,-111.461157,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(1065.0f,1071.0f),  new ClVector3d(40.618393,-111.461532,7000.0)));

        runName = "Yaup";
        runId = "635e52ad-9156-4094-9993-af3eb34afbb4";
        liftName = "Bald Mtn";
        runMarkerIcon = 2;
        // Three points, override 3.
        dataRunColorOverride = 3;

        addRun(runName, runId, liftName, runMarkerIcon, 0, dataPoints, dataRunColorOverride);
        dataPoints.clear();

        ////
        //
        // Corner Stone
        //
        ////

        dataPoints.add(new SLDataPointEntry(new ClVector2d(854.0f,1265.0f), new ClVector3d(40.622331,-111.455579,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(806.0f,1259.0f),  new ClVector3d(40.621980,-111.453862,7000.0)));

        runName = "Corner Stone";
        runId = "5cff31cc-aa67-4756-b2eb-d8afd027a3a9";
        liftName = "Bald Mtn";
        runMarkerIcon = 2;
        // Two points, override 2.
        dataRunColorOverride = 2;

        addRun(runName, runId, liftName, runMarkerIcon, 0, dataPoints, dataRunColorOverride);
        dataPoints.clear();

        ////
        //
        // Overlooked
        //
        ////

        dataPoints.add(new SLDataPointEntry(new ClVector2d(1250.0f,998.0f), new ClVector3d(40.618390,-111.465621,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(1209.0f,1037.0f),  new ClVector3d(40.619305,-111.463969,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(1165.0f,1073.0f),  new ClVector3d(40.620382,-111.462714,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(1132.0f,1115.0f),  new ClVector3d(40.620660,-111.461571,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(1093.0f,1162.0f),  new ClVector3d(40.621678,-111.460442,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(1037.0f,1223.0f),  new ClVector3d(40.622839,-111.457388,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(986.0f,1270.0f),  new ClVector3d(40.623517,-111.457213,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(976.0f,1310.0f),  new ClVector3d(40.623804,-111.456738,7000.0)));

        runName = "Overlooked";
        runId = "884ff827-beda-4373-85d7-ea70e128ec30";
        liftName = "Bald Mtn";
        runMarkerIcon = 2;
        // Eight points, override 8.
        dataRunColorOverride = 8;

        addRun(runName, runId, liftName, runMarkerIcon, 0, dataPoints, dataRunColorOverride);
        dataPoints.clear();

        ////
        //
        // Little Giant
        //
        ////

        dataPoints.add(new SLDataPointEntry(new ClVector2d(1342.0f,1002.0f), new ClVector3d(40.618044,-111.468515,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(1314.0f,1037.0f),  new ClVector3d(40.619089,-111.467560,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(1377.0f,1049.0f),  new ClVector3d(40.619270,-111.468499,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(1485.0f,1092.0f),  new ClVector3d(40.620673,-111.470554,7000.0)));

        runName = "Little Giant";
        runId = "f2511d8f-7686-4fe3-ad3c-1f87842d46dc";
        liftName = "Bald Mtn";
        runMarkerIcon = 1;
        // Four points, override 4. This run uses marker icon 1, where the four-point runs Ottobahn
        // and Lower Bluebell use 2.
        dataRunColorOverride = 4;

        addRun(runName, runId, liftName, runMarkerIcon, 0, dataPoints, dataRunColorOverride);
        dataPoints.clear();

        ////
        //
        // Miner's Delight
        //
        ////

        dataPoints.add(new SLDataPointEntry(new ClVector2d(1653.0f,1041.0f), new ClVector3d(40.621187,-111.476454,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(1620.0f,1085.0f),  new ClVector3d(40.622306,-111.473719,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(1576.0f,1098.0f),  new ClVector3d(40.622035,-111.472608,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(1544.0f,1098.0f),  new ClVector3d(40.621308,-111.471755,7000.0)));

        // The apostrophe is an ordinary character inside a Java string literal and needs no
        // escaping.
        runName = "Miner's Delight";
        runId = "25816ce4-2afc-4dc1-a179-5cda5f9a1d5c";
        liftName = "Bald Mtn";
        runMarkerIcon = 2;
        dataRunColorOverride = 4;

        addRun(runName, runId, liftName, runMarkerIcon, 0, dataPoints, dataRunColorOverride);
        dataPoints.clear();

        ////
        //
        // (Lower) McHenry
        //
        ////

        dataPoints.add(new SLDataPointEntry(new ClVector2d(1648.0f,1029.0f), new ClVector3d(40.620206,-111.475819,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(1576.0f,1050.0f),  new ClVector3d(40.621008,-111.473738,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(1527.0f,1094.0f),  new ClVector3d(40.621018,-111.471023,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(1435.0f,1097.0f),  new ClVector3d(40.620719,-111.469765,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(1384.0f,1100.0f),  new ClVector3d(40.620420,-111.468507,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(1223.0f,1220.0f),  new ClVector3d(40.621636,-111.465275,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(1175.0f,1241.0f),  new ClVector3d(40.622570,-111.463573,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(1064.0f,1285.0f),  new ClVector3d(40.624111,-111.457744,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(981.0f,1328.0f),  new ClVector3d(40.624100,-111.456375,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(806.0f,1346.0f),  new ClVector3d(40.624095,-111.454402,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(768.0f,1342.0f),  new ClVector3d(40.623327,-111.451421,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(504.0f,1373.0f),  new ClVector3d(40.622689,-111.446379,7000.0)));

        // The parentheses are part of the name string passed to addRun, not formatting added
        // elsewhere.
        runName = "(Lower) McHenry";
        runId = "0a4fcc00-7153-49e9-bfc8-0249d0f30328";
        liftName = "Bald Mtn";
        runMarkerIcon = 1;
        // Twelve points, override 12.
        dataRunColorOverride = 12;

        addRun(runName, runId, liftName, runMarkerIcon, 0, dataPoints, dataRunColorOverride);
        dataPoints.clear();

        ////
        //
        // All Right
        //
        ////

        dataPoints.add(new SLDataPointEntry(new ClVector2d(695.0f,1284.0f), new ClVector3d(40.621453,-111.450940,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(715.0f,1305.0f),  new ClVector3d(40.622084,-111.450629,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(751.0f,1334.0f),  new ClVector3d(40.622958,-111.451928,7000.0)));

        runName = "All Right";
        runId = "c345bc44-aebb-4894-8e05-31a017555083";
        liftName = "Bald Mtn";
        runMarkerIcon = 2;
        // Three points, override 3.
        dataRunColorOverride = 3;

        addRun(runName, runId, liftName, runMarkerIcon, 0, dataPoints, dataRunColorOverride);
        dataPoints.clear();

        ////
        //
        // Green Monster
        //
        ////

        dataPoints.add(new SLDataPointEntry(new ClVector2d(1940.0f,333.0f), new ClVector3d(40.608369,-111.488076,7000.0)));
        // Spacing between neighbouring points varies widely across this method. Here x moves 57
        // from the first point to the second, while Carbenite below jumps 428, from 1650 to 1222.
        dataPoints.add(new SLDataPointEntry(new ClVector2d(1883.0f,298.0f),  new ClVector3d(40.606359,-111.487808,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(1826.0f,264.0f),  new ClVector3d(40.604414,-111.488698,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(1803.0f,347.0f),  new ClVector3d(40.605385,-111.485898,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(1655.0f,331.0f),  new ClVector3d(40.603509,-111.485506,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(1646.0f,392.0f),  new ClVector3d(40.604965,-111.483723,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(1499.0f,371.0f),  new ClVector3d(40.602940,-111.481329,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(1491.0f,415.0f),  new ClVector3d(40.604494,-111.481495,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(1425.0f,413.0f),  new ClVector3d(40.603210,-111.478756,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(1375.0f,402.0f),  new ClVector3d(40.602421,-111.477783,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(1247.0f,448.0f),  new ClVector3d(40.602418,-111.476632,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(1296.0f,496.0f),  new ClVector3d(40.603442,-111.477494,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(1219.0f,551.0f),  new ClVector3d(40.602391,-111.474534,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(1075.0f,712.0f),  new ClVector3d(40.602337,-111.470759,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(1088.0f,767.0f),  new ClVector3d(40.603109,-111.467154,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(1056.0f,855.0f),  new ClVector3d(40.604858,-111.466404,7000.0)));

        runName = "Green Monster";
        runId = "6c43a8bf-53b6-4a5c-bf9d-f93f7b6d66f7";
        liftName = "Bald Mtn";
        runMarkerIcon = 1;
        // Sixteen points, the longest list in this method, and the override matches at 16.
        dataRunColorOverride = 16;

        addRun(runName, runId, liftName, runMarkerIcon, 0, dataPoints, dataRunColorOverride);
        dataPoints.clear();

        ////
        //
        // Carbenite
        //
        ////

        dataPoints.add(new SLDataPointEntry(new ClVector2d(1814.0f,264.0f), new ClVector3d(40.604138,-111.489546,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(1650.0f,331.0f),  new ClVector3d(40.602617,-111.485683,7000.0)));
        // This step covers a much larger distance than its neighbours: x falls from 1650 to 1222
        // and the second component from -111.485683 to -111.476929.
        dataPoints.add(new SLDataPointEntry(new ClVector2d(1222.0f,453.0f),  new ClVector3d(40.601943,-111.476929,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(1192.0f,557.0f),  new ClVector3d(40.602093,-111.475169,7000.0)));

        runName = "Carbenite";
        runId = "3f9c0755-723f-4f94-a24d-bcc727972080";
        liftName = "Bald Mtn";
        runMarkerIcon = 2;
        // Four points, override 4.
        dataRunColorOverride = 4;

        addRun(runName, runId, liftName, runMarkerIcon, 0, dataPoints, dataRunColorOverride);
        dataPoints.clear();

        ////
        //
        // Age of Reason
        //
        ////

        dataPoints.add(new SLDataPointEntry(new ClVector2d(1066.0f,729.0f), new ClVector3d(40.601706,-111.470619,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(1008.0f,804.0f),  new ClVector3d(40.600814,-111.466929,7000.0)));
        // The first component jumps from 40.600814 to 40.607063 between these two neighbouring
        // points, another example of uneven spacing.
        dataPoints.add(new SLDataPointEntry(new ClVector2d(929.0f,875.0f),  new ClVector3d(40.607063,-111.459183,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(897.0f,998.0f),  new ClVector3d(40.614258,-111.457917,7000.0)));

        runName = "Age of Reason";
        runId = "a84a4df3-120d-4300-8bbe-1838a745b0e7";
        liftName = "Bald Mtn";
        runMarkerIcon = 2;
        // Four points, override 4.
        dataRunColorOverride = 4;

        addRun(runName, runId, liftName, runMarkerIcon, 0, dataPoints, dataRunColorOverride);
        dataPoints.clear();

        ////
        //
        // Silver Age
        //
        ////

        dataPoints.add(new SLDataPointEntry(new ClVector2d(1145.0f,1037.0f), new ClVector3d(40.619749,-111.461450,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(1148.0f,1074.0f),  new ClVector3d(40.620391,-111.461365,7000.0)));

        runName = "Silver Age";
        runId = "d1e8ac21-1f4d-48b7-90ea-11f5263cef6a";
        liftName = "Bald Mtn";
        runMarkerIcon = 2;
        // Two points, override 2.
        dataRunColorOverride = 2;

        addRun(runName, runId, liftName, runMarkerIcon, 0, dataPoints, dataRunColorOverride);
        dataPoints.clear();

        ////
        //
        // Mayflower Link
        //
        ////

        dataPoints.add(new SLDataPointEntry(new ClVector2d(1242.0f,896.0f), new ClVector3d(40.616010,-111.465519,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(1099.0f,967.0f),  new ClVector3d(40.616636,-111.461528,7000.0)));

        runName = "Mayflower Link";
        runId = "841b0a3b-0334-4389-95a4-27d135be902c";
        liftName = "Bald Mtn";
        // Two points, override 2.
        runMarkerIcon = 1;
        dataRunColorOverride = 2;

        addRun(runName, runId, liftName, runMarkerIcon, 0, dataPoints, dataRunColorOverride);
        dataPoints.clear();

        ////
        //
        // Road to Sultan
        //
        ////

        dataPoints.add(new SLDataPointEntry(new ClVector2d(1259.0f,912.0f), new ClVector3d(40.616531,-111.467172,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(1258.0f,945.0f),  new ClVector3d(40.617056,-111.466850,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(1213.0f,944.0f),  new ClVector3d(40.616593,-111.465530,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(1228.0f,976.0f),  new ClVector3d(40.617250,-111.466029,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(1264.0f,987.0f),  new ClVector3d(40.617708,-111.466321,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(1312.0f,975.0f),  new ClVector3d(40.617939,-111.467043,7000.0)));

        runName = "Road to Sultan";
        runId = "e485e1a5-3aa3-4c11-9314-d3886e029a0d";
        liftName = "Bald Mtn";
        runMarkerIcon = 1;
        // Six points, override 6.
        dataRunColorOverride = 6;

        addRun(runName, runId, liftName, runMarkerIcon, 0, dataPoints, dataRunColorOverride);
        dataPoints.clear();

        ////
        //
        // (Lower) Green Monster
        //
        ////

        dataPoints.add(new SLDataPointEntry(new ClVector2d(1054.0f,869.0f), new ClVector3d(40.606073,-111.466586,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(1068.0f,869.0f),  new ClVector3d(40.609324,-111.463501,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(1125.0f,877.0f),  new ClVector3d(40.612770,-111.462391,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(1015.0f,909.0f),  new ClVector3d(40.614385,-111.460170,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(973.0f,971.0f),  new ClVector3d(40.615631,-111.455809,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(813.0f,1058.0f),  new ClVector3d(40.617981,-111.451997,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(697.0f,1160.0f),  new ClVector3d(40.619156,-111.450092,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(591.0f,1259.0f),  new ClVector3d(40.620331,-111.448186,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(469.0f,1311.0f),  new ClVector3d(40.620536,-111.446915,7000.0)));

        // "(Lower) Green Monster" is a separate name string from "Green Monster" above. It has its
        // own id, its own point list and its own addRun call.
        runName = "(Lower) Green Monster";
        runId = "50770e03-e0ee-4547-a323-f1a274dd90a5";
        liftName = "Bald Mtn";
        runMarkerIcon = 1;
        // Nine points, override 9, the same count as Lady of the Lake.
        dataRunColorOverride = 9;

        addRun(runName, runId, liftName, runMarkerIcon, 0, dataPoints, dataRunColorOverride);
        dataPoints.clear();

        ////
        //
        // Prospect
        //
        ////

        dataPoints.add(new SLDataPointEntry(new ClVector2d(589.0f,1214.0f), new ClVector3d(40.618387,-111.447860,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(476.0f,1270.0f),  new ClVector3d(40.618590,-111.446186,7000.0)));

        runName = "Prospect";
        runId = "cee585a3-b015-4eb7-b4ef-c63f6514e601";
        liftName = "Bald Mtn";
        runMarkerIcon = 1;
        // Two points, override 2.
        dataRunColorOverride = 2;

        addRun(runName, runId, liftName, runMarkerIcon, 0, dataPoints, dataRunColorOverride);
        dataPoints.clear();

        ////
        //
        // Short Line
        //
        ////

        dataPoints.add(new SLDataPointEntry(new ClVector2d(1213.0f,880.0f), new ClVector3d(40.615285,-111.467526,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(1240.0f,883.0f),  new ClVector3d(40.615468,-111.467102,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(1263.0f,899.0f),  new ClVector3d(40.616123,-111.467129,7000.0)));

        runName = "Short Line";
        runId = "11a74a34-c4f4-4b65-82ec-f5e0d37a7714";
        liftName = "Bald Mtn";
        runMarkerIcon = 2;
        // Three points, override 3.
        dataRunColorOverride = 3;

        addRun(runName, runId, liftName, runMarkerIcon, 0, dataPoints, dataRunColorOverride);
        dataPoints.clear();

        ////
        //
        // (Upper) Age of Reason
        //
        ////

        dataPoints.add(new SLDataPointEntry(new ClVector2d(1589.0f,397.0f), new ClVector3d(40.604992,-111.483280,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(1507.0f,422.0f),  new ClVector3d(40.604845,-111.481387,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(1416.0f,441.0f),  new ClVector3d(40.604299,-111.479635,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(1316.0f,478.0f),  new ClVector3d(40.603664,-111.477690,7000.0)));

        // "(Upper) Age of Reason" is separate from "Age of Reason" above, with a different id and
        // different points.
        runName = "(Upper) Age of Reason";
        runId = "8826b24d-2022-4a39-8c2b-ca8765230cf8";
        liftName = "Bald Mtn";
        runMarkerIcon = 2;
        // Four points, override 4.
        dataRunColorOverride = 4;

        addRun(runName, runId, liftName, runMarkerIcon, 0, dataPoints, dataRunColorOverride);
        // The last block clears the list too, so every block keeps the same shape. A block
        // appended below starts from an empty list without any change here.
        dataPoints.clear();
    }
}
