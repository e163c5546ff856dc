package verifier;

/**
 * Checks applied to the text values of messages and settings.
 *
 */
public class StringVerifier {

	/**
	 * @return true when the value is null, empty or only white space.
	 */
	public static boolean isBlanck(String value) {
		return value == null || value.trim().isEmpty();
	}
}
