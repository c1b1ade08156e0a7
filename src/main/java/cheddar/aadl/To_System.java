/*
 * Translates an OSATE system instance into a Cheddar system and returns it as XML. parse makes
 * five passes over all instances in a fixed order, because each pass looks up objects created by
 * earlier passes. The order is processors, then address spaces, then resources and tasks, then
 * dependencies, then filling in missing address-space CPU names. The result and the id generator
 * are fields, so calling parse again on the same object starts a new system but continues the id
 * numbering.
 */
package cheddar.aadl;

import cheddar.adl.Address_Space;
import cheddar.adl.Core_Unit;
import cheddar.adl.Generic_Resource;
import cheddar.adl.Generic_Task;

import org.osate.aadl2.instance.ComponentInstance;
import org.osate.aadl2.instance.SystemInstance;

public class To_System {
	public cheddar.adl.System result;
	/**
	 * The generator is never reset by parse, so ids stay unique across every system built by this
	 * object.
	 */
	Cheddar_Id_Generator id = new Cheddar_Id_Generator();
	
	public String parse(SystemInstance si){
		Core_Unit aCoreUnit;
	
		result = new cheddar.adl.System();
		
		/*
		 * part 1
		 */
		for (ComponentInstance component : si.getAllComponentInstances()) {
			switch (component.getCategory()) {
			case SYSTEM :
				/*
				 * A system made only of processors, buses and memories is a multi cores processor
				 */
				if (To_Processor.Is_MPSoC_Component(component)){
					To_Processor.Create_MPSoC_Processor_Component(result,id,component);
				}
				break;
			case PROCESSOR :
				/*
				 * A processor outside a multi cores system is a one core processor
				 */
				ComponentInstance parent = component.getContainingComponentInstance();
				
				// A processor whose container is a multi-core system was already made a core in
				// the SYSTEM case, so it is skipped here. Otherwise one core and one processor are
				// both built from the same component.
				if (To_Processor.Is_MPSoC_Component(parent) == false){
					aCoreUnit = To_Core_Unit.Create_Core_Unit(result, id, component);
					To_Processor.Create_MonoCore_Processor(result, id, aCoreUnit, component);
				}
				break;
			default:
				break;
			}
		}
		
		/*
		 * part 2
		 */
		for (ComponentInstance component : si.getAllComponentInstances()) {
			switch (component.getCategory()) {
			case PROCESS :
				// Address spaces must exist before the next pass, because resources without a
				// bound processor read their CPU from their address space.
				To_Address_Space.Create_Process_Component(result,id,component);
				break;
			default:
				break;
			}
		}
		
		/*
		 * part 3
		 */
		for (ComponentInstance component : si.getAllComponentInstances()) {
			switch (component.getCategory()) {
			case DATA :
				// Resources and tasks are built in the same pass, and dependencies are left to the
				// next one because they need both to exist.
				To_Resource.Create_Data_Component(result,id,component);
				break;
			case THREAD :
				To_Task.Create_Thread_Component(result,id,component);
				break;
			default:
				break;
			}
		}
		
		/*
		 * part 4
		 */
		for (ComponentInstance component : si.getAllComponentInstances()) {
			switch (component.getCategory()) {
			case THREAD :
				To_Dependency.Thread_Component_Dependencies(result,id,component);
				break;
			default:
				break;
			}
		}

		/*
		 * part 5
		 */
		if (result.address_spaces.isEmpty() == false){
			for (Address_Space an_address_space : result.address_spaces){
				// Only address spaces still lacking a CPU are filled. Every match overwrites the
				// previous value, so the last matching resource wins over any task. For example, a
				// task on CPU A followed by a resource on CPU B leaves B. With no match the name
				// stays empty.
				if (an_address_space.getCpuName().equals("")){
					if (result.tasks.isEmpty() == false){
						for (Generic_Task a_task : result.tasks){
							if (a_task.getAddressSpaceName().equals(an_address_space.getName())){
								an_address_space.setCpuName(a_task.getCpuName());
							}
						}
					}
					if (result.resources.isEmpty() == false){
						for (Generic_Resource a_resource : result.resources){
							if (a_resource.getAddressSpaceName().equals(an_address_space.getName())){
								an_address_space.setCpuName(a_resource.getCpuName());
							}
						}						
					}
				}
			}
		}
		

		return result.xmlString();
	}

}
