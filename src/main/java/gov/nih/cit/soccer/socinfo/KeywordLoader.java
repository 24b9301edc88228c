/*
 * Loads SOC codes and their example job titles from classpath resources into one map keyed by
 * code. importSOCDef must run before importExampleJobTitles, since examples attach only to codes
 * already loaded.
 */
package gov.nih.cit.soccer.socinfo;

import au.com.bytecode.opencsv.CSVReader;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;

public class KeywordLoader {

	//hashSOC data structure
	private HashMap<String, SOC> hashSOC;
	
	public KeywordLoader()	{
		hashSOC = new HashMap<String, SOC>();
	}

	public void importSOCDef(String SOCDefFileName) throws IOException{
		//Read file
		CSVReader reader = new CSVReader(new InputStreamReader(KeywordLoader.class.getClassLoader().getResourceAsStream(SOCDefFileName)));

		try {
			//Skip header
			String[] nextLine = reader.readNext();

			//Read CSV line by line: code, description
			while ((nextLine = reader.readNext()) != null){
				// The first column is the code and the second its description; a code seen twice
				// replaces the earlier SOC.
				String code = nextLine[0].trim();
				String description = nextLine[1].trim();
				SOC soc = new SOC(code, description);
				hashSOC.put(code, soc);
			}
		} finally {
			reader.close();
		}

		return;

	}

	public void importExampleJobTitles(String exampleLoadFileName) throws IOException{

		//Read file: Tab delimited
		CSVReader reader = new CSVReader(new InputStreamReader(KeywordLoader.class.getClassLoader().getResourceAsStream(exampleLoadFileName)), '\t');

		//Skip header: none

		try {
			//Read CSV line by line
			String[] nextLine;
			while ((nextLine = reader.readNext()) != null){
				//format is: code, example
				String code = nextLine[0].trim();
				String exampleJobTitle = nextLine[1].trim();
				// Rows whose code was not defined are skipped.
				SOC soc = hashSOC.get(code);
				if(soc != null) {
					soc.addExampleJobTitle(exampleJobTitle);
				}
			}
		} finally {
			reader.close();
		}

		return;
	}

	/**
	 * Returns the map itself, so changes made by callers show in later imports and lookups.
	 */
	public HashMap<String, SOC> getHashSOC() {
		return hashSOC;
	}

}
