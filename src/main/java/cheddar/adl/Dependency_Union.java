/*
 * Holds a resource or a precedence dependency; System.xmlString writes only fields that are not
 * null, so an unset one leaves no element.
 */
package cheddar.adl;

// The resource or precedence dependency that a Dependency holds.
public class Dependency_Union extends Generic_Object {
	private Resource_Dependency_Type resourceDependency;
	private Precedence_Dependency_Type precedenceDependency;

	public void setResourceDependency(Resource_Dependency_Type resourceDependency) {
		this.resourceDependency = resourceDependency;
	}

	public void setPrecedenceDependency(Precedence_Dependency_Type precedenceDependency) {
		this.precedenceDependency = precedenceDependency;
	}
}
