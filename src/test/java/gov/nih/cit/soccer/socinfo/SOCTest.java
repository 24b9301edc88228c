/*
 * Checks SOC's static code helpers: a malformed code gives empty strings, and for valid codes they
 * agree with the codes a SOC instance reports.
 */
package gov.nih.cit.soccer.socinfo;

import static org.junit.Assert.*;

import org.junit.Test;

public class SOCTest {

	@Test
	public void staticCodesAreEmptyForInvalidFormat() {
		// "15-113" has one digit too few after the hyphen, so all three helpers return "".
		assertEquals("", SOC.GetMajorCode("15-113"));
		assertEquals("", SOC.GetMinorCode("15-113"));
		assertEquals("", SOC.GetBroadCode("15-113"));
	}

	@Test
	public void staticCodesMatchInstanceCodes() {
		// 47-2061 takes the general minor-code rule, 15-1132 the five-character exception.
		for(String code : new String[] { "47-2061", "15-1132" }) {
			SOC soc = new SOC(code, "");
			assertEquals(soc.getMajorCode(), SOC.GetMajorCode(code));
			assertEquals(soc.getMinorCode(), SOC.GetMinorCode(code));
			assertEquals(soc.getBroadCode(), SOC.GetBroadCode(code));
		}
	}
}
