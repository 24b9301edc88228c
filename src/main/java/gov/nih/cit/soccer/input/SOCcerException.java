/*
 * Checked exception for SOCcer runs; Soccer.main catches it around codeFile, covering
 * InputFormatException.
 */
package gov.nih.cit.soccer.input;

public class SOCcerException extends Exception {

	public SOCcerException() {
	}

	public SOCcerException(String message, Throwable cause) {
		super(message, cause);
	}

	public SOCcerException(String message) {
		super(message);
	}

	public SOCcerException(Throwable cause) {
		super(cause);
	}

}
