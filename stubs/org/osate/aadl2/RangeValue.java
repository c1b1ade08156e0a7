// Stand-in for the host's (OSATE 2) RangeValue: a range property value, such as 1 ms .. 2 ms.
package org.osate.aadl2;

public class RangeValue extends PropertyExpression {
	private final NumberValue minimum;
	private final NumberValue maximum;

	public RangeValue(NumberValue minimum, NumberValue maximum) {
		this.minimum = minimum;
		this.maximum = maximum;
	}

	public NumberValue getMinimum() {
		return minimum;
	}

	public NumberValue getMaximum() {
		return maximum;
	}
}
