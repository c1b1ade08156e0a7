/*
 * Links a task that must finish first to the task after it; the XML writes both by name, as
 * "source after_Immediate".
 */
package cheddar.adl;

// A task that must run before another.
public class Precedence_Dependency_Type extends Generic_Object {
	private Generic_Task precedenceSource;
	private Generic_Task precedenceSink;

	public void setPrecedenceSource(Generic_Task precedenceSource) {
		this.precedenceSource = precedenceSource;
	}

	public void setPrecedenceSink(Generic_Task precedenceSink) {
		this.precedenceSink = precedenceSink;
	}
}
