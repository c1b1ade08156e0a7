// Stand-in for the host's (OSATE 2) ComponentClassifier: a component type or implementation, by name.
package org.osate.aadl2;

public class ComponentClassifier extends NamedElement {
	public ComponentClassifier(String name) {
		super(name);
	}
}
