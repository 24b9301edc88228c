package gov.nih.cit.soccer.socinfo;

import gov.nih.cit.soccer.JobTitlePreprocessor;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Set of words from all example job titles, built on first request.
 */
public class DictionarySetGenerator {
	private Set<String> dictionarySet;
	
	//hashSOC data structure
	private HashMap<String, SOC> hashSOC;
	
	/**
	 * Built once; SOCs or titles added to hashSOC later are not reflected.
	 */
	public Set<String> getDictionarySet() {
		if(dictionarySet == null)
			makeDictionary();
		return dictionarySet;
	}
	
	public DictionarySetGenerator(HashMap<String, SOC> hashSOC){
		this.hashSOC = hashSOC;
	}
	
	private void makeDictionary()
	{
		dictionarySet = new HashSet<String>();
		
		// Splitting on single spaces can yield empty tokens; the length filter drops them along
		// with short words.
		for( SOC soc : hashSOC.values() )
		{
			for( String exampleJobTitle : soc.getExampleJobTitleList() )
			{
				// Preprocess the job title and split it into words
				for(String token : JobTitlePreprocessor.PreprocessJobTitle(exampleJobTitle).split(" "))
				{
					// Do not include 1 and 2 letter words in dictionary
					if (token.length() > 2)
						dictionarySet.add(token);
				}
			}
		}
	}
}
