package bea.jolt;

/**
 * This unchecked exception reports a Jolt control used against its rules, such as a
 * negative occurrence index.
 *
 */

public class JoltException extends RuntimeException {

	/**
	 *
	 * makes the exception
	 *
	 * @param	String		what went wrong.
	 *
	 */
	public JoltException(String message) { super(message); }

} //end JoltException
