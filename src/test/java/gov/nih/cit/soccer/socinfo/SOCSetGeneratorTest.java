/*
 * Checks that SOCSetGenerator derives each group level from the detailed codes and keeps each
 * group once: 15-1131 and 15-1132 share major 15-0000, minor 15-1100 and broad 15-1130.
 */
package gov.nih.cit.soccer.socinfo;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import org.junit.Test;

public class SOCSetGeneratorTest {

	private static HashSet<String> set(String... codes) {
		return new HashSet<String>(Arrays.asList(codes));
	}

	@Test
	public void groupSetsCountEachGroupOnce() {
		HashMap<String, SOC> hashSOC = new HashMap<String, SOC>();
		for(String code : new String[] { "15-1131", "15-1132", "51-5112", "47-2061", "47-2031" })
			hashSOC.put(code, new SOC(code, code));
		SOCSetGenerator generator = new SOCSetGenerator(hashSOC);

		assertEquals(set("15-0000", "51-0000", "47-0000"), generator.getAllMajorSOCs());
		// 47-2061 gives minor 47-2000, while 15-1132 gives 15-1100 and 51-5112 gives 51-5100, so
		// the minor rule varies by code.
		assertEquals(set("15-1100", "51-5100", "47-2000"), generator.getAllMinorSOCs());
		assertEquals(set("15-1130", "51-5110", "47-2060", "47-2030"), generator.getAllBroadSOCs());
		assertEquals(hashSOC.keySet(), generator.getAllDetailedSOCs());
	}
}
