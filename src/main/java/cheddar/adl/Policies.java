package cheddar.adl;

// The POSIX scheduling policies of a task.
public enum Policies {
	Sched_Fifo, Sched_Rr, Sched_Others;

	/**
	 * Case is ignored; an unknown name throws IllegalArgumentException.
	 */
	public static Policies fromString(String s) {
		return Generic_Object.named(Policies.class, s);
	}
}
