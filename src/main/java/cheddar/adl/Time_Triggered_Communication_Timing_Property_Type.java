package cheddar.adl;

// When the data of a port connection reaches its destination.
public enum Time_Triggered_Communication_Timing_Property_Type {
	/**
	 * In To_System_Test only an immediate port connection yields a precedence dependency.
	 */
	Sampled_Timing, Immediate_Timing, Delayed_Timing;
}
