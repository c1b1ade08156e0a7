/*
 * Pairs a resource with a task that uses it; both are written by name, resource first, giving
 * "data source" in To_System_Test.
 */
package cheddar.adl;

// A task that uses a resource.
public class Resource_Dependency_Type extends Generic_Object {
	private Generic_Resource resourceDependencyResource;
	private Generic_Task resourceDependencyTask;

	public void setResourceDependencyResource(Generic_Resource resourceDependencyResource) {
		this.resourceDependencyResource = resourceDependencyResource;
	}

	public void setResourceDependencyTask(Generic_Task resourceDependencyTask) {
		this.resourceDependencyTask = resourceDependencyTask;
	}
}
