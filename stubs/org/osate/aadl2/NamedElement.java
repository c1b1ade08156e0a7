// Stand-in for the host's (OSATE 2) NamedElement: a named model element that holds its property values.
package org.osate.aadl2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NamedElement {
	private final String name;
	private final Map<String, List<PropertyExpression>> values = new HashMap<>();

	public NamedElement(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public String getFullName() {
		return name;
	}

	/** Sets a property, named as "Set::Name" without regard to case; a list property takes several values. */
	public void setPropertyValue(String property, PropertyExpression... value) {
		values.put(property.toLowerCase(), List.of(value));
	}

	/** The values set on this element, empty when the property is unset. */
	public List<? extends PropertyExpression> getPropertyValueList(Property property) {
		// Only values set here; real OSATE also applies inheritance and defaults.
		return values.getOrDefault(property.getQualifiedName().toLowerCase(), List.of());
	}

	/** The first value set on this element, null when the property is unset. */
	public PropertyExpression getSimplePropertyValue(Property property) {
		List<? extends PropertyExpression> list = getPropertyValueList(property);
		return list.isEmpty() ? null : list.get(0);
	}
}
