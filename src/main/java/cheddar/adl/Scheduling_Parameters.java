/*
 * Holds one scheduler's settings and, being no Generic_Object, is nested whole in the XML. EDF
 * with quantum 3 and Preemptive_Scheduler false reads Earliest_Deadline_First_Protocol, 3,
 * Not_Preemptive.
 */
package cheddar.adl;

// The scheduler of a core or an address space.
public class Scheduling_Parameters {
	private Preemptives_Type preemptiveType;
	private Schedulers_Type schedulerType;
	private String userDefinedSchedulerSourceFileName;
	private Integer quantum;

	public void setPreemptiveType(Preemptives_Type preemptiveType) {
		this.preemptiveType = preemptiveType;
	}

	public void setSchedulerType(Schedulers_Type schedulerType) {
		this.schedulerType = schedulerType;
	}

	public void setUserDefinedSchedulerSourceFileName(String userDefinedSchedulerSourceFileName) {
		this.userDefinedSchedulerSourceFileName = userDefinedSchedulerSourceFileName;
	}

	public void setQuantum(Integer quantum) {
		this.quantum = quantum;
	}
}
