package cheddar.aadl;

/**
 *	All Cheddar properties in AADL2
 */
public class Cheddar_Properties
{
	/**
	 * Cheddar properties name
	 */
	public static final String _NAME =  "Cheddar_Properties";

	/**
	 * Scheduler_Quantum property
	 */
	public static final String SCHEDULER_QUANTUM =  "Scheduler_Quantum";
	
	/**
	 * Preemptive_Scheduler property
	 */
	public static final String PREEMPTIVE_SCHEDULER =  "Preemptive_Scheduler";
	
	/**
	 * Data_Concurrency_State property
	 */
	public static final String DATA_CONCURRENCY_STATE =  "Data_Concurrency_State";
	
	/**
	 * Critical_Section property
	 */
	public static final String CRITICAL_SECTION =  "Critical_Section";
	
	/**
	 * Fixed_Priority property
	 */
	public static final String FIXED_PRIORITY =  "Fixed_Priority";
	
	/**
	 * Is_Preemptible property
	 */
	public static final String IS_PREEMPTIBLE =  "Is_Preemptible";
	
	/**
	 * POSIX_Scheduling_Policy property
	 */
	public static final String POSIX_SCHEDULING_POLICY =  "POSIX_Scheduling_Policy";
	
	/**
	 * Bound_On_Data_Blocking_Time property
	 */
	public static final String BOUND_ON_DATA_BLOCKING_TIME =  "Bound_On_Data_Blocking_Time";
	
	/**
	 * Criticality property
	 */
	public static final String CRITICALITY =  "Criticality";
	
	/**
	 * Dispatch_Jitter property
	 */
	public static final String DISPATCH_JITTER =  "Dispatch_Jitter";
	
	/**
	 * Dispatch_Absolute_Time property
	 */
	public static final String DISPATCH_ABSOLUTE_TIME =  "Dispatch_Absolute_Time";
	
	/**
	 * Dispatch_Offset_Value_k property
	 */
	public static final String DISPATCH_OFFSET_VALUE_K =  "Dispatch_Offset_Value_k";
	
	/**
	 * Dispatch_Offset_Time_k property
	 */
	public static final String DISPATCH_OFFSET_TIME_K =  "Dispatch_Offset_Time_k";
	
	/**
	 * Dispatch_Seed_Value property
	 */
	public static final String DISPATCH_SEED_VALUE =  "Dispatch_Seed_Value";
	
	/**
	 * Dispatch_Seed_is_Predictable property
	 */
	public static final String DISPATCH_SEED_IS_PREDICTABLE =  "Dispatch_Seed_is_Predictable";
	
	/**
	 * Source_Global_Text_Size property
	 */
	public static final String SOURCE_GLOBAL_TEXT_SIZE =  "Source_Global_Text_Size";
	
	/**
	 * Source_Global_Stack_Size property
	 */
	public static final String SOURCE_GLOBAL_STACK_SIZE =  "Source_Global_Stack_Size";
	
	/**
	 * Source_Global_Data_Size property
	 */
	public static final String SOURCE_GLOBAL_DATA_SIZE =  "Source_Global_Data_Size";
	
	/**
	 * Source_Text property
	 */
	public static final String SOURCE_TEXT =  "Source_Text";
}
