package cheddar.adl;

// What every object of a Cheddar model holds: its id in the XML, its name and its kind.
public class Generic_Object {
	/**
	 * This is written as an attribute, not a child element, and only when it is not null.
	 */
	private String cheddarXmlId;
	/**
	 * An object that points at this one is written with this name in its place, so names act as
	 * references.
	 */
	private String name;
	private Objects_Type objectType;

	public String getcheddarXmlId() {
		return cheddarXmlId;
	}

	public void setcheddarXmlId(String cheddarXmlId) {
		this.cheddarXmlId = cheddarXmlId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setObjectType(Objects_Type objectType) {
		this.objectType = objectType;
	}

	/** The constant of that enum whose name matches s without regard to case; IllegalArgumentException when none does. */
	static <E extends Enum<E>> E named(Class<E> type, String s) {
		// Matching ignores case, so "SCHED_RR" gives Sched_Rr.
		for (E value : type.getEnumConstants()) {
			if (value.name().equalsIgnoreCase(s)) {
				return value;
			}
		}
		// A null s matches nothing and ends here too.
		throw new IllegalArgumentException("no " + type.getSimpleName() + " named " + s);
	}
}
