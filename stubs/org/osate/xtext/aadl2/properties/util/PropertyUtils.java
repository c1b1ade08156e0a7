// Stand-in for the host's (OSATE 2) PropertyUtils: reads a property's value on an element, converted to the unit asked for.
package org.osate.xtext.aadl2.properties.util;

import org.osate.aadl2.BooleanLiteral;
import org.osate.aadl2.EnumerationLiteral;
import org.osate.aadl2.NamedElement;
import org.osate.aadl2.NumberValue;
import org.osate.aadl2.Property;
import org.osate.aadl2.PropertyExpression;
import org.osate.aadl2.StringLiteral;
import org.osate.aadl2.UnitLiteral;
import org.osate.aadl2.properties.PropertyLookupException;

public class PropertyUtils {
	public static long getIntegerValue(NamedElement ne, Property property) {
		return (long) ((NumberValue) valueOf(ne, property)).getValue();
	}

	public static long getIntegerValue(NamedElement ne, Property property, long defaultValue) {
		PropertyExpression value = ne.getSimplePropertyValue(property);
		return value == null ? defaultValue : getIntegerValue(ne, property);
	}

	public static boolean getBooleanValue(NamedElement ne, Property property) {
		return ((BooleanLiteral) valueOf(ne, property)).getValue();
	}

	/** The string set on the element, null when unset. */
	public static String getStringValue(NamedElement ne, Property property) {
		PropertyExpression value = ne.getSimplePropertyValue(property);
		return value == null ? null : ((StringLiteral) value).getValue();
	}

	public static EnumerationLiteral getEnumLiteral(NamedElement ne, Property property) {
		return (EnumerationLiteral) valueOf(ne, property);
	}

	public static double getScaledNumberValue(NamedElement ne, Property property, UnitLiteral unit, double defaultValue) {
		PropertyExpression value = ne.getSimplePropertyValue(property);
		return value == null ? defaultValue : ((NumberValue) value).getScaledValue(unit);
	}

	private static PropertyExpression valueOf(NamedElement ne, Property property) {
		PropertyExpression value = ne.getSimplePropertyValue(property);
		if (value == null) {
			throw new PropertyLookupException(property.getQualifiedName() + " is not set on " + ne.getName());
		}
		return value;
	}
}
