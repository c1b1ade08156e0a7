/*
 * Builds Cheddar processors from AADL instances. Is_MPSoC_Component decides whether a system holds
 * only buses, memories and processors. If so, Create_MPSoC_Processor_Component turns each
 * contained processor into a core of one multi-core processor. Create_MonoCore_Processor instead
 * wraps a single core that is already built. Both functions give the processor an id, set no
 * migration, and add it to the result.
 */
package cheddar.aadl;

import cheddar.adl.Core_Unit;
import cheddar.adl.Generic_Processor;
import cheddar.adl.Migrations_Type;
import cheddar.adl.Mono_Core_Processor;
import cheddar.adl.Multi_Cores_Processor;
import cheddar.adl.Objects_Type;
import cheddar.osate2_plugin.Debug;

import java.util.ArrayList;

import org.osate.aadl2.instance.ComponentInstance;

public class To_Processor {
	public static Generic_Processor Create_MPSoC_Processor_Component(cheddar.adl.System result,Cheddar_Id_Generator id,ComponentInstance parent){
		Core_Unit aCoreUnit;
		ArrayList<Core_Unit> cores;
		Multi_Cores_Processor mcp;
		
		cores = new ArrayList<Core_Unit>();
		
		// Nested instances are included too. Each processor becomes a core in iteration order, and
		// every core's id is drawn before the processor's own id.
		for (ComponentInstance component : parent.getAllComponentInstances()) {
		   switch (component.getCategory()) {
		   		case PROCESSOR :
		   			aCoreUnit = To_Core_Unit.Create_Core_Unit(result, id,component);
		   			cores.add(aCoreUnit);
		   			break;
		      	default:
					break;
		   }
		}

		String name = parent.getFullName();
		mcp = new Multi_Cores_Processor();
		mcp.setName(name);
		
		mcp.setcheddarXmlId(id.getAndIncrement());
		mcp.setObjectType(Objects_Type.Processor_Object_Type);
		mcp.setCores(cores);
		mcp.setMigrationType(Migrations_Type.No_Migration_Type);

		Debug.Put("add multicores processor " + mcp.getName());
		result.processors.add(mcp);
		
		return mcp;
	}
	
	/**
	 * Any instance other than a bus, memory or processor makes this false. The one exception is an
	 * instance whose name equals the parent's, which covers the parent appearing in its own list.
	 */
	static Boolean Is_MPSoC_Component(ComponentInstance parent){
		for (ComponentInstance component : parent.getAllComponentInstances()) {
			switch (component.getCategory()) {
			case BUS :
			case MEMORY :
			case PROCESSOR :
				break;
			default:{
					if (component.getName().equals(parent.getName())){
						/*
						 * A system container include an implicit current system instance!?!?
						 */
					} else {
						return false;
					}
				}
		    }
		}
		// This is also reached when the parent contains nothing but itself.
		return true;
	}
	
	public static Generic_Processor Create_MonoCore_Processor(cheddar.adl.System result,Cheddar_Id_Generator id,Core_Unit core,ComponentInstance parent){
		Mono_Core_Processor mcp;

		String name = parent.getFullName();
		mcp = new Mono_Core_Processor();
		mcp.setName(name);
		
		mcp.setcheddarXmlId(id.getAndIncrement());
		mcp.setObjectType(Objects_Type.Processor_Object_Type);
		mcp.setCore(core);
		mcp.setMigrationType(Migrations_Type.No_Migration_Type);

		Debug.Put("add monocore processor " + mcp.getName());
		result.processors.add(mcp);
		
		return mcp;

	}
}
