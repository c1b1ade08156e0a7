// Stand-in for the host's (OSATE 2) InstanceReferenceValue: a property value that points at a component instance, such as a binding.
package org.osate.aadl2.instance;

import org.osate.aadl2.PropertyExpression;

public class InstanceReferenceValue extends PropertyExpression {
	private final ComponentInstance instance;

	public InstanceReferenceValue(ComponentInstance instance) {
		this.instance = instance;
	}

	public ComponentInstance getReferencedInstanceObject() {
		return instance;
	}
}
