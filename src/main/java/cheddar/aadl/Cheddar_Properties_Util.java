package cheddar.aadl;

import java.util.ArrayList;
import java.util.List;

import org.osate.aadl2.EnumerationLiteral;
import org.osate.aadl2.NamedElement;
import org.osate.aadl2.Property;
import org.osate.aadl2.PropertyExpression;
import org.osate.aadl2.StringLiteral;
import org.osate.aadl2.UnitLiteral;
import org.osate.aadl2.properties.PropertyLookupException;
import org.osate.xtext.aadl2.properties.util.GetProperties;
import org.osate.xtext.aadl2.properties.util.PropertyUtils;

/**
 *	All Cheddar properties util method to get associate information
 */
public class Cheddar_Properties_Util
{

	/**
	 * get value from Fixed_Priority property
	 * @param ne NamedElement where you need to find the property
	 * @return integer value of Fixed_Priority property
	 */
	public static long getFixedPriority(NamedElement ne)
	{
		// An unset Fixed_Priority reads as -1, and Properties_With_Default_Value.getPriority
		// treats -1 as "no priority found".
		Property priority = GetProperties.lookupPropertyDefinition(ne, Cheddar_Properties._NAME, Cheddar_Properties.FIXED_PRIORITY);
		return PropertyUtils.getIntegerValue(ne,priority,-1);
	}
	
	/**
	 * get value from Scheduler_Quantum property
	 * @param ne NamedElement where you need to find the property
	 * @return integer value of Scheduler_Quantum property
	 */
	public static Integer getScheduler_Quantum(NamedElement ne)
	{
		Property scheduler_quantum = GetProperties.lookupPropertyDefinition(ne, Cheddar_Properties._NAME, Cheddar_Properties.SCHEDULER_QUANTUM);
		// No default value is passed here, unlike the integer getters below. The long is narrowed
		// to int, so a value outside int range keeps only its low 32 bits. The caller in
		// Properties_With_Default_Value catches any exception and falls back to 0.
		return (int) PropertyUtils.getIntegerValue(ne,scheduler_quantum);
	}
	
	/**
	 * get value from Preemptive_Scheduler property
	 * @param ne NamedElement where you need to find the property
	 * @return boolean value of Preemptive_Scheduler property
	 */
	public static boolean getPreemptive_Scheduler(NamedElement ne)
	{
		Property preemptive_scheduler = GetProperties.lookupPropertyDefinition(ne, Cheddar_Properties._NAME, Cheddar_Properties.PREEMPTIVE_SCHEDULER);
		// No default value is passed. Properties_With_Default_Value.getPreemptive_Scheduler treats
		// any exception as true.
		return PropertyUtils.getBooleanValue(ne,preemptive_scheduler);
	}
	
	/**
	 * get value from Data_Concurrency_State property
	 * @param ne NamedElement where you need to find the property
	 * @return integer value of Data_Concurrency_State property
	 */
	public static long getDataConcurrencyState(NamedElement ne)
	{
		Property data_concurrency_state = GetProperties.lookupPropertyDefinition(ne, Cheddar_Properties._NAME, Cheddar_Properties.DATA_CONCURRENCY_STATE);
		// An unset Data_Concurrency_State reads as 0.
		return PropertyUtils.getIntegerValue(ne,data_concurrency_state,0);
	}
	
	/**
	 * get value from Is_Preemptible property
	 * @param ne NamedElement where you need to find the property
	 * @return boolean value of Is_Preemptible property
	 */
	public static boolean getIs_Preemptible(NamedElement ne)
	{
		Property is_preemptible = GetProperties.lookupPropertyDefinition(ne, Cheddar_Properties._NAME, Cheddar_Properties.IS_PREEMPTIBLE);
		return PropertyUtils.getBooleanValue(ne,is_preemptible);
	}

	/**
	 * get value from Dispatch_Seed_is_Predictable property
	 * @param ne NamedElement where you need to find the property
	 * @return boolean value of Dispatch_Seed_is_Predictable property
	 */
	public static boolean getDispatch_Seed_Is_Predictable(NamedElement ne)
	{
		Property Dispatch_Seed_Is_Predictable = GetProperties.lookupPropertyDefinition(ne, Cheddar_Properties._NAME, Cheddar_Properties.DISPATCH_SEED_IS_PREDICTABLE);
		return PropertyUtils.getBooleanValue(ne,Dispatch_Seed_Is_Predictable);
	}

	/**
	 * get value from Dispatch_Seed_Value property
	 * @param ne NamedElement where you need to find the property
	 * @return integer value of Dispatch_Seed_Value property
	 */
	public static long getDispatch_Seed_Value(NamedElement ne)
	{
	    Property Dispatch_Seed_Value = GetProperties.lookupPropertyDefinition(ne, Cheddar_Properties._NAME, Cheddar_Properties.DISPATCH_SEED_VALUE);
		// An unset Dispatch_Seed_Value reads as 0.
		return PropertyUtils.getIntegerValue(ne,Dispatch_Seed_Value,0);
	}

	/**
	 * get value from Source_Text property
	 * @param ne NamedElement where you need to find the property
	 * @return String where is located the source code text
	 */
	public static String getSource_Text(NamedElement ne)
	{
		Property Source_Text = GetProperties.lookupPropertyDefinition(ne, Cheddar_Properties._NAME, Cheddar_Properties.SOURCE_TEXT);
		// Properties_With_Default_Value.getSource_Text turns a null result into "".
		return PropertyUtils.getStringValue(ne,Source_Text);
	}

	/**
	 * get value from Criticality property
	 * @param ne NamedElement where you need to find the property
	 * @return integer value of Criticality property
	 */
	public static long getCriticality(NamedElement ne)
	{
	    Property Criticality = GetProperties.lookupPropertyDefinition(ne, Cheddar_Properties._NAME, Cheddar_Properties.CRITICALITY);
		// An unset Criticality reads as 0.
		return PropertyUtils.getIntegerValue(ne,Criticality,0);
	}
	/**
	 * get value from Source_Global_Text_Size property
	 * @param ne NamedElement where you need to find the property
	 * @return double value of Source_Global_Text_Size property
	 */
	public static double getSource_Global_Text_Size(NamedElement ne)
	{
		Property Source_Global_Text_Size = GetProperties.lookupPropertyDefinition(ne, Cheddar_Properties._NAME, Cheddar_Properties.SOURCE_GLOBAL_TEXT_SIZE);
	 	// The unit literal is taken from the property's own unit type, so the size is returned as
	 	// a number of Bytes.
	 	UnitLiteral Bytes = GetProperties.findUnitLiteral(Source_Global_Text_Size, "Bytes");
		return PropertyUtils.getScaledNumberValue(ne, Source_Global_Text_Size, Bytes, 0.0);
	}
	
	/**
	 * get value from Source_Global_Stack_Size property
	 * @param ne NamedElement where you need to find the property
	 * @return double value of Source_Global_Stack_Size property
	 */
	public static double getSource_Global_Stack_Size(NamedElement ne)
	{
		Property Source_Global_Stack_Size = GetProperties.lookupPropertyDefinition(ne, Cheddar_Properties._NAME, Cheddar_Properties.SOURCE_GLOBAL_STACK_SIZE);
 	    UnitLiteral Bytes = GetProperties.findUnitLiteral(Source_Global_Stack_Size, "Bytes");
 	    return PropertyUtils.getScaledNumberValue(ne, Source_Global_Stack_Size, Bytes, 0.0);
	}
	
	/**
	 * get value from Source_Global_Data_Size property
	 * @param ne NamedElement where you need to find the property
	 * @return double value of Source_Global_Data_Size property
	 */
	public static double getSource_Global_Data_Size(NamedElement ne)
	{
	    Property Source_Global_Data_Size = GetProperties.lookupPropertyDefinition(ne, Cheddar_Properties._NAME, Cheddar_Properties.SOURCE_GLOBAL_DATA_SIZE);
	    UnitLiteral Bytes = GetProperties.findUnitLiteral(Source_Global_Data_Size, "Bytes");
		return PropertyUtils.getScaledNumberValue(ne, Source_Global_Data_Size, Bytes, 0.0);
	}
	
	/**
	 * get value from POSIX_Scheduling_Policy property
	 * @param ne NamedElement where you need to find the property
	 * @return EnumerationLiteral EnumerationLiteral of POSIX_Scheduling_Policy Property
	 */
	public static EnumerationLiteral getPOSIX_Scheduling_Policy(NamedElement ne)
	{
		try {
			// Only PropertyLookupException is turned into null; other exceptions reach the caller.
			// Properties_With_Default_Value.getPOSIX_Scheduling_Policy calls getName on this
			// result inside a catch-all, so a null ends up as Sched_Fifo.
			Property POSIX_Scheduling_Policy = GetProperties.lookupPropertyDefinition(ne, Cheddar_Properties._NAME, Cheddar_Properties.POSIX_SCHEDULING_POLICY);
			return PropertyUtils.getEnumLiteral(ne, POSIX_Scheduling_Policy);
		} catch (PropertyLookupException e) {
			return null;
		}
	}
	
	/**
	 * get value from Dispatch_Offset_Value_k property
	 * @param ne NamedElement where you need to find the property
	 * @return integer value of Dispatch_Offset_Value_k property
	 */
	public static long getDispatch_Offset_Value_k(NamedElement ne)
	{
		Property Dispatch_Offset_Value_k = GetProperties.lookupPropertyDefinition(ne, Cheddar_Properties._NAME, Cheddar_Properties.DISPATCH_OFFSET_VALUE_K);
		// An unset Dispatch_Offset_Value_k reads as 0.
		return PropertyUtils.getIntegerValue(ne,Dispatch_Offset_Value_k,0);
	}
	
	/**
	 * get value from Bound_On_Data_Blocking_Time property
	 * @param ne NamedElement where you need to find the property
	 * @return double value of Bound_On_Data_Blocking_Time property
	 */
	public static double getBound_On_Data_Blocking_TimeinMilliSec(NamedElement ne) 
	{
		Property Bound_On_Data_Blocking_Time = GetProperties.lookupPropertyDefinition(ne, Cheddar_Properties._NAME,Cheddar_Properties.BOUND_ON_DATA_BLOCKING_TIME);
		// The value is scaled to milliseconds and is 0.0 when unset. For example, 500 us reads
		// back as 0.5.
		UnitLiteral milliSecond = GetProperties.findUnitLiteral(Bound_On_Data_Blocking_Time, "Ms");
		return PropertyUtils.getScaledNumberValue(ne, Bound_On_Data_Blocking_Time, milliSecond, 0.0);
	}
	/**
	 * get value from Dispatch_Absolute_Time property
	 * @param ne NamedElement where you need to find the property
	 * @return double value of Dispatch_Absolute_Time property
	 */
	public static double getDispatch_Absolute_TimeinMilliSec(NamedElement ne)
	{
		Property Dispatch_Absolute_Time = GetProperties.lookupPropertyDefinition(ne, Cheddar_Properties._NAME,Cheddar_Properties.DISPATCH_ABSOLUTE_TIME);
		// The value is scaled to milliseconds and is 0.0 when unset.
		UnitLiteral milliSecond = GetProperties.findUnitLiteral(Dispatch_Absolute_Time, "Ms");
		return PropertyUtils.getScaledNumberValue(ne, Dispatch_Absolute_Time, milliSecond, 0.0);
	}
	/**
	 * get value from Dispatch_Jitter property
	 * @param ne NamedElement where you need to find the property
	 * @return double value of Dispatch_Jitter property
	 */
	public static double getDispatch_JitterinMilliSec(NamedElement ne)
	{
		Property Dispatch_Jitter = GetProperties.lookupPropertyDefinition(ne, Cheddar_Properties._NAME, Cheddar_Properties.DISPATCH_JITTER);
		// The value is scaled to milliseconds and is 0.0 when unset.
		UnitLiteral milliSecond = GetProperties.findUnitLiteral(Dispatch_Jitter, "Ms");
		
		return PropertyUtils.getScaledNumberValue(ne, Dispatch_Jitter, milliSecond, 0.0);
	}
	
	/**
	 * get value from Dispatch_Offset_Time_k property
	 * @param ne NamedElement where you need to find the property
	 * @return double value of Dispatch_Offset_Time_k property
	 */
	public static double getDispatch_Offset_Time_kinMilliSec(NamedElement ne)
	{
		Property Dispatch_Offset_Time_k = GetProperties.lookupPropertyDefinition(ne, Cheddar_Properties._NAME,Cheddar_Properties.DISPATCH_OFFSET_TIME_K);
		// The value is scaled to milliseconds and is 0.0 when unset.
		UnitLiteral milliSecond = GetProperties.findUnitLiteral(Dispatch_Offset_Time_k, "Ms");
		return PropertyUtils.getScaledNumberValue(ne, Dispatch_Offset_Time_k, milliSecond, 0.0);
	}
	
	/**
	 * get value from Critical_Section property
	 * @param ne NamedElement where you need to find the property
	 * @return List of String where there is drop down content of Critical_Section property
	 */
	public static List<String> getDataEnumerators(NamedElement ne) {
		// A failed lookup returns null rather than an empty list. Callers must tell null (lookup
		// failed) apart from empty (no values).
		List<String> res = new ArrayList<String>();
		try {
		
			Property Critical_Section = GetProperties.lookupPropertyDefinition(ne, Cheddar_Properties._NAME,Cheddar_Properties.CRITICAL_SECTION);
			List<? extends PropertyExpression> propertyValues = ne.getPropertyValueList(Critical_Section);
			for (PropertyExpression propertyExpression : propertyValues) {
				// Every element must be a StringLiteral. Any other kind throws ClassCastException,
				// which the catch below does not handle.
				StringLiteral sl = (StringLiteral) propertyExpression;
				res.add(sl.getValue());
			}
		} catch (PropertyLookupException e) {

			return null;
		}
		return res;
	}
}
