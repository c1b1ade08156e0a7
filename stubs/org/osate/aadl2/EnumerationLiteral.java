// Stand-in for the host's (OSATE 2) EnumerationLiteral: an enumeration property value.
package org.osate.aadl2;

public class EnumerationLiteral extends PropertyExpression {
	private final String name;

	public EnumerationLiteral(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
