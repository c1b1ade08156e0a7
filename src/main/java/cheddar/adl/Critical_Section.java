package cheddar.adl;

// The units of a task's capacity during which it holds a resource.
public class Critical_Section {
	/**
	 * These are the first and last units; an execution time of 1 to 3 ms gives 1 and 3.
	 */
	private Integer taskBegin;
	private Integer taskEnd;

	public void setTaskBegin(Integer taskBegin) {
		this.taskBegin = taskBegin;
	}

	public void setTaskEnd(Integer taskEnd) {
		this.taskEnd = taskEnd;
	}
}
