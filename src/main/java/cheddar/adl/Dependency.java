package cheddar.adl;

// A dependency between tasks, or between a task and a resource.
public class Dependency {
	private Dependency_Type typeOfDependency;
	/**
	 * Keep the union unnamed: a named Generic_Object field is written as its name only, and its
	 * content would be lost.
	 */
	private Dependency_Union union;

	public void setTypeOfDependency(Dependency_Type typeOfDependency) {
		this.typeOfDependency = typeOfDependency;
	}

	public void setUnion(Dependency_Union union) {
		this.union = union;
	}
}
