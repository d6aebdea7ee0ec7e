package com.dranoren.slandroidalterrawl.resortdata;

import com.dranoren.slandroidplatform.math.ClVector2d;
import com.dranoren.slandroidplatform.math.ClVector3d;
import com.dranoren.slandroidplatform.skiinfo.SLDataPointEntry;

import java.util.ArrayList;

/**
 * Fills in the base areas and bowl areas of the Deer Valley resort data,
 * using lists of map points for each area.
 */
public class SLResortDeerValleyData extends SLResortDeerValley {

    //base area bootstraps
    @Override
    protected void bootstrapBaseAreas() {
        // Builds every base area from one reused point list. Each block adds one area's points,
        // hands the list to addBaseArea, then clears it. An area therefore only ever receives the
        // points added since the previous clear, and areas are added in the order written here.
        ArrayList<SLDataPointEntry> defpoly = new ArrayList<>();
        // all base area points use the same elevation
        double baseelevation = 7000.0;

        // Each entry pairs a 2D map position with a 3D position whose third part is the shared
        // elevation. Keep each 2D value in the same entry as its 3D value when editing. Points are
        // added in the order listed, so moving a line changes its place in the sequence.
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(795, 1908),
                new ClVector3d(40.636564, -111.453333, baseelevation)));
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(808,1860),
                new ClVector3d(40.636938, -111.451441, baseelevation)));
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(854, 1876),
                new ClVector3d(40.635329, -111.451065, baseelevation)));
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(842, 1924),
                new ClVector3d(40.635264, -111.453333, baseelevation)));
        // The final argument equals the number of entries in defpoly at this call. Jordanelle Base
        // adds 4 entries and passes 4. If you add or remove a point, change this count too, or the
        // two fall out of step.
        addBaseArea("Jordanelle Base", "dc2fde47-bc44-4a72-a666-68adac62f6bb",
                "Little Baldy Peak", 1, 0, defpoly, 4);

        // This clear must come after the add call and before the next area's points. Without it,
        // Jordanelle's 4 points would carry into Mountaineer Base, which would get 8 entries
        // against a stated count of 4. If addBaseArea keeps the list object itself rather than its
        // contents, this clear also empties the area just added, so the list must not be cleared
        // while that call still relies on it.
        defpoly.clear();
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(1534, 2106),
                new ClVector3d(40.641546, -111.467812, baseelevation)));
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(1498, 2138),
                new ClVector3d(40.641644, -111.466504, baseelevation)));
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(1472, 2102),
                new ClVector3d(40.641142, -111.465484, baseelevation)));
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(1510, 2076),
                new ClVector3d(40.640597, -111.466969, baseelevation)));
        // Mountaineer Base names the same peak as Jordanelle Base, so peak strings are shared
        // between areas. Each id string appears only once in this file.
        addBaseArea("Mountaineer Base", "b456e573-349c-46e8-ae12-1e9e9c4fb737",
                "Little Baldy Peak", 1, 0, defpoly, 4);

        defpoly.clear();
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(1379, 944),
                new ClVector3d(40.618237, -111.468504, baseelevation)));
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(1334, 987),
                new ClVector3d(40.617846, -111.467481, baseelevation)));
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(1291, 960),
                new ClVector3d(40.616734, -111.467931, baseelevation)));
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(1319, 919),
                new ClVector3d(40.616783, -111.469137, baseelevation)));
        addBaseArea("Sultan Base", "160650be-0502-4da7-9778-e83bb655e3e2",
                "Bald Mtn", 1, 0, defpoly, 4);

        defpoly.clear();
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(1115, 894),
                new ClVector3d(40.613449, -111.464094, baseelevation)));
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(1120, 857),
                new ClVector3d(40.612390, -111.464766, baseelevation)));
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(1176, 848),
                new ClVector3d(40.613037, -111.465710, baseelevation)));
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(1189, 870),
                new ClVector3d(40.613697, -111.465192, baseelevation)));
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(1169, 899),
                new ClVector3d(40.613729, -111.464459, baseelevation)));
        // This area has five points, so the count passed is 5 instead of the 4 used by the blocks
        // above.
        addBaseArea("Mayflower Base", "cc446200-a86e-43b8-8b3e-9e776473e939",
                "Bald Mtn", 1, 0, defpoly, 5);

        defpoly.clear();
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(1933, 954),
                new ClVector3d(40.620789, -111.481267, baseelevation)));
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(1898, 954),
                new ClVector3d(40.620610, -111.479321, baseelevation)));
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(1883, 905),
                new ClVector3d(40.619204, -111.479482, baseelevation)));
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(1942, 907),
                new ClVector3d(40.619285, -111.482158, baseelevation)));
        addBaseArea("Wasatch Base", "e830a431-6d8d-42b3-95af-b72809ca8a1a",
                "Bald Mtn", 1, 0, defpoly, 4);

        defpoly.clear();
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(2278, 964),
                new ClVector3d(40.620741, -111.490557, baseelevation)));
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(2200, 962),
                new ClVector3d(40.621507, -111.487635, baseelevation)));
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(2147, 940),
                new ClVector3d(40.620704, -111.486830, baseelevation)));
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(2177, 903),
                new ClVector3d(40.619617, -111.488034, baseelevation)));
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(2251, 877),
                new ClVector3d(40.620256, -111.488583, baseelevation)));
        addBaseArea("Silver Lake Base", "e7a404a2-993a-4a6a-ab61-053649838ad7",
                "Bald Eagle Mtn", 1, 0, defpoly, 5);

        defpoly.clear();
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(2348, 880),
                new ClVector3d(40.619610, -111.491223, baseelevation)));
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(2296, 853),
                new ClVector3d(40.619040, -111.490768, baseelevation)));
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(2312, 818),
                new ClVector3d(40.618188, -111.491250, baseelevation)));
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(2352, 829),
                new ClVector3d(40.618734, -111.492588, baseelevation)));
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(2382, 861),
                new ClVector3d(40.619703, -111.492961, baseelevation)));
        addBaseArea("Red Cloud Base", "9774b3ff-f557-43cc-95ec-12efab556856",
                "Flagstaff", 1, 0, defpoly, 5);

        defpoly.clear();
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(2919, 882),
                new ClVector3d(40.620465, -111.505078, baseelevation)));
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(2888, 893),
                new ClVector3d(40.620490, -111.504269, baseelevation)));
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(2850, 874),
                new ClVector3d(40.620110, -111.503529, baseelevation)));
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(2876, 843),
                new ClVector3d(40.619162, -111.504057, baseelevation)));
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(2918, 838),
                new ClVector3d(40.619744, -111.505797, baseelevation)));
        addBaseArea("Northside Base", "03c58c3e-0db7-4e53-9737-53384176c50e",
                "Flagstaff", 1, 0, defpoly, 5);

        defpoly.clear();
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(3036, 648),
                new ClVector3d(40.615265, -111.511758, baseelevation)));
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(2986, 653),
                new ClVector3d(40.615302, -111.510838, baseelevation)));
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(2918, 648),
                new ClVector3d(40.614756, -111.509297, baseelevation)));
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(2918, 607),
                new ClVector3d(40.614157, -111.510316, baseelevation)));
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(2973, 616),
                new ClVector3d(40.614223, -111.510967, baseelevation)));
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(3018, 608),
                new ClVector3d(40.614996, -111.512144, baseelevation)));
        // Empire Base has 6 points, the most of any base area, and passes 6.
        addBaseArea("Empire Base", "acd4a279-7001-49a5-8514-5dc74ce310a3",
                "Empire", 1, 0, defpoly, 6);

        // This leaves the shared list empty when the method returns, the same state each area
        // block starts from.
        defpoly.clear();
    } //end bootstrapBaseAreas


    //bowl area bootstraps
    @Override
    protected void bootstrapBowlAreas() {
        // This follows the same pattern as the base areas: one list is reused for every bowl,
        // filled, passed to addBowlArea, then cleared. Every bowl point gets the same elevation
        // value, equal to the one used for base areas, rather than a height of its own.
        ArrayList<SLDataPointEntry> defpoly = new ArrayList<>();
        //all bowl area points use the same elevation
        double bowlelevation = 7000.0;

        defpoly.add(new SLDataPointEntry(
                new ClVector2d(1734,364),
                new ClVector3d(40.607175, -111.483375, bowlelevation)));
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(1772,402),
                new ClVector3d(40.608685, -111.484091, bowlelevation)));
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(1682,428),
                new ClVector3d(40.610147, -111.477533, bowlelevation)));
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(1651,414),
                new ClVector3d(40.609548, -111.476460, bowlelevation)));
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(1623,395),
                new ClVector3d(40.606657, -111.479008, bowlelevation)));
        // The count again equals the entries added: 5 for Perseverance Bowl. The two integers
        // before defpoly vary between bowls, whereas every base area passes 1 and 0.
        addBowlArea("Perseverance Bowl", "ddfa0adb-3b8d-4aa1-9540-8532631b4f31",
                "Bald Mtn", 3, 0, defpoly, 5);

        // Without this clear, Mayflower Bowl would receive Perseverance Bowl's 5 points plus its
        // own 4, giving 9 entries against a stated count of 4.
        defpoly.clear();
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(1476,494),
                new ClVector3d(40.610115, -111.473429, bowlelevation)));
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(1626,438),
                new ClVector3d(40.609007, -111.476933, bowlelevation)));
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(1601,404),
                new ClVector3d(40.606730, -111.478692, bowlelevation)));
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(1427,453),
                new ClVector3d(40.607308, -111.471873, bowlelevation)));
        addBowlArea("Mayflower Bowl", "e1c6a109-4c6d-403b-a506-59e5bddabe0e",
                "Bald Mtn", 4, 0, defpoly, 4);

        defpoly.clear();
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(1760,942),
                new ClVector3d(40.620363, -111.479050, bowlelevation)));
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(1524,982),
                new ClVector3d(40.620522, -111.473560, bowlelevation)));
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(1364,971),
                new ClVector3d(40.618465, -111.467083, bowlelevation)));
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(1594,795),
                new ClVector3d(40.614730, -111.473521, bowlelevation)));
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(1687,748),
                new ClVector3d(40.614368, -111.478780, bowlelevation)));
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(1711,831),
                new ClVector3d(40.616433, -111.478460, bowlelevation)));
        // Triangle Trees has 6 points and passes 6; a shape with more points needs a matching
        // count.
        addBowlArea("Triangle Trees", "f0324bdb-50fb-4096-b098-1a728c7de9d0",
                "Bald Mtn", 3, 0, defpoly, 6);

        defpoly.clear();
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(2155, 609),
                new ClVector3d(40.609266, -111.485877, bowlelevation)));
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(2097, 603),
                new ClVector3d(40.608586, -111.488750, bowlelevation)));
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(2075, 569),
                new ClVector3d(40.609438, -111.492353, bowlelevation)));
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(2098, 533),
                new ClVector3d(40.613247, -111.490121, bowlelevation)));
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(2152, 517),
                new ClVector3d(40.617741, -111.489134, bowlelevation)));
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(2163, 529),
                new ClVector3d(40.614768, -111.485437, bowlelevation)));
        addBowlArea("Sunset Glade", "61060354-d039-4e16-a542-293b9d73a252",
                "Bald Mtn", 3, 0, defpoly, 6);

        defpoly.clear();
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(2282, 484),
                new ClVector3d(40.609429, -111.492476, bowlelevation)));
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(2434, 458),
                new ClVector3d(40.608338, -111.499831, bowlelevation)));
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(2447, 501),
                new ClVector3d(40.611760, -111.494369, bowlelevation)));
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(2325, 780),
                new ClVector3d(40.618718, -111.491698, bowlelevation)));
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(2257, 751),
                new ClVector3d(40.617154, -111.490177, bowlelevation)));
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(2232, 587),
                new ClVector3d(40.613033, -111.490416, bowlelevation)));
        addBowlArea("Ontario Bowl", "3eede49b-6ff5-4793-a077-3181bfe3fab5",
                "Flagstaff", 3, 0, defpoly, 6);

        defpoly.clear();
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(3494, 528),
                new ClVector3d(40.617346, -111.520997, bowlelevation)));
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(3426, 549),
                new ClVector3d(40.615718, -111.517152, bowlelevation)));
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(3430, 517),
                new ClVector3d(40.614744, -111.516154, bowlelevation)));
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(3443, 493),
                new ClVector3d(40.614581, -111.518678, bowlelevation)));
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(3527, 464),
                new ClVector3d(40.614662, -111.524130, bowlelevation)));
        addBowlArea("Lady Morgan Bowl", "f64aec93-ca31-4199-8c16-87a5f73f63f2",
                "Lady Morgan", 3, 0, defpoly, 5);

        defpoly.clear();
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(3592, 380),
                new ClVector3d(40.613568, -111.528465, bowlelevation)));
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(3491, 411),
                new ClVector3d(40.613991, -111.522173, bowlelevation)));
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(3455, 418),
                new ClVector3d(40.611535, -111.523203, bowlelevation)));
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(3522, 379),
                new ClVector3d(40.608505, -111.527937, bowlelevation)));
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(3610, 329),
                new ClVector3d(40.609841, -111.532670, bowlelevation)));
        addBowlArea("Empire Bowl", "95e8190f-45d5-405b-842b-3b7a2ccbec13",
                "Empire", 3, 0, defpoly, 5);

        defpoly.clear();
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(2329, 605),
                new ClVector3d(40.610201, -111.497199, bowlelevation)));
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(2391, 638),
                new ClVector3d(40.611846, -111.494448, bowlelevation)));
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(2399, 569),
                new ClVector3d(40.615708, -111.493836, bowlelevation)));
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(2422, 531),
                new ClVector3d(40.613267, -111.495864, bowlelevation)));
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(2390, 506),
                new ClVector3d(40.611100, -111.498207, bowlelevation)));
        // The apostrophe in the name is an ordinary character inside a Java string literal and
        // needs no escaping.
        addBowlArea("DT's Trees", "4a007d9a-bedb-437e-a319-54f3d3cbc97b",
                "Flagstaff", 3, 0, defpoly, 5);

        defpoly.clear();
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(2966, 361),
                new ClVector3d(40.608392, -111.515285, bowlelevation)));
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(3101, 485),
                new ClVector3d(40.611780, -111.515195, bowlelevation)));
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(2992, 614),
                new ClVector3d(40.613183, -111.513189, bowlelevation)));
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(2851, 459),
                new ClVector3d(40.613901, -111.511311, bowlelevation)));
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(2935, 360),
                new ClVector3d(40.608738, -111.513011, bowlelevation)));
        addBowlArea("X-Files", "ed618144-a478-4584-b97a-fde957b9cb8b",
                "Empire", 3, 0, defpoly, 5);

        defpoly.clear();
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(2950, 342),
                new ClVector3d(40.608555, -111.512839, bowlelevation)));
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(2852, 447),
                new ClVector3d(40.613816, -111.511032, bowlelevation)));
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(2873, 402),
                new ClVector3d(40.612924, -111.509380, bowlelevation)));
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(2773, 356),
                new ClVector3d(40.610200, -111.508871, bowlelevation)));
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(2811, 334),
                new ClVector3d(40.609511, -111.510358, bowlelevation)));
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(2837, 336),
                new ClVector3d(40.607858, -111.510264, bowlelevation)));
        addBowlArea("Quincy Knoll", "be199954-2fcf-49d5-b3be-5bb9cc66eb0c",
                "Flagstaff", 3, 0, defpoly, 6);

        defpoly.clear();
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(3444, 670),
                new ClVector3d(40.622242, -111.510737, bowlelevation)));
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(3554, 710),
                new ClVector3d(40.623349, -111.513071, bowlelevation)));
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(3607, 661),
                new ClVector3d(40.622098, -111.517985, bowlelevation)));
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(3528, 616),
                new ClVector3d(40.620404, -111.517367, bowlelevation)));
        addBowlArea("Centennial", "cd86f4c8-f5fb-44a9-ad31-e0d365222ef9",
                "Lady Morgan", 3, 0, defpoly, 4);

        defpoly.clear();
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(943,777),
                new ClVector3d(40.614288, -111.473557, bowlelevation)));
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(893,692),
                new ClVector3d(40.613742, -111.471793, bowlelevation)));
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(1026,334),
                new ClVector3d(40.609404, -111.476063, bowlelevation)));
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(1127,360),
                new ClVector3d(40.610243, -111.477301, bowlelevation)));
        // Edgar's Alley and Daly Bowl are the only areas in this method passing 1 as the second
        // integer; every other bowl passes 0.
        addBowlArea("Edgar's Alley", "0c6d30ce-7404-43ed-bc86-0c2ee0d285db",
                "Bald Mtn", 2, 1, defpoly, 4);

        defpoly.clear();
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(3200, 523),
                new ClVector3d(40.611824, -111.515311, bowlelevation)));
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(3420, 363),
                new ClVector3d(40.611189, -111.523375, bowlelevation)));
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(3498,200),
                new ClVector3d(40.609645, -111.525864, bowlelevation)));
        defpoly.add(new SLDataPointEntry(
                new ClVector2d(3114,302),
                new ClVector3d(40.608245, -111.515333, bowlelevation)));
        addBowlArea("Daly Bowl", "af24a088-0efb-4f8e-9640-faa40937e8db",
                "Empire", 4, 1, defpoly, 4);

        defpoly.clear();
    } //end bootstrapBowlAreas

}
