package cheddar.adl;

import java.util.ArrayList;

// A processor of several cores.
public class Multi_Cores_Processor extends Generic_Processor {
	/**
	 * Each core is written as a Core_Unit element that holds its name.
	 */
	private ArrayList<Core_Unit> cores;

	public void setCores(ArrayList<Core_Unit> cores) {
		this.cores = cores;
	}
}
