// Stand-in for the host's (OSATE 2) ConnectionInstance: a connection from a feature or component to a feature; it carries properties such as Timing.
package org.osate.aadl2.instance;

import org.osate.aadl2.NamedElement;

public class ConnectionInstance extends NamedElement {
	private final ConnectionInstanceEnd source;
	private final FeatureInstance destination;
	private final ConnectionKind kind;

	/** A connection of that kind, added to the connections that end at its destination. */
	public ConnectionInstance(ConnectionInstanceEnd source, FeatureInstance destination, ConnectionKind kind) {
		super(source.getName() + " -> " + destination.getName());
		this.source = source;
		this.destination = destination;
		this.kind = kind;
		destination.destinationOf.add(this);
	}

	public ConnectionInstanceEnd getSource() {
		return source;
	}

	public ConnectionInstanceEnd getDestination() {
		return destination;
	}

	public ConnectionKind getKind() {
		return kind;
	}
}
