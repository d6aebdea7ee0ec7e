package com.dranoren.slandroidalterrawl.resortdata;

import com.dranoren.slandroidplatform.math.ClVector2d;
import com.dranoren.slandroidplatform.math.ClVector3d;
import com.dranoren.slandroidplatform.skiinfo.SLDataPointEntry;

import java.util.ArrayList;

/**
 * Subclass of SLResortDeerValley that supplies run geometry through addRun. Each run is given as a
 * name, a UUID string, an area string, two integers, an ordered point list and that list's size.
 */
public class SLResortDeerValleyData extends SLResortDeerValley {
  // Registers each run from a shared point list that is cleared after every run.
  private void loadDeerValleyRuns() {
    // One list object is filled, passed to addRun and cleared for every run. Each registered run
    // therefore keeps its points only if addRun takes what it needs from the list during the call.
    // Building a new list per run would not depend on that.
    ArrayList<SLDataPointEntry> dataPoints = new ArrayList<SLDataPointEntry>();

    // Each entry pairs a 2D position with a geographic one. The geographic value is latitude and
    // longitude in decimal degrees, followed by 7000. The third value is 7000 in every entry of
    // this method, so it carries no height difference between points along a run.
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1655,  472), new ClVector3d(40.61071 ,  -111.476881, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1594,  575), new ClVector3d(40.611976,  -111.475491, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1560,  662), new ClVector3d(40.613538,  -111.474303, 7000)));
    // Worked span for this run: latitude rises by 0.003477 degrees, about 387 m north. Longitude
    // rises by 0.003315 degrees, about 0.003315 × 111.32 km × cos(40.6°) ≈ 280 m east.
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1538,  731), new ClVector3d(40.614187,  -111.473566, 7000)));

    // The last argument always equals the number of points added since the previous clear, here 4.
    // Every call in this method keeps that match, so adding or removing a point means changing
    // this count as well.
    addRun("Edgar's Alley", "0182b4c7-a870-4ed5-9216-d9329f6ade43", "Bald Mtn", 2, 0, dataPoints, 4);

    // This clear is what keeps runs apart. Without it the next run would receive its own points
    // appended to these four, and its count argument would no longer match the list size.
    dataPoints.clear();
    // Points are passed in the order they are added. Reordering these lines changes the sequence
    // addRun receives for the run.
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1651,  445), new ClVector3d(40.610710,  -111.477074, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1669,  491), new ClVector3d(40.611386,  -111.477117, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1662,  552), new ClVector3d(40.612522,  -111.476656, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1633,  609), new ClVector3d(40.613244,  -111.475770, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1593,  664), new ClVector3d(40.613826,  -111.474545, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1525,  759), new ClVector3d(40.614507,  -111.473342, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1485,  834), new ClVector3d(40.615026,  -111.472890, 7000)));

    addRun("Perseverance", "2030563f-a7cc-49da-89d0-7a80d0ea7c24", "Bald Mtn", 2, 0, dataPoints, 7);

    dataPoints.clear();
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1473,  573), new ClVector3d(40.610577,  -111.472289, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1401,  639), new ClVector3d(40.610793,  -111.471377, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1358,  682), new ClVector3d(40.611560,  -111.469473, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1305,  731), new ClVector3d(40.611879,  -111.468231, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1235,  800), new ClVector3d(40.612095,  -111.466977, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1162,  869), new ClVector3d(40.612645,  -111.465884, 7000)));

    addRun("Narrow Gauge", "3b8eb1e9-8f7c-4b52-b2bc-b85dac01b82f", "Bald Mtn", 3, 0, dataPoints, 6);

    dataPoints.clear();
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1400,  504), new ClVector3d(40.608484,  -111.476495, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1363,  552), new ClVector3d(40.607970,  -111.474521, 7000)));

    // Two points is the fewest any run in this method has. The last argument stays in step with
    // them as 2.
    addRun("Mayflower Chutes", "2e7c030e-7b76-48b6-97fc-2d0eb790f157", "Bald Mtn", 4, 0, dataPoints, 2);

    dataPoints.clear();
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2617,  424), new ClVector3d(40.610641,  -111.501646, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2592,  420), new ClVector3d(40.610154,  -111.501292, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2567,  418), new ClVector3d(40.609316,  -111.501447, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2544,  414), new ClVector3d(40.608498,  -111.500216, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2525,  410), new ClVector3d(40.608790,  -111.499611, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2494,  412), new ClVector3d(40.609318,  -111.498751, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2454,  425), new ClVector3d(40.609004,  -111.496894, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2417,  441), new ClVector3d(40.609032,  -111.495584, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2293,  454), new ClVector3d(40.609677,  -111.492698, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2264,  459), new ClVector3d(40.611560,  -111.490869, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2191,  583), new ClVector3d(40.613050,  -111.490437, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2237,  777), new ClVector3d(40.616443,  -111.490409, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2306,  842), new ClVector3d(40.617563,  -111.490853, 7000)));

    // This run and Jordanelle have 13 points each, the most of any run here. Across these points x
    // falls from 2617 to 2306 while longitude rises from -111.501646 to -111.490853, moving east.
    addRun("Ontario", "0f0bf1d5-4018-4294-b616-fa76a48a5cd7", "Flagstaff", 1, 0, dataPoints, 13);

    dataPoints.clear();
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2563,  644), new ClVector3d(40.615459,  -111.498637, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2525,  705), new ClVector3d(40.616167,  -111.498629, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2500,  757), new ClVector3d(40.616493,  -111.498373, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2480,  779), new ClVector3d(40.616806,  -111.497532, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2465,  800), new ClVector3d(40.617712,  -111.496330, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2465,  819), new ClVector3d(40.617918,  -111.495576, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2469,  837), new ClVector3d(40.618451,  -111.495338, 7000)));

    addRun("Peeler", "c9384220-b7d1-4595-8e69-7e463dfc6e33", "Flagstaff", 2, 0, dataPoints, 7);

    dataPoints.clear();
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2571,  647), new ClVector3d(40.615593,  -111.499028, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2573,  709), new ClVector3d(40.616525,  -111.498953, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2566,  756), new ClVector3d(40.617976,  -111.498229, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2529,  794), new ClVector3d(40.618841,  -111.496665, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2490,  826), new ClVector3d(40.618882,  -111.495433, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2450,  859), new ClVector3d(40.619167,  -111.494715, 7000)));

    addRun("Star Gazer", "a709f993-1a71-49b1-976a-c56c3c2f55ed", "Flagstaff", 2, 0, dataPoints, 6);

    dataPoints.clear();
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2482,  608), new ClVector3d(40.614771,  -111.497891, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2451,  661), new ClVector3d(40.614949,  -111.497403, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2421,  708), new ClVector3d(40.616073,  -111.496150, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2400,  744), new ClVector3d(40.616512,  -111.494966, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2379,  776), new ClVector3d(40.618027,  -111.493170, 7000)));

    addRun("Square Deal", "0d07a968-4cbf-4329-b852-ff512d1b7257", "Flagstaff", 3, 0, dataPoints, 5);

    dataPoints.clear();
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2484,  605), new ClVector3d(40.614868,  -111.498524, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2517,  621), new ClVector3d(40.615292,  -111.498953, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2572,  636), new ClVector3d(40.615291,  -111.500026, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2628,  638), new ClVector3d(40.615487,  -111.500702, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2655,  648), new ClVector3d(40.615820,  -111.501442, 7000)));

    addRun("Mountain Daisy", "109c4974-a9e7-4a8f-bb12-3a866dc99e0f", "Flagstaff", 1, 0, dataPoints, 5);

    dataPoints.clear();
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2571,  761), new ClVector3d(40.618297,  -111.498438, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2604,  778), new ClVector3d(40.618903,  -111.498701, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2630,  827), new ClVector3d(40.619784,  -111.498800, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2660,  867), new ClVector3d(40.620421,  -111.499887, 7000)));

    addRun("Gemini", "fbb98b14-58e1-4d38-83c2-5b2bfd8c7fa3", "Flagstaff", 2, 0, dataPoints, 4);

    dataPoints.clear();
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2729,  792), new ClVector3d(40.618908,  -111.501914, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2720,  852), new ClVector3d(40.620516,  -111.500509, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2668,  874), new ClVector3d(40.620815,  -111.498358, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2605,  879), new ClVector3d(40.620565,  -111.497261, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2565,  878), new ClVector3d(40.620082,  -111.496326, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2528,  875), new ClVector3d(40.619881,  -111.495161, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2435,  867), new ClVector3d(40.619341,  -111.494557, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2359,  881), new ClVector3d(40.619616,  -111.492871, 7000)));

    addRun("Banner", "6259ac9a-7ee9-4cd6-9919-7c7313d6b075", "Flagstaff", 1, 0, dataPoints, 8);

    dataPoints.clear();
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2667,  680), new ClVector3d(40.616717,  -111.501485, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2650,  711), new ClVector3d(40.617307,  -111.500589, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2623,  743), new ClVector3d(40.617799,  -111.499608, 7000)));

    addRun("Lily", "a1d63392-01f3-4578-ace8-446c69ef97e7", "Flagstaff", 1, 0, dataPoints, 3);

    dataPoints.clear();
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2640,  784), new ClVector3d(40.618875,  -111.499908, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2678,  788), new ClVector3d(40.618863,  -111.500745, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2726,  771), new ClVector3d(40.618687,  -111.501582, 7000)));

    addRun("Lower Lily", "8e503b41-0140-4d2d-8652-b74540fed3b7", "Flagstaff", 1, 0, dataPoints, 3);

    dataPoints.clear();
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2677,  422), new ClVector3d(40.611383,  -111.502805, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2714,  482), new ClVector3d(40.613188,  -111.503508, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2786,  609), new ClVector3d(40.615124,  -111.505927, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2841,  677), new ClVector3d(40.618200,  -111.506630, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2900,  740), new ClVector3d(40.619160,  -111.506015, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2903,  862), new ClVector3d(40.619819,  -111.505552, 7000)));

    addRun("Hawkeye", "5263b33a-2bf4-442f-b525-370b310595f6", "Flagstaff", 2, 0, dataPoints, 6);

    dataPoints.clear();
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2702,  548), new ClVector3d(40.613354,  -111.503030, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2760,  583), new ClVector3d(40.615975,  -111.504210, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2783,  614), new ClVector3d(40.616718,  -111.504814, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2818,  675), new ClVector3d(40.617820,  -111.505417, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2854,  733), new ClVector3d(40.618905,  -111.505720, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2899,  811), new ClVector3d(40.619550,  -111.505326, 7000)));

    addRun("Lucky Star", "74032a2f-3698-4f52-b829-f53523b7b046", "Flagstaff", 2, 0, dataPoints, 6);

    dataPoints.clear();
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2689,  415), new ClVector3d(40.610650,  -111.502419, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2730,  418), new ClVector3d(40.611042,  -111.502786, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2768,  427), new ClVector3d(40.610656,  -111.503619, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2812,  451), new ClVector3d(40.610140,  -111.504044, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2839,  479), new ClVector3d(40.608847,  -111.506614, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2861,  547), new ClVector3d(40.609303,  -111.507909, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2896,  582), new ClVector3d(40.610835,  -111.508439, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2934,  584), new ClVector3d(40.612090,  -111.508779, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2989,  636), new ClVector3d(40.613092,  -111.508927, 7000)));

    addRun("Bandana", "5648cd59-c634-444c-8913-e4401559c390", "Flagstaff", 1, 0, dataPoints, 9);

    dataPoints.clear();
    // As a broad trend, larger x goes with points farther west. Bald Mtn points sit near x 1100 to
    // 1650 at longitude about -111.47. These Empire points sit near x 3000 to 3625 at about
    // -111.52.
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3616,  321), new ClVector3d(40.612144,  -111.526896, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3474,  401), new ClVector3d(40.612042,  -111.524193, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3393,  402), new ClVector3d(40.612216,  -111.523528, 7000)));

    addRun("Conviction", "db1c9aaf-8d3f-4b4a-bf23-0b33fe7f1d51", "Empire", 3, 0, dataPoints, 3);

    dataPoints.clear();
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3603,  381), new ClVector3d(40.613235,  -111.525974, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3487,  421), new ClVector3d(40.612701,  -111.524450, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3373,  456), new ClVector3d(40.612461,  -111.522455, 7000)));

    addRun("Domingo", "5f70e23e-9f24-4bf7-b83b-a51ebff1471f", "Empire", 3, 0, dataPoints, 3);

    dataPoints.clear();
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3625,  299), new ClVector3d(40.611949,  -111.527540, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3604,  303), new ClVector3d(40.610415,  -111.526677, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3582,  311), new ClVector3d(40.610380,  -111.524697, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3437,  331), new ClVector3d(40.611893,  -111.519842, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3270,  462), new ClVector3d(40.611330,  -111.517479, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3150,  486), new ClVector3d(40.612188,  -111.515246, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3049,  570), new ClVector3d(40.613676,  -111.512692, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3014,  616), new ClVector3d(40.613959,  -111.512005, 7000)));

    addRun("Orion", "87d7523a-73f6-4dac-92bd-8dc3d602fa84", "Empire", 2, 0, dataPoints, 8);

    dataPoints.clear();
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3312,  485), new ClVector3d(40.612372,  -111.521232, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3249,  480), new ClVector3d(40.612286,  -111.520051, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3186,  479), new ClVector3d(40.611923,  -111.518871, 7000)));

    addRun("Buckeye", "ba28dcba-9c8c-4cf5-94cd-0e279eac8c3c", "Empire", 3, 0, dataPoints, 3);

    dataPoints.clear();
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3157,  580), new ClVector3d(40.614669,  -111.513528, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3049,  636), new ClVector3d(40.614855,  -111.512401, 7000)));

    addRun("Ore Cart", "bb5f6213-8587-4474-9899-5ae2a44b7691", "Empire", 2, 0, dataPoints, 2);

    dataPoints.clear();
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3625,  302), new ClVector3d(40.612665,  -111.527133, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3621,  328), new ClVector3d(40.613681,  -111.526188, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3610,  353), new ClVector3d(40.614368,  -111.524300, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3598,  387), new ClVector3d(40.614076,  -111.521124, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3585,  427), new ClVector3d(40.614371,  -111.518549, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3380,  504), new ClVector3d(40.614162,  -111.516071, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3258,  544), new ClVector3d(40.614416,  -111.513888, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3211,  547), new ClVector3d(40.614532,  -111.512525, 7000)));

    addRun("Supreme", "d795891e-03f4-4d97-a9ea-861c5ae6275d", "Empire", 2, 0, dataPoints, 8);

    dataPoints.clear();
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3332,  641), new ClVector3d(40.618480,  -111.516597, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3236,  698), new ClVector3d(40.618527,  -111.515245, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3144,  712), new ClVector3d(40.618280,  -111.514451, 7000)));

    addRun("Magnet", "abb6c62e-8376-4b49-ad54-678e99b4fb7d", "Lady Morgan", 3, 0, dataPoints, 3);

    dataPoints.clear();
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3358,  669), new ClVector3d(40.620321,  -111.514730, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3359,  702), new ClVector3d(40.620709,  -111.513582, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3281,  764), new ClVector3d(40.620724,  -111.512214, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3206,  822), new ClVector3d(40.621147,  -111.511157, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3080,  917), new ClVector3d(40.621599,  -111.510481, 7000)));

    addRun("Hillside", "40ce14d4-1bd2-4c76-b118-a5472459ff92", "Lady Morgan", 3, 0, dataPoints, 5);

    dataPoints.clear();
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3431,  636), new ClVector3d(40.619409,  -111.516726, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3349,  663), new ClVector3d(40.619567,  -111.516039, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3285,  722), new ClVector3d(40.619790,  -111.515631, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3249,  755), new ClVector3d(40.620012,  -111.515095, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3120,  800), new ClVector3d(40.619804,  -111.512337, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3047,  831), new ClVector3d(40.619758,  -111.510031, 7000)));

    addRun("Argus", "7ed20a93-e4d1-493c-b060-3301eaa6d66f", "Lady Morgan", 3, 0, dataPoints, 6);

    dataPoints.clear();
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2623,  425), new ClVector3d(40.611362,  -111.502048, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2624,  461), new ClVector3d(40.612261,  -111.502070, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2628,  508), new ClVector3d(40.613151,  -111.501137, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2648,  586), new ClVector3d(40.615501,  -111.501936, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2663,  630), new ClVector3d(40.616156,  -111.502765, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2710,  658), new ClVector3d(40.617199,  -111.502600, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2779,  805), new ClVector3d(40.619154,  -111.502989, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2862,  867), new ClVector3d(40.619676,  -111.503379, 7000)));

    addRun("Sidewinder", "5f67ece6-eeda-43a9-a812-0a2c14d90352", "Flagstaff", 2, 0, dataPoints, 8);

    dataPoints.clear();
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2647,  422), new ClVector3d(40.611297,  -111.502435, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2689,  546), new ClVector3d(40.615617,  -111.503218, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2744,  673), new ClVector3d(40.616449,  -111.503462, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2771,  703), new ClVector3d(40.617231,  -111.503320, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2809,  787), new ClVector3d(40.618364,  -111.503581, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2871,  865), new ClVector3d(40.619496,  -111.503736, 7000)));

    addRun("Lost Boulder", "53bb3c3d-7b6d-4d6e-802b-0e7ce247fe1a", "Flagstaff", 2, 0, dataPoints, 6);

    dataPoints.clear();
    // As a broad trend, larger y goes with points farther north. These Little Baldy Peak points
    // sit near y 1570 to 2110 at latitude about 40.634 to 40.641. Bald Mtn points sit near y 440
    // to 870 at about 40.61.
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1701,  1579), new ClVector3d(40.634673,  -111.472231, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1761,  1651), new ClVector3d(40.635645,  -111.473421, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1813,  1721), new ClVector3d(40.636538,  -111.473953, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1867,  1773), new ClVector3d(40.636861,  -111.474634, 7000)));

    addRun("Fairview", "c85265a2-20f9-4756-a495-69d52ebfb046", "Little Baldy Peak", 2, 0, dataPoints, 4);

    dataPoints.clear();
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1675,  1590), new ClVector3d(40.637653,  -111.473368, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1714,  1678), new ClVector3d(40.636509,  -111.472641, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1800,  1818), new ClVector3d(40.635364,  -111.471914, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1825,  1825), new ClVector3d(40.634280,  -111.471791, 7000)));

    addRun("Silver Hill", "17e6a269-d197-4647-ac9d-f58a2b83f120", "Little Baldy Peak", 2, 0, dataPoints, 4);

    dataPoints.clear();
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1712,  1578), new ClVector3d(40.634130,  -111.472654, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1744,  1615), new ClVector3d(40.634536,  -111.472804, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1763,  1604), new ClVector3d(40.634424,  -111.473589, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1813,  1625), new ClVector3d(40.634624,  -111.474091, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1872,  1622), new ClVector3d(40.634824,  -111.474593, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1872,  1646), new ClVector3d(40.634730,  -111.475283, 7000)));

    addRun("Gnat's Eye", "cffadb7f-4ce3-4c5e-a132-56df1e95272a", "Little Baldy Peak", 1, 0, dataPoints, 6);

    dataPoints.clear();
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1492,  1924), new ClVector3d(40.639149,  -111.466807, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1491,  2017), new ClVector3d(40.639604,  -111.466608, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1493,  2093), new ClVector3d(40.640470,  -111.466485, 7000)));

    addRun("Crescent", "ad4aed0f-b678-411a-8ed9-733ef2f58185", "Little Baldy Peak", 3, 0, dataPoints, 3);

    dataPoints.clear();
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1279,  1892), new ClVector3d(40.638026,  -111.462505, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1292,  1912), new ClVector3d(40.638151,  -111.462880, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1312,  1935), new ClVector3d(40.638628,  -111.463025, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1424,  2047), new ClVector3d(40.640308,  -111.464900, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1488,  2098), new ClVector3d(40.640782,  -111.465333, 7000)));

    addRun("Keetley", "a1df7339-1fe3-4629-bc00-6f47bb0c5812", "Little Baldy Peak", 1, 0, dataPoints, 5);

    dataPoints.clear();
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1622,  1576), new ClVector3d(40.636503,  -111.468127, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1544,  1690), new ClVector3d(40.636973,  -111.466233, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1421,  1817), new ClVector3d(40.637403,  -111.465286, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1278,  1882), new ClVector3d(40.637488,  -111.462903, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1227,  1912), new ClVector3d(40.638029,  -111.461979, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1167,  1947), new ClVector3d(40.638393,  -111.461159, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1122,  1976), new ClVector3d(40.638431,  -111.459589, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1093,  2080), new ClVector3d(40.639829,  -111.458115, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1051,  2105), new ClVector3d(40.639812,  -111.456981, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(993,  2091), new ClVector3d(40.638859,  -111.455921, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(894,  2011), new ClVector3d(40.637829,  -111.455884, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(811,  1964), new ClVector3d(40.637320,  -111.454689, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(780,  1914), new ClVector3d(40.636916,  -111.453146, 7000)));

    addRun("Jordanelle", "8a412b07-3dea-45ee-af81-aa646fbf4026", "Little Baldy Peak", 2, 0, dataPoints, 13);

    dataPoints.clear();
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1545,  1801), new ClVector3d(40.637843,  -111.468588, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1587,  1906), new ClVector3d(40.639075,  -111.468808, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1618,  2033), new ClVector3d(40.640177,  -111.468883, 7000)));

    addRun("Dynamic", "4350d09a-d5e5-40c7-8348-0b81153d34cc", "Little Baldy Peak", 3, 0, dataPoints, 3);

    dataPoints.clear();
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3144,  592), new ClVector3d(40.614617,  -111.515352, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3137,  620), new ClVector3d(40.614449,  -111.515062, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3103,  638), new ClVector3d(40.615194,  -111.512927, 7000)));

    addRun("Nugget", "d8473e98-3322-44bb-a2cf-4ff4c3779fc1", "Empire", 2, 0, dataPoints, 3);

    dataPoints.clear();
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3607,  308), new ClVector3d(40.611774,  -111.527132, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3469,  358), new ClVector3d(40.611342,  -111.524804, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3430,  386), new ClVector3d(40.611268,  -111.523634, 7000)));

    addRun("Upper Solace", "f7667464-4092-4352-9fe9-bfaaa322f6f7", "Empire", 3, 0, dataPoints, 3);

    dataPoints.clear();
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3422,  386), new ClVector3d(40.611082,  -111.523409, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3391,  389), new ClVector3d(40.611415,  -111.523286, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3355,  459), new ClVector3d(40.612486,  -111.522001, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3325,  481), new ClVector3d(40.612948,  -111.521058, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3278,  481), new ClVector3d(40.613260,  -111.518785, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3226,  538), new ClVector3d(40.612480,  -111.517347, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3168,  532), new ClVector3d(40.612480,  -111.516275, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3133,  534), new ClVector3d(40.612733,  -111.515481, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3082,  545), new ClVector3d(40.612872,  -111.514365, 7000)));

    addRun("Lower Solace", "b8d2a83d-da16-416b-a4f1-284ffce6970c", "Empire", 2, 0, dataPoints, 9);

    dataPoints.clear();
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3057,  358), new ClVector3d(40.608964,  -111.517036, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3058,  418), new ClVector3d(40.610372,  -111.516521, 7000)));

    addRun("Daly Chutes", "f3fb31bf-9b21-4722-86e8-a3a4d13fa3cf", "Empire", 4, 0, dataPoints, 2);

    dataPoints.clear();
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2410,  433), new ClVector3d(40.608921,  -111.495195, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2352,  406), new ClVector3d(40.608504,  -111.493469, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2294,  441), new ClVector3d(40.609366,  -111.492816, 7000)));

    addRun("Trump", "07c9c547-ccfb-4e32-9c84-99713a6c41c3", "Flagstaff", 1, 0, dataPoints, 3);

    dataPoints.clear();
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2541,  641), new ClVector3d(40.615256,  -111.498298, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2492,  693), new ClVector3d(40.615870,  -111.498057, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2419,  753), new ClVector3d(40.617065,  -111.494997, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2423,  797), new ClVector3d(40.618306,  -111.494099, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2353,  872), new ClVector3d(40.618936,  -111.492977, 7000)));

    addRun("Three Ply", "15eefaa4-5f2f-40b7-bd7b-d625428ff4b0", "Flagstaff", 3, 0, dataPoints, 5);

    dataPoints.clear();
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3005,  774), new ClVector3d(40.619580,  -111.505970, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2980,  805), new ClVector3d(40.619787,  -111.507676, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2947,  814), new ClVector3d(40.618750,  -111.508690, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2914,  818), new ClVector3d(40.618430,  -111.509307, 7000)));

    addRun("Custer", "b4f843ad-e36e-4d71-9f52-2b5748b9e48e", "Lady Morgan", 1, 0, dataPoints, 4);

    dataPoints.clear();
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3033,  839), new ClVector3d(40.620961,  -111.505096, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3032,  876), new ClVector3d(40.621423,  -111.505471, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3028,  896), new ClVector3d(40.622102,  -111.505196, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2963,  940), new ClVector3d(40.622276,  -111.507056, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2930,  921), new ClVector3d(40.621383,  -111.508208, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2923,  898), new ClVector3d(40.620933,  -111.508666, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2897,  883), new ClVector3d(40.620441,  -111.509006, 7000)));

    addRun("Woodside", "5211dddd-1bab-4074-9b92-da6e79b1175f", "Lady Morgan", 1, 0, dataPoints, 7);

    dataPoints.clear();
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2968,  673), new ClVector3d(40.616440,  -111.510139, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3005,  718), new ClVector3d(40.617963,  -111.509745, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3045,  855), new ClVector3d(40.619019,  -111.509689, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3043,  888), new ClVector3d(40.620019,  -111.509440, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3064,  930), new ClVector3d(40.621537,  -111.509190, 7000)));

    addRun("Walker", "79c67a10-b029-49ce-882a-49091d2d5d6d", "Lady Morgan", 1, 0, dataPoints, 5);

    dataPoints.clear();
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3435,  630), new ClVector3d(40.617321,  -111.516775, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3350,  635), new ClVector3d(40.616000,  -111.516431, 7000)));

    addRun("Dakota", "2de1479c-6448-4d73-b37a-a055ae9392fe", "Lady Morgan", 2, 0, dataPoints, 2);

    dataPoints.clear();
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2600,  434), new ClVector3d(40.610887,  -111.501614, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2557,  501), new ClVector3d(40.611582,  -111.500573, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2585,  570), new ClVector3d(40.613730,  -111.500557, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2600,  595), new ClVector3d(40.614079,  -111.500570, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2640,  608), new ClVector3d(40.615016,  -111.501483, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2739,  781), new ClVector3d(40.616585,  -111.501782, 7000)));

    addRun("Bluebell", "be773fb6-b3db-4b92-a530-6ec3d7b3f668", "Flagstaff", 1, 0, dataPoints, 6);

    dataPoints.clear();
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2051,  1604), new ClVector3d(40.634838,  -111.479917, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2054,  1765), new ClVector3d(40.635646,  -111.479767, 7000)));

    addRun("Lower Solid Muldoon", "d2d6d847-887f-4e3b-9e49-2386116023f6", "Bald Eagle Mtn", 1, 0, dataPoints, 2);

    dataPoints.clear();
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2775,  710), new ClVector3d(40.616845,  -111.503902, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2795,  730), new ClVector3d(40.617272,  -111.504116, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2886,  835), new ClVector3d(40.619278,  -111.504556, 7000)));

    addRun("Boulder Bumps", "efe7f127-92e8-45a7-92a4-80439098e87c", "Flagstaff", 2, 0, dataPoints, 3);

    dataPoints.clear();
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1598,  1673), new ClVector3d(40.636487,  -111.469907, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1672,  1856), new ClVector3d(40.638431,  -111.470653, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1697,  1938), new ClVector3d(40.639203,  -111.470905, 7000)));

    addRun("Cascade", "dd7f285b-8159-4dd3-90b8-5cb04a9da7dc", "Little Baldy Peak", 3, 0, dataPoints, 3);

    dataPoints.clear();
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3129,  717), new ClVector3d(40.618151,  -111.514108, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3045,  790), new ClVector3d(40.617848,  -111.513196, 7000)));

    addRun("Lower Magnet", "43cc296c-4ccd-4fcb-9613-2c2bd88446df", "Empire", 3, 0, dataPoints, 2);

    dataPoints.clear();
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3163,  667), new ClVector3d(40.615960,  -111.513443, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3114,  676), new ClVector3d(40.616557,  -111.512917, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3017,  717), new ClVector3d(40.617340,  -111.513123, 7000)));

    addRun("Webster", "0401fddd-91c2-400f-8f78-7b661d8e1163", "Lady Morgan", 1, 0, dataPoints, 3);

    // This leaves the list empty after the last run. The list is local to this method, so the
    // clear affects nothing outside it.
    dataPoints.clear();
  }
}
