// Stand-in for the host's (OSATE 2) ComponentCategory: the categories of AADL components that the plug-in reads.
package org.osate.aadl2;

public enum ComponentCategory {
	SYSTEM, PROCESSOR, PROCESS, DATA, THREAD, BUS, MEMORY
}
