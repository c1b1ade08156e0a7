package cheddar.adl;

// A processor of one core.
public class Mono_Core_Processor extends Generic_Processor {
	/**
	 * The core is written as its name, such as core_cpu, since a named field is written by name.
	 */
	private Core_Unit core;

	public void setCore(Core_Unit core) {
		this.core = core;
	}
}
