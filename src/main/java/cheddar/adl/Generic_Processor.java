package cheddar.adl;

// A processor, of one or of several cores.
public class Generic_Processor extends Generic_Object {
	/**
	 * When null, the migration type is left out of the XML.
	 */
	private Migrations_Type migrationType;

	public void setMigrationType(Migrations_Type migrationType) {
		this.migrationType = migrationType;
	}
}
