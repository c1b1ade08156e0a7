package cheddar.adl;

// The kinds of object in a Cheddar model.
public enum Objects_Type {
	/**
	 * Constants are written by name, so renaming one changes the XML.
	 */
	Processor_Object_Type, Core_Object_Type, Address_Space_Object_Type, Resource_Object_Type, Task_Object_Type;
}
