// Stand-in for the host's (OSATE 2) FeatureInstance: a port or access feature of a component, with the connections that end at it.
package org.osate.aadl2.instance;

import java.util.ArrayList;
import java.util.List;

import org.osate.aadl2.NamedElement;

public class FeatureInstance extends NamedElement implements ConnectionInstanceEnd {
	private final ComponentInstance component;
	final List<ConnectionInstance> destinationOf = new ArrayList<>();

	/** A feature added to the features of its component. */
	public FeatureInstance(String name, ComponentInstance component) {
		super(name);
		this.component = component;
		component.features.add(this);
	}

	public ComponentInstance getComponentInstance() {
		return component;
	}

	public List<ConnectionInstance> getDstConnectionInstances() {
		return destinationOf;
	}
}
