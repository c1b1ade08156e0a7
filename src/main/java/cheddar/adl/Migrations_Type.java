package cheddar.adl;

// How tasks may move between the cores of a processor.
public enum Migrations_Type {
	/**
	 * The only migration type.
	 */
	No_Migration_Type;
}
