// Stand-in for the host's (OSATE 2) SystemInstance: the root system of an instance model.
package org.osate.aadl2.instance;

import org.osate.aadl2.ComponentCategory;

public class SystemInstance extends ComponentInstance {
	public SystemInstance(String name) {
		super(name, ComponentCategory.SYSTEM, null);
	}
}
