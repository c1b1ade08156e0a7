// Stand-in for the host's (OSATE 2) StringLiteral: a string property value.
package org.osate.aadl2;

public class StringLiteral extends PropertyExpression {
	private final String value;

	public StringLiteral(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
