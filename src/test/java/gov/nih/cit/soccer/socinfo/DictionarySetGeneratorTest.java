/*
 * Checks that the dictionary comes from example job titles only, not SOC descriptions, and keeps
 * lowercased words of three or more characters.
 */
package gov.nih.cit.soccer.socinfo;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import org.junit.Test;

public class DictionarySetGeneratorTest {

	@Test
	public void dictionaryHoldsLowercasedWordsOfThreeLettersOrMore() {
		SOC press = new SOC("51-5112", "Printing Press Operators");
		press.addExampleJobTitles("Sr. Press-Operator (Offset)", "PRESS op");
		SOC nurse = new SOC("29-1141", "Registered Nurses");
		nurse.addExampleJobTitle("RN/Charge Nurse 2");
		HashMap<String, SOC> hashSOC = new HashMap<String, SOC>();
		hashSOC.put(press.getCode(), press);
		hashSOC.put(nurse.getCode(), nurse);

		// "Sr. Press-Operator (Offset)" gives press, operator and offset and drops sr; "PRESS op"
		// adds nothing new; "RN/Charge Nurse 2" drops rn and 2.
		assertEquals(new HashSet<String>(Arrays.asList("press", "operator", "offset", "charge", "nurse")),
				new DictionarySetGenerator(hashSOC).getDictionarySet());
	}
}
