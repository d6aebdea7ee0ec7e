/*
 * Registers a ski resort's map data by overriding the bootstrap hooks of SLResortDeerValley. Each
 * hook fills an ArrayList of SLDataPointEntry values, each pairing a 2D map point with a 3D
 * coordinate. It hands the list, with a name, an id string, an area string, one or two integers
 * and a point count, to an inherited add method, then clears and refills it for the next item.
 * bootstrapRuns alone delegates, running three private run loaders in a fixed order that also
 * fixes the order of their addRun calls. The hikes hook adds nothing, and the versions hook only
 * passes fixed integers.
 */
package com.dranoren.slandroidalterrawl.resortdata;

import com.dranoren.slandroidplatform.math.ClVector2d;
import com.dranoren.slandroidplatform.math.ClVector3d;
import com.dranoren.slandroidplatform.skiinfo.SLDataPointEntry;

import java.util.ArrayList;

/**
 * Deer Valley's shipped data: the lifts, runs, crosscuts, buildings and the ski, bowl and base
 * areas of SLResortDeerValley, each handed to its add method with its name, guid, area and ordered
 * map and GPS points, through one shared point list per method.
 */
public class SLResortDeerValleyData extends SLResortDeerValley {

	// Adds the resort's runs, each with its name, id, area and map points.
	private void loadRuns()
	{
		// Created once and refilled for every run below. Each call reads newRunEntries.size() at
		// the moment it is made, so the count passed can never differ from the entries held; the
		// later loaders pass literal counts instead. Clearing straight after each call is sound
		// only if addRun has finished with the list's contents when it returns, because the same
		// object is emptied and filled again for the next run.
		ArrayList<SLDataPointEntry> newRunEntries = new ArrayList<>();

		
		// Each entry ties a 2D map point to a 3D coordinate, so edit both halves together or they
		// will describe different spots. In this method the coordinate's first two parts stay near
		// 40.6 and -111.5, and the third is 7000 for every point.
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2197,1169), new ClVector3d(40.627293,-111.485384,7000)));
		// Little Bell's pixel y steps 1169, 1202, 1240, 1263 while its first 3D component steps
		// 40.627293, 40.627923, 40.628474, 40.628977, so both rise together along the list. The
		// ArrayList keeps insertion order, so the order of these adds is the order the entries
		// reach addRun; swapping two lines describes a different path.
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2177,1202), new ClVector3d(40.627923,-111.484721,7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2178,1240), new ClVector3d(40.628474,-111.484465,7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2192,1263), new ClVector3d(40.628977,-111.484466,7000)));
		
		// The arguments in order are the run name, an id string in 8-4-4-4-12 hex form, the area
		// name, two integers passed as they stand, the points and their count. Across this method
		// the first integer is 1, 2 or 3 and the second is always 0. The count is read from size()
		// at the call, so it always matches the list; here it is 4.
		addRun("Little Bell",
				"319a3a00-f6b1-4a1b-a650-9397121b78a9",
				"Bald Eagle Mtn",
				1,
				0,
				newRunEntries,
				newRunEntries.size());
		
		// Emptying the list here keeps Little Bell's four entries out of the next run. Without it
		// Navigator would be built from 4 + 8 = 12 entries, and because the count is read from
		// size() the call would report 12 rather than 8.
		newRunEntries.clear();
		// Navigator runs from pixel (1912,1230) to (1822,1582): x drops by 90 while y climbs by
		// 352, and the first 3D component climbs from 40.627757 to 40.633951 over the same eight
		// entries.
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1912,1230), new ClVector3d(40.627757,-111.478748,7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1891,1290), new ClVector3d(40.628786,-111.478051,7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1866,1346), new ClVector3d(40.629659,-111.478195,7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1850,1379), new ClVector3d(40.630144,-111.477774,7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1820,1446), new ClVector3d(40.630965,-111.475890,7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1825,1474), new ClVector3d(40.631554,-111.475753,7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1848,1546), new ClVector3d(40.633706,-111.475834,7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1822,1582), new ClVector3d(40.633951,-111.475207,7000)));
		// Same area string and same first integer, 1, as Little Bell. Eight adds precede this
		// call, so size() yields 8.
		addRun("Navigator",
				"3bd22df5-df58-44e9-b5bb-e66fc2abb6c0",
				"Bald Eagle Mtn",
				1,
				0,
				newRunEntries,
				newRunEntries.size());
		
		newRunEntries.clear();
		// Wide West has two entries, the smallest list any run in this method passes. Both share
		// pixel x 2014 and differ only in y, by 1763 - 1599 = 164, while the first 3D component
		// moves from 40.634239 to 40.636170.
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2014,1599), new ClVector3d(40.634239,-111.479048,7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2014,1763), new ClVector3d(40.636170,-111.478813,7000)));
		addRun("Wide West",
				"b62debe3-6893-4de2-a8fe-dd53cefbe912",
				"Bald Eagle Mtn",
				1,
				0,
				newRunEntries,
				newRunEntries.size());
		
		newRunEntries.clear();
		// Deer Hollow's eleven entries reach pixel y 2111 and a first 3D component of 40.641291,
		// the largest value of either among the runs in this method.
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1655,1577), new ClVector3d(40.634038,-111.471957,7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1723,1569), new ClVector3d(40.633929,-111.473035,7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1875,1614), new ClVector3d(40.634543,-111.475602,7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1894,1628), new ClVector3d(40.634955,-111.475909,7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1860,1683), new ClVector3d(40.635930,-111.475181,7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1875,1789), new ClVector3d(40.637622,-111.474903,7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1821,1829), new ClVector3d(40.637946,-111.473595,7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1694,1952), new ClVector3d(40.638637,-111.472726,7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1624,2035), new ClVector3d(40.639718,-111.470399,7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1593,2076), new ClVector3d(40.640914,-111.468544,7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1515,2111), new ClVector3d(40.641291,-111.467853,7000)));
		
		// This is the only run in this method whose area is "Little Baldy Peak". Area names are plain strings, so
		// any change in spelling yields a different value.
		addRun("Deer Hollow",
				"7d56c17b-49e1-436c-b60b-126955fe6a0a",
				"Little Baldy Peak",
				1,
				0,
				newRunEntries,
				newRunEntries.size());
		
		newRunEntries.clear();
		// Silver Dollar's pixel x goes out from 2340 to 2431 and comes back to 2328 while y keeps
		// rising, so the entries trace a bend; listing them in another order would describe
		// another path.
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2340,1350), new ClVector3d(40.631003,-111.488023,7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2386,1355), new ClVector3d(40.631364,-111.488946,7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2429,1369), new ClVector3d(40.632147,-111.489278,7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2431,1425), new ClVector3d(40.632930,-111.488629,7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2365,1422), new ClVector3d(40.632881,-111.487875,7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2328,1433), new ClVector3d(40.632377,-111.487122,7000)));
		addRun("Silver Dollar",
				"a0a6e20c-9bf9-4ce9-8511-00a12adb1f4c",
				"Bald Eagle Mtn",
				1,
				0,
				newRunEntries,
				newRunEntries.size());
		
		newRunEntries.clear();
		// Little Kate is the first run here to pass 2 as its first integer. Its four entries step
		// down in pixel x from 2206 to 2064 and up in y from 1557 to 1688.
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2206,1557), new ClVector3d(40.634496,-111.482911,7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2164,1618), new ClVector3d(40.635126,-111.481940,7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2110,1655), new ClVector3d(40.635335,-111.480633,7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2064,1688), new ClVector3d(40.635544,-111.480025,7000)));
		addRun("Little Kate",
				"ce5306ed-1b36-458c-854a-8ef8614a446e",
				"Bald Eagle Mtn",
				2,
				0,
				newRunEntries,
				newRunEntries.size());
		
		newRunEntries.clear();
		// Lucky Bill is the first run here to pass 3 as its first integer, and its two entries
		// give a size of 2. From here on the literals carry a space after each comma, which
		// changes no value.
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2175, 1491), new ClVector3d(40.632819, -111.482557, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2061, 1596), new ClVector3d(40.633565, -111.480550, 7000)));
		addRun("Lucky Bill",
				"6b51306e-8e3d-44ca-ae6e-61d1eaa86b2f",
				"Bald Eagle Mtn",
				3,
				0,
				newRunEntries,
				newRunEntries.size());
		
		newRunEntries.clear();
		// White Owl passes 3 with three entries. Pixel x falls 2172, 2133, 2088 while y rises
		// 1408, 1444, 1490.
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2172, 1408), new ClVector3d(40.631931, -111.482589, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2133, 1444), new ClVector3d(40.632301, -111.481178, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2088, 1490), new ClVector3d(40.632996, -111.480207, 7000)));
		addRun("White Owl",
				"0d7ca69a-4d9d-4fd5-bb57-311223698fb7",
				"Bald Eagle Mtn",
				3,
				0,
				newRunEntries,
				newRunEntries.size());
		
		newRunEntries.clear();
		// Champion passes 3 with three entries; its pixel x stays between 2015 and 2049, a far
		// narrower x range than White Owl's 2088 to 2172.
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2022, 1313), new ClVector3d(40.630409, -111.480411, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2015, 1365), new ClVector3d(40.631307, -111.480110, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2049, 1572), new ClVector3d(40.632222, -111.479971, 7000)));
		addRun("Champion",
				"21c3a63c-8121-46b3-bd94-30efae84ed32",
				"Bald Eagle Mtn",
				3,
				0,
				newRunEntries,
				newRunEntries.size());	

		newRunEntries.clear();
		// Know You Don't begins at pixel (2029,1315), beside Champion's first entry (2022,1313);
		// the two runs start side by side yet keep distinct names and ids when they reach addRun.
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2029, 1315), new ClVector3d(40.630083, -111.480894, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2053, 1363), new ClVector3d(40.630504, -111.481081, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2072, 1421), new ClVector3d(40.630941, -111.481076, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2044, 1492), new ClVector3d(40.631669, -111.480915, 7000)));
		addRun("Know You Don't", 
				"3cb6c0fe-df5c-43cd-baef-da496c7bb02c",
				"Bald Eagle Mtn",
				3,
				0,
				newRunEntries,
				newRunEntries.size());	
		
		newRunEntries.clear();
		// Solid Muldoon's first entry sits at pixel y 1100, lower than any Bald Eagle Mtn run
		// before it, and its last at (2057,1583). Trailing tabs on some of these lines are
		// whitespace only.
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2121, 1100), new ClVector3d(40.626125, -111.484305, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2171, 1226), new ClVector3d(40.626618, -111.484171, 7000)));		
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2166, 1268), new ClVector3d(40.627947, -111.484544, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2119, 1324), new ClVector3d(40.628766, -111.484205, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2109, 1355), new ClVector3d(40.629245, -111.483788, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2091, 1451), new ClVector3d(40.631320, -111.481831, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2074, 1500), new ClVector3d(40.631979, -111.480776, 7000)));		
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2057, 1583), new ClVector3d(40.632621, -111.480143, 7000)));
		// Passes 2 with eight entries. loadDeerValleyRuns later adds a run named Lower Solid
		// Muldoon with its own id; the two names are different strings and are registered
		// separately.
		addRun("Solid Muldoon", 
				"f7456a45-3f76-4db2-8a02-851feb0bc052",
				"Bald Eagle Mtn",
				2,
				0,
				newRunEntries,
				newRunEntries.size());
		
		newRunEntries.clear();
		// Big Stick's five entries run from pixel (2085,1113) to (2043,1567); the third entry's x
		// of 1958 is the smallest, so the path bows out and back.
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2085, 1113), new ClVector3d(40.625450, -111.484048, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2020, 1234), new ClVector3d(40.627790, -111.481663, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1958, 1330), new ClVector3d(40.629512, -111.479365, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2003, 1486), new ClVector3d(40.630615, -111.479255, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2043, 1567), new ClVector3d(40.634258, -111.479917, 7000)));
		addRun("Big Stick",
				"9c146ba6-aeaa-4be7-9d46-e9cdf5910c92",
				"Bald Eagle Mtn",
				2,
				0,
				newRunEntries,
				newRunEntries.size());	
		
		newRunEntries.clear();
		// Rising Star's four entries cover only 57 pixels of y, from 1094 to 1151, and pass 2.
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1930, 1094), new ClVector3d(40.624994, -111.479595, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1961, 1117), new ClVector3d(40.625526, -111.480239, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1971, 1133), new ClVector3d(40.625849, -111.480271, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1970, 1151), new ClVector3d(40.626172, -111.480304, 7000)));
		addRun("Rising Star", 
				"8e00fc24-388f-443d-99b0-3ad64dd7040a",
				"Bald Eagle Mtn",
				2,
				0,
				newRunEntries,
				newRunEntries.size());
		
		newRunEntries.clear();
		// Roamer's middle entry (1969,1155) nearly coincides with Rising Star's last entry
		// (1970,1151): one pixel apart in x, four in y.
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2094, 1101), new ClVector3d(40.626106, -111.482728, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1969, 1155), new ClVector3d(40.626736, -111.480196, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1946, 1281), new ClVector3d(40.628213, -111.479209, 7000)));
		addRun("Roamer",
				"daa88570-5b08-44c5-9902-6af7b4305e60",
				"Bald Eagle Mtn",
				2,
				0,
				newRunEntries,
				newRunEntries.size());

		newRunEntries.clear();
		// Kimberly begins at (1924,1089), near Rising Star's first entry at (1930,1094), and
		// passes 2 with six entries.
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1924, 1089), new ClVector3d(40.624282, -111.481098, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1873, 1129), new ClVector3d(40.624692, -111.479156, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1920, 1202), new ClVector3d(40.625907, -111.478421, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1925, 1257), new ClVector3d(40.627280, -111.479083, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1943, 1295), new ClVector3d(40.628617, -111.478921, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1960, 1338), new ClVector3d(40.629239, -111.479102, 7000)));
		addRun("Kimberly",
				"0b4dc7c7-bc8c-4544-bd04-bcba858df2fa",
				"Bald Eagle Mtn",
				2,
				0,
				newRunEntries,
				newRunEntries.size());
		
		newRunEntries.clear();
		// Silver Link runs toward smaller values: pixel y 1083, 1065, 1050 against first 3D
		// components 40.624738, 40.624130, 40.623400, so both halves still fall together.
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2120, 1083), new ClVector3d(40.624738, -111.484434, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2126, 1065), new ClVector3d(40.624130, -111.485097, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2127, 1050), new ClVector3d(40.623400, -111.485502, 7000)));
		addRun("Silver Link",
				"8cf60719-9a29-419c-a604-09a3e2410a91",
				"Bald Eagle Mtn",
				2,
				0,
				newRunEntries,
				newRunEntries.size());
		
		newRunEntries.clear();
		// Little Reb is the first run here whose area string is "Bald Mtn"; from it through
		// Homeward Bound every run uses that string except Trainer.
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2113, 805), new ClVector3d(40.619334, -111.486607, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2144, 850), new ClVector3d(40.619812, -111.486945, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2183, 903), new ClVector3d(40.620290, -111.487283, 7000)));
		addRun("Little Reb",
				"75fdb02d-27ac-4e66-9d4c-1766562507b0",
				"Bald Mtn",
				2,
				0,
				newRunEntries,
				newRunEntries.size());
		
		newRunEntries.clear();
		// Reward passes 3 with seven entries; pixel x dips from 1804 to 1722 before climbing to
		// 1823 at the end.
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1788, 550), new ClVector3d(40.613108, -111.480953, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1804, 613), new ClVector3d(40.613911, -111.480797, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1794, 664), new ClVector3d(40.614781, -111.480073, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1755, 718), new ClVector3d(40.615842, -111.478794, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1722, 777), new ClVector3d(40.616407, -111.478287, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1745, 840), new ClVector3d(40.617961, -111.478611, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1823, 934), new ClVector3d(40.619304, -111.479397, 7000)));
		addRun("Reward",
				"4ca633c8-7179-4e05-952a-3ab3395dce62",
				"Bald Mtn",
				3,
				0,
				newRunEntries,
				newRunEntries.size());
		
		newRunEntries.clear();
		// Legal Tender's six entries start at (1831,411) and end at (1918,915); the two 1918 x
		// values bracket a 192-pixel stretch of y with no entry between them.
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1831, 411), new ClVector3d(40.612259, -111.482369, 7000)));		
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1840, 497), new ClVector3d(40.612802, -111.482433, 7000)));		
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1858, 550), new ClVector3d(40.613345, -111.482498, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1874, 651), new ClVector3d(40.614467, -111.482348, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1918, 723), new ClVector3d(40.615858, -111.482551, 7000)));		
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1918, 915), new ClVector3d(40.619091, -111.481511, 7000)));
		addRun("Legal Tender",
				"650eaa49-6547-4613-bd3e-eeccf27aeaa6",
				"Bald Mtn",
				2,
				0,
				newRunEntries,
				newRunEntries.size());

		// The blank line that follows is layout only; the list is already empty when Keno's first
		// entry is added.
		newRunEntries.clear();
		
		// Keno passes 2 with seven entries; its first entry (1838,414) is seven pixels in x from
		// Legal Tender's first (1831,411).
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1838, 414), new ClVector3d(40.612413, -111.482916, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1859, 531), new ClVector3d(40.614483, -111.483420, 7000)));		
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1928, 648), new ClVector3d(40.615519, -111.483673, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1984, 716), new ClVector3d(40.616554, -111.483925, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1957, 819), new ClVector3d(40.618408, -111.482911, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1939, 861), new ClVector3d(40.618782, -111.482404, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1924, 909), new ClVector3d(40.619155, -111.481897, 7000)));
		addRun("Keno",
				"adb93b23-ed22-4f3e-920e-99645662701c",
				"Bald Mtn",
				2,
				0,
				newRunEntries,
				newRunEntries.size());
		
		newRunEntries.clear();
		// Nabob's eight entries swing out to x 2067 and back to 1934; the first integer is 2.
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1849, 416), new ClVector3d(40.612324, -111.483163, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1863, 477), new ClVector3d(40.612744, -111.483281, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1907, 529), new ClVector3d(40.613164, -111.483399, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1947, 581), new ClVector3d(40.614510, -111.484386, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2067, 729), new ClVector3d(40.617077, -111.485856, 7000))); 
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2064, 793), new ClVector3d(40.617994, -111.485228, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2010, 859), new ClVector3d(40.618779, -111.483649, 7000)));		
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1934, 920), new ClVector3d(40.619563, -111.482069, 7000)));
		addRun("Nabob", 
				"9090fb08-1f51-4173-abab-f5a5e3a2f197",
				"Bald Mtn",
				2,
				0,
				newRunEntries,
				newRunEntries.size());
		
		newRunEntries.clear();
		// Wizard has three entries spanning pixel y 415 to 822, so consecutive entries can be far
		// apart; nothing in this method limits the spacing.
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1822, 415), new ClVector3d(40.612071, -111.481790, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1835, 690), new ClVector3d(40.615569, -111.481189, 7000)));	
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1909, 822), new ClVector3d(40.617185, -111.481640, 7000)));
		addRun("Wizard",
				"9938c1aa-a65a-454a-bcb1-64e785a6011b",
				"Bald Mtn",
				2,
				0,
				newRunEntries,
				newRunEntries.size());			
		
		newRunEntries.clear();
		// Birdseye passes 2 with eight entries and ends at (2201,895), eighteen pixels in x from
		// Little Reb's last entry at (2183,903).
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1888, 399), new ClVector3d(40.610019, -111.482541, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1903, 457), new ClVector3d(40.612991, -111.484182, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2010, 601), new ClVector3d(40.613866, -111.485368, 7000)));		
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2049, 664), new ClVector3d(40.615851, -111.486808, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2079, 711), new ClVector3d(40.617780, -111.486541, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2116, 783), new ClVector3d(40.618549, -111.486826, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2155, 833), new ClVector3d(40.619333, -111.487570, 7000)));		
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2201, 895), new ClVector3d(40.619921, -111.487680, 7000)));
		addRun("Birdseye",
				"b2888e6e-9cc3-49ee-97ae-5c3f74f6389e",
				"Bald Mtn",
				2,
				0,
				newRunEntries,
				newRunEntries.size());
		
		newRunEntries.clear();
		// Emerald has three entries and first integer 3, the only 3 among the runs from Keno to
		// Homeward Bound.
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1942, 382), new ClVector3d(40.609815, -111.483474, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1966, 419), new ClVector3d(40.611036, -111.485513, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1985, 455), new ClVector3d(40.611866, -111.485834, 7000)));
		addRun("Emerald",
				"f59004ee-5a5a-4d5c-b7c4-8d9d7b36e754",
				"Bald Mtn",
				3,
				0,
				newRunEntries,
				newRunEntries.size()); 

		newRunEntries.clear();
		// North Star has four entries, passes 2, and its pixel x rises 1920, 1969, 2021, 2025.
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1920, 458), new ClVector3d(40.610157, -111.482981, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1969, 491), new ClVector3d(40.611639, -111.484971, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2021, 548), new ClVector3d(40.612445, -111.485355, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2025, 581), new ClVector3d(40.613251, -111.485738, 7000)));
		addRun("North Star",
				"b66b64cb-88f1-4d74-8548-d2508f58f9d7",
				"Bald Mtn",
				2,
				0,
				newRunEntries,
				newRunEntries.size()); 

		newRunEntries.clear();
		// Sunset's pixel x drops from 2070 to 1996 after its first entry and then climbs back to
		// 2041, so the path turns back; it passes 2 with five entries.
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2070, 445), new ClVector3d(40.610328, -111.486071, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1996, 474), new ClVector3d(40.612217, -111.486049, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2004, 514), new ClVector3d(40.613080, -111.486092, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2041, 545), new ClVector3d(40.613504, -111.485942, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2034, 576), new ClVector3d(40.613927, -111.485792, 7000))); 
		addRun("Sunset",
				"7c4aecf5-bff7-417c-afc9-06bee60513e6",
				"Bald Mtn",
				2,
				0,
				newRunEntries,
				newRunEntries.size());
		
		newRunEntries.clear();
		// Trainer's two entries move from x 2247 to 2320 and from y 928 to 866, with the first 3D
		// component falling from 40.620337 to 40.619759.
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2247, 928), new ClVector3d(40.620337, -111.489675, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2320, 866), new ClVector3d(40.619759, -111.490362, 7000)));
		
		// This is the only run in this method whose area is "Flagstaff".
		addRun("Trainer",
				"3cd7c5c8-82f6-4268-91dd-59e4f7a19a26",
				"Flagstaff",
				1,
				0,
				newRunEntries,
				newRunEntries.size());
		
		newRunEntries.clear();
		// Gilt Edge's first two entries share pixel y 659 and differ in x by 62; it passes 1 with
		// three entries.
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2056, 659), new ClVector3d(40.618103, -111.486768, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2118, 659), new ClVector3d(40.617674, -111.487058, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2168, 677), new ClVector3d(40.617018, -111.487970, 7000)));
		addRun("Gilt Edge",
				"705213f6-9e6e-4823-aca9-b9fcc3be7765",
				"Bald Mtn",
				1,
				0,
				newRunEntries,
				newRunEntries.size());
		
		newRunEntries.clear();
		// McHenry passes 1 with four entries. populateRuns adds a run named (Lower) McHenry with a
		// different id, so addRun receives two separate names.
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2170, 913), new ClVector3d(40.620928, -111.487015, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2080, 940), new ClVector3d(40.620560, -111.485631, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1971, 974), new ClVector3d(40.620907, -111.483560, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1852, 950), new ClVector3d(40.620715, -111.481586, 7000)));
		addRun("McHenry",
				"0ec70497-161c-4f97-a32d-f9a903d4e50d",
				"Bald Mtn",
				1,
				0,
				newRunEntries,
				newRunEntries.size());
		
		newRunEntries.clear();
		// Homeward Bound's sixteen entries are the most any run in this method passes. Pixel x
		// swings out to 2231 and back, so the order of the adds carries the route.
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1908, 406), new ClVector3d(40.609706, -111.482852, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1937, 393), new ClVector3d(40.609155, -111.483742, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1935, 355), new ClVector3d(40.608505, -111.484037, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1966, 339), new ClVector3d(40.607528, -111.483412, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1991, 351), new ClVector3d(40.607692, -111.485203, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2056, 415), new ClVector3d(40.609736, -111.486109, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2113, 485), new ClVector3d(40.608910, -111.488675, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2164, 504), new ClVector3d(40.610500, -111.489379, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2227, 468), new ClVector3d(40.609454, -111.492306, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2231, 491), new ClVector3d(40.609722, -111.492324, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2169, 542), new ClVector3d(40.611212, -111.490090, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2176, 690), new ClVector3d(40.615007, -111.488863, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2179, 735), new ClVector3d(40.617051, -111.488207, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2162, 783), new ClVector3d(40.618105, -111.487600, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2186, 836), new ClVector3d(40.618755, -111.488058, 7000)));		
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2229, 887), new ClVector3d(40.619893, -111.488807, 7000)));
		// No two runs in this method share a name or an id. A block copied to make a new run keeps
		// both until they are changed.
		addRun("Homeward Bound",
				"a5da1504-14c0-49e7-9877-959a41142e21",
				"Bald Mtn",
				1,
				0,
				newRunEntries,
				newRunEntries.size());
		
		newRunEntries.clear();
		// Thunderer opens six consecutive blocks, through Ruins Of Pompeii, that all pass 3; it
		// has two entries.
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1743, 410), new ClVector3d(40.609070, -111.479950, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1672, 478), new ClVector3d(40.610421, -111.477482, 7000)));
		addRun("Thunderer",
				"e93cd20b-788f-4841-b6fa-5a12dc7d8e5e",
				"Bald Mtn",
				3,
				0,
				newRunEntries,
				newRunEntries.size());				
		
		newRunEntries.clear();
		// Blue Ledge passes 3 with three entries, stepping from (1766,407) to (1678,498).
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1766, 407), new ClVector3d(40.609640, -111.480261, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1718, 457), new ClVector3d(40.610271, -111.478426, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1678, 498), new ClVector3d(40.610787, -111.477525, 7000)));
		addRun("Blue Ledge",
				"17f61aed-0f8b-49e2-a1e6-b8658a9bd8f8",
				"Bald Mtn",
				3,
				0,
				newRunEntries,
				newRunEntries.size());
		
		newRunEntries.clear();
		// Grizzly's three entries from (1774,414) to (1668,548) lie close to Blue Ledge's, eight
		// pixels apart in x at the start.
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1774, 414), new ClVector3d(40.609860, -111.480100, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1724, 477), new ClVector3d(40.610418, -111.479842, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1668, 548), new ClVector3d(40.612156, -111.477075, 7000)));
		addRun("Grizzly",
				"3f316db9-f671-4064-a554-6f420e4c7bc1",
				"Bald Mtn",
				3,
				0,
				newRunEntries,
				newRunEntries.size());			
		
		newRunEntries.clear();
		// Peerless steps pixel x by 33 then 34, 1710 to 1677 to 1643, with y rising by 7 then 8;
		// the three entries pass 3.
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1710, 591), new ClVector3d(40.612279, -111.478748, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1677, 598), new ClVector3d(40.612877, -111.477530, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1643, 606), new ClVector3d(40.612881, -111.476752, 7000)));
		addRun("Peerless",
				"e6f70a56-7844-43ad-bf76-dac902a9326a",
				"Bald Mtn",
				3,
				0,
				newRunEntries,
				newRunEntries.size());			

		newRunEntries.clear();
		// Evergreen has three entries passing 3, each step shrinking x by 35 and then 31 pixels.
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1784, 535), new ClVector3d(40.612247, -111.480497, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1749, 575), new ClVector3d(40.612523, -111.479966, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1718, 605), new ClVector3d(40.612751, -111.479134, 7000)));
		addRun("Evergreen",
				"9a14da61-c440-4d27-b523-0de0330224f5",
				"Bald Mtn",
				3,
				0,
				newRunEntries,
				newRunEntries.size());		
		
		newRunEntries.clear();
		// Ruins Of Pompeii has five entries; its third and fourth share almost the same x, 1712
		// and 1715, while y rises by 45.
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1772, 446), new ClVector3d(40.610748, -111.480497, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1741, 515), new ClVector3d(40.611016, -111.480159, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1712, 563), new ClVector3d(40.611892, -111.479679, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1715, 608), new ClVector3d(40.613844, -111.477647, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1635, 744), new ClVector3d(40.614445, -111.476624, 7000)));
		addRun("Ruins Of Pompeii",
				"be871564-7a40-4fe0-8846-7daf56fa3bbf",
				"Bald Mtn",
				3,
				0,
				newRunEntries,
				newRunEntries.size());		
		
		newRunEntries.clear();
		// Last Chance returns to the "Bald Eagle Mtn" area string after the Bald Mtn group and
		// passes 2 with seven entries.
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2240, 1230), new ClVector3d(40.629487, -111.485941, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2278, 1309), new ClVector3d(40.629924, -111.486289, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2331, 1348), new ClVector3d(40.630459, -111.486960, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2338, 1388), new ClVector3d(40.631238, -111.487588, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2292, 1466), new ClVector3d(40.632865, -111.485831, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2296, 1524), new ClVector3d(40.633939, -111.485145, 7000)));		
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2223, 1581), new ClVector3d(40.634622, -111.483774, 7000)));
		addRun("Last Chance",
				"bd2bf478-2505-4983-becb-f0ca3d5e180d",
				"Bald Eagle Mtn",
				2,
				0,
				newRunEntries,
				newRunEntries.size());		
		// No blank line separates this clear from the call above; layout only, and the clear still
		// runs before Dew Drop's adds.
		newRunEntries.clear();
		// Dew Drop has four entries passing 2, with pixel y rising 1290, 1406, 1489, 1540.
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2198, 1290), new ClVector3d(40.630203, -111.484503, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2237, 1406), new ClVector3d(40.631786, -111.484589, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2234, 1489), new ClVector3d(40.632919, -111.484246, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2252, 1540), new ClVector3d(40.633824, -111.484160, 7000)));
		addRun("Dew Drop",
				"820ec8db-0aa3-4141-872e-65f2969cc1ec",
				"Bald Eagle Mtn",
				2,
				0,
				newRunEntries,
				newRunEntries.size());		
		
		newRunEntries.clear();
		// Sultan Connection's seven entries run with decreasing x, 1786 down to 1341, and pass 1
		// under Bald Mtn.
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1786, 965), new ClVector3d(40.620093, -111.478528, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1695, 991), new ClVector3d(40.620186, -111.473368, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1608, 1016), new ClVector3d(40.618999, -111.472252, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1507, 1007), new ClVector3d(40.619122, -111.470675, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1438, 1015), new ClVector3d(40.618835, -111.469894, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1372, 1020), new ClVector3d(40.618841, -111.468491, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1341, 971), new ClVector3d(40.618430, -111.468476, 7000)));
		addRun("Sultan Connection",
				"d74a8c37-3724-4546-902a-c5cedb0c7441",
				"Bald Mtn",
				1,
				0,
				newRunEntries,
				newRunEntries.size());	

		newRunEntries.clear();
		// Tycoon's eleven entries tie Deer Hollow for the second-longest list in this method; x
		// falls at every step from 1808 to 1342.
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1808, 414), new ClVector3d(40.609808, -111.481334, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1801, 467), new ClVector3d(40.610824, -111.480829, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1792, 516), new ClVector3d(40.612320, -111.480872, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1780, 563), new ClVector3d(40.612885, -111.480626, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1752, 646), new ClVector3d(40.614018, -111.479445, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1715, 706), new ClVector3d(40.614764, -111.478115, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1623, 756), new ClVector3d(40.614639, -111.476441, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1566, 789), new ClVector3d(40.615049, -111.473169, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1485, 845), new ClVector3d(40.615421, -111.472482, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1414, 910), new ClVector3d(40.616022, -111.471801, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1342, 958), new ClVector3d(40.616633, -111.469604, 7000)));
		addRun("Tycoon",
				"c9b68732-7efd-4615-8b9f-05d8c1f101e4",
				"Bald Mtn",
				2,
				0,
				newRunEntries,
				newRunEntries.size());	
		
		newRunEntries.clear();
		// Finis has three entries passing 3, with pixel x nearly constant from 1446 to 1464.
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1446, 760), new ClVector3d(40.613823, -111.471978, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1447, 809), new ClVector3d(40.614780, -111.471731, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1464, 863), new ClVector3d(40.615622, -111.471957, 7000)));
		addRun("Finis",
				"e8bd3961-2e5d-4c17-9f2a-b1913a607262",
				"Bald Mtn",
				3,
				0,
				newRunEntries,
				newRunEntries.size());			
		
		newRunEntries.clear();
		// Star passes 2 with three entries; the extra space after the 2 on its call is layout
		// only.
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1342, 851), new ClVector3d(40.614915, -111.467848, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1281, 870), new ClVector3d(40.614246, -111.467257, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1227, 878), new ClVector3d(40.613912, -111.466678, 7000)));
		addRun("Star",
				"9240ff5d-fd07-4f8c-b601-71251139c972",
				"Bald Mtn",
				2, 
				0,
				newRunEntries,
				newRunEntries.size());	
		
		newRunEntries.clear();
		// Morning Star passes 3 with six entries, starting at x 1609 and sweeping down to 1154
		// before ending at 1164.
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1609, 446), new ClVector3d(40.609246, -111.475004, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1470, 508), new ClVector3d(40.608956, -111.474210, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1380, 599), new ClVector3d(40.608779, -111.466689, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1166, 695), new ClVector3d(40.609309, -111.465603, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1154, 782), new ClVector3d(40.611370, -111.465203, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1164, 851), new ClVector3d(40.612152, -111.464932, 7000)));
		addRun("Morning Star",
				"167c477d-694f-4b67-8fd0-d5849abd775c",
				"Bald Mtn",
				3,
				0,
				newRunEntries,
				newRunEntries.size());

		
		// Fortune Teller has three entries and first integer 3. The two blank lines above change
		// nothing.
		newRunEntries.clear();
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1397, 633), new ClVector3d(40.609848, -111.472869, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1259, 673), new ClVector3d(40.609559, -111.467622, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1162, 776), new ClVector3d(40.611029, -111.465509, 7000)));
		addRun("Fortune Teller",
				"b4577ab9-400e-4db6-83f6-19e8dbd421b0",
				"Bald Mtn",
				3,
				0,
				newRunEntries,
				newRunEntries.size());		
		
		newRunEntries.clear();
		// Paradise has three entries, passes 3, and runs from (1372,656) to (1198,815).
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1372, 656), new ClVector3d(40.610712, -111.470294, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1220, 751), new ClVector3d(40.611033, -111.467011, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1198, 815), new ClVector3d(40.611908, -111.466517, 7000)));
		addRun("Paradise",
				"1a602ead-c804-439d-a662-07f15b269dbc",
				"Bald Mtn",
				3,
				0,
				newRunEntries,
				newRunEntries.size());				
		
		newRunEntries.clear();
		// Free Thinker has three entries passing 3; its last entry (1331,783) sits beside Orient
		// Express's fifth entry (1330,799).
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1452, 643), new ClVector3d(40.611354, -111.472310, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1376, 699), new ClVector3d(40.611813, -111.470808, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1331, 783), new ClVector3d(40.612900, -111.469510, 7000)));
		addRun("Free Thinker",
				"859a723b-5e0d-4664-b13c-2f8d1573ffbc",
				"Bald Mtn",
				3,
				0,
				newRunEntries,
				newRunEntries.size());		
		newRunEntries.clear();
		// Orient Express passes 3 with seven entries; its last entry (1230,872) is three pixels in
		// x from Star's last entry (1227,878).
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1494, 568), new ClVector3d(40.610653, -111.473823, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1467, 625), new ClVector3d(40.611223, -111.473276, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1457, 666), new ClVector3d(40.612689, -111.472444, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1422, 724), new ClVector3d(40.613479, -111.469876, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1330, 799), new ClVector3d(40.613422, -111.468939, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1280, 835), new ClVector3d(40.613715, -111.467379, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1230, 872), new ClVector3d(40.613714, -111.466839, 7000)));
		addRun("Orient Express",
				"9dde0418-a516-4c97-b69d-32ce0b4a254f",
				"Bald Mtn",
				3,
				0,
				newRunEntries,
				newRunEntries.size());	
		
		newRunEntries.clear();
		// Stein's Way has three entries passing 3, from (1535,527) to (1460,725).
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1535, 527), new ClVector3d(40.610262, -111.474993, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1502, 610), new ClVector3d(40.612559, -111.473464, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1460, 725), new ClVector3d(40.613096, -111.472858, 7000)));
		addRun("Stein's Way",
				"e06122a3-6d01-45d0-bc23-8c6ede337f00",
				"Bald Mtn",
				3,
				0,
				newRunEntries,
				newRunEntries.size());	
		
		newRunEntries.clear();
		// Upper Stein's Way passes 3 with four entries; its last entry (1561,507) lies 26 pixels
		// in x from Stein's Way's first (1535,527).
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1781, 398), new ClVector3d(40.609350, -111.480861, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1729, 400), new ClVector3d(40.608706, -111.479837, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1671, 426), new ClVector3d(40.608474, -111.477962, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1561, 507), new ClVector3d(40.610017, -111.475271, 7000)));
		addRun("Upper Stein's Way",
				"4d67321d-f841-424c-a24c-ee2cec6bc068",
				"Bald Mtn",
				3,
				0,
				newRunEntries,
				newRunEntries.size());	
		
		newRunEntries.clear();
		// Lower Stein's Way passes 2, unlike Stein's Way and Upper Stein's Way, which pass 3; it
		// has seven entries.
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1459, 734), new ClVector3d(40.613545, -111.471999, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1436, 760), new ClVector3d(40.614235, -111.470776, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1380, 809), new ClVector3d(40.614547, -111.469499, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1338, 847), new ClVector3d(40.614956, -111.468840, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1291, 861), new ClVector3d(40.615111, -111.468038, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1290, 891), new ClVector3d(40.615608, -111.467750, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1317, 940), new ClVector3d(40.616335, -111.467820, 7000)));
		addRun("Lower Stein's Way",
				"934565bf-cc27-42b2-b2d7-539f0e844804",
				"Bald Mtn",
				2,
				0,
				newRunEntries,
				newRunEntries.size());		
		// This last clear leaves the list empty. The list is local, so no other method sees it,
		// and loadDeerValleyRuns builds its own.
		newRunEntries.clear();

		
	}


  // Registers each run from a shared point list that is cleared after every run.
  private void loadDeerValleyRuns() {
    // A fresh list, separate from the one in loadRuns. Every call in this method passes a literal
    // count as its last argument rather than size(), so each literal must equal the number of adds
    // above its call; adding an entry to a block without raising its literal puts the two out of
    // step.
    ArrayList<SLDataPointEntry> dataPoints = new ArrayList<SLDataPointEntry>();

    // 40.61071 has five decimals where its neighbours have six; it is the same double as
    // 40.610710. The extra spaces inside these literals are layout only.
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1655,  472), new ClVector3d(40.61071 ,  -111.476881, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1594,  575), new ClVector3d(40.611976,  -111.475491, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1560,  662), new ClVector3d(40.613538,  -111.474303, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1538,  731), new ClVector3d(40.614187,  -111.473566, 7000)));

    // Edgar's Alley: four adds, literal 4, first integer 2. bootstrapBowlAreas registers a bowl
    // area with the same name under a different id.
    addRun("Edgar's Alley", "0182b4c7-a870-4ed5-9216-d9329f6ade43", "Bald Mtn", 2, 0, dataPoints, 4);

    dataPoints.clear();
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1651,  445), new ClVector3d(40.610710,  -111.477074, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1669,  491), new ClVector3d(40.611386,  -111.477117, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1662,  552), new ClVector3d(40.612522,  -111.476656, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1633,  609), new ClVector3d(40.613244,  -111.475770, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1593,  664), new ClVector3d(40.613826,  -111.474545, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1525,  759), new ClVector3d(40.614507,  -111.473342, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1485,  834), new ClVector3d(40.615026,  -111.472890, 7000)));

    // Perseverance: seven adds above, literal 7. A bowl area named Perseverance Bowl is a separate
    // item with its own id.
    addRun("Perseverance", "2030563f-a7cc-49da-89d0-7a80d0ea7c24", "Bald Mtn", 2, 0, dataPoints, 7);

    dataPoints.clear();
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1473,  573), new ClVector3d(40.610577,  -111.472289, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1401,  639), new ClVector3d(40.610793,  -111.471377, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1358,  682), new ClVector3d(40.611560,  -111.469473, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1305,  731), new ClVector3d(40.611879,  -111.468231, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1235,  800), new ClVector3d(40.612095,  -111.466977, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1162,  869), new ClVector3d(40.612645,  -111.465884, 7000)));

    // Narrow Gauge passes 3 with six entries, and its x falls at every step from 1473 to 1162.
    addRun("Narrow Gauge", "3b8eb1e9-8f7c-4b52-b2bc-b85dac01b82f", "Bald Mtn", 3, 0, dataPoints, 6);

    dataPoints.clear();
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1400,  504), new ClVector3d(40.608484,  -111.476495, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1363,  552), new ClVector3d(40.607970,  -111.474521, 7000)));

    // Mayflower Chutes passes 4 as its first integer, a value loadRuns never uses; two adds,
    // literal 2. Daly Chutes later in this method passes 4 too.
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

    // Ontario, thirteen adds and literal 13, is the first Flagstaff run here. Pixel x falls from
    // 2617 to 2191 and then rises to 2237 and 2306 for the last two entries.
    addRun("Ontario", "0f0bf1d5-4018-4294-b616-fa76a48a5cd7", "Flagstaff", 1, 0, dataPoints, 13);

    dataPoints.clear();
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2563,  644), new ClVector3d(40.615459,  -111.498637, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2525,  705), new ClVector3d(40.616167,  -111.498629, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2500,  757), new ClVector3d(40.616493,  -111.498373, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2480,  779), new ClVector3d(40.616806,  -111.497532, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2465,  800), new ClVector3d(40.617712,  -111.496330, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2465,  819), new ClVector3d(40.617918,  -111.495576, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2469,  837), new ClVector3d(40.618451,  -111.495338, 7000)));

    // Peeler: seven adds, literal 7, first integer 2.
    addRun("Peeler", "c9384220-b7d1-4595-8e69-7e463dfc6e33", "Flagstaff", 2, 0, dataPoints, 7);

    dataPoints.clear();
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2571,  647), new ClVector3d(40.615593,  -111.499028, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2573,  709), new ClVector3d(40.616525,  -111.498953, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2566,  756), new ClVector3d(40.617976,  -111.498229, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2529,  794), new ClVector3d(40.618841,  -111.496665, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2490,  826), new ClVector3d(40.618882,  -111.495433, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2450,  859), new ClVector3d(40.619167,  -111.494715, 7000)));

    // Star Gazer: six adds, literal 6, first integer 2; pixel x stays near 2570 for three entries
    // and then falls to 2450.
    addRun("Star Gazer", "a709f993-1a71-49b1-976a-c56c3c2f55ed", "Flagstaff", 2, 0, dataPoints, 6);

    dataPoints.clear();
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2482,  608), new ClVector3d(40.614771,  -111.497891, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2451,  661), new ClVector3d(40.614949,  -111.497403, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2421,  708), new ClVector3d(40.616073,  -111.496150, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2400,  744), new ClVector3d(40.616512,  -111.494966, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2379,  776), new ClVector3d(40.618027,  -111.493170, 7000)));

    // Square Deal: five adds, literal 5, first integer 3.
    addRun("Square Deal", "0d07a968-4cbf-4329-b852-ff512d1b7257", "Flagstaff", 3, 0, dataPoints, 5);

    dataPoints.clear();
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2484,  605), new ClVector3d(40.614868,  -111.498524, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2517,  621), new ClVector3d(40.615292,  -111.498953, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2572,  636), new ClVector3d(40.615291,  -111.500026, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2628,  638), new ClVector3d(40.615487,  -111.500702, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2655,  648), new ClVector3d(40.615820,  -111.501442, 7000)));

    // Mountain Daisy: five adds, literal 5, first integer 1; its x rises from 2484 to 2655, the
    // opposite direction to Square Deal, which starts a few pixels away at (2482,608).
    addRun("Mountain Daisy", "109c4974-a9e7-4a8f-bb12-3a866dc99e0f", "Flagstaff", 1, 0, dataPoints, 5);

    dataPoints.clear();
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2571,  761), new ClVector3d(40.618297,  -111.498438, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2604,  778), new ClVector3d(40.618903,  -111.498701, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2630,  827), new ClVector3d(40.619784,  -111.498800, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2660,  867), new ClVector3d(40.620421,  -111.499887, 7000)));

    // Gemini: four adds, literal 4, first integer 2.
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

    // Banner: eight adds, literal 8, first integer 1; pixel x falls at every step from 2729 to
    // 2359.
    addRun("Banner", "6259ac9a-7ee9-4cd6-9919-7c7313d6b075", "Flagstaff", 1, 0, dataPoints, 8);

    dataPoints.clear();
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2667,  680), new ClVector3d(40.616717,  -111.501485, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2650,  711), new ClVector3d(40.617307,  -111.500589, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2623,  743), new ClVector3d(40.617799,  -111.499608, 7000)));

    // Lily: three adds, literal 3, first integer 1.
    addRun("Lily", "a1d63392-01f3-4578-ace8-446c69ef97e7", "Flagstaff", 1, 0, dataPoints, 3);

    dataPoints.clear();
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2640,  784), new ClVector3d(40.618875,  -111.499908, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2678,  788), new ClVector3d(40.618863,  -111.500745, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2726,  771), new ClVector3d(40.618687,  -111.501582, 7000)));

    // Lower Lily's x rises 2640, 2678, 2726 while Lily's falls 2667, 2650, 2623; three adds,
    // literal 3.
    addRun("Lower Lily", "8e503b41-0140-4d2d-8652-b74540fed3b7", "Flagstaff", 1, 0, dataPoints, 3);

    dataPoints.clear();
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2677,  422), new ClVector3d(40.611383,  -111.502805, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2714,  482), new ClVector3d(40.613188,  -111.503508, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2786,  609), new ClVector3d(40.615124,  -111.505927, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2841,  677), new ClVector3d(40.618200,  -111.506630, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2900,  740), new ClVector3d(40.619160,  -111.506015, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2903,  862), new ClVector3d(40.619819,  -111.505552, 7000)));

    // Hawkeye: six adds, literal 6, first integer 2.
    addRun("Hawkeye", "5263b33a-2bf4-442f-b525-370b310595f6", "Flagstaff", 2, 0, dataPoints, 6);

    dataPoints.clear();
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2702,  548), new ClVector3d(40.613354,  -111.503030, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2760,  583), new ClVector3d(40.615975,  -111.504210, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2783,  614), new ClVector3d(40.616718,  -111.504814, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2818,  675), new ClVector3d(40.617820,  -111.505417, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2854,  733), new ClVector3d(40.618905,  -111.505720, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2899,  811), new ClVector3d(40.619550,  -111.505326, 7000)));

    // Lucky Star: six adds, literal 6, first integer 2; its last entry (2899,811) lies near
    // Hawkeye's last two entries.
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

    // Bandana: nine adds, literal 9; pixel x rises at every step from 2689 to 2989.
    addRun("Bandana", "5648cd59-c634-444c-8913-e4401559c390", "Flagstaff", 1, 0, dataPoints, 9);

    dataPoints.clear();
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3616,  321), new ClVector3d(40.612144,  -111.526896, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3474,  401), new ClVector3d(40.612042,  -111.524193, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3393,  402), new ClVector3d(40.612216,  -111.523528, 7000)));

    // Conviction is the first run here with area "Empire", and its first x of 3616 is larger than
    // any earlier run's; three adds, literal 3, first integer 3.
    addRun("Conviction", "db1c9aaf-8d3f-4b4a-bf23-0b33fe7f1d51", "Empire", 3, 0, dataPoints, 3);

    dataPoints.clear();
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3603,  381), new ClVector3d(40.613235,  -111.525974, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3487,  421), new ClVector3d(40.612701,  -111.524450, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3373,  456), new ClVector3d(40.612461,  -111.522455, 7000)));

    // Domingo: three adds, literal 3, first integer 3.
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

    // Orion: eight adds, literal 8, first integer 2; x falls at every step from 3625 to 3014.
    addRun("Orion", "87d7523a-73f6-4dac-92bd-8dc3d602fa84", "Empire", 2, 0, dataPoints, 8);

    dataPoints.clear();
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3312,  485), new ClVector3d(40.612372,  -111.521232, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3249,  480), new ClVector3d(40.612286,  -111.520051, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3186,  479), new ClVector3d(40.611923,  -111.518871, 7000)));

    // Buckeye: three adds, literal 3, first integer 3.
    addRun("Buckeye", "ba28dcba-9c8c-4cf5-94cd-0e279eac8c3c", "Empire", 3, 0, dataPoints, 3);

    dataPoints.clear();
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3157,  580), new ClVector3d(40.614669,  -111.513528, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3049,  636), new ClVector3d(40.614855,  -111.512401, 7000)));

    // Ore Cart: two adds, literal 2, first integer 2.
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

    // Supreme: eight adds, literal 8; its first five x values, 3625 down to 3585, stay within 40
    // pixels while y climbs from 302 to 427.
    addRun("Supreme", "d795891e-03f4-4d97-a9ea-861c5ae6275d", "Empire", 2, 0, dataPoints, 8);

    dataPoints.clear();
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3332,  641), new ClVector3d(40.618480,  -111.516597, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3236,  698), new ClVector3d(40.618527,  -111.515245, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3144,  712), new ClVector3d(40.618280,  -111.514451, 7000)));

    // Magnet is the first run here with area "Lady Morgan"; three adds, literal 3.
    addRun("Magnet", "abb6c62e-8376-4b49-ad54-678e99b4fb7d", "Lady Morgan", 3, 0, dataPoints, 3);

    dataPoints.clear();
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3358,  669), new ClVector3d(40.620321,  -111.514730, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3359,  702), new ClVector3d(40.620709,  -111.513582, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3281,  764), new ClVector3d(40.620724,  -111.512214, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3206,  822), new ClVector3d(40.621147,  -111.511157, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3080,  917), new ClVector3d(40.621599,  -111.510481, 7000)));

    // Hillside: five adds, literal 5, first integer 3.
    addRun("Hillside", "40ce14d4-1bd2-4c76-b118-a5472459ff92", "Lady Morgan", 3, 0, dataPoints, 5);

    dataPoints.clear();
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3431,  636), new ClVector3d(40.619409,  -111.516726, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3349,  663), new ClVector3d(40.619567,  -111.516039, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3285,  722), new ClVector3d(40.619790,  -111.515631, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3249,  755), new ClVector3d(40.620012,  -111.515095, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3120,  800), new ClVector3d(40.619804,  -111.512337, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3047,  831), new ClVector3d(40.619758,  -111.510031, 7000)));

    // Argus: six adds, literal 6, first integer 3.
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

    // Sidewinder returns to "Flagstaff"; eight adds, literal 8.
    addRun("Sidewinder", "5f67ece6-eeda-43a9-a812-0a2c14d90352", "Flagstaff", 2, 0, dataPoints, 8);

    dataPoints.clear();
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2647,  422), new ClVector3d(40.611297,  -111.502435, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2689,  546), new ClVector3d(40.615617,  -111.503218, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2744,  673), new ClVector3d(40.616449,  -111.503462, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2771,  703), new ClVector3d(40.617231,  -111.503320, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2809,  787), new ClVector3d(40.618364,  -111.503581, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2871,  865), new ClVector3d(40.619496,  -111.503736, 7000)));

    // Lost Boulder: six adds, literal 6; its first entry (2647,422) is 24 pixels in x from
    // Sidewinder's first (2623,425).
    addRun("Lost Boulder", "53bb3c3d-7b6d-4d6e-802b-0e7ce247fe1a", "Flagstaff", 2, 0, dataPoints, 6);

    dataPoints.clear();
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1701,  1579), new ClVector3d(40.634673,  -111.472231, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1761,  1651), new ClVector3d(40.635645,  -111.473421, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1813,  1721), new ClVector3d(40.636538,  -111.473953, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1867,  1773), new ClVector3d(40.636861,  -111.474634, 7000)));

    // Fairview is the first run here with area "Little Baldy Peak"; four adds, literal 4.
    addRun("Fairview", "c85265a2-20f9-4756-a495-69d52ebfb046", "Little Baldy Peak", 2, 0, dataPoints, 4);

    dataPoints.clear();
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1675,  1590), new ClVector3d(40.637653,  -111.473368, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1714,  1678), new ClVector3d(40.636509,  -111.472641, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1800,  1818), new ClVector3d(40.635364,  -111.471914, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1825,  1825), new ClVector3d(40.634280,  -111.471791, 7000)));

    // Silver Hill: four adds, literal 4, first integer 2.
    addRun("Silver Hill", "17e6a269-d197-4647-ac9d-f58a2b83f120", "Little Baldy Peak", 2, 0, dataPoints, 4);

    dataPoints.clear();
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1712,  1578), new ClVector3d(40.634130,  -111.472654, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1744,  1615), new ClVector3d(40.634536,  -111.472804, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1763,  1604), new ClVector3d(40.634424,  -111.473589, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1813,  1625), new ClVector3d(40.634624,  -111.474091, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1872,  1622), new ClVector3d(40.634824,  -111.474593, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1872,  1646), new ClVector3d(40.634730,  -111.475283, 7000)));

    // Gnat's Eye: six adds, literal 6, first integer 1.
    addRun("Gnat's Eye", "cffadb7f-4ce3-4c5e-a132-56df1e95272a", "Little Baldy Peak", 1, 0, dataPoints, 6);

    dataPoints.clear();
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1492,  1924), new ClVector3d(40.639149,  -111.466807, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1491,  2017), new ClVector3d(40.639604,  -111.466608, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1493,  2093), new ClVector3d(40.640470,  -111.466485, 7000)));

    // Crescent: three adds, literal 3, first integer 3; its x stays between 1491 and 1493.
    addRun("Crescent", "ad4aed0f-b678-411a-8ed9-733ef2f58185", "Little Baldy Peak", 3, 0, dataPoints, 3);

    dataPoints.clear();
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1279,  1892), new ClVector3d(40.638026,  -111.462505, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1292,  1912), new ClVector3d(40.638151,  -111.462880, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1312,  1935), new ClVector3d(40.638628,  -111.463025, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1424,  2047), new ClVector3d(40.640308,  -111.464900, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1488,  2098), new ClVector3d(40.640782,  -111.465333, 7000)));

    // Keetley: five adds, literal 5, first integer 1.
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

    // Jordanelle: thirteen adds and literal 13, tying Ontario for the longest list in this method;
    // x falls at every step from 1622 to 780.
    addRun("Jordanelle", "8a412b07-3dea-45ee-af81-aa646fbf4026", "Little Baldy Peak", 2, 0, dataPoints, 13);

    dataPoints.clear();
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1545,  1801), new ClVector3d(40.637843,  -111.468588, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1587,  1906), new ClVector3d(40.639075,  -111.468808, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1618,  2033), new ClVector3d(40.640177,  -111.468883, 7000)));

    // Dynamic: three adds, literal 3, first integer 3.
    addRun("Dynamic", "4350d09a-d5e5-40c7-8348-0b81153d34cc", "Little Baldy Peak", 3, 0, dataPoints, 3);

    dataPoints.clear();
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3144,  592), new ClVector3d(40.614617,  -111.515352, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3137,  620), new ClVector3d(40.614449,  -111.515062, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3103,  638), new ClVector3d(40.615194,  -111.512927, 7000)));

    // Nugget: three adds, literal 3, area Empire.
    addRun("Nugget", "d8473e98-3322-44bb-a2cf-4ff4c3779fc1", "Empire", 2, 0, dataPoints, 3);

    dataPoints.clear();
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3607,  308), new ClVector3d(40.611774,  -111.527132, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3469,  358), new ClVector3d(40.611342,  -111.524804, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3430,  386), new ClVector3d(40.611268,  -111.523634, 7000)));

    // Upper Solace: three adds, literal 3, first integer 3.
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

    // Lower Solace: nine adds, literal 9, first integer 2; its first entry (3422,386) sits eight
    // pixels in x from Upper Solace's last (3430,386).
    addRun("Lower Solace", "b8d2a83d-da16-416b-a4f1-284ffce6970c", "Empire", 2, 0, dataPoints, 9);

    dataPoints.clear();
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3057,  358), new ClVector3d(40.608964,  -111.517036, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3058,  418), new ClVector3d(40.610372,  -111.516521, 7000)));

    // Daly Chutes passes 4 as its first integer, the second run here to do so after Mayflower
    // Chutes; two adds, literal 2.
    addRun("Daly Chutes", "f3fb31bf-9b21-4722-86e8-a3a4d13fa3cf", "Empire", 4, 0, dataPoints, 2);

    dataPoints.clear();
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2410,  433), new ClVector3d(40.608921,  -111.495195, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2352,  406), new ClVector3d(40.608504,  -111.493469, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2294,  441), new ClVector3d(40.609366,  -111.492816, 7000)));

    // Trump: three adds, literal 3, area Flagstaff.
    addRun("Trump", "07c9c547-ccfb-4e32-9c84-99713a6c41c3", "Flagstaff", 1, 0, dataPoints, 3);

    dataPoints.clear();
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2541,  641), new ClVector3d(40.615256,  -111.498298, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2492,  693), new ClVector3d(40.615870,  -111.498057, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2419,  753), new ClVector3d(40.617065,  -111.494997, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2423,  797), new ClVector3d(40.618306,  -111.494099, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2353,  872), new ClVector3d(40.618936,  -111.492977, 7000)));

    // Three Ply: five adds, literal 5, first integer 3.
    addRun("Three Ply", "15eefaa4-5f2f-40b7-bd7b-d625428ff4b0", "Flagstaff", 3, 0, dataPoints, 5);

    dataPoints.clear();
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3005,  774), new ClVector3d(40.619580,  -111.505970, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2980,  805), new ClVector3d(40.619787,  -111.507676, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2947,  814), new ClVector3d(40.618750,  -111.508690, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2914,  818), new ClVector3d(40.618430,  -111.509307, 7000)));

    // Custer: four adds, literal 4, area Lady Morgan.
    addRun("Custer", "b4f843ad-e36e-4d71-9f52-2b5748b9e48e", "Lady Morgan", 1, 0, dataPoints, 4);

    dataPoints.clear();
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3033,  839), new ClVector3d(40.620961,  -111.505096, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3032,  876), new ClVector3d(40.621423,  -111.505471, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3028,  896), new ClVector3d(40.622102,  -111.505196, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2963,  940), new ClVector3d(40.622276,  -111.507056, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2930,  921), new ClVector3d(40.621383,  -111.508208, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2923,  898), new ClVector3d(40.620933,  -111.508666, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2897,  883), new ClVector3d(40.620441,  -111.509006, 7000)));

    // Woodside: seven adds, literal 7, first integer 1.
    addRun("Woodside", "5211dddd-1bab-4074-9b92-da6e79b1175f", "Lady Morgan", 1, 0, dataPoints, 7);

    dataPoints.clear();
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2968,  673), new ClVector3d(40.616440,  -111.510139, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3005,  718), new ClVector3d(40.617963,  -111.509745, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3045,  855), new ClVector3d(40.619019,  -111.509689, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3043,  888), new ClVector3d(40.620019,  -111.509440, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3064,  930), new ClVector3d(40.621537,  -111.509190, 7000)));

    // Walker: five adds, literal 5, first integer 1.
    addRun("Walker", "79c67a10-b029-49ce-882a-49091d2d5d6d", "Lady Morgan", 1, 0, dataPoints, 5);

    dataPoints.clear();
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3435,  630), new ClVector3d(40.617321,  -111.516775, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3350,  635), new ClVector3d(40.616000,  -111.516431, 7000)));

    // Dakota: two adds, literal 2, first integer 2.
    addRun("Dakota", "2de1479c-6448-4d73-b37a-a055ae9392fe", "Lady Morgan", 2, 0, dataPoints, 2);

    dataPoints.clear();
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2600,  434), new ClVector3d(40.610887,  -111.501614, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2557,  501), new ClVector3d(40.611582,  -111.500573, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2585,  570), new ClVector3d(40.613730,  -111.500557, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2600,  595), new ClVector3d(40.614079,  -111.500570, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2640,  608), new ClVector3d(40.615016,  -111.501483, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2739,  781), new ClVector3d(40.616585,  -111.501782, 7000)));

    // Bluebell: six adds, literal 6; populateRuns adds a separate run named Lower Bluebell.
    addRun("Bluebell", "be773fb6-b3db-4b92-a530-6ec3d7b3f668", "Flagstaff", 1, 0, dataPoints, 6);

    dataPoints.clear();
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2051,  1604), new ClVector3d(40.634838,  -111.479917, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2054,  1765), new ClVector3d(40.635646,  -111.479767, 7000)));

    // Lower Solid Muldoon: two adds, literal 2, first integer 1, area Bald Eagle Mtn.
    addRun("Lower Solid Muldoon", "d2d6d847-887f-4e3b-9e49-2386116023f6", "Bald Eagle Mtn", 1, 0, dataPoints, 2);

    dataPoints.clear();
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2775,  710), new ClVector3d(40.616845,  -111.503902, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2795,  730), new ClVector3d(40.617272,  -111.504116, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(2886,  835), new ClVector3d(40.619278,  -111.504556, 7000)));

    // Boulder Bumps: three adds, literal 3, first integer 2.
    addRun("Boulder Bumps", "efe7f127-92e8-45a7-92a4-80439098e87c", "Flagstaff", 2, 0, dataPoints, 3);

    dataPoints.clear();
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1598,  1673), new ClVector3d(40.636487,  -111.469907, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1672,  1856), new ClVector3d(40.638431,  -111.470653, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1697,  1938), new ClVector3d(40.639203,  -111.470905, 7000)));

    // Cascade: three adds, literal 3, first integer 3.
    addRun("Cascade", "dd7f285b-8159-4dd3-90b8-5cb04a9da7dc", "Little Baldy Peak", 3, 0, dataPoints, 3);

    dataPoints.clear();
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3129,  717), new ClVector3d(40.618151,  -111.514108, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3045,  790), new ClVector3d(40.617848,  -111.513196, 7000)));

    // Lower Magnet: two adds, literal 2, first integer 3.
    addRun("Lower Magnet", "43cc296c-4ccd-4fcb-9613-2c2bd88446df", "Empire", 3, 0, dataPoints, 2);

    dataPoints.clear();
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3163,  667), new ClVector3d(40.615960,  -111.513443, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3114,  676), new ClVector3d(40.616557,  -111.512917, 7000)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(3017,  717), new ClVector3d(40.617340,  -111.513123, 7000)));

    // Webster: three adds, literal 3, area Lady Morgan.
    addRun("Webster", "0401fddd-91c2-400f-8f78-7b661d8e1163", "Lady Morgan", 1, 0, dataPoints, 3);

    // Final clear; the list is local and is dropped when the method returns.
    dataPoints.clear();
  }


    /**
     * Builds every run for this resort in one pass, one block per run, and passes each to addRun
     * in the order the blocks appear. Each block fills the shared list, sets the four entries and
     * the point count, calls addRun, then clears the list before the next block starts.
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

        // Unlike loadRuns, this count is assigned by hand in each block. runName, runId, liftName,
        // runMarkerIcon and numDataPoints start as null or 0, but every block below assigns all
        // five before its addRun call, so the starting values never reach addRun and nothing
        // carries over from the previous block.
        int numDataPoints = 0;

        // populate the data points and add the run


        ////
        //
        // Black Forest
        //
        ////

        dataPoints.add(new SLDataPointEntry(new ClVector2d(1564.0f,550.0f), new ClVector3d(40.610934,-111.475540,7000.0)));
        // Points in this method write their 2D parts as float literals such as 1564.0f and their
        // third part as 7000.0. An int such as 1564, as used in the other loaders, widens to the
        // same value, so the spelling does not change the point.
        dataPoints.add(new SLDataPointEntry(new ClVector2d(1529.0f,680.0f),  new ClVector3d(40.612367,-111.474467,7000.0)));

        runName = "Black Forest";
        runId = "83b52664-bef2-4d19-8bde-51e0eeab7e4d";
        // liftName receives area strings such as "Bald Mtn", the same ones the other loaders pass
        // third, and goes into addRun's third argument.
        liftName = "Bald Mtn";
        // This value fills the fourth argument; this method uses 1 to 4 there, with 4 only for
        // Daly Bowl.
        runMarkerIcon = 3;
        // Two points were added above, so the count is 2, matching the point count as in every
        // other block.
        numDataPoints = 2;

        // Every block passes the literal 0 as the fifth argument; only the other values change
        // from run to run.
        addRun(runName, runId, liftName, runMarkerIcon, 0, dataPoints, numDataPoints);
        // The variables keep Black Forest's values after this clear, but the next block overwrites
        // all five before its own call.
        dataPoints.clear();

        ////
        //
        // Son of Rattler
        //
        ////

        dataPoints.add(new SLDataPointEntry(new ClVector2d(1776.0f,753.0f), new ClVector3d(40.616372,-111.479795,7000.0)));
        // Son of Rattler is a separate run from Rattler, which comes later in this method with its
        // own id.
        dataPoints.add(new SLDataPointEntry(new ClVector2d(1813.0f,857.0f),  new ClVector3d(40.618276,-111.479956,7000.0)));

        runName = "Son of Rattler";
        runId = "6ff62487-9344-4864-af68-26e54b279743";
        liftName = "Bald Mtn";
        runMarkerIcon = 3;
        // Set by hand to match the two adds above.
        numDataPoints = 2;

        addRun(runName, runId, liftName, runMarkerIcon, 0, dataPoints, numDataPoints);
        dataPoints.clear();

        ////
        //
        // Gumby Glade
        //
        ////

        dataPoints.add(new SLDataPointEntry(new ClVector2d(2444.0f,621.0f), new ClVector3d(40.614329,-111.496821,7000.0)));
        // Gumby Glade has two entries under Flagstaff and passes 3.
        dataPoints.add(new SLDataPointEntry(new ClVector2d(2432.0f,653.0f),  new ClVector3d(40.615688,-111.495341,7000.0)));

        runName = "Gumby Glade";
        runId = "bb344235-e7b3-48a0-b55e-7e32e7ba068c";
        liftName = "Flagstaff";
        runMarkerIcon = 3;
        numDataPoints = 2;

        addRun(runName, runId, liftName, runMarkerIcon, 0, dataPoints, numDataPoints);
        dataPoints.clear();

        ////
        //
        // Anchor Trees
        //
        ////

        dataPoints.add(new SLDataPointEntry(new ClVector2d(3341.0f,344.0f), new ClVector3d(40.609795,-111.522798,7000.0)));
        // Anchor Trees has two entries under Empire and passes 3.
        dataPoints.add(new SLDataPointEntry(new ClVector2d(3313.0f,394.0f),  new ClVector3d(40.610878,-111.521961,7000.0)));

        runName = "Anchor Trees";
        runId = "c9d44937-531a-4b07-82ad-917c0766a0f5";
        liftName = "Empire";
        runMarkerIcon = 3;
        numDataPoints = 2;

        addRun(runName, runId, liftName, runMarkerIcon, 0, dataPoints, numDataPoints);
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
        // The only 4 in this method. A bowl area also named Daly Bowl, with a different id, is
        // added by bootstrapBowlAreas and passes 4 as well.
        runMarkerIcon = 4;
        numDataPoints = 2;

        addRun(runName, runId, liftName, runMarkerIcon, 0, dataPoints, numDataPoints);
        dataPoints.clear();

        ////
        //
        // Margus
        //
        ////

        dataPoints.add(new SLDataPointEntry(new ClVector2d(3276.0f,698.0f), new ClVector3d(40.619227,-111.515288,7000.0)));
        // Margus has two entries under Lady Morgan and passes 3.
        dataPoints.add(new SLDataPointEntry(new ClVector2d(3175.0f,743.0f),  new ClVector3d(40.619071,-111.513464,7000.0)));

        runName = "Margus";
        runId = "f812e9cd-50f4-4a52-99a0-4ccd5f647f63";
        liftName = "Lady Morgan";
        runMarkerIcon = 3;
        numDataPoints = 2;

        addRun(runName, runId, liftName, runMarkerIcon, 0, dataPoints, numDataPoints);
        dataPoints.clear();

        ////
        //
        // Yes You Do
        //
        ////

        dataPoints.add(new SLDataPointEntry(new ClVector2d(2108.0f,1208.0f), new ClVector3d(40.627746,-111.483351,7000.0)));
        // Yes You Do has two entries under Bald Eagle Mtn and passes 3.
        dataPoints.add(new SLDataPointEntry(new ClVector2d(2073.0f,1291.0f),  new ClVector3d(40.629943,-111.482106,7000.0)));

        runName = "Yes You Do";
        runId = "d3317387-7d33-4cb7-b4c0-509e387d9e9d";
        liftName = "Bald Eagle Mtn";
        runMarkerIcon = 3;
        numDataPoints = 2;

        addRun(runName, runId, liftName, runMarkerIcon, 0, dataPoints, numDataPoints);
        dataPoints.clear();

        ////
        //
        // Lucky Bud
        //
        ////

        dataPoints.add(new SLDataPointEntry(new ClVector2d(2182.0f,1537.0f), new ClVector3d(40.633834,-111.482536,7000.0)));
        // Lucky Bud begins at (2182,1537), near Lucky Bill's start (2175,1491) from loadRuns; the
        // two names differ by one word and carry different ids.
        dataPoints.add(new SLDataPointEntry(new ClVector2d(2144.0f,1588.0f),  new ClVector3d(40.634288,-111.481688,7000.0)));

        runName = "Lucky Bud";
        runId = "a7d3db69-d704-4364-8b1e-8fca6f53ab9f";
        liftName = "Bald Eagle Mtn";
        runMarkerIcon = 3;
        numDataPoints = 2;

        addRun(runName, runId, liftName, runMarkerIcon, 0, dataPoints, numDataPoints);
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
        // Lower Bluebell is the first block here with runMarkerIcon 2.
        runMarkerIcon = 2;
        // Four points were added above, so the count is 4.
        numDataPoints = 4;

        addRun(runName, runId, liftName, runMarkerIcon, 0, dataPoints, numDataPoints);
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
        // Success is the first block here with runMarkerIcon 1.
        runMarkerIcon = 1;
        // Fifteen points were added above, so the count is 15. Adding or removing a point in
        // this block without changing this value would break the match between count and point
        // count that every block keeps.
        numDataPoints = 15;

        addRun(runName, runId, liftName, runMarkerIcon, 0, dataPoints, numDataPoints);
        dataPoints.clear();

        ////
        //
        // Ottobahn
        //
        ////

        dataPoints.add(new SLDataPointEntry(new ClVector2d(2088.0f,796.0f), new ClVector3d(40.618585,-111.486312,7000.0)));
        // Ottobahn has four entries with x rising 2088, 2108, 2127, 2161.
        dataPoints.add(new SLDataPointEntry(new ClVector2d(2108.0f,830.0f),  new ClVector3d(40.619260,-111.486289,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(2127.0f,861.0f),  new ClVector3d(40.620260,-111.486695,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(2161.0f,901.0f),  new ClVector3d(40.620522,-111.487004,7000.0)));

        runName = "Ottobahn";
        runId = "d70bc0d3-6aa1-4835-ae6d-365dd247bbe9";
        liftName = "Bald Mtn";
        runMarkerIcon = 2;
        numDataPoints = 4;

        addRun(runName, runId, liftName, runMarkerIcon, 0, dataPoints, numDataPoints);
        dataPoints.clear();

        ////
        //
        // Rattler
        //
        ////

        dataPoints.add(new SLDataPointEntry(new ClVector2d(1833.0f,697.0f), new ClVector3d(40.615410,-111.480835,7000.0)));
        // Rattler's six entries stay within x 1829 to 1890.
        dataPoints.add(new SLDataPointEntry(new ClVector2d(1829.0f,728.0f),  new ClVector3d(40.615697,-111.480642,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(1849.0f,816.0f),  new ClVector3d(40.617287,-111.480728,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(1854.0f,838.0f),  new ClVector3d(40.617503,-111.480796,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(1864.0f,868.0f),  new ClVector3d(40.617719,-111.480864,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(1890.0f,930.0f),  new ClVector3d(40.618706,-111.480905,7000.0)));

        runName = "Rattler";
        runId = "2fa2306c-4b7f-471b-ab09-b880798ccee0";
        liftName = "Bald Mtn";
        runMarkerIcon = 3;
        // Six points, count 6.
        numDataPoints = 6;

        addRun(runName, runId, liftName, runMarkerIcon, 0, dataPoints, numDataPoints);
        dataPoints.clear();

        ////
        //
        // Pearl
        //
        ////

        dataPoints.add(new SLDataPointEntry(new ClVector2d(3470.0f,627.0f), new ClVector3d(40.619494,-111.517391,7000.0)));
        // Pearl's x goes back up twice, 3440 to 3470 to 3476 and later 3169 to 3170, so the list
        // order, not the x order, defines the path.
        dataPoints.add(new SLDataPointEntry(new ClVector2d(3440.0f,630.0f),  new ClVector3d(40.617828,-111.517112,7000.0)));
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
        // Fifteen points, count 15, the same count as Success.
        numDataPoints = 15;

        addRun(runName, runId, liftName, runMarkerIcon, 0, dataPoints, numDataPoints);
        dataPoints.clear();

        ////
        //
        // Lady of the Lake
        //
        ////

        dataPoints.add(new SLDataPointEntry(new ClVector2d(1039.0f,1011.0f), new ClVector3d(40.617667,-111.460373,7000.0)));
        // Lady of the Lake's x falls at every step from 1039 to 521 over nine entries.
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
        // Nine points, count 9.
        numDataPoints = 9;

        addRun(runName, runId, liftName, runMarkerIcon, 0, dataPoints, numDataPoints);
        dataPoints.clear();

        ////
        //
        // Lakeshore
        //
        ////

        dataPoints.add(new SLDataPointEntry(new ClVector2d(931.0f,1085.0f), new ClVector3d(40.618647,-111.457936,7000.0)));
        // Lakeshore has five entries with x falling from 931 to 742.
        dataPoints.add(new SLDataPointEntry(new ClVector2d(884.0f,1110.0f),  new ClVector3d(40.618709,-111.456542,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(845.0f,1143.0f),  new ClVector3d(40.619113,-111.455512,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(767.0f,1181.0f),  new ClVector3d(40.619351,-111.453666,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(742.0f,1210.0f),  new ClVector3d(40.619843,-111.452572,7000.0)));

        runName = "Lakeshore";
        runId = "a8d272ec-6846-4199-bd02-78c9fe587bf6";
        liftName = "Bald Mtn";
        runMarkerIcon = 2;
        // Five points, count 5.
        numDataPoints = 5;

        addRun(runName, runId, liftName, runMarkerIcon, 0, dataPoints, numDataPoints);
        dataPoints.clear();

        ////
        //
        // Waterloo
        //
        ////

        dataPoints.add(new SLDataPointEntry(new ClVector2d(961.0f,1075.0f), new ClVector3d(40.620031,-111.457121,7000.0)));
        // Waterloo has six entries with x falling from 961 to 718.
        dataPoints.add(new SLDataPointEntry(new ClVector2d(945.0f,1123.0f),  new ClVector3d(40.620662,-111.456499,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(898.0f,1179.0f),  new ClVector3d(40.620977,-111.455201,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(852.0f,1222.0f),  new ClVector3d(40.621460,-111.454058,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(792.0f,1254.0f),  new ClVector3d(40.621539,-111.453272,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(718.0f,1262.0f),  new ClVector3d(40.621325,-111.452229,7000.0)));

        runName = "Waterloo";
        runId = "b73f82f5-813a-4a30-8cb5-9245094fcb9a";
        liftName = "Bald Mtn";
        runMarkerIcon = 2;
        // Six points, count 6.
        numDataPoints = 6;

        addRun(runName, runId, liftName, runMarkerIcon, 0, dataPoints, numDataPoints);
        dataPoints.clear();

        ////
        //
        // Lone Tree
        //
        ////

        dataPoints.add(new SLDataPointEntry(new ClVector2d(1201.0f,950.0f), new ClVector3d(40.617963,-111.465576,7000.0)));
        // Lone Tree has seven entries, x falling from 1201 to 813 while y rises from 950 to 1332.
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
        // Seven points, count 7.
        numDataPoints = 7;

        addRun(runName, runId, liftName, runMarkerIcon, 0, dataPoints, numDataPoints);
        dataPoints.clear();

        ////
        //
        // Yaup
        //
        ////

        dataPoints.add(new SLDataPointEntry(new ClVector2d(1045.0f,1015.0f), new ClVector3d(40.617572,-111.461017,7000.0)));
        // Yaup's three entries cover just 56 pixels of y, from 1015 to 1071.
        dataPoints.add(new SLDataPointEntry(new ClVector2d(1046.0f,1046.0f),  new ClVector3d(40.617999,-111.461157,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(1065.0f,1071.0f),  new ClVector3d(40.618393,-111.461532,7000.0)));

        runName = "Yaup";
        runId = "635e52ad-9156-4094-9993-af3eb34afbb4";
        liftName = "Bald Mtn";
        runMarkerIcon = 2;
        // Three points, count 3.
        numDataPoints = 3;

        addRun(runName, runId, liftName, runMarkerIcon, 0, dataPoints, numDataPoints);
        dataPoints.clear();

        ////
        //
        // Corner Stone
        //
        ////

        dataPoints.add(new SLDataPointEntry(new ClVector2d(854.0f,1265.0f), new ClVector3d(40.622331,-111.455579,7000.0)));
        // Corner Stone's two entries are 48 pixels apart in x.
        dataPoints.add(new SLDataPointEntry(new ClVector2d(806.0f,1259.0f),  new ClVector3d(40.621980,-111.453862,7000.0)));

        runName = "Corner Stone";
        runId = "5cff31cc-aa67-4756-b2eb-d8afd027a3a9";
        liftName = "Bald Mtn";
        runMarkerIcon = 2;
        // Two points, count 2.
        numDataPoints = 2;

        addRun(runName, runId, liftName, runMarkerIcon, 0, dataPoints, numDataPoints);
        dataPoints.clear();

        ////
        //
        // Overlooked
        //
        ////

        dataPoints.add(new SLDataPointEntry(new ClVector2d(1250.0f,998.0f), new ClVector3d(40.618390,-111.465621,7000.0)));
        // Overlooked has eight entries with x falling at every step from 1250 to 976.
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
        // Eight points, count 8.
        numDataPoints = 8;

        addRun(runName, runId, liftName, runMarkerIcon, 0, dataPoints, numDataPoints);
        dataPoints.clear();

        ////
        //
        // Little Giant
        //
        ////

        dataPoints.add(new SLDataPointEntry(new ClVector2d(1342.0f,1002.0f), new ClVector3d(40.618044,-111.468515,7000.0)));
        // Little Giant's x drops to 1314 at the second entry before rising to 1485.
        dataPoints.add(new SLDataPointEntry(new ClVector2d(1314.0f,1037.0f),  new ClVector3d(40.619089,-111.467560,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(1377.0f,1049.0f),  new ClVector3d(40.619270,-111.468499,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(1485.0f,1092.0f),  new ClVector3d(40.620673,-111.470554,7000.0)));

        runName = "Little Giant";
        runId = "f2511d8f-7686-4fe3-ad3c-1f87842d46dc";
        liftName = "Bald Mtn";
        runMarkerIcon = 1;
        // Four points, count 4. This run uses marker icon 1, where the four-point runs Ottobahn
        // and Lower Bluebell use 2.
        numDataPoints = 4;

        addRun(runName, runId, liftName, runMarkerIcon, 0, dataPoints, numDataPoints);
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

        runName = "Miner's Delight";
        runId = "25816ce4-2afc-4dc1-a179-5cda5f9a1d5c";
        liftName = "Bald Mtn";
        // Miner's Delight has four entries and runMarkerIcon 2, like Ottobahn and Lower Bluebell.
        runMarkerIcon = 2;
        numDataPoints = 4;

        addRun(runName, runId, liftName, runMarkerIcon, 0, dataPoints, numDataPoints);
        dataPoints.clear();

        ////
        //
        // (Lower) McHenry
        //
        ////

        dataPoints.add(new SLDataPointEntry(new ClVector2d(1648.0f,1029.0f), new ClVector3d(40.620206,-111.475819,7000.0)));
        // (Lower) McHenry's twelve entries run from x 1648 down to 504.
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

        // The parentheses are part of the name string and reach addRun as typed.
        runName = "(Lower) McHenry";
        runId = "0a4fcc00-7153-49e9-bfc8-0249d0f30328";
        liftName = "Bald Mtn";
        runMarkerIcon = 1;
        // Twelve points, count 12.
        numDataPoints = 12;

        addRun(runName, runId, liftName, runMarkerIcon, 0, dataPoints, numDataPoints);
        dataPoints.clear();

        ////
        //
        // All Right
        //
        ////

        dataPoints.add(new SLDataPointEntry(new ClVector2d(695.0f,1284.0f), new ClVector3d(40.621453,-111.450940,7000.0)));
        // All Right has three entries with x rising 695, 715, 751.
        dataPoints.add(new SLDataPointEntry(new ClVector2d(715.0f,1305.0f),  new ClVector3d(40.622084,-111.450629,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(751.0f,1334.0f),  new ClVector3d(40.622958,-111.451928,7000.0)));

        runName = "All Right";
        runId = "c345bc44-aebb-4894-8e05-31a017555083";
        liftName = "Bald Mtn";
        runMarkerIcon = 2;
        // Three points, count 3.
        numDataPoints = 3;

        addRun(runName, runId, liftName, runMarkerIcon, 0, dataPoints, numDataPoints);
        dataPoints.clear();

        ////
        //
        // Green Monster
        //
        ////

        dataPoints.add(new SLDataPointEntry(new ClVector2d(1940.0f,333.0f), new ClVector3d(40.608369,-111.488076,7000.0)));
        // Green Monster's x falls in most steps but rises twice, at 1296 and 1088, so the entries
        // must stay in this order.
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
        // Sixteen points, the longest list in this method, and the count matches at 16.
        numDataPoints = 16;

        addRun(runName, runId, liftName, runMarkerIcon, 0, dataPoints, numDataPoints);
        dataPoints.clear();

        ////
        //
        // Carbenite
        //
        ////

        dataPoints.add(new SLDataPointEntry(new ClVector2d(1814.0f,264.0f), new ClVector3d(40.604138,-111.489546,7000.0)));
        // Carbenite has four entries; its x jumps from 1650 to 1222 in one step, a gap of 428
        // pixels.
        dataPoints.add(new SLDataPointEntry(new ClVector2d(1650.0f,331.0f),  new ClVector3d(40.602617,-111.485683,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(1222.0f,453.0f),  new ClVector3d(40.601943,-111.476929,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(1192.0f,557.0f),  new ClVector3d(40.602093,-111.475169,7000.0)));

        runName = "Carbenite";
        runId = "3f9c0755-723f-4f94-a24d-bcc727972080";
        liftName = "Bald Mtn";
        runMarkerIcon = 2;
        // Four points, count 4.
        numDataPoints = 4;

        addRun(runName, runId, liftName, runMarkerIcon, 0, dataPoints, numDataPoints);
        dataPoints.clear();

        ////
        //
        // Age of Reason
        //
        ////

        dataPoints.add(new SLDataPointEntry(new ClVector2d(1066.0f,729.0f), new ClVector3d(40.601706,-111.470619,7000.0)));
        // Age of Reason has four entries; its first 3D component goes 40.601706, 40.600814, then
        // up to 40.607063 and 40.614258.
        dataPoints.add(new SLDataPointEntry(new ClVector2d(1008.0f,804.0f),  new ClVector3d(40.600814,-111.466929,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(929.0f,875.0f),  new ClVector3d(40.607063,-111.459183,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(897.0f,998.0f),  new ClVector3d(40.614258,-111.457917,7000.0)));

        runName = "Age of Reason";
        runId = "a84a4df3-120d-4300-8bbe-1838a745b0e7";
        liftName = "Bald Mtn";
        runMarkerIcon = 2;
        // Four points, count 4.
        numDataPoints = 4;

        addRun(runName, runId, liftName, runMarkerIcon, 0, dataPoints, numDataPoints);
        dataPoints.clear();

        ////
        //
        // Silver Age
        //
        ////

        dataPoints.add(new SLDataPointEntry(new ClVector2d(1145.0f,1037.0f), new ClVector3d(40.619749,-111.461450,7000.0)));
        // Silver Age has two entries three pixels apart in x.
        dataPoints.add(new SLDataPointEntry(new ClVector2d(1148.0f,1074.0f),  new ClVector3d(40.620391,-111.461365,7000.0)));

        runName = "Silver Age";
        runId = "d1e8ac21-1f4d-48b7-90ea-11f5263cef6a";
        liftName = "Bald Mtn";
        runMarkerIcon = 2;
        // Two points, count 2.
        numDataPoints = 2;

        addRun(runName, runId, liftName, runMarkerIcon, 0, dataPoints, numDataPoints);
        dataPoints.clear();

        ////
        //
        // Mayflower Link
        //
        ////

        dataPoints.add(new SLDataPointEntry(new ClVector2d(1242.0f,896.0f), new ClVector3d(40.616010,-111.465519,7000.0)));
        // Mayflower Link has two entries and runMarkerIcon 1.
        dataPoints.add(new SLDataPointEntry(new ClVector2d(1099.0f,967.0f),  new ClVector3d(40.616636,-111.461528,7000.0)));

        runName = "Mayflower Link";
        runId = "841b0a3b-0334-4389-95a4-27d135be902c";
        liftName = "Bald Mtn";
        // Two points, count 2.
        runMarkerIcon = 1;
        numDataPoints = 2;

        addRun(runName, runId, liftName, runMarkerIcon, 0, dataPoints, numDataPoints);
        dataPoints.clear();

        ////
        //
        // Road to Sultan
        //
        ////

        dataPoints.add(new SLDataPointEntry(new ClVector2d(1259.0f,912.0f), new ClVector3d(40.616531,-111.467172,7000.0)));
        // Road to Sultan has six entries; x moves 1259, 1258, 1213, 1228, 1264, 1312, so the path
        // turns back on itself.
        dataPoints.add(new SLDataPointEntry(new ClVector2d(1258.0f,945.0f),  new ClVector3d(40.617056,-111.466850,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(1213.0f,944.0f),  new ClVector3d(40.616593,-111.465530,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(1228.0f,976.0f),  new ClVector3d(40.617250,-111.466029,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(1264.0f,987.0f),  new ClVector3d(40.617708,-111.466321,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(1312.0f,975.0f),  new ClVector3d(40.617939,-111.467043,7000.0)));

        runName = "Road to Sultan";
        runId = "e485e1a5-3aa3-4c11-9314-d3886e029a0d";
        liftName = "Bald Mtn";
        runMarkerIcon = 1;
        // Six points, count 6.
        numDataPoints = 6;

        addRun(runName, runId, liftName, runMarkerIcon, 0, dataPoints, numDataPoints);
        dataPoints.clear();

        ////
        //
        // (Lower) Green Monster
        //
        ////

        dataPoints.add(new SLDataPointEntry(new ClVector2d(1054.0f,869.0f), new ClVector3d(40.606073,-111.466586,7000.0)));
        // (Lower) Green Monster's first entry (1054,869) is two pixels in x from Green Monster's
        // last (1056,855); the parenthesised prefix keeps the two names distinct.
        dataPoints.add(new SLDataPointEntry(new ClVector2d(1068.0f,869.0f),  new ClVector3d(40.609324,-111.463501,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(1125.0f,877.0f),  new ClVector3d(40.612770,-111.462391,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(1015.0f,909.0f),  new ClVector3d(40.614385,-111.460170,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(973.0f,971.0f),  new ClVector3d(40.615631,-111.455809,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(813.0f,1058.0f),  new ClVector3d(40.617981,-111.451997,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(697.0f,1160.0f),  new ClVector3d(40.619156,-111.450092,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(591.0f,1259.0f),  new ClVector3d(40.620331,-111.448186,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(469.0f,1311.0f),  new ClVector3d(40.620536,-111.446915,7000.0)));

        runName = "(Lower) Green Monster";
        runId = "50770e03-e0ee-4547-a323-f1a274dd90a5";
        liftName = "Bald Mtn";
        runMarkerIcon = 1;
        // Nine points, count 9, the same count as Lady of the Lake.
        numDataPoints = 9;

        addRun(runName, runId, liftName, runMarkerIcon, 0, dataPoints, numDataPoints);
        dataPoints.clear();

        ////
        //
        // Prospect
        //
        ////

        dataPoints.add(new SLDataPointEntry(new ClVector2d(589.0f,1214.0f), new ClVector3d(40.618387,-111.447860,7000.0)));
        // Prospect has two entries and runMarkerIcon 1.
        dataPoints.add(new SLDataPointEntry(new ClVector2d(476.0f,1270.0f),  new ClVector3d(40.618590,-111.446186,7000.0)));

        runName = "Prospect";
        runId = "cee585a3-b015-4eb7-b4ef-c63f6514e601";
        liftName = "Bald Mtn";
        runMarkerIcon = 1;
        // Two points, count 2.
        numDataPoints = 2;

        addRun(runName, runId, liftName, runMarkerIcon, 0, dataPoints, numDataPoints);
        dataPoints.clear();

        ////
        //
        // Short Line
        //
        ////

        dataPoints.add(new SLDataPointEntry(new ClVector2d(1213.0f,880.0f), new ClVector3d(40.615285,-111.467526,7000.0)));
        // Short Line has three entries with x rising 1213, 1240, 1263.
        dataPoints.add(new SLDataPointEntry(new ClVector2d(1240.0f,883.0f),  new ClVector3d(40.615468,-111.467102,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(1263.0f,899.0f),  new ClVector3d(40.616123,-111.467129,7000.0)));

        runName = "Short Line";
        runId = "11a74a34-c4f4-4b65-82ec-f5e0d37a7714";
        liftName = "Bald Mtn";
        runMarkerIcon = 2;
        // Three points, count 3.
        numDataPoints = 3;

        addRun(runName, runId, liftName, runMarkerIcon, 0, dataPoints, numDataPoints);
        dataPoints.clear();

        ////
        //
        // (Upper) Age of Reason
        //
        ////

        dataPoints.add(new SLDataPointEntry(new ClVector2d(1589.0f,397.0f), new ClVector3d(40.604992,-111.483280,7000.0)));
        // (Upper) Age of Reason has four entries with x falling from 1589 to 1316; its last entry
        // (1316,478) is near Green Monster's (1296,496).
        dataPoints.add(new SLDataPointEntry(new ClVector2d(1507.0f,422.0f),  new ClVector3d(40.604845,-111.481387,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(1416.0f,441.0f),  new ClVector3d(40.604299,-111.479635,7000.0)));
        dataPoints.add(new SLDataPointEntry(new ClVector2d(1316.0f,478.0f),  new ClVector3d(40.603664,-111.477690,7000.0)));

        runName = "(Upper) Age of Reason";
        runId = "8826b24d-2022-4a39-8c2b-ca8765230cf8";
        liftName = "Bald Mtn";
        runMarkerIcon = 2;
        // Four points, count 4.
        numDataPoints = 4;

        addRun(runName, runId, liftName, runMarkerIcon, 0, dataPoints, numDataPoints);
        // The last clear empties the local list before the method returns.
        dataPoints.clear();
    }


    //base area bootstraps
    @Override
    protected void bootstrapBaseAreas() {
        // One list, defpoly, for every base area, cleared between them. Each addBaseArea call
        // passes a literal count that matches the adds above it: 4, 4, 4, 5, 4, 5, 5, 5, 6 in
        // order.
        ArrayList<SLDataPointEntry> defpoly = new ArrayList<>();
        // all base area points use the same elevation
        double baseelevation = 7000.0;

        // Jordanelle Base has four entries within x 795 to 854 and y 1860 to 1924. Changing the
        // local baseelevation alters the third part of every entry in this method at once.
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
        // Every addBaseArea call here passes 1 and 0 as its two integers; 4 matches the four adds
        // above.
        addBaseArea("Jordanelle Base", "dc2fde47-bc44-4a72-a666-68adac62f6bb",
                "Little Baldy Peak", 1, 0, defpoly, 4);

        defpoly.clear();
        // Mountaineer Base's four entries sit within x 1472 to 1534 and y 2076 to 2138.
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
        // between areas. Each id string appears only once in this method.
        addBaseArea("Mountaineer Base", "b456e573-349c-46e8-ae12-1e9e9c4fb737",
                "Little Baldy Peak", 1, 0, defpoly, 4);

        defpoly.clear();
        // Sultan Base has four entries under "Bald Mtn".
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
        // Mayflower Base is the first base here with five entries, and its call passes 5.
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
        addBaseArea("Mayflower Base", "cc446200-a86e-43b8-8b3e-9e776473e939",
                "Bald Mtn", 1, 0, defpoly, 5);

        defpoly.clear();
        // Wasatch Base has four entries; the first two share y 954 and differ by 35 in x.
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
        // Silver Lake Base has five entries under "Bald Eagle Mtn", the only base here with that
        // area string.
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
        // Red Cloud Base has five entries under Flagstaff.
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
        // Northside Base has five entries under Flagstaff, the second base with that string.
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
        // Empire Base's six entries are the most of any base here; two share x 2918 and differ by
        // 41 in y.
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
        addBaseArea("Empire Base", "acd4a279-7001-49a5-8514-5dc74ce310a3",
                "Empire", 1, 0, defpoly, 6);

        // Leaves the local list empty before the method returns.
        defpoly.clear();
    } //end bootstrapBaseAreas


    //bowl area bootstraps
    @Override
    protected void bootstrapBowlAreas() {
        // A separate defpoly list for bowls, reused and cleared between them as in
        // bootstrapBaseAreas; bowlelevation supplies the third part of every entry. The literal
        // counts run 5, 4, 6, 6, 6, 5, 5, 5, 5, 6, 4, 4, 4, each equal to the adds above its call.
        ArrayList<SLDataPointEntry> defpoly = new ArrayList<>();
        //all bowl area points use the same elevation
        double bowlelevation = 7000.0;

        // Perseverance Bowl has five entries between x 1623 and 1772.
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
        // The first eleven bowl calls pass 0 as the fifth argument; only Edgar's Alley and Daly
        // Bowl, at the end, pass 1.
        addBowlArea("Perseverance Bowl", "ddfa0adb-3b8d-4aa1-9540-8532631b4f31",
                "Bald Mtn", 3, 0, defpoly, 5);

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
        // Mayflower Bowl passes 4 as its first integer, as do Daly Bowl and the runs Mayflower
        // Chutes and Daly Chutes; the other bowls pass 3, except Edgar's Alley with 2.
        addBowlArea("Mayflower Bowl", "e1c6a109-4c6d-403b-a506-59e5bddabe0e",
                "Bald Mtn", 4, 0, defpoly, 4);

        defpoly.clear();
        // Triangle Trees has six entries spanning x 1364 to 1760, the widest x range of any bowl
        // in this method.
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
        addBowlArea("Triangle Trees", "f0324bdb-50fb-4096-b098-1a728c7de9d0",
                "Bald Mtn", 3, 0, defpoly, 6);

        defpoly.clear();
        // Sunset Glade has six entries under Bald Mtn, with x between 2075 and 2163.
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
        // Ontario Bowl has six entries under Flagstaff; the run named Ontario is a separate item
        // with its own id.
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
        // Lady Morgan Bowl has five entries with x from 3426 to 3527.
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
        // Empire Bowl has five entries; its last x, 3610, is the largest among the bowls.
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
        // DT's Trees has five entries; the apostrophe is an ordinary character inside a
        // double-quoted Java string and needs no escape.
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
        addBowlArea("DT's Trees", "4a007d9a-bedb-437e-a319-54f3d3cbc97b",
                "Flagstaff", 3, 0, defpoly, 5);

        defpoly.clear();
        // X-Files has five entries under Empire.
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
        // Quincy Knoll has six entries under Flagstaff; its second entry (2852,447) nearly
        // coincides with X-Files' fourth (2851,459).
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
        // Centennial has four entries under Lady Morgan.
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
        // This bowl shares the name Edgar's Alley with the run from loadDeerValleyRuns but has a
        // different id, and its call passes 2 and 1.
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
        // Daly Bowl passes 4 and 1; the run named Daly Bowl from populateRuns is a separate item
        // with another id.
        addBowlArea("Daly Bowl", "af24a088-0efb-4f8e-9640-faa40937e8db",
                "Empire", 4, 1, defpoly, 4);

        // Final clear of the local list.
        defpoly.clear();
    } //end bootstrapBowlAreas



    /**
     * addBuilding takes one integer, 0 in every call here, where the other add methods take two.
     * The count after the list is a literal matching the adds above each call: 4, 9, 6, 10, 4, 4.
     */
    @Override
    protected void bootstrapBuildings()
    {
        ArrayList<SLDataPointEntry> slDataPointEntryArrayList = new ArrayList<>();

        // Each entry pairs a map pixel (x, y) with a latitude and longitude, plus a third
        // component of 7000.0 that is the same for every point. Both halves of a pair must
        // describe the same spot. Across this method x grows westward and y grows northward.
        // Jordanelle Base Lodge at (799, 1909) is near longitude -111.4518. Empire Canyon Lodge at
        // (3072, 676) is near -111.5126 and further south.
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(799 ,1909), new ClVector3d(40.636523, -111.451810, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(802, 1892), new ClVector3d(40.636539, -111.451392, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(820 ,1896), new ClVector3d(40.636151, -111.451312, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(816, 1918), new ClVector3d(40.636135, -111.451713, 7000.0)));
        // Jordanelle Base Lodge's four entries fit inside a box of 21 by 26 pixels, under Little
        // Baldy Peak.
        addBuilding("Jordanelle Base Lodge", "6762cc6e-af3a-4f9b-a390-e3ce5f43dc39", "Little Baldy Peak", 0, slDataPointEntryArrayList, 4);

        slDataPointEntryArrayList.clear();
        // Snow Park Lodge's nine entries zigzag: x goes 2103, 2087, 2043, 1994, 1993, 1996, 2048,
        // 2049, 2110, so the last entry ends up near the first.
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
        // Silver Lake Village has six entries under Bald Eagle Mtn.
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(2370, 922), new ClVector3d(40.622403, -111.492456, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(2352, 958), new ClVector3d(40.623893, -111.490818, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(2279, 975), new ClVector3d(40.624068, -111.488432, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(2238, 954), new ClVector3d(40.623299, -111.486862, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(2255, 916), new ClVector3d(40.621380, -111.487763, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(2330, 899), new ClVector3d(40.620761, -111.490171, 7000.0)));
        addBuilding("Silver Lake Village", "d7a7c31c-62e3-443e-b940-4651770f601d", "Bald Eagle Mtn", 0, slDataPointEntryArrayList, 6);

        slDataPointEntryArrayList.clear();
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(3072, 676), new ClVector3d(40.617008, -111.512568, 7000.0)));
        // Empire Canyon Lodge's ten entries are the most of any building here, and its call passes
        // 10.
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
        // Cushing's Cabin has four entries whose first 3D components span only 0.000197, from
        // 40.610181 to 40.610378.
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(2641, 403), new ClVector3d(40.610375, -111.502481, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(2607, 401), new ClVector3d(40.610378, -111.502228, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(2610, 371), new ClVector3d(40.610181, -111.502215, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(2639, 368), new ClVector3d(40.610191, -111.502511, 7000.0)));
        addBuilding("Cushing's Cabin", "b21b898e-e02c-4ae6-a64c-0256225579fc", "Flagstaff", 0, slDataPointEntryArrayList, 4);

        // Start with a list of GPS points...
        slDataPointEntryArrayList.clear();
        // Snowshoe Tommy's has four entries spanning x 1822 to 1854 and y 369 to 399, each with
        // both a map point and a 3D point.
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(1822, 398), new ClVector3d(40.609771, -111.482221, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(1822, 370), new ClVector3d(40.609765, -111.481963, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(1854, 369), new ClVector3d(40.609639, -111.481976, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(1852, 399), new ClVector3d(40.609649, -111.482228, 7000.0)));
        addBuilding("Snowshoe Tommy's", "48d161a1-4231-4869-bb6c-a19ee035b0de", "Little Baldy Peak", 0, slDataPointEntryArrayList, 4);
        // Final clear of the local list.
        slDataPointEntryArrayList.clear();

    }

    @Override
    protected void bootstrapCrosscuts()
    {
        // One list for every crosscut, refilled per item. The literal counts 14, 7, 9, 8, 5, 7, 7,
        // 8, 2 each equal the adds above their call, entries at (-1, -1) included.
        ArrayList<SLDataPointEntry> slDataPointEntryArrayList = new ArrayList<>();

        // Little Stick passes 2 with fourteen entries, the longest list of any crosscut here.
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(2098 ,1106), new ClVector3d(40.626699, -111.483190, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(2085 ,1199), new ClVector3d(40.628190, -111.482053, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(2039 ,1292), new ClVector3d(40.629681, -111.480915, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(2007 ,1307), new ClVector3d(40.629510, -111.480470, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(1978 ,1307), new ClVector3d(40.629205, -111.480097, 7000.0)));
        // (-1, -1) is outside the non-negative pixel range that every other point in this method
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
        // GPS-only. Every call in this method keeps that match, so adding or removing a point means
        // changing this number too.
        addCrosscut("Little Stick", "206538c3-38c1-41ed-a550-cd0801470830", "Bald Eagle Mtn", 2, 0, slDataPointEntryArrayList, 14);

        // Rosebud, which follows, passes 1 with seven entries.
        slDataPointEntryArrayList.clear();
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(2214 ,1577), new ClVector3d(40.635009, -111.482937, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(2197 ,1635), new ClVector3d(40.636184, -111.482347, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(2174 ,1627), new ClVector3d(40.635318, -111.482044, 7000.0)));
        // Rosebud's (-1, -1) entry sits between (2174,1627) and (2151,1607), and its first 3D
        // component, 40.635088, lies between theirs, 40.635318 and 40.634907.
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
        // Sunrise's (-1, -1) entry is exactly the midpoint of its neighbours: (40.622914 +
        // 40.622794) / 2 = 40.622854 and (-111.485954 + -111.486296) / 2 = -111.486125.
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
        // Mountaineer's (-1, -1) entry is the rounded midpoint of its neighbours: (40.639624 +
        // 40.639907) / 2 = 40.6397655, written 40.639766, and (-111.467337 + -111.467561) / 2 =
        // -111.467449.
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
        // Upper Hidden Treasure has no (-1, -1) entry, so all five entries carry map points.
        addCrosscut("Upper Hidden Treasure", "bbe04e21-4e0f-477d-894a-2fd59db092a9", "Flagstaff", 2, 0, slDataPointEntryArrayList, 5);

        slDataPointEntryArrayList.clear();
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(2487 ,605), new ClVector3d(40.614563, -111.498170, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(2454 ,586), new ClVector3d(40.613940, -111.497209, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(2415 ,569), new ClVector3d(40.613327, -111.496767, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(2408 ,582), new ClVector3d(40.613447, -111.496142, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(2400 ,671), new ClVector3d(40.615131, -111.495029, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(2372 ,752), new ClVector3d(40.616212, -111.493937, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(2336 ,850), new ClVector3d(40.617274, -111.493241, 7000.0)));
        // Hidden Treasure passes 2 with seven entries, none at (-1, -1).
        addCrosscut("Hidden Treasure", "f459842b-2cd8-4d22-ba4b-4adb8e1ae4e1", "Flagstaff", 2, 0, slDataPointEntryArrayList, 7);

        slDataPointEntryArrayList.clear();
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(2559 ,485), new ClVector3d(40.614242, -111.500455, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(2529 ,555), new ClVector3d(40.615219, -111.500466, 7000.0)));
        // Upper Silver Buck's (-1, -1) entry is again the midpoint of its neighbours: (40.615219 +
        // 40.615683) / 2 = 40.615451 and (-111.500466 + -111.500616) / 2 = -111.500541.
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
        // Lower Silver Buck: (40.620259 + 40.620795) / 2 = 40.620527, matching this entry, and
        // -111.500481 is the midpoint -111.5004815 rounded.
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(-1, -1), new ClVector3d(40.620527, -111.500481, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(2708 ,880), new ClVector3d(40.620795, -111.500604, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(2773 ,1013), new ClVector3d(40.622262, -111.500289, 7000.0)));
        // Lower Silver Buck passes 1, and its count of 8 includes the (-1, -1) entry.
        addCrosscut("Lower Silver Buck", "a7fd3362-c31d-4c40-865d-eedd9676d345", "Flagstaff", 1, 0, slDataPointEntryArrayList, 8);

        slDataPointEntryArrayList.clear();
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(2869 ,596), new ClVector3d(40.611328, -111.508321, 7000.0)));
        slDataPointEntryArrayList.add(new SLDataPointEntry(new ClVector2d(2940 ,638), new ClVector3d(40.613287, -111.507951, 7000.0)));
        // Two points is the smallest list in this method, and the count argument still matches it at
        // 2.
        addCrosscut("Lucky Jack", "1b1a8a06-de98-4857-b497-aa6d695ae62c", "Flagstaff", 1, 0, slDataPointEntryArrayList, 2);

        // Final clear of the local list.
        slDataPointEntryArrayList.clear();
    }

    /**
     * The hikes hook makes no add call, so this class registers no hikes.
     */
    @Override
    protected void bootstrapHikes()
    {
        ArrayList<SLDataPointEntry> slDataPointEntryArrayList = new ArrayList<>();
    }


    @Override
    protected void bootstrapLifts()
    {
        // One list, named mappings, for every lift; each block ends with its own clear right after
        // addLift. Every call passes 0 and 0 as its two integers and a literal count: 5 for Sultan
        // Express, Wasatch Express, Northside Express and Silver Lake Express, and 4 for every
        // other lift.
        ArrayList<SLDataPointEntry> mappings = new ArrayList<SLDataPointEntry>();

        // Mayflower has four entries from pixel (1143,886) to (1487,524), under Bald Mtn.
        mappings.add(new SLDataPointEntry(new ClVector2d(1143, 886), new ClVector3d(40.613426, -111.464371, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(1387, 630), new ClVector3d(40.613193, -111.465060, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(1446, 569), new ClVector3d(40.612414, -111.467337, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(1487, 524), new ClVector3d(40.609800, -111.475079, 7000.0)));
        addLift("Mayflower", "13df6f3c-e681-436e-b14c-8e17487bad78", "Bald Mtn", 0, 0, mappings, 4);
        mappings.clear();

        // Sultan Express's 3D parts step in a doubling pattern: the first component falls by
        // 0.001019, 0.001018, 0.002037, 0.004075 and the second by 0.001612, 0.001613, 0.003224,
        // 0.006449, while pixel x steps by 39, 71, 132, 238.
        mappings.add(new SLDataPointEntry(new ClVector2d(1321, 950), new ClVector3d(40.617677, -111.467880, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(1360, 908), new ClVector3d(40.616658, -111.469492, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(1431, 826), new ClVector3d(40.615640, -111.471105, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(1563, 677), new ClVector3d(40.613603, -111.474329, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(1801, 406), new ClVector3d(40.609528, -111.480778, 7000.0)));
        addLift("Sultan Express", "4e58dc32-b1bf-4029-bf05-b39ea0a00a03", "Bald Mtn", 0, 0, mappings, 5);
        mappings.clear();

        // Wasatch Express's first component falls by 0.001998, 0.001998, 0.003995, then 0.002812,
        // while its pixel y falls by 50, 117, 179, 184, so the pixel and 3D steps are not in
        // proportion.
        mappings.add(new SLDataPointEntry(new ClVector2d(1910, 930), new ClVector3d(40.620204, -111.480482, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(1908, 880), new ClVector3d(40.618206, -111.480719, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(1901, 763), new ClVector3d(40.616208, -111.480956, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(1889, 584), new ClVector3d(40.612213, -111.481431, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(1880, 400), new ClVector3d(40.609401, -111.481736, 7000.0)));
        addLift("Wasatch Express", "900f8c1e-6af4-46a1-b65a-48c1a2b504db", "Bald Mtn", 0, 0, mappings, 5);
        mappings.clear();

        // Sterling Express's first component falls by 0.002910, 0.002909, 0.005820 and its second
        // rises by 0.001577, 0.001578, 0.003154.
        mappings.add(new SLDataPointEntry(new ClVector2d(2225, 910), new ClVector3d(40.621077, -111.488656, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(2141, 779), new ClVector3d(40.618167, -111.487079, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(2076, 679), new ClVector3d(40.615258, -111.485501, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(1894, 401), new ClVector3d(40.609438, -111.482347, 7000.0)));
        addLift("Sterling Express", "b8df7045-b476-431c-b89b-14913828ed11", "Bald Mtn", 0, 0, mappings, 4);
        mappings.clear();

        // Quincy Express's first component falls by 0.003848, then 0.001925 and 0.001924; its
        // second by 0.005000, 0.002499, 0.002500.
        mappings.add(new SLDataPointEntry(new ClVector2d(2321, 842), new ClVector3d(40.618658, -111.491735, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(2468, 595), new ClVector3d(40.614810, -111.496735, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(2534, 505), new ClVector3d(40.612885, -111.499234, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(2598, 419), new ClVector3d(40.610961, -111.501734, 7000.0)));
        addLift("Quincy Express", "8f2faf26-67ca-4ce8-b560-5ee9ac6b966e", "Flagstaff", 0, 0, mappings, 4);
        mappings.clear();

        // Red Cloud's first component falls by 0.001151, 0.001150, 0.002302 and its second by
        // 0.001609, 0.001610, 0.003218.
        mappings.add(new SLDataPointEntry(new ClVector2d(2343, 860), new ClVector3d(40.619359, -111.491907, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(2357, 839), new ClVector3d(40.618208, -111.493516, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(2402, 762), new ClVector3d(40.617058, -111.495126, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(2490, 615), new ClVector3d(40.614756, -111.498344, 7000.0)));
        addLift("Red Cloud", "59b5bc99-77d5-4664-af11-e3c25e4b82c2", "Flagstaff", 0, 0, mappings, 4);
        mappings.clear();

        // Viking's first component rises by 0.000561, 0.000281, 0.000281 and its second by
        // 0.000730, 0.000364, 0.000365.
        mappings.add(new SLDataPointEntry(new ClVector2d(2318, 881), new ClVector3d(40.619493, -111.491081, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(2309, 890), new ClVector3d(40.620054, -111.490351, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(2269, 940), new ClVector3d(40.620335, -111.489987, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(2261, 950), new ClVector3d(40.620616, -111.489622, 7000.0)));
        addLift("Viking", "5887fbc1-1663-451b-a734-438b629f8601", "Flagstaff", 0, 0, mappings, 4);
        mappings.clear();

        // Judge's second component rises by 0.000590, 0.000590, 0.001180; its pixel y stays at 851
        // to 853.
        mappings.add(new SLDataPointEntry(new ClVector2d(2304, 851), new ClVector3d(40.619159, -111.491086, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(2290, 852), new ClVector3d(40.619197, -111.490496, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(2230, 853), new ClVector3d(40.619236, -111.489906, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(2208, 853), new ClVector3d(40.619313, -111.488726, 7000.0)));
        addLift("Judge", "f876bc78-1eac-4138-8a8b-c5b7b1a6f693", "Flagstaff", 0, 0, mappings, 4);
        mappings.clear();

        // Silver Strike Express has four entries spanning pixel y from 1065 down to 419, under
        // Flagstaff.
        mappings.add(new SLDataPointEntry(new ClVector2d(2804, 1065), new ClVector3d(40.623940, -111.500203, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(2790, 1018), new ClVector3d(40.622538, -111.500370, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(2754, 877), new ClVector3d(40.618090, -111.500955, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(2638, 419), new ClVector3d(40.610220, -111.502029, 7000.0)));
        addLift("Silver Strike Express", "efb8fb6d-5c97-486e-9472-1889ab5ac268", "Flagstaff", 0, 0, mappings, 4);
        mappings.clear();

        // Northside Express's first component falls by 0.001194, 0.001195, 0.002388, 0.004778 and
        // its second rises by 0.000295, 0.000295, 0.000590, 0.001180, doubling after the first two
        // steps.
        mappings.add(new SLDataPointEntry(new ClVector2d(2888, 863), new ClVector3d(40.620296, -111.504561, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(2837, 761), new ClVector3d(40.619102, -111.504266, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(2782, 653), new ClVector3d(40.617907, -111.503971, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(2733, 554), new ClVector3d(40.615519, -111.503381, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(2666, 422), new ClVector3d(40.610741, -111.502201, 7000.0)));
        addLift("Northside Express", "700ce99c-59a6-4436-9eb5-c7ce35566db0", "Flagstaff", 0, 0, mappings, 5);
        mappings.clear();

        // Ruby Express's first component falls by 0.000996, 0.000996, 0.001992 and its second
        // rises by 0.001738, 0.001739, 0.003476.
        mappings.add(new SLDataPointEntry(new ClVector2d(2945, 634), new ClVector3d(40.614481, -111.509583, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(2842, 549), new ClVector3d(40.613485, -111.507845, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(2765, 483), new ClVector3d(40.612489, -111.506106, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(2680, 416), new ClVector3d(40.610497, -111.502630, 7000.0)));
        addLift("Ruby Express", "34d4e597-406b-45b4-aa0e-d9ea7fe0d4b8", "Flagstaff", 0, 0, mappings, 4);
        mappings.clear();

        // Lady Morgan Express's first component falls by 0.000625, 0.000626, 0.001250 and its
        // second by 0.002135, 0.002135, 0.004270.
        mappings.add(new SLDataPointEntry(new ClVector2d(3069, 941), new ClVector3d(40.622315, -111.509025, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(3108, 910), new ClVector3d(40.621690, -111.511160, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(3230, 816), new ClVector3d(40.621064, -111.513295, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(3479, 626), new ClVector3d(40.619814, -111.517565, 7000.0)));
        addLift("Lady Morgan Express", "6a7d9f0f-e39e-47b0-97c5-277e28507ce4", "Lady Morgan", 0, 0, mappings, 4);
        mappings.clear();

        // Empire Express's pixel x steps 3009, 3042, 3137, then jumps to 3624 for its last entry.
        mappings.add(new SLDataPointEntry(new ClVector2d(3009, 631), new ClVector3d(40.614621, -111.511109, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(3042, 611), new ClVector3d(40.614277, -111.513487, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(3137, 562), new ClVector3d(40.613746, -111.517432, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(3624, 305), new ClVector3d(40.612398, -111.527360, 7000.0)));
        addLift("Empire Express", "7f4091da-5fbf-4a2d-9efd-4f0e7f3adafe", "Empire", 0, 0, mappings, 4);
        mappings.clear();

        // Jordanelle Express Gondola's first component falls by 0.001021, 0.000511, 0.000511 and
        // its second by 0.008918, 0.004459, 0.004459.
        mappings.add(new SLDataPointEntry(new ClVector2d(835, 1897), new ClVector3d(40.636016, -111.451803, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(1066, 1798), new ClVector3d(40.634995, -111.460721, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(1239, 1725), new ClVector3d(40.634484, -111.465180, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(1610, 1569), new ClVector3d(40.633973, -111.469639, 7000.0)));
        addLift("Jordanelle Express Gondola", "20672d30-ce81-49cd-b1b4-aca31718f5de", "Little Baldy Peak", 0, 0, mappings, 4);
        mappings.clear();

        // Mountaineer Express's first component falls by 0.003661, 0.001831, 0.001830 and its
        // second by 0.001975, 0.000987, 0.000987.
        mappings.add(new SLDataPointEntry(new ClVector2d(1500, 2113), new ClVector3d(40.641401, -111.466538, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(1562, 1893), new ClVector3d(40.637740, -111.468513, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(1606, 1741), new ClVector3d(40.635909, -111.469500, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(1653, 1577), new ClVector3d(40.634079, -111.470487, 7000.0)));
        addLift("Mountaineer Express", "ed23ebe6-65fa-4b0f-9b0a-ee5aac309d49", "Little Baldy Peak", 0, 0, mappings, 4);
        mappings.clear();

        // Silver Lake Express's pixel y runs from 1778 to 917, the largest y span of any lift
        // here; its first component falls by 0.002995, 0.002995, 0.005990, 0.004555.
        mappings.add(new SLDataPointEntry(new ClVector2d(2106, 1778), new ClVector3d(40.637696, -111.479526, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(2123, 1552), new ClVector3d(40.634701, -111.481006, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(2133, 1415), new ClVector3d(40.631706, -111.482486, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(2157, 1086), new ClVector3d(40.625716, -111.485445, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(2214, 917), new ClVector3d(40.621161, -111.487674, 7000.0)));
        addLift("Silver Lake Express", "a6bdc1f7-be1c-467d-988d-c6e95221ff92", "Bald Eagle Mtn", 0, 0, mappings, 5);
        mappings.clear();

        // Carpenter Express runs from pixel (2086,1782) to (2139,1078); its first entry is twenty
        // pixels in x from Silver Lake Express's first (2106,1778).
        mappings.add(new SLDataPointEntry(new ClVector2d(2086, 1782), new ClVector3d(40.637631, -111.479295, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(2089, 1724), new ClVector3d(40.636867, -111.479632, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(2100, 1590), new ClVector3d(40.633742, -111.481041, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(2139, 1078), new ClVector3d(40.625359, -111.484847, 7000.0)));
        addLift("Carpenter Express", "12818879-53df-4469-b24f-2863b15ffd1b", "Bald Eagle Mtn", 0, 0, mappings, 4);
        mappings.clear();

        // Snowflake's pixel x stays nearly constant, 2032 to 2037, while y falls from 1757 to
        // 1579.
        mappings.add(new SLDataPointEntry(new ClVector2d(2032, 1757), new ClVector3d(40.636129, -111.479328, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(2033, 1716), new ClVector3d(40.635763, -111.479348, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(2035, 1635), new ClVector3d(40.634420, -111.479465, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(2037, 1579), new ClVector3d(40.634013, -111.479494, 7000.0)));
        addLift("Snowflake", "8f8f5054-f4f4-43d3-9b18-5bb5ba655ef7", "Bald Eagle Mtn", 0, 0, mappings, 4);
        mappings.clear();

        // Burns Express has four entries with x falling from 1997 to 1866.
        mappings.add(new SLDataPointEntry(new ClVector2d(1997, 1610), new ClVector3d(40.634022, -111.478909, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(1978, 1621), new ClVector3d(40.634333, -111.478254, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(1893, 1664), new ClVector3d(40.635160, -111.476719, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(1866, 1681), new ClVector3d(40.635550, -111.476028, 7000.0)));
        addLift("Burns Express", "44be18b0-d83a-44cc-85e7-be3b75efb0b5", "Bald Eagle Mtn", 0, 0, mappings, 4);
        mappings.clear();

        // Homestake Express runs from (2193,916) to (2131,1078); its first entry is 21 pixels in x
        // from Silver Lake Express's last (2214,917).
        mappings.add(new SLDataPointEntry(new ClVector2d(2193, 916), new ClVector3d(40.620828, -111.487659, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(2187, 935), new ClVector3d(40.621844, -111.486906, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(2142, 1048), new ClVector3d(40.624592, -111.484856, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(2131, 1078), new ClVector3d(40.624978, -111.484566, 7000.0)));
        addLift("Homestake Express", "59468464-bc9a-4af8-8c50-289ce5aa6885", "Bald Eagle Mtn", 0, 0, mappings, 4);
        mappings.clear();

        // Crown Point's first component rises by 0.001646, 0.000822, 0.000823 and its second falls
        // by 0.000762, 0.000381, 0.000381.
        mappings.add(new SLDataPointEntry(new ClVector2d(1838, 953), new ClVector3d(40.620512, -111.479799, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(1849, 966), new ClVector3d(40.622158, -111.480561, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(1918, 1021), new ClVector3d(40.622980, -111.480942, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(1933, 1032), new ClVector3d(40.623803, -111.481323, 7000.0)));
        addLift("Crown Point", "e0c1fdb5-daa3-46cd-b5ff-38e088fd53f4", "Bald Eagle Mtn", 0, 0, mappings, 4);
        mappings.clear();

        // Keetley Express's first component falls by 0.000958, 0.000959, 0.001916 and its second
        // by 0.005844, 0.005843, 0.011686.
        mappings.add(new SLDataPointEntry(new ClVector2d(447, 1292), new ClVector3d(40.619955, -111.443240, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(587, 1225), new ClVector3d(40.618997, -111.449084, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(687, 1177), new ClVector3d(40.618038, -111.454927, 7000.0)));
        mappings.add(new SLDataPointEntry(new ClVector2d(1262, 900), new ClVector3d(40.616122, -111.466613, 7000.0)));
        addLift("Keetley Express", "bfbe1a83-cad5-466d-9c27-0ee9ff6a7306", "Bald Mtn", 0, 0, mappings, 4);
        mappings.clear();

        // Aurora's first component falls by 0.000347, 0.000347, 0.000694 and its second by
        // 0.000234, 0.000234, 0.000468.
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
        // Final clear of the local list.
        mappings.clear();
    }

    /**
     * Runs come from three private loaders, each with its own list, called in a fixed order.
     */
    @Override
    protected void bootstrapRuns()
    {
        // loadRuns goes first, so its runs are the first passed to addRun; it reads each count
        // from size().
        loadRuns();
        // loadDeerValleyRuns runs second and passes literal counts.
        loadDeerValleyRuns();
        // populateRuns runs last; because each loader owns its list, none depends on another
        // having cleared anything.
        populateRuns();
    }

    /**
     * Passes fixed integers to two inherited setters and does nothing else.
     */
    @Override
    protected void bootstrapShippedMapDataVersions()
    {
        setShippedDeploymentVersion(5);
        // Both arguments are literals; this method derives nothing from the data above.
        setShippedVersions(3, 13236);
    }


/**
 * Registers four ski areas, each in its own bare block. The braces only group statements and
 * declare nothing, so areaArr, declared before the first block, is the same list in all of them.
 */
@Override
protected void bootstrapSkiAreas() {
	// One point list is reused for every ski area and cleared after each is registered
	ArrayList<SLDataPointEntry> areaArr = new ArrayList<SLDataPointEntry>();
	{
	// Each entry pairs a 2D point with a latitude, longitude and altitude; altitude is 7000.0 for
	// every point in this method.
	areaArr.add(new SLDataPointEntry(new ClVector2d( 1883F,  476F), new ClVector3d(40.612521,-111.483509, 7000.0)));
	// The 2D parts use float literals such as 1883F, which hold the same values as the int
	// literals used in other methods.
	areaArr.add(new SLDataPointEntry(new ClVector2d( 1780F,  484F), new ClVector3d(40.612061,-111.481605, 7000.0)));
	areaArr.add(new SLDataPointEntry(new ClVector2d( 1801F,  392F), new ClVector3d(40.610110,-111.481772, 7000.0)));
	areaArr.add(new SLDataPointEntry(new ClVector2d( 1859F,  395F), new ClVector3d(40.610105,-111.482479, 7000.0)));
	// Bald Mtn Bowl passes 2 and 0 with four entries; the other three areas pass 1 and 0.
	addSkiArea("Bald Mtn Bowl", "b378de87-a944-4749-aa32-e3b3e6657f63", "Bald Mtn", 2, 0, areaArr, 4);
	areaArr.clear();
	}
	{
	// Bald Mtn Summit has five entries between x 1780 and 1874, overlapping Bald Mtn Bowl's x
	// range of 1780 to 1883.
	areaArr.add(new SLDataPointEntry(new ClVector2d( 1874F,  394F), new ClVector3d(40.609448,-111.483616, 7000.0)));
	areaArr.add(new SLDataPointEntry(new ClVector2d( 1830F,  403F), new ClVector3d(40.610197,-111.482181, 7000.0)));
	areaArr.add(new SLDataPointEntry(new ClVector2d( 1780F,  387F), new ClVector3d(40.609709,-111.480757, 7000.0)));
	areaArr.add(new SLDataPointEntry(new ClVector2d( 1801F,  371F), new ClVector3d(40.608857,-111.480478, 7000.0)));
	areaArr.add(new SLDataPointEntry(new ClVector2d( 1863F,  361F), new ClVector3d(40.608922,-111.483551, 7000.0)));
	addSkiArea("Bald Mtn Summit", "1546e5a3-162b-4c08-ad02-44e04464f54c", "Bald Mtn", 1, 0, areaArr, 5);
	areaArr.clear();
	}
	{
	// Flagstaff Summit's six entries are the most of the four areas, and its call passes 6.
	areaArr.add(new SLDataPointEntry(new ClVector2d( 2732F,  406F), new ClVector3d(40.611224,-111.502927, 7000.0)));
	areaArr.add(new SLDataPointEntry(new ClVector2d( 2588F,  442F), new ClVector3d(40.611216,-111.502279, 7000.0)));
	areaArr.add(new SLDataPointEntry(new ClVector2d( 2580F,  390F), new ClVector3d(40.610947,-111.501662, 7000.0)));
	areaArr.add(new SLDataPointEntry(new ClVector2d( 2594F,  369F), new ClVector3d(40.610205,-111.501067, 7000.0)));
	areaArr.add(new SLDataPointEntry(new ClVector2d( 2630F,  346F), new ClVector3d(40.609937,-111.502456, 7000.0)));
	areaArr.add(new SLDataPointEntry(new ClVector2d( 2698F,  366F), new ClVector3d(40.610637,-111.503469, 7000.0)));
	addSkiArea("Flagstaff Summit", "a158c182-2c2a-430c-a980-0b5e83f97f02", "Flagstaff", 1, 0, areaArr, 6);
	areaArr.clear();
	}
	{
	// Empire Summit has four entries inside x 3612 to 3643 and y 294 to 327.
	areaArr.add(new SLDataPointEntry(new ClVector2d( 3641F,  327F), new ClVector3d(40.612686,-111.527845, 7000.0)));
	areaArr.add(new SLDataPointEntry(new ClVector2d( 3612F,  324F), new ClVector3d(40.612808,-111.527197, 7000.0)));
	areaArr.add(new SLDataPointEntry(new ClVector2d( 3615F,  296F), new ClVector3d(40.611655,-111.526950, 7000.0)));
	areaArr.add(new SLDataPointEntry(new ClVector2d( 3643F,  294F), new ClVector3d(40.611671,-111.527824, 7000.0)));
	addSkiArea("Empire Summit", "9958a62f-e097-4481-b4c4-39a66c2c38bf", "Empire", 1, 0, areaArr, 4);
	// The final clear leaves the list empty as the method ends.
	areaArr.clear();
	}
}
}
