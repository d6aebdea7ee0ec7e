package com.dranoren.slandroidalterrawl.resortdata;

import com.dranoren.slandroidplatform.math.ClVector2d;
import com.dranoren.slandroidplatform.math.ClVector3d;
import com.dranoren.slandroidplatform.skiinfo.SLDataPointEntry;

import java.util.ArrayList;

// Registers the Deer Valley lifts and starts the loading of the run data.
public class SLResortDeerValleyData extends SLResortDeerValley
{
    /**
     * Every lift is registered from the ordered points in one shared list. Each point pairs a 2D
     * position with a 3D position, and addLift receives the name, an id string, a mountain name,
     * two zeros, the list and a count.
     */
    @Override
    protected void bootstrapLifts()
    {
        // This single list is reused for every lift. The pattern is fill, call addLift, then
        // clear. Leaving out a clear() would carry the previous lift's points into the next lift's
        // list.
        ArrayList<SLDataPointEntry> mappings = new ArrayList<SLDataPointEntry>();

        // The first vector is the 2D position. The second holds latitude, longitude and 7000.0,
        // and that third value is the same for every point in this method. Points run in order
        // along the lift line, so x/y and latitude/longitude change step by step together. Keep
        // new points in that order.
        mappings.add(new SLDataPointEntry(new ClVector2d(1143, 886), new ClVector3d(40.613426, -111.464371, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(1387, 630), new ClVector3d(40.613193, -111.465060, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(1446, 569), new ClVector3d(40.612414, -111.467337, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(1487, 524), new ClVector3d(40.609800, -111.475079, 7000.0)));
        // The last argument equals the number of entries added above: 4 here, 5 where five points
        // are added. Keep it in step when adding or removing a point. The two 0 arguments are 0
        // for every lift in this method.
        addLift("Mayflower", "13df6f3c-e681-436e-b14c-8e17487bad78", "Bald Mtn", 0, 0, mappings, 4);
        mappings.clear();

        // Points along a line need not be evenly spaced. Here the x steps are 39, 71, 132 and 238.
        // The latitude steps are 0.001019, 0.001018, 0.002037 and 0.004075, roughly doubling each
        // time after the first two.
        mappings.add(new SLDataPointEntry(new ClVector2d(1321, 950), new ClVector3d(40.617677, -111.467880, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(1360, 908), new ClVector3d(40.616658, -111.469492, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(1431, 826), new ClVector3d(40.615640, -111.471105, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(1563, 677), new ClVector3d(40.613603, -111.474329, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(1801, 406), new ClVector3d(40.609528, -111.480778, 7000.0)));
        // Five points were added for this lift, so the count is 5.
        addLift("Sultan Express", "4e58dc32-b1bf-4029-bf05-b39ea0a00a03", "Bald Mtn", 0, 0, mappings, 5);
        mappings.clear();

        mappings.add(new SLDataPointEntry(new ClVector2d(1910, 930), new ClVector3d(40.620204, -111.480482, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(1908, 880), new ClVector3d(40.618206, -111.480719, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(1901, 763), new ClVector3d(40.616208, -111.480956, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(1889, 584), new ClVector3d(40.612213, -111.481431, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(1880, 400), new ClVector3d(40.609401, -111.481736, 7000.0)));
        addLift("Wasatch Express", "900f8c1e-6af4-46a1-b65a-48c1a2b504db", "Bald Mtn", 0, 0, mappings, 5);
        mappings.clear();

        mappings.add(new SLDataPointEntry(new ClVector2d(2225, 910), new ClVector3d(40.621077, -111.488656, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(2141, 779), new ClVector3d(40.618167, -111.487079, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(2076, 679), new ClVector3d(40.615258, -111.485501, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(1894, 401), new ClVector3d(40.609438, -111.482347, 7000.0)));
        addLift("Sterling Express", "b8df7045-b476-431c-b89b-14913828ed11", "Bald Mtn", 0, 0, mappings, 4);
        mappings.clear();

        mappings.add(new SLDataPointEntry(new ClVector2d(2321, 842), new ClVector3d(40.618658, -111.491735, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(2468, 595), new ClVector3d(40.614810, -111.496735, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(2534, 505), new ClVector3d(40.612885, -111.499234, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(2598, 419), new ClVector3d(40.610961, -111.501734, 7000.0)));
        // The mountain name groups lifts. From here on the lifts use "Flagstaff" instead of "Bald
        // Mtn", and the name string must match exactly for lifts to share a group.
        addLift("Quincy Express", "8f2faf26-67ca-4ce8-b560-5ee9ac6b966e", "Flagstaff", 0, 0, mappings, 4);
        mappings.clear();

        mappings.add(new SLDataPointEntry(new ClVector2d(2343, 860), new ClVector3d(40.619359, -111.491907, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(2357, 839), new ClVector3d(40.618208, -111.493516, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(2402, 762), new ClVector3d(40.617058, -111.495126, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(2490, 615), new ClVector3d(40.614756, -111.498344, 7000.0)));
        addLift("Red Cloud", "59b5bc99-77d5-4664-af11-e3c25e4b82c2", "Flagstaff", 0, 0, mappings, 4);
        mappings.clear();

        mappings.add(new SLDataPointEntry(new ClVector2d(2318, 881), new ClVector3d(40.619493, -111.491081, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(2309, 890), new ClVector3d(40.620054, -111.490351, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(2269, 940), new ClVector3d(40.620335, -111.489987, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(2261, 950), new ClVector3d(40.620616, -111.489622, 7000.0)));
        addLift("Viking", "5887fbc1-1663-451b-a734-438b629f8601", "Flagstaff", 0, 0, mappings, 4);
        mappings.clear();

        mappings.add(new SLDataPointEntry(new ClVector2d(2304, 851), new ClVector3d(40.619159, -111.491086, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(2290, 852), new ClVector3d(40.619197, -111.490496, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(2230, 853), new ClVector3d(40.619236, -111.489906, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(2208, 853), new ClVector3d(40.619313, -111.488726, 7000.0)));
        addLift("Judge", "f876bc78-1eac-4138-8a8b-c5b7b1a6f693", "Flagstaff", 0, 0, mappings, 4);
        mappings.clear();

        mappings.add(new SLDataPointEntry(new ClVector2d(2804, 1065), new ClVector3d(40.623940, -111.500203, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(2790, 1018), new ClVector3d(40.622538, -111.500370, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(2754, 877), new ClVector3d(40.618090, -111.500955, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(2638, 419), new ClVector3d(40.610220, -111.502029, 7000.0)));
        addLift("Silver Strike Express", "efb8fb6d-5c97-486e-9472-1889ab5ac268", "Flagstaff", 0, 0, mappings, 4);
        mappings.clear();

        mappings.add(new SLDataPointEntry(new ClVector2d(2888, 863), new ClVector3d(40.620296, -111.504561, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(2837, 761), new ClVector3d(40.619102, -111.504266, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(2782, 653), new ClVector3d(40.617907, -111.503971, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(2733, 554), new ClVector3d(40.615519, -111.503381, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(2666, 422), new ClVector3d(40.610741, -111.502201, 7000.0)));
        addLift("Northside Express", "700ce99c-59a6-4436-9eb5-c7ce35566db0", "Flagstaff", 0, 0, mappings, 5);
        mappings.clear();

        mappings.add(new SLDataPointEntry(new ClVector2d(2945, 634), new ClVector3d(40.614481, -111.509583, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(2842, 549), new ClVector3d(40.613485, -111.507845, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(2765, 483), new ClVector3d(40.612489, -111.506106, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(2680, 416), new ClVector3d(40.610497, -111.502630, 7000.0)));
        addLift("Ruby Express", "34d4e597-406b-45b4-aa0e-d9ea7fe0d4b8", "Flagstaff", 0, 0, mappings, 4);
        mappings.clear();

        mappings.add(new SLDataPointEntry(new ClVector2d(3069, 941), new ClVector3d(40.622315, -111.509025, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(3108, 910), new ClVector3d(40.621690, -111.511160, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(3230, 816), new ClVector3d(40.621064, -111.513295, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(3479, 626), new ClVector3d(40.619814, -111.517565, 7000.0)));
        addLift("Lady Morgan Express", "6a7d9f0f-e39e-47b0-97c5-277e28507ce4", "Lady Morgan", 0, 0, mappings, 4);
        mappings.clear();

        mappings.add(new SLDataPointEntry(new ClVector2d(3009, 631), new ClVector3d(40.614621, -111.511109, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(3042, 611), new ClVector3d(40.614277, -111.513487, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(3137, 562), new ClVector3d(40.613746, -111.517432, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(3624, 305), new ClVector3d(40.612398, -111.527360, 7000.0)));
        addLift("Empire Express", "7f4091da-5fbf-4a2d-9efd-4f0e7f3adafe", "Empire", 0, 0, mappings, 4);
        mappings.clear();

        // The same addLift call registers a gondola, so the call shape does not depend on the lift
        // type.
        mappings.add(new SLDataPointEntry(new ClVector2d(835, 1897), new ClVector3d(40.636016, -111.451803, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(1066, 1798), new ClVector3d(40.634995, -111.460721, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(1239, 1725), new ClVector3d(40.634484, -111.465180, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(1610, 1569), new ClVector3d(40.633973, -111.469639, 7000.0)));
        addLift("Jordanelle Express Gondola", "20672d30-ce81-49cd-b1b4-aca31718f5de", "Little Baldy Peak", 0, 0, mappings, 4);
        mappings.clear();

        mappings.add(new SLDataPointEntry(new ClVector2d(1500, 2113), new ClVector3d(40.641401, -111.466538, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(1562, 1893), new ClVector3d(40.637740, -111.468513, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(1606, 1741), new ClVector3d(40.635909, -111.469500, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(1653, 1577), new ClVector3d(40.634079, -111.470487, 7000.0)));
        addLift("Mountaineer Express", "ed23ebe6-65fa-4b0f-9b0a-ee5aac309d49", "Little Baldy Peak", 0, 0, mappings, 4);
        mappings.clear();

        mappings.add(new SLDataPointEntry(new ClVector2d(2106, 1778), new ClVector3d(40.637696, -111.479526, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(2123, 1552), new ClVector3d(40.634701, -111.481006, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(2133, 1415), new ClVector3d(40.631706, -111.482486, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(2157, 1086), new ClVector3d(40.625716, -111.485445, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(2214, 917), new ClVector3d(40.621161, -111.487674, 7000.0)));
        addLift("Silver Lake Express", "a6bdc1f7-be1c-467d-988d-c6e95221ff92", "Bald Eagle Mtn", 0, 0, mappings, 5);
        mappings.clear();

        mappings.add(new SLDataPointEntry(new ClVector2d(2086, 1782), new ClVector3d(40.637631, -111.479295, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(2089, 1724), new ClVector3d(40.636867, -111.479632, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(2100, 1590), new ClVector3d(40.633742, -111.481041, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(2139, 1078), new ClVector3d(40.625359, -111.484847, 7000.0)));
        addLift("Carpenter Express", "12818879-53df-4469-b24f-2863b15ffd1b", "Bald Eagle Mtn", 0, 0, mappings, 4);
        mappings.clear();

        mappings.add(new SLDataPointEntry(new ClVector2d(2032, 1757), new ClVector3d(40.636129, -111.479328, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(2033, 1716), new ClVector3d(40.635763, -111.479348, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(2035, 1635), new ClVector3d(40.634420, -111.479465, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(2037, 1579), new ClVector3d(40.634013, -111.479494, 7000.0)));
        addLift("Snowflake", "8f8f5054-f4f4-43d3-9b18-5bb5ba655ef7", "Bald Eagle Mtn", 0, 0, mappings, 4);
        mappings.clear();

        mappings.add(new SLDataPointEntry(new ClVector2d(1997, 1610), new ClVector3d(40.634022, -111.478909, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(1978, 1621), new ClVector3d(40.634333, -111.478254, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(1893, 1664), new ClVector3d(40.635160, -111.476719, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(1866, 1681), new ClVector3d(40.635550, -111.476028, 7000.0)));
        addLift("Burns Express", "44be18b0-d83a-44cc-85e7-be3b75efb0b5", "Bald Eagle Mtn", 0, 0, mappings, 4);
        mappings.clear();

        // The 2D points run through rising y values while the latitudes rise too. Direction along
        // the line is whatever order the entries are added in.
        mappings.add(new SLDataPointEntry(new ClVector2d(2193, 916), new ClVector3d(40.620828, -111.487659, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(2187, 935), new ClVector3d(40.621844, -111.486906, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(2142, 1048), new ClVector3d(40.624592, -111.484856, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(2131, 1078), new ClVector3d(40.624978, -111.484566, 7000.0)));
        addLift("Homestake Express", "59468464-bc9a-4af8-8c50-289ce5aa6885", "Bald Eagle Mtn", 0, 0, mappings, 4);
        mappings.clear();

        mappings.add(new SLDataPointEntry(new ClVector2d(1838, 953), new ClVector3d(40.620512, -111.479799, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(1849, 966), new ClVector3d(40.622158, -111.480561, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(1918, 1021), new ClVector3d(40.622980, -111.480942, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(1933, 1032), new ClVector3d(40.623803, -111.481323, 7000.0)));
        addLift("Crown Point", "e0c1fdb5-daa3-46cd-b5ff-38e088fd53f4", "Bald Eagle Mtn", 0, 0, mappings, 4);
        mappings.clear();

        mappings.add(new SLDataPointEntry(new ClVector2d(447, 1292), new ClVector3d(40.619955, -111.443240, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(587, 1225), new ClVector3d(40.618997, -111.449084, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(687, 1177), new ClVector3d(40.618038, -111.454927, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(1262, 900), new ClVector3d(40.616122, -111.466613, 7000.0)));
        // "Bald Mtn" appears again here after other mountains. Lifts with the same mountain name
        // do not have to be added next to each other.
        addLift("Keetley Express", "bfbe1a83-cad5-466d-9c27-0ee9ff6a7306", "Bald Mtn", 0, 0, mappings, 4);
        mappings.clear();

        mappings.add(new SLDataPointEntry(new ClVector2d(433, 1411), new ClVector3d(40.622430, -111.445468, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(448, 1397), new ClVector3d(40.622083, -111.445702, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(499, 1343), new ClVector3d(40.621736, -111.445936, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(558, 1290), new ClVector3d(40.621042, -111.446404, 7000.0)));
        addLift("Aurora", "8a8f732e-d1a6-4941-8ce4-a2b41c93853d", "Bald Mtn", 0, 0, mappings, 4);
        mappings.clear();

        mappings.add(new SLDataPointEntry(new ClVector2d(419, 1281), new ClVector3d(40.601738, -111.526936, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(434, 1274), new ClVector3d(40.601470, -111.526901, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(528, 1229), new ClVector3d(40.601127, -111.526952, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(582, 1204), new ClVector3d(40.600670, -111.526882, 7000.0)));
        addLift("Hoodoo Express", "baa59fc2-a591-4faa-b1f7-053092d117f6", "Bald Mtn", 0, 0, mappings, 4);
        // The list is cleared after the last lift as well, so it ends empty like after every other
        // lift.
        mappings.clear();
    }

    /**
     * Both load calls run before populateRuns. The general load comes first and the
     * resort-specific load second, so keep populateRuns as the last step.
     */
    @Override
    protected void bootstrapRuns()
    {
        loadRuns();
        loadDeerValleyRuns();
        populateRuns();
    }

    /**
     * These are fixed constants set in one place for this resort. Any change to them has to be
     * made here, since nothing in this method computes them.
     */
    @Override
    protected void bootstrapShippedMapDataVersions()
    {
        setShippedDeploymentVersion(5);
        setShippedVersions(3, 13236);
    }
}
