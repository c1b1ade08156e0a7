package cheddar.osate2_plugin;

/**
 * Reports what the converters do, one line each on standard error, so that the XML stays clean.
 */
public class Debug {
	/**
	 * Called once per converted object, for example "add task producer".
	 */
	public static void Put(String message) {
		System.err.println(message);
	}
}
