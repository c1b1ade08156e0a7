/*
 * Turns the incoming connections of an AADL thread instance into Cheddar dependency records
 * appended to the result system. Thread_Component_Dependencies walks the thread's features and
 * sends access connections to Shared_Resource_Dependency and port connections to
 * Data_Port_Dependency. Both helpers look up tasks and resources already in the result by name, so
 * those objects must be created before this runs. When a lookup returns null the connection is
 * skipped without any record. Every record draws its XML id from the shared generator.
 */
package cheddar.aadl;

import cheddar.adl.Critical_Section;
import cheddar.adl.Dependency;
import cheddar.adl.Dependency_Type;
import cheddar.adl.Dependency_Union;
import cheddar.adl.Generic_Resource;
import cheddar.adl.Generic_Task;
import cheddar.adl.Periodic_Task;
import cheddar.adl.Precedence_Dependency_Type;
import cheddar.adl.Resource_Dependency_Type;
import cheddar.adl.Tasks_Type;
import cheddar.adl.Time_Triggered_Communication_Timing_Property_Type;
import cheddar.osate2_plugin.Debug;

import java.util.HashMap;
import java.util.List;

import org.osate.aadl2.instance.ComponentInstance;
import org.osate.aadl2.instance.ConnectionInstance;
import org.osate.aadl2.instance.ConnectionInstanceEnd;
import org.osate.aadl2.instance.ConnectionKind;
import org.osate.aadl2.instance.FeatureInstance;

public class To_Dependency {
	public static void Shared_Resource_Dependency(cheddar.adl.System result,Cheddar_Id_Generator id,ComponentInstance component,ConnectionInstance connection){
		ConnectionInstanceEnd source = connection.getSource();
		Resource_Dependency_Type res_dep;
		Dependency_Union dep;
		Dependency root;
		
		// The task is found by the thread's full name, but the resource is found by the plain name
		// of the connection's source end.
		Generic_Task gt = result.Search_Task(component.getFullName());
		Generic_Resource re = result.Search_Resource(source.getName());
		if( (gt != null) && (re != null)) {
			Debug.Put("add resource dependency " + re.getName() + " " + gt.getName());
			Critical_Section cs = new Critical_Section();
			// The critical section covers the task's whole capacity. For example, capacity 4 gives
			// a section from unit 1 to unit 4, so the resource is held for the entire execution.
			cs.setTaskBegin(1);
			cs.setTaskEnd(gt.getCapacity());
			HashMap<String,Critical_Section> css = re.getCriticalSections();
			// A resource may have no map yet. The new map is attached to the resource so later
			// tasks add to the same one.
			if (css == null){
				css = new HashMap<String,Critical_Section>();
				re.setCriticalSections(css);
			}
			// Entries are keyed by task name, so a second access connection from the same task
			// replaces the earlier section.
			css.put(gt.getName(), cs);
			
			res_dep = new Resource_Dependency_Type();
			res_dep.setcheddarXmlId(id.getAndIncrement());
			res_dep.setResourceDependencyResource(re);
			res_dep.setResourceDependencyTask(gt);
			
			dep = new Dependency_Union();
			dep.setResourceDependency(res_dep);
			
			root = new Dependency();
			root.setTypeOfDependency(Dependency_Type.Resource_Dependency);
			root.setUnion(dep);
			
			result.dependencies.add(root);
		}
		
	}
	public static void Data_Port_Dependency(cheddar.adl.System result,Cheddar_Id_Generator id,ComponentInstance component,ConnectionInstance connection){
		ConnectionInstanceEnd source = connection.getSource();
		ConnectionInstanceEnd destination = connection.getDestination();
		
		Generic_Task source_gt;
		Generic_Task destination_gt;
		Time_Triggered_Communication_Timing_Property_Type protocol;
		
		Precedence_Dependency_Type prec_dep;
		Dependency_Union dep;
		Dependency root;
		
		// Both tasks are located through the component instance that owns each end of the
		// connection, using getName rather than the full name.
		destination_gt = result.Search_Task(destination.getComponentInstance().getName());
		source_gt = result.Search_Task(source.getComponentInstance().getName());

		protocol = Properties_With_Default_Value.getConnectionTiming(connection);
		
		// Sampled timing produces no dependency at all, and neither does a connection whose source
		// or destination task is not found.
		if ( (source_gt != null) && (destination_gt != null)  && (protocol != Time_Triggered_Communication_Timing_Property_Type.Sampled_Timing)){
			// Delayed timing creates no precedence record. Instead it delays the receiver: a
			// periodic, Poisson or sporadic source with period 10 makes the destination start at
			// time 10. The cast relies on these three task types being Periodic_Task objects.
			if (protocol == Time_Triggered_Communication_Timing_Property_Type.Delayed_Timing){
				if ((source_gt.getTaskType() == Tasks_Type.Periodic_Type) || 
					(source_gt.getTaskType() == Tasks_Type.Poisson_Type) ||
					(source_gt.getTaskType() == Tasks_Type.Sporadic_Type)){
					Periodic_Task pt = ((Periodic_Task)source_gt);
					destination_gt.setStartTime(pt.getPeriod());
				}
			} else {
						// Any other timing value, logged here as immediate, adds a precedence from
						// the source task to the destination task.
						Debug.Put("add task precedency for Immediate data port connection " + source_gt.getName() + " " + destination_gt.getName());

						prec_dep = new Precedence_Dependency_Type();
						prec_dep.setcheddarXmlId(id.getAndIncrement());
						prec_dep.setPrecedenceSink(destination_gt);
						prec_dep.setPrecedenceSource(source_gt);

						dep = new Dependency_Union();
						// The union takes its own id too, so each precedence dependency uses two
						// ids from the generator.
						dep.setcheddarXmlId(id.getAndIncrement());
						dep.setPrecedenceDependency(prec_dep);

						root = new Dependency();
						root.setTypeOfDependency(Dependency_Type.Precedence_Dependency);
						root.setUnion(dep);

						result.dependencies.add(root);
			}
		}
			
	}
	public static void Thread_Component_Dependencies(cheddar.adl.System result,Cheddar_Id_Generator id,ComponentInstance component){
		List<ConnectionInstance> connections;
		
		// Only connections that end at this thread's features are examined, so each connection is
		// handled once, from its destination thread.
		for (FeatureInstance featureInstance : component.getFeatureInstances()) {
		    connections = featureInstance.getDstConnectionInstances();
		    for (ConnectionInstance connection : connections){
		    	if (connection.getKind() == ConnectionKind.ACCESS_CONNECTION){
		    		/*
		    		 * task / data dependency
		    		 */
		    		Shared_Resource_Dependency(result,id,component,connection);
		    	}
		    	if (connection.getKind() == ConnectionKind.PORT_CONNECTION){
		    		Data_Port_Dependency(result,id,component,connection);
		    	}
		    }
		}
	}	
}
