package com.dranoren.slandroidalterrawl.resortdata;

import com.dranoren.slandroidplatform.math.ClVector2d;
import com.dranoren.slandroidplatform.math.ClVector3d;
import com.dranoren.slandroidplatform.skiinfo.SLDataPointEntry;

import java.util.ArrayList;

/**
 * Run data for this resort. Each run's points pair a map point with a three-part coordinate, and
 * loadRuns hands them to addRun one run at a time through a single shared list.
 */
public class SLResortDeerValleyData extends SLResortDeerValley {

	// Adds the resort's runs, each with its name, id, area and map points.
	private void loadRuns()
	{
		// One list serves every run in this method. Each block clears it, fills it and passes it
		// to addRun, so the runs come out right only while addRun keeps what it needs before the
		// next clear. If addRun held on to the list itself, every run would end up with the points
		// of the last run.
		ArrayList<SLDataPointEntry> newRunEntries = new ArrayList<>();

		
		// Each entry ties a 2D map point to a 3D coordinate, so edit both halves together or they
		// will describe different spots. In this file the coordinate's first two parts stay near
		// 40.6 and -111.5, and the third is 7000 for every point.
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2197,1169), new ClVector3d(40.627293,-111.485384,7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2177,1202), new ClVector3d(40.627923,-111.484721,7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2178,1240), new ClVector3d(40.628474,-111.484465,7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2192,1263), new ClVector3d(40.628977,-111.484466,7000)));
		
		// The arguments in order are the run name, an id string in 8-4-4-4-12 hex form, the area
		// name, two integers passed as they stand, the points and their count. Across this file
		// the first integer is 1, 2 or 3 and the second is always 0. The count is read from size()
		// at the call, so it always matches the list; here it is 4.
		addRun("Little Bell",
				"319a3a00-f6b1-4a1b-a650-9397121b78a9",
				"Bald Eagle Mtn",
				1,
				0,
				newRunEntries,
				newRunEntries.size());
		
		// Clearing first drops the previous run's points. Without it they would sit in front of
		// this run's points and be passed along as part of it.
		newRunEntries.clear();
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1912,1230), new ClVector3d(40.627757,-111.478748,7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1891,1290), new ClVector3d(40.628786,-111.478051,7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1866,1346), new ClVector3d(40.629659,-111.478195,7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1850,1379), new ClVector3d(40.630144,-111.477774,7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1820,1446), new ClVector3d(40.630965,-111.475890,7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1825,1474), new ClVector3d(40.631554,-111.475753,7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1848,1546), new ClVector3d(40.633706,-111.475834,7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(1822,1582), new ClVector3d(40.633951,-111.475207,7000)));
		// Eight entries were added above, so size() passes 8 as the count.
		addRun("Navigator",
				"3bd22df5-df58-44e9-b5bb-e66fc2abb6c0",
				"Bald Eagle Mtn",
				1,
				0,
				newRunEntries,
				newRunEntries.size());
		
		// Every later block follows the same order: clear, add the points in path order, then call
		// addRun. The points reach addRun in exactly the order they are written.
		newRunEntries.clear();
		// Two points is the fewest any run here gets; Wide West, Lucky Bill, Trainer and Thunderer
		// each have two.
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
		
		// This is the only run whose area is "Little Baldy Peak". Area names are plain strings, so
		// any change in spelling yields a different value.
		addRun("Deer Hollow",
				"7d56c17b-49e1-436c-b60b-126955fe6a0a",
				"Little Baldy Peak",
				1,
				0,
				newRunEntries,
				newRunEntries.size());
		
		newRunEntries.clear();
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
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2206,1557), new ClVector3d(40.634496,-111.482911,7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2164,1618), new ClVector3d(40.635126,-111.481940,7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2110,1655), new ClVector3d(40.635335,-111.480633,7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2064,1688), new ClVector3d(40.635544,-111.480025,7000)));
		// The first integer is 2 here, unlike the 1 used by the runs above; it is passed as
		// written and is not derived from the points.
		addRun("Little Kate",
				"ce5306ed-1b36-458c-854a-8ef8614a446e",
				"Bald Eagle Mtn",
				2,
				0,
				newRunEntries,
				newRunEntries.size());
		
		newRunEntries.clear();
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2175, 1491), new ClVector3d(40.632819, -111.482557, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2061, 1596), new ClVector3d(40.633565, -111.480550, 7000)));
		// This run has two points and a first integer of 3, so the count passed is 2.
		addRun("Lucky Bill",
				"6b51306e-8e3d-44ca-ae6e-61d1eaa86b2f",
				"Bald Eagle Mtn",
				3,
				0,
				newRunEntries,
				newRunEntries.size());
		
		newRunEntries.clear();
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
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2121, 1100), new ClVector3d(40.626125, -111.484305, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2171, 1226), new ClVector3d(40.626618, -111.484171, 7000)));		
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2166, 1268), new ClVector3d(40.627947, -111.484544, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2119, 1324), new ClVector3d(40.628766, -111.484205, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2109, 1355), new ClVector3d(40.629245, -111.483788, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2091, 1451), new ClVector3d(40.631320, -111.481831, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2074, 1500), new ClVector3d(40.631979, -111.480776, 7000)));		
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2057, 1583), new ClVector3d(40.632621, -111.480143, 7000)));
		// Eight points, so the count is 8. Its first map point lies close to Silver Link's first
		// point, but each run keeps its own copy of the entry.
		addRun("Solid Muldoon", 
				"f7456a45-3f76-4db2-8a02-851feb0bc052",
				"Bald Eagle Mtn",
				2,
				0,
				newRunEntries,
				newRunEntries.size());
		
		newRunEntries.clear();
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
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2113, 805), new ClVector3d(40.619334, -111.486607, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2144, 850), new ClVector3d(40.619812, -111.486945, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2183, 903), new ClVector3d(40.620290, -111.487283, 7000)));
		// From here most runs use "Bald Mtn", which is a separate string from "Bald Eagle Mtn".
		// Choose the area by its exact text.
		addRun("Little Reb",
				"75fdb02d-27ac-4e66-9d4c-1766562507b0",
				"Bald Mtn",
				2,
				0,
				newRunEntries,
				newRunEntries.size());
		
		newRunEntries.clear();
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

		newRunEntries.clear();
		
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
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2247, 928), new ClVector3d(40.620337, -111.489675, 7000)));
		newRunEntries.add(new SLDataPointEntry(new ClVector2d(2320, 866), new ClVector3d(40.619759, -111.490362, 7000)));
		
		// This is the only run in this file whose area is "Flagstaff".
		addRun("Trainer",
				"3cd7c5c8-82f6-4268-91dd-59e4f7a19a26",
				"Flagstaff",
				1,
				0,
				newRunEntries,
				newRunEntries.size());
		
		newRunEntries.clear();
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
		
		// Sixteen points, the most of any run here, so addRun gets a count of 16.
		newRunEntries.clear();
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
		// No two runs in this file share a name or an id. A block copied to make a new run keeps
		// both until they are changed.
		addRun("Homeward Bound",
				"a5da1504-14c0-49e7-9877-959a41142e21",
				"Bald Mtn",
				1,
				0,
				newRunEntries,
				newRunEntries.size());
		
		newRunEntries.clear();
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
		newRunEntries.clear();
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

		// Eleven points, matching Deer Hollow as the second longest, so the count is 11.
		newRunEntries.clear();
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
		
		// Six points; the map x values fall from 1609 to 1154 along the list before rising again
		// at the last point.
		newRunEntries.clear();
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
		// This leaves the shared list empty after the last call, so none of Lower Stein's Way's
		// points remain in it when the method returns.
		newRunEntries.clear();

		
	}

}
