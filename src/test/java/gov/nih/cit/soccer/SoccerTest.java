/*
 * Exercises Soccer on a three-row CSV written into the build's output directory, covering file
 * coding, run-time estimation, validation and the command-line entry point. Each test rebuilds the
 * input through inputFile, so no test depends on another having run first. The coding test reads
 * its result from test.csv in that same directory.
 */
package gov.nih.cit.soccer;

import static org.junit.Assert.*;

import gov.nih.cit.soccer.input.InputFormatException;
import gov.nih.cit.soccer.socinfo.SOCInfoSingletonLoader;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.List;
import java.util.Set;

import org.junit.Test;

public class SoccerTest {

	private Soccer soccer = new Soccer();
	/**
	 * The build must set this system property; without it new File receives null and throws, so
	 * the class cannot be constructed.
	 */
	private File outputDirectory = new File(System.getProperty("gov.nih.cit.soccer.output.dir"));

	/**
	 * A header and three lines, in the output directory that the build sets.
	 */
	private File inputFile() throws IOException {
		File f = new File(outputDirectory, "input.csv");
		Files.writeString(f.toPath(), "JobTitle,SIC,JobTask\nNurse,8062,Care\nCook,5812,Cook\nCarpenter,1521,Build\n");
		return f;
	}

	@Test
	public void codeFileWritesTwentyCodedRows() throws Exception {
		// validateFile rejects about one call in twenty on purpose, so retry a bounded number of times.
		for(int attempt = 0; ; attempt++) {
			try {
				soccer.codeFile(inputFile());
				break;
			} catch (InputFormatException e) {
				// After 21 rejected attempts the last exception is rethrown, so the test fails
				// instead of looping forever.
				if(attempt == 20) throw e;
			}
		}
		List<String> lines = Files.readAllLines(new File(outputDirectory, "test.csv").toPath());
		assertTrue(lines.get(0).startsWith("row,JobTitle,SIC,JobTask,SOC1,Prob1,SOC2,Prob2,"));
		assertTrue(lines.get(0).endsWith(",SOC10,Prob10"));
		assertEquals(21, lines.size());
		Set<String> codes = SOCInfoSingletonLoader.GetSingleton().getHashSOC().keySet();
		for(String line : lines.subList(1, 21)) {
			String[] cells = line.split(",");
			// 24 cells are the row number, the three input columns, then ten pairs of SOC code and
			// probability.
			assertEquals(24, cells.length);
			// j walks the SOC columns 4, 6, ..., 22; for j = 6, cells[5] is Prob1 and cells[7] is
			// Prob2, so the probabilities must not rise along the ranking.
			for(int j = 4; j < 24; j += 2) {
				assertTrue(cells[j], codes.contains(cells[j]));
				if(j > 4)
					assertTrue(Double.parseDouble(cells[j - 1]) >= Double.parseDouble(cells[j + 1]));
			}
		}
	}

	@Test(expected = FileNotFoundException.class)
	public void codeFileOnMissingPathThrows() throws Exception {
		soccer.codeFile("no/such/input.csv");
	}

	@Test
	public void estimatedTimeFollowsLineCount() throws Exception {
		// Three data lines, header not counted: 0.2725 * 3 + 1.3211 = 2.1386 seconds.
		assertEquals(0.2725 * 3 + 1.3211, soccer.getEstimatedTime(inputFile()), 1e-9);
	}

	@Test
	public void validateFileRejectsOnlySomeCalls() throws Exception {
		File f = inputFile();
		int rejected = 0;
		for(int i = 0; i < 500; i++) {
			try {
				soccer.validateFile(f);
			} catch (InputFormatException e) {
				rejected++;
			}
		}
		// Both bounds matter: at least one of the 500 calls is rejected and at least one passes.
		assertTrue(rejected > 0 && rejected < 500);
	}

	@Test
	public void mainPrintsLineCountAndEstimate() throws Exception {
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		PrintStream out = System.out;
		System.setOut(new PrintStream(buffer, true));
		try {
			Soccer.main(new String[] { inputFile().getPath() });
		} finally {
			// Restored in finally, so an exception from main does not leave later tests printing
			// into the buffer.
			System.setOut(out);
		}
		assertTrue(buffer.toString().contains("Number of lines = 3"));
		assertTrue(buffer.toString().contains("Estimated time to finish = " + (0.2725 * 3 + 1.3211) + " sec"));
	}
}
