package cheddar.adl;

// The concurrency control protocols of a resource.
public enum Resources_Type {
	No_Protocol, Priority_Ceiling_Protocol, Priority_Inheritance_Protocol, Immediate_Priority_Ceiling_Protocol;

	/**
	 * Only exact constant names match, ignoring case; abbreviations such as PCP are mapped by the
	 * converters.
	 */
	public static Resources_Type fromString(String s) {
		return Generic_Object.named(Resources_Type.class, s);
	}
}
