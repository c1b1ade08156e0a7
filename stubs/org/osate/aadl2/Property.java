// Stand-in for the host's (OSATE 2) Property: a property definition, named by its set and its name.
package org.osate.aadl2;

public class Property {
	private final String qualifiedName;

	public Property(String propertySet, String name) {
		qualifiedName = propertySet + "::" + name;
	}

	public String getQualifiedName() {
		return qualifiedName;
	}
}
