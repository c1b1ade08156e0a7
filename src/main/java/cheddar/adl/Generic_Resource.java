/*
 * Stores a shared resource's protocol, placement and priority; its concrete subclass, chosen from
 * the protocol, becomes its XML element name.
 */
package cheddar.adl;

import java.util.HashMap;

// A resource shared by tasks, with its protocol and the critical sections of its tasks by task name.
public class Generic_Resource extends Generic_Object {
	private String addressSpaceName;
	private String cpuName;
	/**
	 * Read from Thread_Properties::Priority of the data component: 9 in To_System_Test.
	 */
	private Integer priority;
	private Resources_Type protocol;
	private Integer state;
	/**
	 * Keyed by task name. Entries are written sorted by key, each Critical_Section carrying the
	 * name in a key attribute, as key='source' in To_System_Test.
	 */
	private HashMap<String,Critical_Section> criticalSections;

	public String getAddressSpaceName() {
		return addressSpaceName;
	}

	public void setAddressSpaceName(String addressSpaceName) {
		this.addressSpaceName = addressSpaceName;
	}

	public String getCpuName() {
		return cpuName;
	}

	public void setCpuName(String cpuName) {
		this.cpuName = cpuName;
	}

	public void setPriority(Integer priority) {
		this.priority = priority;
	}

	public void setProtocol(Resources_Type protocol) {
		this.protocol = protocol;
	}

	public void setState(Integer state) {
		this.state = state;
	}

	public HashMap<String,Critical_Section> getCriticalSections() {
		return criticalSections;
	}

	public void setCriticalSections(HashMap<String,Critical_Section> criticalSections) {
		this.criticalSections = criticalSections;
	}
}
