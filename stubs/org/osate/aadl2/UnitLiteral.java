// Stand-in for the host's (OSATE 2) UnitLiteral: the AADL time units (in ps) and size units (in bits).
package org.osate.aadl2;

public enum UnitLiteral {
	ps(1), ns(1e3), us(1e6), ms(1e9), sec(1e12), min(6e13), hr(3.6e15),
	bits(1), Bytes(8), KByte(8e3), MByte(8e6), GByte(8e9);

	private final double factor;

	UnitLiteral(double factor) {
		this.factor = factor;
	}

	double getFactor() {
		return factor;
	}

	/** The unit of that name without regard to case, null when there is none. */
	public static UnitLiteral named(String name) {
		for (UnitLiteral unit : values()) {
			if (unit.name().equalsIgnoreCase(name)) {
				return unit;
			}
		}
		return null;
	}
}
