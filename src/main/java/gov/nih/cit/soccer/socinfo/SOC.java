/*
 * Holds one SOC occupation code with its description and example job titles, and derives the codes
 * of its higher groups by replacing trailing digits with zeros. Instance methods work on the
 * stored code without checking it; the static versions first check the dd-dddd format and return
 * an empty string if it fails.
 */
package gov.nih.cit.soccer.socinfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SOC {
	
	private String code;
	private String description;
	private List<String> exampleJobTitleList;

	private static Pattern SOCCodeFormatPattern;
	
	static {
		// matches() takes the whole string, so nothing may stand around the code.
		SOCCodeFormatPattern = Pattern.compile("\\d\\d-\\d\\d\\d\\d");
	}
	
	
	public SOC(String code, String description)	{
		this.exampleJobTitleList = new ArrayList<String>();
		this.code = code;
		this.description = description;
	}

	public void addExampleJobTitle(String jobTitle) {
		this.exampleJobTitleList.add(jobTitle);
	}
	
	public void addExampleJobTitles(String...jobTitles) {
		this.exampleJobTitleList.addAll(Arrays.asList(jobTitles));
	}

	public String getCode() {
		return code;
	}

	public String getDescription() {
		return description;
	}

	public List<String> getExampleJobTitleList() {
		return exampleJobTitleList;
	}
	
	/**
	 * For 13-2011 this gives 13-0000; the code needs at least three characters.
	 */
	public String getMajorCode() {
		return code.substring(0,3)+"0000";
	}

	/**
	 * Codes starting 15-11 or 51-51 keep five characters, e.g. 15-1132 gives 15-1100; otherwise
	 * four, e.g. 13-2011 gives 13-2000.
	 */
	public String getMinorCode() {
		String[] exceptions = {"15-11", "51-51"};
		
		for(String exception: exceptions) {
			if( code.substring(0,5).equals(exception) ) 
				return code.substring(0,5)+"00";
		}
		
		return code.substring(0,4)+"000";		
	}
	
	
	/**
	 * Zeroes the last digit: 13-2011 gives 13-2010.
	 */
	public String getBroadCode() {
		return code.substring(0,6)+"0";
	}

	@Override
	public String toString()
	{
		return code +" : "+ description + " " + exampleJobTitleList;
	}
	
	/**
	 * True only when the whole string is two digits, a hyphen and four digits.
	 */
	public static boolean IsValidSOCFormat(String code) {
		Matcher matcher = SOCCodeFormatPattern.matcher(code);
		return matcher.matches();
	}
	
	public static String GetMajorCode(String code) {
		if (! IsValidSOCFormat(code)) 
			return "";
		
		return code.substring(0,3)+"0000";		
	}

	public static String GetMinorCode(String code) {
		if (! IsValidSOCFormat(code)) 
			return "";
		
		String[] exceptions = {"15-11", "51-51"};
		
		for(String exception: exceptions) {
			if( code.substring(0,5).equals(exception) ) 
				return code.substring(0,5)+"00";
		}
		
		return code.substring(0,4)+"000";		
	}
	
	public static String GetBroadCode(String code) {
		if (! IsValidSOCFormat(code)) 
			return "";
		
		return code.substring(0,6)+"0";
	}

}
