package cheddar.adl;

// Whether a scheduler may preempt.
public enum Preemptives_Type {
	/**
	 * Preemptive_Scheduler false gives Not_Preemptive.
	 */
	Preemptive, Not_Preemptive;
}
