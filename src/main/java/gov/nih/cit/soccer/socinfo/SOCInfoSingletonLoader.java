package gov.nih.cit.soccer.socinfo;

import java.io.IOException;

public class SOCInfoSingletonLoader {
	
	private static KeywordLoader keywordLoaderSingleton = null;
	
	/**
	 * Only the file names of the first call that loads both files are used; later calls return the
	 * same loader whatever they pass. A call whose load fails keeps nothing, so the next call loads
	 * again.
	 */
	public static KeywordLoader GetSingleton(String defFile, String examplesFile) throws IOException {
		
		if(keywordLoaderSingleton == null) {
			// load dictionary
			KeywordLoader keywordLoader = new KeywordLoader();
			keywordLoader.importSOCDef(defFile);
			keywordLoader.importExampleJobTitles(examplesFile);
			keywordLoaderSingleton = keywordLoader;
		}
		
		return keywordLoaderSingleton;
	}
	
	public static KeywordLoader GetSingleton() throws IOException {
		// Default definition and example-title resources.
		return GetSingleton("SOC2010Def.csv", "SOC2010_database_v6.5.txt");
	}
}
