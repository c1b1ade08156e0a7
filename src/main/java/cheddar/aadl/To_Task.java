/*
 * Turns one AADL thread into a Cheddar task and appends it to the model's task list. Every value
 * is read through Properties_With_Default_Value, so unset properties yield defaults. The dispatch
 * protocol chooses between Periodic_Task and Generic_Task. The CPU comes from the thread's own
 * binding, or else from its process's address space.
 */
package cheddar.aadl;

import cheddar.adl.Address_Space;
import cheddar.adl.Generic_Task;
import cheddar.adl.Objects_Type;
import cheddar.adl.Periodic_Task;
import cheddar.adl.Tasks_Type;
import cheddar.osate2_plugin.Debug;

import org.osate.aadl2.instance.ComponentInstance;

/**
 * Builds a Cheddar task from an AADL thread.
 */
public class To_Task {
	public static void Create_Thread_Component(cheddar.adl.System result,Cheddar_Id_Generator id,ComponentInstance component){
		Generic_Task task;
		String name = component.getFullName();
		Tasks_Type tt = Properties_With_Default_Value.getDispatchProtocol(component);
		String address_space_name = Properties_With_Default_Value.getBoundProcess(component);
		// This is compared with equals below, so it must be "" rather than null when the thread is
		// unbound.
		String cpu_name = Properties_With_Default_Value.getBoundProcessor(component);
		
		// With no bound processor, the CPU is taken from the address space of the enclosing
		// process, when there is one.
		if (cpu_name.equals("")){
			// The search matches by exact name among the address spaces already added, so
			// processes must be converted before their threads or the CPU stays empty.
			Address_Space an_address_space = result.Search_Address_Space(address_space_name);
			if (an_address_space != null){
				cpu_name = an_address_space.getCpuName();
			}
		}
		
		// Periodic, sporadic and Poisson threads are the tasks that have a period.
		switch (tt){
		case Periodic_Type :
		case Sporadic_Type :
		case Poisson_Type :
			Periodic_Task periodic = new Periodic_Task();
			periodic.setPeriod(Properties_With_Default_Value.getPeriod(component));
			task = periodic;
			break;
		default:
			task = new Generic_Task();
			break;
		}
		
		// Each call takes a new id from the generator passed in.
		task.setcheddarXmlId(id.getAndIncrement());
		task.setName(name);
		task.setObjectType(Objects_Type.Task_Object_Type);
		task.setTaskType(tt);
		task.setCapacity(Properties_With_Default_Value.getExecutionTime(component));
		task.setDeadline(Properties_With_Default_Value.getDeadline(component));
		task.setPriority(Properties_With_Default_Value.getPriority(component));
		task.setStartTime(Properties_With_Default_Value.getDispatch_Absolute_Time(component));
		task.setJitter(Properties_With_Default_Value.getDispatch_Jitter(component));
		task.setPolicy(Properties_With_Default_Value.getPOSIX_Scheduling_Policy(component));
		task.setAddressSpaceName(address_space_name);
		task.setCpuName(cpu_name);
		
		Debug.Put("add task " + task.getName());
		result.tasks.add(task);
	}
}
