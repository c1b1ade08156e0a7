package cheddar.aadl;

import cheddar.adl.Core_Unit;
import cheddar.adl.Objects_Type;
import cheddar.adl.Preemptives_Type;
import cheddar.adl.Schedulers_Type;
import cheddar.adl.Scheduling_Parameters;
import cheddar.osate2_plugin.Debug;

import org.osate.aadl2.instance.ComponentInstance;

/**
 *	transform Processor into Cheddar internal
 */
public class To_Core_Unit extends Core_Unit
{

	/**
	 * Create  Processor component into a Core_Unit component
	 * @param result the current cheddar "System" that memorize all thing about cheddar modelisation
	 * @param id the current Unique Cheddar Id generator
	 * @param component the current Processor component instance
	 */
	public static Core_Unit Create_Core_Unit(cheddar.adl.System result, Cheddar_Id_Generator id, ComponentInstance component )
	{
	
		String name = component.getFullName();
		
	/*get processor information*/
		Integer quantum = Properties_With_Default_Value.getScheduler_Quantum(component);
		String source_text = Properties_With_Default_Value.getSource_Text(component);
		Schedulers_Type protocol = Properties_With_Default_Value.getSchedulingProtocol(component);
		Preemptives_Type preemptive = Preemptives_Type.Preemptive;
		// Preemptive is the default. Only an explicit false read from Preemptive_Scheduler makes
		// the core non-preemptive.
		if (!Properties_With_Default_Value.getPreemptive_Scheduler(component))
		{
			preemptive = Preemptives_Type.Not_Preemptive;
		}

		Scheduling_Parameters p = new Scheduling_Parameters();
		p.setPreemptiveType(preemptive);
		p.setSchedulerType(protocol);
		p.setUserDefinedSchedulerSourceFileName(source_text);
		p.setQuantum(quantum);
		
		Core_Unit c = new Core_Unit();
		// The name is the instance name with a "core_" prefix; for example, "vp1" becomes
		// "core_vp1".
		c.setName("core_"+name);
		c.setScheduling(p);
		// Each call takes the next id from the shared generator.
		c.setcheddarXmlId(id.getAndIncrement());
		c.setObjectType(Objects_Type.Core_Object_Type);
		
		Debug.Put("add core "+ c.getName());
		// The core is both added to result.cores and returned, so the caller holds the same object
		// that is in the list.
		result.cores.add(c);
		return c;
	}
}
