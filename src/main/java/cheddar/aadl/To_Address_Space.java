package cheddar.aadl;

import cheddar.adl.Address_Space;
import cheddar.adl.Objects_Type;
import cheddar.adl.Preemptives_Type;
import cheddar.adl.Schedulers_Type;
import cheddar.adl.Scheduling_Parameters;
import cheddar.osate2_plugin.Debug;

import org.osate.aadl2.instance.ComponentInstance;
import org.osate.xtext.aadl2.properties.util.GetProperties;

/**
 *	transform Address_Space into Cheddar internal
 */
public class To_Address_Space
{
	/**
	 * Create  Address_Space component out of Address_Space component instance
	 * @param result the current cheddar "System" that memorize all thing about cheddar modelisation
	 * @param id the current Unique Cheddar Id generator
	 * @param component the current Process component instance
	 */
	public static void Create_Process_Component(cheddar.adl.System result, Cheddar_Id_Generator id, ComponentInstance component )
	{
		
	
		/*get process name */
		String name = component.getFullName();
		
		/*get process information*/
		Integer quantum = Properties_With_Default_Value.getScheduler_Quantum(component);
		String source_text = Properties_With_Default_Value.getSource_Text(component);
		Schedulers_Type protocol = Properties_With_Default_Value.getSchedulingProtocol(component);
		Preemptives_Type preemptive = Preemptives_Type.Preemptive;
		// Preemptive is the default. Only an explicit false read from Preemptive_Scheduler makes
		// the scheduler non-preemptive.
		if (!Properties_With_Default_Value.getPreemptive_Scheduler(component))
		{
			preemptive = Preemptives_Type.Not_Preemptive;
		}
		
		
		/*look for parent processor */
		ComponentInstance co = GetProperties.getBoundProcessor(component);
		// cpu_name stays "" when the process is bound to no processor.
		String cpu_name ="";
		if (co != null)
		{
			cpu_name = co.getName();
		}
		
		Scheduling_Parameters p = new Scheduling_Parameters();
		
		p.setPreemptiveType(preemptive);
		p.setSchedulerType(protocol);
		p.setUserDefinedSchedulerSourceFileName(source_text);
		p.setQuantum(quantum);
		
		Address_Space c = new Address_Space();
		
		c.setName(name);
		c.setObjectType(Objects_Type.Address_Space_Object_Type);
		c.setScheduling(p);
		// Each call takes the next id from the shared generator, so the creation order decides
		// which id each address space gets.
		c.setcheddarXmlId(id.getAndIncrement());
		c.setCpuName(cpu_name);
		
		Debug.Put("add address space "+ c.getName());
		// Calling this twice for the same instance adds a second entry with a new id.
		result.address_spaces.add(c);
		
	}
}
