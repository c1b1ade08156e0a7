package cheddar.adl;

// The scheduling protocols of a core or an address space.
public enum Schedulers_Type {
	No_Scheduling_Protocol, Rate_Monotonic_Protocol, Deadline_Monotonic_Protocol, Earliest_Deadline_First_Protocol,
	Least_Laxity_First_Protocol, Posix_1003_Highest_Priority_First_Protocol, Round_Robin_Protocol, Hierarchical_Offline_Protocol;

	/**
	 * Only constant names match; short names such as RMS or EDF are handled by
	 * Properties_With_Default_Value.getSchedulingProtocol.
	 */
	public static Schedulers_Type fromString(String s) {
		return Generic_Object.named(Schedulers_Type.class, s);
	}
}
