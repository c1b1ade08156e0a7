// Stand-in for the host's (OSATE 2) ConnectionInstanceEnd: what a connection starts or ends at.
package org.osate.aadl2.instance;

public interface ConnectionInstanceEnd {
	String getName();

	/** The component itself, or the component that holds the feature. */
	ComponentInstance getComponentInstance();
}
