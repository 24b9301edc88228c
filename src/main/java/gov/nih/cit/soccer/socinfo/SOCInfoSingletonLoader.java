package gov.nih.cit.soccer.socinfo;

import java.io.IOException;

public class SOCInfoSingletonLoader {
	
	private static KeywordLoader keywordLoaderSingleton = null;
	
	/**
	 * Only the first call's file names are used; later calls return the same loader whatever they
	 * pass.
	 */
	public static KeywordLoader GetSingleton(String defFile, String examplesFile) throws IOException {
		
		if(keywordLoaderSingleton == null) {
			// load dictionary
			keywordLoaderSingleton = new KeywordLoader();
			keywordLoaderSingleton.importSOCDef(defFile);
			keywordLoaderSingleton.importExampleJobTitles(examplesFile);
		}
		
		return keywordLoaderSingleton;
	}
	
	public static KeywordLoader GetSingleton() throws IOException {
		// Default definition and example-title resources.
		return GetSingleton("SOC2010Def.csv", "SOC2010_database_v6.5.txt");
	}
}
