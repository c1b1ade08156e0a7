package cheddar.adl;

// The kinds of dependency between tasks and resources.
public enum Dependency_Type {
	/**
	 * Constants are written by name, so renaming one changes the XML.
	 */
	Resource_Dependency, Precedence_Dependency;
}
