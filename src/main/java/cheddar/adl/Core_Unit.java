package cheddar.adl;

// One core of a processor, with its scheduler.
public class Core_Unit extends Generic_Object {
	/**
	 * There is no getter; System.xmlString reads it by reflection.
	 */
	private Scheduling_Parameters scheduling;

	public void setScheduling(Scheduling_Parameters scheduling) {
		this.scheduling = scheduling;
	}
}
