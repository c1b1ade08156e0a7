// Stand-in for the host's (OSATE 2) GetProperties: reads the AADL standard properties of an element, where they are set on it.
package org.osate.xtext.aadl2.properties.util;

import org.osate.aadl2.EnumerationLiteral;
import org.osate.aadl2.NamedElement;
import org.osate.aadl2.Property;
import org.osate.aadl2.PropertyExpression;
import org.osate.aadl2.RangeValue;
import org.osate.aadl2.UnitLiteral;
import org.osate.aadl2.instance.ComponentInstance;
import org.osate.aadl2.instance.InstanceReferenceValue;

public class GetProperties {
	/**
	 * The element is ignored here; the real lookup resolves the definition among the model's
	 * property sets.
	 */
	public static Property lookupPropertyDefinition(NamedElement ne, String propertySet, String name) {
		return new Property(propertySet, name);
	}

	/** The unit of that name without regard to case, null when there is none. */
	public static UnitLiteral findUnitLiteral(Property property, String name) {
		return UnitLiteral.named(name);
	}

	/** The first processor in Actual_Processor_Binding, null when unbound. */
	public static ComponentInstance getBoundProcessor(ComponentInstance component) {
		PropertyExpression value = valueOf(component, "Deployment_Properties", "Actual_Processor_Binding");
		return value == null ? null : ((InstanceReferenceValue) value).getReferencedInstanceObject();
	}

	/** Timing, sampled when unset as the standard says. */
	public static EnumerationLiteral getConnectionTiming(NamedElement connection) {
		PropertyExpression value = valueOf(connection, "Communication_Properties", "Timing");
		return value == null ? new EnumerationLiteral("sampled") : (EnumerationLiteral) value;
	}

	public static String getConcurrencyControlProtocol(NamedElement ne) {
		return enumName(valueOf(ne, "Thread_Properties", "Concurrency_Control_Protocol"));
	}

	public static EnumerationLiteral getDispatchProtocol(NamedElement ne) {
		return (EnumerationLiteral) valueOf(ne, "Thread_Properties", "Dispatch_Protocol");
	}

	/** The first protocol in Scheduling_Protocol, null when unset. */
	public static String getSchedulingProtocol(NamedElement ne) {
		return enumName(valueOf(ne, "Deployment_Properties", "Scheduling_Protocol"));
	}

	/** The maximum of the Compute_Execution_Time range, 0 when unset. */
	public static double getMaximumComputeExecutionTimeinMs(NamedElement ne) {
		RangeValue range = (RangeValue) valueOf(ne, "Timing_Properties", "Compute_Execution_Time");
		return range == null ? 0.0 : range.getMaximum().getScaledValue(UnitLiteral.ms);
	}

	public static double getDeadlineinMilliSec(NamedElement ne) {
		return timeInMs(ne, "Deadline");
	}

	public static double getPeriodinMS(NamedElement ne) {
		return timeInMs(ne, "Period");
	}

	public static long getPriority(NamedElement ne, long defaultValue) {
		return PropertyUtils.getIntegerValue(ne, new Property("Thread_Properties", "Priority"), defaultValue);
	}

	private static double timeInMs(NamedElement ne, String name) {
		return PropertyUtils.getScaledNumberValue(ne, new Property("Timing_Properties", name), UnitLiteral.ms, 0.0);
	}

	private static PropertyExpression valueOf(NamedElement ne, String propertySet, String name) {
		return ne.getSimplePropertyValue(new Property(propertySet, name));
	}

	private static String enumName(PropertyExpression value) {
		return value == null ? null : ((EnumerationLiteral) value).getName();
	}
}
