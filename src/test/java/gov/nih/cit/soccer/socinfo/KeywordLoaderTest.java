/*
 * Tests loading of SOC definitions and example titles through SOCInfoSingletonLoader and
 * KeywordLoader, using the shipped data files, which hold 18 codes.
 */
package gov.nih.cit.soccer.socinfo;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashMap;

import org.junit.Test;

public class KeywordLoaderTest {

	@Test
	public void singletonLoadsShippedCodesWithoutHeader() throws Exception {
		HashMap<String, SOC> hashSOC = SOCInfoSingletonLoader.GetSingleton().getHashSOC();
		assertEquals(18, hashSOC.size());
		for(String code : hashSOC.keySet())
			assertTrue(code, SOC.IsValidSOCFormat(code));
		SOC soc = hashSOC.get("15-1132");
		assertEquals("Software Developers, Applications", soc.getDescription());
		assertTrue(soc.getExampleJobTitleList().contains("Web Developer"));
	}

	@Test
	public void singletonLoadsAgainAfterFailedLoad() throws Exception {
		Field singleton = SOCInfoSingletonLoader.class.getDeclaredField("keywordLoaderSingleton");
		singleton.setAccessible(true);
		// Clearing the private static field makes the next GetSingleton call load from the files
		// instead of reusing an earlier instance.
		singleton.set(null, null);
		try {
			SOCInfoSingletonLoader.GetSingleton("missing.csv", "SOC2010_database_v6.5.txt");
			fail("missing definition file loaded");
		} catch(Exception expected) {
		}
		// Passes only if the failed load left no broken instance cached.
		assertEquals(18, SOCInfoSingletonLoader.GetSingleton().getHashSOC().size());
	}

	@Test
	public void examplesBeforeDefinitionsAddNothing() throws Exception {
		KeywordLoader loader = new KeywordLoader();
		loader.importExampleJobTitles("SOC2010_database_v6.5.txt");
		// With no definitions loaded first, importing examples leaves the map empty.
		assertTrue(loader.getHashSOC().isEmpty());
	}
}
