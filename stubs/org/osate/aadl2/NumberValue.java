// Stand-in for the host's (OSATE 2) NumberValue: a number property value, with its unit or none.
package org.osate.aadl2;

public class NumberValue extends PropertyExpression {
	private final double value;
	private final UnitLiteral unit;

	public NumberValue(double value, UnitLiteral unit) {
		this.value = value;
		this.unit = unit;
	}

	public double getValue() {
		return value;
	}

	/** The value converted to the given unit; a number with no unit, or no unit asked for, is as set. */
	public double getScaledValue(UnitLiteral target) {
		if (unit == null || target == null) {
			return value;
		}
		return value * unit.getFactor() / target.getFactor();
	}
}
