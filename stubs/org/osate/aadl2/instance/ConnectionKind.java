// Stand-in for the host's (OSATE 2) ConnectionKind: the kinds of connection that the plug-in reads.
package org.osate.aadl2.instance;

public enum ConnectionKind {
	ACCESS_CONNECTION, PORT_CONNECTION
}
