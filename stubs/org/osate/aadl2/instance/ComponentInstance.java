// Stand-in for the host's (OSATE 2) ComponentInstance: one component of the instance model, with its subcomponents and features.
package org.osate.aadl2.instance;

import java.util.ArrayList;
import java.util.List;

import org.osate.aadl2.ComponentCategory;
import org.osate.aadl2.NamedElement;

public class ComponentInstance extends NamedElement implements ConnectionInstanceEnd {
	private final ComponentCategory category;
	private final ComponentInstance container;
	private final List<ComponentInstance> components = new ArrayList<>();
	final List<FeatureInstance> features = new ArrayList<>();

	/** A component of that category, added to its container's subcomponents (none for the root). */
	public ComponentInstance(String name, ComponentCategory category, ComponentInstance container) {
		super(name);
		this.category = category;
		this.container = container;
		if (container != null) {
			container.components.add(this);
		}
	}

	public ComponentCategory getCategory() {
		return category;
	}

	public ComponentInstance getContainingComponentInstance() {
		return container;
	}

	public ComponentInstance getComponentInstance() {
		return this;
	}

	public List<FeatureInstance> getFeatureInstances() {
		return features;
	}

	/** This component, then every component below it, each followed by its own, in the order added. */
	public List<ComponentInstance> getAllComponentInstances() {
		List<ComponentInstance> all = new ArrayList<>();
		all.add(this);
		for (ComponentInstance component : components) {
			all.addAll(component.getAllComponentInstances());
		}
		return all;
	}
}
