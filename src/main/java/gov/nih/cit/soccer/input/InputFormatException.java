package gov.nih.cit.soccer.input;

/**
 * Thrown when an input file is not in the format that can be coded.
 */
public class InputFormatException extends SOCcerException {

	/**
	 * Only a message is taken; no underlying cause is attached here.
	 */
	public InputFormatException(String message) {
		super(message);
	}

}
