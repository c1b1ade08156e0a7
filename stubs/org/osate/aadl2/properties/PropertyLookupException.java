// Stand-in for the host's (OSATE 2) PropertyLookupException: a property that must have a value has none.
package org.osate.aadl2.properties;

public class PropertyLookupException extends RuntimeException {
	public PropertyLookupException(String message) {
		super(message);
	}
}
