package cheddar.adl;

// An address space, with its scheduler and the processor it runs on.
public class Address_Space extends Generic_Object {
	/**
	 * There is no getter, so only the XML, which reads fields by reflection, shows this.
	 */
	private Scheduling_Parameters scheduling;
	private String cpuName;

	public void setScheduling(Scheduling_Parameters scheduling) {
		this.scheduling = scheduling;
	}

	/**
	 * To_Task reads this as the CPU of a thread that has no processor of its own.
	 */
	public String getCpuName() {
		return cpuName;
	}

	public void setCpuName(String cpuName) {
		this.cpuName = cpuName;
	}
}
