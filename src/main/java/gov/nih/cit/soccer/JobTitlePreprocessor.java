package gov.nih.cit.soccer;

/**
 * Prepares job titles for splitting into words.
 */
public class JobTitlePreprocessor {

	/**
	 * Lowercases the title and turns every character that is not a letter or a digit into a
	 * space. Spaces are not collapsed, e.g. "Sr. Press-Operator" gives "sr  press operator".
	 * 
	 * @param jobTitle The job title.
	 * @return The preprocessed job title.
	 */
	public static String PreprocessJobTitle(String jobTitle) {
		// \p{L} and \p{Nd} keep letters and decimal digits of any script, not only ASCII.
		return jobTitle.toLowerCase().replaceAll("[^\\p{L}\\p{Nd}]", " ");
	}
}
