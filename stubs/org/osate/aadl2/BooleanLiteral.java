// Stand-in for the host's (OSATE 2) BooleanLiteral: a boolean property value.
package org.osate.aadl2;

public class BooleanLiteral extends PropertyExpression {
	private final boolean value;

	public BooleanLiteral(boolean value) {
		this.value = value;
	}

	public boolean getValue() {
		return value;
	}
}
