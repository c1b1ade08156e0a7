package cheddar.adl;

// The kinds of task, by dispatch protocol.
public enum Tasks_Type {
	Periodic_Type, Aperiodic_Type, Sporadic_Type, Poisson_Type;

	public static Tasks_Type fromString(String s) {
		// Case is ignored; an unknown name throws IllegalArgumentException.
		return Generic_Object.named(Tasks_Type.class, s);
	}
}
