package cheddar.adl;

// A task released every period: periodic, sporadic and Poisson tasks.
public class Periodic_Task extends Generic_Task {
	/**
	 * The period is written after every inherited field; a thread with no Period gets 0.
	 */
	private Integer period;

	public Integer getPeriod() {
		return period;
	}

	public void setPeriod(Integer period) {
		this.period = period;
	}
}
