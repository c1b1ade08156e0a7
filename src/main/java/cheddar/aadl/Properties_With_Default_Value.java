package cheddar.aadl;

import cheddar.adl.Policies;
import cheddar.adl.Resources_Type;
import cheddar.adl.Schedulers_Type;
import cheddar.adl.Tasks_Type;
import cheddar.adl.Time_Triggered_Communication_Timing_Property_Type;

import org.osate.aadl2.ClassifierValue;
import org.osate.aadl2.ComponentCategory;
import org.osate.aadl2.ComponentClassifier;
import org.osate.aadl2.NamedElement;
import org.osate.aadl2.Property;
import org.osate.aadl2.PropertyExpression;
import org.osate.aadl2.instance.ComponentInstance;
import org.osate.xtext.aadl2.properties.util.GetProperties;

/**
 *	General default value of AADL2 standard properties
 */
public class Properties_With_Default_Value
{

	/**
	 * return the NamedElement where the current ComponentImplementation is referenced
	 * @param ne the current ComponentImplementation
	 * @return the NamedElement where the current ComponentImplementation is referenced if exists, else return null
	 */
	public static ComponentClassifier getImplementedAs(NamedElement ne)
	{
		PropertyExpression pv = null;
		Property implementedAs = null;
		try {
			// Returns null when the Modeling_Properties::Implemented_As definition is missing or
			// has no value on ne.
			implementedAs = GetProperties.lookupPropertyDefinition(ne,"Modeling_Properties","Implemented_As");
			if (implementedAs == null)
			{
				return null;
			}
		} catch (Exception e) { return null; }
		try {
			pv = ne.getSimplePropertyValue(implementedAs);
			if (pv == null)
			{
				return null;
			}
		} catch (Exception e) { return null; }
		// The value must be a ClassifierValue whose classifier is a ComponentClassifier. Otherwise
		// the cast throws here, outside both try blocks.
		return	(ComponentClassifier) ((ClassifierValue)pv).getClassifier();
	}
	
	/**
	 * return the PROCESS that contains the current thread instance, else return an empty string
	 * @param component the current thread instance
	 * @return the PROCESS that contains the current thread instance, else return an empty string
	 */
	public static String getBoundProcess(ComponentInstance component)
	{
		/*
		 * lookup and set the containing process
		 */
		String process_name = "";
		// The search starts at the container, not at the component itself. The loop stops at the
		// nearest enclosing PROCESS and returns "" if there is none.
		ComponentInstance co = component.getContainingComponentInstance();
		while ( process_name.equals("") && co != null )  
		{
			if (co.getCategory() == ComponentCategory.PROCESS)
			{
				process_name = co.getName();
			}
			co = co.getContainingComponentInstance();
		}
		return process_name;
	}
	
	/**
	 * return the PROCESSOR that is associated to the current component, else return an empty string
	 * @param component the current component
	 * @return the PROCESSOR that is associated to the current component, else return an empty string
	 */
	public static String getBoundProcessor (ComponentInstance component)
	{
		/*
		 *  lookup and set the processor name
		 */
		String processor_name = "";
		// Returns "" when the component has no bound processor.
		ComponentInstance co =  GetProperties.getBoundProcessor(component);
		if (co != null)
		{
			processor_name = co.getName();
		}
		return processor_name;
	}
	
	/**
	 * return the Cheddar Time_Triggered_Communication_Timing_Property_Type of the current Connection
	 * @param pc the current connection
	 * @return the Cheddar Time_Triggered_Communication_Timing_Property_Type of the current Connection, Sampled_Timing else
	 */
	public static Time_Triggered_Communication_Timing_Property_Type getConnectionTiming(NamedElement pc)
	{
		String l = GetProperties.getConnectionTiming(pc).getName();
		Time_Triggered_Communication_Timing_Property_Type protocol = Time_Triggered_Communication_Timing_Property_Type.Sampled_Timing;
		
		// Matching is case-insensitive. Any name other than sampled, immediate or delayed keeps
		// Sampled_Timing.
		l = l.toLowerCase();
		if (l.equals("sampled"))
		{
			protocol = Time_Triggered_Communication_Timing_Property_Type.Sampled_Timing;
		}
		else
		if (l.equals("immediate"))
		{
			protocol = Time_Triggered_Communication_Timing_Property_Type.Immediate_Timing;
		} else
		if (l.equals("delayed"))
		{
			protocol = Time_Triggered_Communication_Timing_Property_Type.Delayed_Timing;
		}
		
		return protocol;
	}
	
	/**
	 * return the Cheddar POSIX Policy of the current NameElement, Sched_Fifo else
	 * @param ne the current NameElement
	 * @return the Cheddar POSIX Policy of the current NameElement if exists, Sched_Fifo else
	 */
	public static Policies getPOSIX_Scheduling_Policy(NamedElement ne)
	{
		Policies policy = Policies.Sched_Fifo;
		String s = null;
		
		try
		{
			// If the policy lookup returns null, getName throws and the catch keeps Sched_Fifo.
			// The name is lower-cased before fromString, and any exception from fromString also
			// keeps Sched_Fifo.
			s = Cheddar_Properties_Util.getPOSIX_Scheduling_Policy(ne).getName();
			if (s != null)
			{
				policy = cheddar.adl.Policies.fromString(s.toLowerCase());
			}
		}catch (Exception e){}
		return policy;
	}
	
	/**
	 * return the Cheddar Resources_Type (part of Concurrency_Control_Protocol) of the current NameElement, No_Protocol else
	 * @param ne the current NameElement
	 * @return the Cheddar Resources_Type (part of Concurrency_Control_Protocol) of the current NameElement, No_Protocol else
	 */
	public static Resources_Type getConcurrencyControlProtocol(NamedElement ne)
	{
		Resources_Type rt = Resources_Type.No_Protocol;
		try {
			String s = GetProperties.getConcurrencyControlProtocol(ne);
			if (s == null)
			{
				return rt;
			}
			// Both the long names and their abbreviations are accepted, compared in lower case.
			// Any other name goes to Resources_Type.fromString in lower case, and an exception
			// there leaves No_Protocol.
			if (s.toLowerCase().equals("priority_ceiling"))
			{
				return Resources_Type.Priority_Ceiling_Protocol;
			} else 
			 if (s.toLowerCase().equals("pcp"))
			{
				return Resources_Type.Priority_Ceiling_Protocol;
			}
			else if (s.toLowerCase().equals("priority_inheritance"))
			{
				return Resources_Type.Priority_Inheritance_Protocol;
			} else
			 if (s.toLowerCase().equals("pip"))
			{
				return Resources_Type.Priority_Inheritance_Protocol;
			}
            else if (s.toLowerCase().equals("ipcp"))
			{
				return Resources_Type.Immediate_Priority_Ceiling_Protocol;
			}
			else if (s.toLowerCase().equals("icpp"))
			{
				return Resources_Type.Immediate_Priority_Ceiling_Protocol;
			}
			rt = Resources_Type.fromString(s.toLowerCase());
		}
		catch (Exception e)
		{}
		
		return rt;
	}
	
	/**
	 * return the Cheddar Tasks_Type of the current NameElement, Periodic_Type else
	 * @param ne the current NameElement
	 * @return the Cheddar Tasks_Type of the current NameElement, Periodic_Type else
	 */
	public static Tasks_Type getDispatchProtocol(NamedElement ne)
	{
		Tasks_Type tt = Tasks_Type.Periodic_Type;
		try {
			// A null dispatch protocol makes getName throw, which the catch turns into
			// Periodic_Type.
			String s = GetProperties.getDispatchProtocol(ne).getName();
			if (s == null)
			{
				return tt;
			}
			
			// background maps to Aperiodic_Type, timed to Sporadic_Type and hybrid to
			// Periodic_Type. Any other name goes to fromString in lower case.
			if (s.toLowerCase().equals("aperiodic"))
			{
				return Tasks_Type.Aperiodic_Type;
			} else if(s.toLowerCase().equals("background"))
			{
				return Tasks_Type.Aperiodic_Type;
			}
			else if (s.toLowerCase().equals("sporadic"))
			{
				return Tasks_Type.Sporadic_Type;
			}
			else if(s.toLowerCase().equals("timed"))
			{
				return Tasks_Type.Sporadic_Type;
			}
			else if (s.toLowerCase().equals("hybrid"))
			{
				return Tasks_Type.Periodic_Type;
			} else
			tt = Tasks_Type.fromString(s.toLowerCase());
		}
		catch (Exception e)
		{}
		
		return tt;
	}
	

	/**
	 * return the Dispatch_Jitter property of the current NameElement, 0 else
	 * @param ne the current NameElement
	 * @return the Dispatch_Jitter property of the current NameElement if exists, 0 else
	 */
	public static Integer getDispatch_Jitter(NamedElement ne)
	{
		Integer jitter = 0;
		try 
		{
			// The cast truncates toward zero: a jitter of 2.9 ms becomes 2. Any exception leaves
			// 0.
			jitter = (int)Cheddar_Properties_Util.getDispatch_JitterinMilliSec(ne);
		}
		catch (Exception e1)
		{}
		return jitter;
	}
	
	/**
	 * return the Dispatch_Absolute_Time property of the current NameElement, 0 else
	 * @param ne the current NameElement
	 * @return the Dispatch_Absolute_Time property of the current NameElement if exists, 0 else
	 */
	public static Integer getDispatch_Absolute_Time(NamedElement ne)
	{
		Integer start_time = 0;
		try 
		{
			// The value is truncated to whole milliseconds, and any exception leaves 0.
			start_time = (int)Cheddar_Properties_Util.getDispatch_Absolute_TimeinMilliSec(ne);
		}
		catch (Exception e1)
		{}
		return start_time;
	}
	
	/**
	 * return the Maximum Compute Execution Time property of the current NameElement, 0 else
	 * @param ne the current NameElement
	 * @return the Maximum Compute Execution Time property of the current NameElement if exists, 0 else
	 */
	public static Integer getExecutionTime(NamedElement ne)
	{
		Integer execution_time = 0;
		try 
		{
			// The value is truncated to whole milliseconds, and any exception leaves 0.
			execution_time = (int)GetProperties.getMaximumComputeExecutionTimeinMs(ne);
		}
		catch (Exception e1)
		{}
		return execution_time;
	}
	
	/**
	 * return the Deadline property of the current NameElement, 0 else
	 * @param ne the current NameElement
	 * @return the Deadline property of the current NameElement if exists, 0 else
	 */
	public static Integer getDeadline(NamedElement ne)
	{
		Integer deadline =0;
		try 
		{
			// The value is truncated to whole milliseconds, and any exception leaves 0.
			deadline = (int)GetProperties.getDeadlineinMilliSec(ne);
		}
		catch (Exception e1)
		{}
		return deadline;
	}
	
	/**
	 * return the Period property of the current NameElement, 0 else
	 * @param ne the current NameElement
	 * @return the Period property of the current NameElement if exists, 0 else
	 */
	public static Integer getPeriod(NamedElement ne)
	{
		Integer period = 0;
		try 
		{
			// The value is truncated to whole milliseconds, and any exception leaves 0.
			period = (int)GetProperties.getPeriodinMS(ne);
		}
		catch (Exception e1)
		{}
		return period;
	}
	
	/**
	 * return the Priority property of the current NameElement, 1 else
	 * @param ne the current NameElement
	 * @return the Priority property of the current NameElement if exists, 1 else
	 */
	public static Integer getPriority(NamedElement ne)
	{
		// -1 marks "not found" in all three steps. The order is the standard Priority, then
		// Cheddar_Properties::Fixed_Priority, then 1. A priority explicitly set to -1 is therefore
		// treated as unset.
		Integer priority = -1;
		try 
		{
			priority = (int)GetProperties.getPriority(ne,-1);
		}
		catch (Exception e1)
		{}
		try{
			if (priority == -1)    // if no priority was found, 
				priority = (int)Cheddar_Properties_Util.getFixedPriority(ne);   //try Cheddar_Properties::Fixed_Priority
		} catch (Exception e) {}
		
		if (priority == -1){// if still no priority was found, set priority to 1
			priority = 1;
		}
		return priority;
	}

	/**
	 * return the Scheduler_Quantum property of the current NameElement, 0 else
	 * @param ne the current NameElement
	 * @return the Scheduler_Quantum property of the current NameElement, 0 else
	 */
	public static Integer getScheduler_Quantum(NamedElement ne)
	{
		Integer quantum = 0;
		try 
		{
			// Any exception, including an unset Scheduler_Quantum, leaves 0.
			quantum = Cheddar_Properties_Util.getScheduler_Quantum(ne);
		}
		catch (Exception e1)
		{}
		return quantum;
	}
	
	/**
	 * return the Source_Text property of the current NameElement, "" else
	 * @param ne the current NameElement
	 * @return the Source_Text property of the current NameElement, "" else
	 */
	public static String getSource_Text (NamedElement ne)
	{
		String source_text = "";
		try
		{
			source_text = Cheddar_Properties_Util.getSource_Text(ne);
			if (source_text == null)
			{
				source_text = "";
			}
		} catch (Exception e) { }
		return source_text;
	}
	
	/**
	 * return the Cheddar Schedulers_Type of the current NameElement, No_Scheduling_Protocol else
	 * @param ne the current NameElement
	 * @return the Cheddar Schedulers_Type of the current NameElement, No_Scheduling_Protocol else
	 */
	public static Schedulers_Type getSchedulingProtocol(ComponentInstance ne)
	{
		Schedulers_Type protocol = Schedulers_Type.No_Scheduling_Protocol;
		try {
			String s = GetProperties.getSchedulingProtocol(ne);
			if (s == null)
			{
				return protocol;
			}
			// Short names map to Cheddar schedulers, and arinc653 maps to
			// Hierarchical_Offline_Protocol. Any other name goes to fromString in lower case, and
			// an exception leaves No_Scheduling_Protocol.
			if (s.toLowerCase().equals("rm"))
			{
				return Schedulers_Type.Rate_Monotonic_Protocol;
			}
			else if (s.toLowerCase().equals("rms"))
			{
				return Schedulers_Type.Rate_Monotonic_Protocol;
			}
			else if (s.toLowerCase().equals("dm"))
			{
				return Schedulers_Type.Deadline_Monotonic_Protocol;
			}
			else if (s.toLowerCase().equals("dms"))
			{
				return Schedulers_Type.Deadline_Monotonic_Protocol;
			}
			else if (s.toLowerCase().equals("edf"))
			{
				return Schedulers_Type.Earliest_Deadline_First_Protocol;
			}
			else if (s.toLowerCase().equals("llf"))
			{
				return Schedulers_Type.Least_Laxity_First_Protocol;
			}
			else if (s.toLowerCase().equals("hpf"))
			{
				return Schedulers_Type.Posix_1003_Highest_Priority_First_Protocol;
			}
			else if (s.toLowerCase().equals("rr"))
			{
				return Schedulers_Type.Round_Robin_Protocol;
			}
			else if (s.toLowerCase().equals("arinc653"))
			{
				return Schedulers_Type.Hierarchical_Offline_Protocol;
			}
			else 
			{
				protocol = Schedulers_Type.fromString(s.toLowerCase());
			}
		}
		catch (Exception e)
		{}
		
		return protocol;
	}
	
	/**
	 * return the Preemptive_Scheduler property of the current NameElement, true else
	 * @param ne the current NameElement
	 * @return the Preemptive_Scheduler property of the current NameElement, true else
	 */
	public static boolean getPreemptive_Scheduler(NamedElement ne)
	{
		// A missing or unreadable Preemptive_Scheduler counts as preemptive.
		boolean preemptive = true;
		try 
		{
			preemptive = Cheddar_Properties_Util.getPreemptive_Scheduler(ne);
		}
		catch (Exception e1)
		{}
		return preemptive;
	}
}
