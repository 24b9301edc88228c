/*
 * Checks that AbbreviationLoader reads tab-separated pairs, trims and lowercases both sides, and
 * gathers the expansions of a repeated key into one list in file order, so "TECH" and "tech" share
 * the key "tech".
 */
package gov.nih.cit.soccer.socinfo;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;

public class AbbreviationLoaderTest {

	@Test
	public void importHashMapTrimsLowercasesAndCollectsRepeats() throws Exception {
		File f = File.createTempFile("abbreviations", ".txt");
		f.deleteOnExit();
		Files.writeString(f.toPath(), " Mgr \t Manager \nTECH\tTechnician\ntech\tTechnologist\n");

		AbbreviationLoader loader = new AbbreviationLoader();
		loader.importHashMap(f.getPath());

		assertEquals(Arrays.asList("manager"), loader.getAbbreviationHashMap().get("mgr"));
		assertEquals(Arrays.asList("technician", "technologist"), loader.getAbbreviationHashMap().get("tech"));
		assertEquals(2, loader.getAbbreviationHashMap().size());
	}
}
