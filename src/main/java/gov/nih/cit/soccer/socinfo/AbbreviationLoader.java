/*
 * Builds a lookup from job-title abbreviations to their possible full names, read from a
 * tab-separated file named by the caller. importHashMap fills the map and getAbbreviationHashMap
 * hands it out; main loads a file from the working directory and prints each entry.
 */
package gov.nih.cit.soccer.socinfo;

import au.com.bytecode.opencsv.CSVReader;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AbbreviationLoader {
	
	//abbreviation HashMap data structure
	private HashMap<String, List<String>> abbreviationHashMap;

	public AbbreviationLoader()	{
		abbreviationHashMap = new HashMap<String, List<String>>();
	}
	
	public void importHashMap(String JobTitleAbbreviationFilename) throws IOException	{

		File inFile = new File(JobTitleAbbreviationFilename);

		// Read file
		FileReader fReader = new FileReader(inFile);
		
		CSVReader reader = new CSVReader(fReader, '\t');

		try {
			//Read CSV line by line: abbreviation, full name
			String[] nextLine;
			// Each line must have at least two fields; both are trimmed and lowercased, so "Mgr"
			// and " mgr" end up under one key.
			while ((nextLine = reader.readNext()) != null)
			{
				String abbr = nextLine[0].trim().toLowerCase();
				String fullname = nextLine[1].trim().toLowerCase();
				// A repeated abbreviation appends its full name to the existing list, keeping file
				// order; a second import adds onto the same map.
				if(abbreviationHashMap.containsKey(abbr))
				{
					abbreviationHashMap.get(abbr).add(fullname);
				} else {
					List<String> fullNameList = new ArrayList<String>();
					fullNameList.add(fullname);
					abbreviationHashMap.put(abbr,  fullNameList);
				}
			}
		} finally {
			reader.close();
		}
		return;
	}

	public HashMap<String, List<String>> getAbbreviationHashMap() {
		return abbreviationHashMap;
	}
	
	public static void main(String args[]) {
		try {
			AbbreviationLoader abbrLoader = new AbbreviationLoader();
			abbrLoader.importHashMap("jobtitles_abbreviation.txt");
			
			for(String abbr: abbrLoader.getAbbreviationHashMap().keySet())
			{
				System.out.println(abbr + " : " + abbrLoader.getAbbreviationHashMap().get(abbr));
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return;
	}
}
