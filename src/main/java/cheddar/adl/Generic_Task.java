/*
 * Holds the task values read from a thread; null fields are left out of the XML, and the others
 * follow the superclass's name and kind.
 */
package cheddar.adl;

// A task, with its timing, its priority and where it runs.
public class Generic_Task extends Generic_Object {
	private Tasks_Type taskType;
	private Integer capacity;
	private Integer deadline;
	private Integer priority;
	private Integer startTime;
	/**
	 * Whole milliseconds: a 2900 us jitter is stored as 2 in To_System_Test, so the fraction is
	 * dropped.
	 */
	private Integer jitter;
	private Policies policy;
	/**
	 * Stored as names, so the XML refers to the address space and processor by name rather than
	 * nesting them.
	 */
	private String addressSpaceName;
	private String cpuName;

	public Tasks_Type getTaskType() {
		return taskType;
	}

	public void setTaskType(Tasks_Type taskType) {
		this.taskType = taskType;
	}

	public Integer getCapacity() {
		return capacity;
	}

	public void setCapacity(Integer capacity) {
		this.capacity = capacity;
	}

	public void setDeadline(Integer deadline) {
		this.deadline = deadline;
	}

	public void setPriority(Integer priority) {
		this.priority = priority;
	}

	public void setStartTime(Integer startTime) {
		this.startTime = startTime;
	}

	public void setJitter(Integer jitter) {
		this.jitter = jitter;
	}

	public void setPolicy(Policies policy) {
		this.policy = policy;
	}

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
}
