package com.dranoren.slandroidalterrawl.resortdata;

import com.dranoren.slandroidplatform.math.ClVector2d;
import com.dranoren.slandroidplatform.math.ClVector3d;
import com.dranoren.slandroidplatform.skiinfo.SLDataPointEntry;

import java.util.ArrayList;

public class SLResortDeerValleyData extends SLResortDeerValley
{

    /**
     * Registers each building from a list of pixel/GPS pairs together with a name, a UUID-format
     * id, an area name and the point count. Buildings are added in the order of these calls.
     */
    @Override
    protected void bootstrapBuildings()
    {
        // One list is reused for every building. It is filled, passed to addBuilding, then cleared
        // before the next building. Anything addBuilding needs from the entries has to be taken
        // during that call, because the same object is emptied and refilled right after.
        ArrayList<SLDataPointEntry> slDataPointEntryArrayList = new ArrayList<>();

        // Each entry pairs a map pixel (x, y) with a latitude and longitude, plus a third
        // component of 7000.0 that is the same for every point. Both halves of a pair must
        // describe the same spot. Across this file x grows westward and y grows northward.
        // Jordanelle Base Lodge at (799, 1909) is near longitude -111.4518. Empire Canyon Lodge at
        // (3072, 676) is near -111.5126 and further south.
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(799 ,1909), new ClVector3d(40.636523, -111.451810, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(802, 1892), new ClVector3d(40.636539, -111.451392, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(820 ,1896), new ClVector3d(40.636151, -111.451312, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(816, 1918), new ClVector3d(40.636135, -111.451713, 7000.0)));
        // The last argument matches the list size, here 4. Every building below follows the same
        // rule, for example Snow Park Lodge with 9 and Empire Canyon Lodge with 10.
        addBuilding("Jordanelle Base Lodge", "6762cc6e-af3a-4f9b-a390-e3ce5f43dc39", "Little Baldy Peak", 0, slDataPointEntryArrayList, 4);

        // Clearing here keeps the previous building's points out of the next list. Without it, new
        // points would be appended to the earlier ones and the count argument would no longer
        // match the list size.
        slDataPointEntryArrayList.clear();
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(2103, 1842), new ClVector3d(40.639581, -111.480295, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(2087, 1840), new ClVector3d(40.639133, -111.479273, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(2043, 1846), new ClVector3d(40.642654, -111.479213, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(1994, 1853), new ClVector3d(40.642730, -111.477585, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(1993, 1799), new ClVector3d(40.637953, -111.477372, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(1996, 1767), new ClVector3d(40.636775, -111.477994, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(2048, 1764), new ClVector3d(40.637070, -111.479221, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(2049, 1815), new ClVector3d(40.637711, -111.479113, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(2110, 1812), new ClVector3d(40.638310, -111.481030, 7000.0)));
        addBuilding("Snow Park Lodge", "cb30cbf3-fe78-4417-a948-59e41b5326d8", "Bald Eagle Mtn", 0, slDataPointEntryArrayList, 9);

        slDataPointEntryArrayList.clear();
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(2370, 922), new ClVector3d(40.622403, -111.492456, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(2352, 958), new ClVector3d(40.623893, -111.490818, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(2279, 975), new ClVector3d(40.624068, -111.488432, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(2238, 954), new ClVector3d(40.623299, -111.486862, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(2255, 916), new ClVector3d(40.621380, -111.487763, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(2330, 899), new ClVector3d(40.620761, -111.490171, 7000.0)));
        addBuilding("Silver Lake Village", "d7a7c31c-62e3-443e-b940-4651770f601d", "Bald Eagle Mtn", 0, slDataPointEntryArrayList, 6);

        slDataPointEntryArrayList.clear();
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(3072, 676), new ClVector3d(40.617008, -111.512568, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(3057, 692), new ClVector3d(40.616523, -111.510811, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(3024, 699), new ClVector3d(40.615444, -111.509398, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(2937, 670), new ClVector3d(40.614780, -111.509752, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(2965, 650), new ClVector3d(40.615206, -111.510666, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(2987, 653), new ClVector3d(40.615212, -111.511673, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(3008, 653), new ClVector3d(40.615549, -111.511994, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(3032, 642), new ClVector3d(40.615591, -111.512468, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(3056, 640), new ClVector3d(40.615447, -111.512864, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(3070, 652), new ClVector3d(40.615603, -111.513308, 7000.0)));
        addBuilding("Empire Canyon Lodge", "3eef14a2-1d2e-4278-b958-f0290b81e2d5", "Empire", 0, slDataPointEntryArrayList, 10);

        slDataPointEntryArrayList.clear();
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(2641, 403), new ClVector3d(40.610375, -111.502481, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(2607, 401), new ClVector3d(40.610378, -111.502228, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(2610, 371), new ClVector3d(40.610181, -111.502215, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(2639, 368), new ClVector3d(40.610191, -111.502511, 7000.0)));
        addBuilding("Cushing's Cabin", "b21b898e-e02c-4ae6-a64c-0256225579fc", "Flagstaff", 0, slDataPointEntryArrayList, 4);

        // Start with a list of GPS points...
        slDataPointEntryArrayList.clear();
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(1822, 398), new ClVector3d(40.609771, -111.482221, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(1822, 370), new ClVector3d(40.609765, -111.481963, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(1854, 369), new ClVector3d(40.609639, -111.481976, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(1852, 399), new ClVector3d(40.609649, -111.482228, 7000.0)));
        addBuilding("Snowshoe Tommy's", "48d161a1-4231-4869-bb6c-a19ee035b0de", "Little Baldy Peak", 0, slDataPointEntryArrayList, 4);
        slDataPointEntryArrayList.clear();

    }

    /**
     * Crosscuts follow the same pattern as buildings, with one extra integer argument before the
     * list. Points are passed in the order listed, and a few of them are GPS-only.
     */
    @Override
    protected void bootstrapCrosscuts()
    {
        // Same reuse rule as in bootstrapBuildings: the list is cleared before each new crosscut
        // is filled.
        ArrayList<SLDataPointEntry> slDataPointEntryArrayList = new ArrayList<>();

        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(2098 ,1106), new ClVector3d(40.626699, -111.483190, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(2085 ,1199), new ClVector3d(40.628190, -111.482053, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(2039 ,1292), new ClVector3d(40.629681, -111.480915, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(2007 ,1307), new ClVector3d(40.629510, -111.480470, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(1978 ,1307), new ClVector3d(40.629205, -111.480097, 7000.0)));
        // (-1, -1) is outside the non-negative pixel range that every other point in this file
        // uses, so this entry has a GPS position but no matching map pixel. It still counts toward
        // the point total passed to addCrosscut (14 here) and keeps its place in the sequence
        // between its neighbours.
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(-1, -1), new ClVector3d(40.629622, -111.479409, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(1956 ,1387), new ClVector3d(40.630434, -111.478904, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(1937 ,1419), new ClVector3d(40.631216, -111.478075, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(1895 ,1455), new ClVector3d(40.631556, -111.477006, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(1903 ,1576), new ClVector3d(40.633766, -111.476803, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(1895 ,1626), new ClVector3d(40.635097, -111.476343, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(1972 ,1555), new ClVector3d(40.633427, -111.478126, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(2011 ,1553), new ClVector3d(40.633323, -111.478866, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(2045 ,1577), new ClVector3d(40.633658, -111.479542, 7000.0)));
        // The last argument equals the number of entries in the list: 14 points above, one of them
        // GPS-only. Every call in this file keeps that match, so adding or removing a point means
        // changing this number too.
        addCrosscut("Little Stick", "206538c3-38c1-41ed-a550-cd0801470830", "Bald Eagle Mtn", 2, 0, slDataPointEntryArrayList, 14);

        slDataPointEntryArrayList.clear();
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(2214 ,1577), new ClVector3d(40.635009, -111.482937, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(2197 ,1635), new ClVector3d(40.636184, -111.482347, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(2174 ,1627), new ClVector3d(40.635318, -111.482044, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(-1, -1), new ClVector3d(40.635088, -111.481785, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(2151 ,1607), new ClVector3d(40.634907, -111.481623, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(2101 ,1598), new ClVector3d(40.634009, -111.480692, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(2061 ,1625), new ClVector3d(40.634599, -111.480073, 7000.0)));
        addCrosscut("Rosebud", "e0aae6cb-fde0-4697-b695-06506d571ff9", "Bald Eagle Mtn", 1, 0, slDataPointEntryArrayList, 7);

        slDataPointEntryArrayList.clear();
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(1987 ,1031), new ClVector3d(40.623454, -111.481338, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(2004 ,991), new ClVector3d(40.622910, -111.481474, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(2067 ,969), new ClVector3d(40.622504, -111.484315, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(2097 ,994), new ClVector3d(40.623149, -111.484669, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(2148 ,992), new ClVector3d(40.623221, -111.485217, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(2180 ,984), new ClVector3d(40.622914, -111.485954, 7000.0)));
        // Several GPS-only points sit exactly halfway between their neighbours. Here (40.622914 +
        // 40.622794) / 2 = 40.622854 and (-111.485954 + -111.486296) / 2 = -111.486125, which are
        // the values used. If a neighbour moves and this point does not, it is no longer halfway.
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(-1, -1), new ClVector3d(40.622854, -111.486125, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(2215 ,960), new ClVector3d(40.622794, -111.486296, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(2239 ,932), new ClVector3d(40.622511, -111.486842, 7000.0)));
        addCrosscut("Sunrise", "d8e9ca27-3ea0-4828-b292-f2cb1f11b647", "Bald Eagle Mtn", 2, 0, slDataPointEntryArrayList, 9);

        slDataPointEntryArrayList.clear();
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(1629, 1577), new ClVector3d(40.635488, -111.469607, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(1589, 1662), new ClVector3d(40.636625, -111.468607, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(1542, 1766), new ClVector3d(40.637804, -111.468031, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(1495, 1907), new ClVector3d(40.638934, -111.466898, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(1524, 1966), new ClVector3d(40.639624, -111.467337, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(-1, -1), new ClVector3d(40.639766, -111.467449, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(1551, 2005), new ClVector3d(40.639907, -111.467561, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(1589, 2069), new ClVector3d(40.640816, -111.467966, 7000.0)));
        addCrosscut("Mountaineer", "bf5c5c49-8700-479d-9281-95ec8fd47db5", "Little Baldy Peak", 2, 0, slDataPointEntryArrayList, 8);

        slDataPointEntryArrayList.clear();
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(2456 ,428), new ClVector3d(40.609221, -111.499414, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(2458 ,456), new ClVector3d(40.610442, -111.499076, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(2487 ,512), new ClVector3d(40.611297, -111.499057, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(2441 ,529), new ClVector3d(40.612066, -111.497278, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(2416 ,558), new ClVector3d(40.613113, -111.496346, 7000.0)));
        addCrosscut("Upper Hidden Treasure", "bbe04e21-4e0f-477d-894a-2fd59db092a9", "Flagstaff", 2, 0, slDataPointEntryArrayList, 5);

        slDataPointEntryArrayList.clear();
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(2487 ,605), new ClVector3d(40.614563, -111.498170, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(2454 ,586), new ClVector3d(40.613940, -111.497209, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(2415 ,569), new ClVector3d(40.613327, -111.496767, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(2408 ,582), new ClVector3d(40.613447, -111.496142, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(2400 ,671), new ClVector3d(40.615131, -111.495029, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(2372 ,752), new ClVector3d(40.616212, -111.493937, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(2336 ,850), new ClVector3d(40.617274, -111.493241, 7000.0)));
        addCrosscut("Hidden Treasure", "f459842b-2cd8-4d22-ba4b-4adb8e1ae4e1", "Flagstaff", 2, 0, slDataPointEntryArrayList, 7);

        slDataPointEntryArrayList.clear();
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(2559 ,485), new ClVector3d(40.614242, -111.500455, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(2529 ,555), new ClVector3d(40.615219, -111.500466, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(-1, -1), new ClVector3d(40.615451, -111.500541, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(2546 ,575), new ClVector3d(40.615683, -111.500616, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(2585 ,600), new ClVector3d(40.616094, -111.500610, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(2607 ,604), new ClVector3d(40.616756, -111.499975, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(2623 ,614), new ClVector3d(40.617108, -111.499039, 7000.0)));
        addCrosscut("Upper Silver Buck", "ba98510d-e4ba-4c79-8483-6f24f04e46cf", "Flagstaff", 2, 0, slDataPointEntryArrayList, 7);

        slDataPointEntryArrayList.clear();
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(2625 ,646), new ClVector3d(40.617154, -111.499594, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(2607 ,700), new ClVector3d(40.617597, -111.499417, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(2613 ,747), new ClVector3d(40.618543, -111.499489, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(2642 ,801), new ClVector3d(40.619090, -111.499590, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(2686 ,854), new ClVector3d(40.620259, -111.500359, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(-1, -1), new ClVector3d(40.620527, -111.500481, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(2708 ,880), new ClVector3d(40.620795, -111.500604, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(2773 ,1013), new ClVector3d(40.622262, -111.500289, 7000.0)));
        addCrosscut("Lower Silver Buck", "a7fd3362-c31d-4c40-865d-eedd9676d345", "Flagstaff", 1, 0, slDataPointEntryArrayList, 8);

        slDataPointEntryArrayList.clear();
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(2869 ,596), new ClVector3d(40.611328, -111.508321, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(2940 ,638), new ClVector3d(40.613287, -111.507951, 7000.0)));
        // Two points is the smallest list in this file, and the count argument still matches it at
        // 2.
        addCrosscut("Lucky Jack", "1b1a8a06-de98-4857-b497-aa6d695ae62c", "Flagstaff", 1, 0, slDataPointEntryArrayList, 2);

        slDataPointEntryArrayList.clear();
    }

    @Override
    protected void bootstrapHikes()
    {
        ArrayList<SLDataPointEntry> slDataPointEntryArrayList = new ArrayList<>();
    }

}
