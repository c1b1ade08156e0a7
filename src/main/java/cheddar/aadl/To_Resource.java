/*
 * Converts an AADL data component into a Cheddar resource. The priority, protocol, bound process
 * and bound processor are read through Properties_With_Default_Value. The resource subtype is
 * chosen from the concurrency control protocol, and the finished resource is added to the result.
 */
package cheddar.aadl;

import cheddar.adl.Address_Space;
import cheddar.adl.Generic_Resource;
import cheddar.adl.Ipcp_Resource;
import cheddar.adl.Np_Resource;
import cheddar.adl.Objects_Type;
import cheddar.adl.Pcp_Resource;
import cheddar.adl.Pip_Resource;
import cheddar.adl.Resources_Type;
import cheddar.osate2_plugin.Debug;

import org.osate.aadl2.instance.ComponentInstance;

public class To_Resource {
	public static void Create_Data_Component(cheddar.adl.System result,Cheddar_Id_Generator id,ComponentInstance component){
		Generic_Resource resource;
		Integer priority;
		String name = component.getFullName();
		priority = Properties_With_Default_Value.getPriority(component);
		Resources_Type rt = Properties_With_Default_Value.getConcurrencyControlProtocol(component);
		String address_space_name = Properties_With_Default_Value.getBoundProcess(component);
		String cpu_name = Properties_With_Default_Value.getBoundProcessor(component);
		
		// With no bound processor, the CPU is taken from the bound address space. That address
		// space must already exist in the result, so processes have to be converted before data
		// components.
		if (cpu_name.equals("")){
			Address_Space an_address_space = result.Search_Address_Space(address_space_name);

			cpu_name = an_address_space.getCpuName();	
		}
		
		// Ceiling, inheritance and immediate ceiling protocols each get their own class. Any other
		// value falls back to Np_Resource, while the protocol field still records rt.
		switch (rt){
		case Priority_Ceiling_Protocol : 
			resource = new Pcp_Resource(); 
			break;
		case Priority_Inheritance_Protocol:
			resource = new Pip_Resource();
			break;
		case Immediate_Priority_Ceiling_Protocol:
			resource = new Ipcp_Resource();
			break;
		default:
			resource = new Np_Resource();
			break;
		}
		
		resource.setcheddarXmlId(id.getAndIncrement());
		resource.setName(name);
		resource.setObjectType(Objects_Type.Resource_Object_Type);
		resource.setAddressSpaceName(address_space_name);
		resource.setCpuName(cpu_name);
		resource.setPriority(priority);
		resource.setProtocol(rt);
		resource.setState(1);
		
		Debug.Put("add resource " + resource.getName());
		result.resources.add(resource);
	}
}
