/*
 * Unit tests of the property readers. Each builds a bare thread under one root, sets at most one
 * property on it, and checks what Properties_With_Default_Value or Cheddar_Properties_Util reads.
 * The table tests pair a raw literal with the Cheddar value expected. Null stands for an unset
 * property, which gives the default.
 */
package cheddar.aadl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import cheddar.adl.Policies;
import cheddar.adl.Schedulers_Type;
import cheddar.adl.Tasks_Type;

import org.junit.jupiter.api.Test;
import org.osate.aadl2.ComponentCategory;
import org.osate.aadl2.EnumerationLiteral;
import org.osate.aadl2.NamedElement;
import org.osate.aadl2.NumberValue;
import org.osate.aadl2.Property;
import org.osate.aadl2.PropertyExpression;
import org.osate.aadl2.UnitLiteral;
import org.osate.aadl2.instance.ComponentInstance;
import org.osate.aadl2.instance.SystemInstance;
import org.osate.aadl2.properties.PropertyLookupException;

class Properties_Test {
	/**
	 * JUnit makes a new instance per test, so each test's threads hang under a root of their own.
	 */
	SystemInstance root = new SystemInstance("root");

	/**
	 * A String becomes an enumeration literal, a NumberValue is set as it is, and null sets
	 * nothing; any other type fails the cast.
	 */
	ComponentInstance with(String property, Object value) {
		ComponentInstance thread = new ComponentInstance("thread", ComponentCategory.THREAD, root);
		if (value instanceof String) {
			thread.setPropertyValue(property, new EnumerationLiteral((String) value));
		} else if (value != null) {
			thread.setPropertyValue(property, (NumberValue) value);
		}
		return thread;
	}

	@Test
	void scheduling_protocols_map_short_names_then_cheddar_names() {
		// Short names match without regard to case, as rm and RMS, and a full Cheddar name is
		// accepted too. FIFO matches none and, like null, gives No_Scheduling_Protocol.
		Object[][] cases = { { "rm", Schedulers_Type.Rate_Monotonic_Protocol }, { "RMS", Schedulers_Type.Rate_Monotonic_Protocol },
				{ "DM", Schedulers_Type.Deadline_Monotonic_Protocol }, { "dms", Schedulers_Type.Deadline_Monotonic_Protocol },
				{ "EDF", Schedulers_Type.Earliest_Deadline_First_Protocol }, { "llf", Schedulers_Type.Least_Laxity_First_Protocol },
				{ "HPF", Schedulers_Type.Posix_1003_Highest_Priority_First_Protocol }, { "rr", Schedulers_Type.Round_Robin_Protocol },
				{ "ARINC653", Schedulers_Type.Hierarchical_Offline_Protocol },
				{ "Least_Laxity_First_Protocol", Schedulers_Type.Least_Laxity_First_Protocol },
				{ "FIFO", Schedulers_Type.No_Scheduling_Protocol }, { null, Schedulers_Type.No_Scheduling_Protocol } };
		for (Object[] c : cases) {
			// The message is the literal, or "null", so a failure names its case.
			assertEquals(c[1], Properties_With_Default_Value.getSchedulingProtocol(with("Deployment_Properties::Scheduling_Protocol", c[0])), "" + c[0]);
		}
	}

	@Test
	void dispatch_protocols_give_the_task_type_periodic_by_default() {
		// Background counts as aperiodic, Timed as sporadic, and Hybrid and unset as periodic.
		Object[][] cases = { { "Periodic", Tasks_Type.Periodic_Type }, { "Aperiodic", Tasks_Type.Aperiodic_Type },
				{ "Background", Tasks_Type.Aperiodic_Type }, { "Sporadic", Tasks_Type.Sporadic_Type },
				{ "Timed", Tasks_Type.Sporadic_Type }, { "Hybrid", Tasks_Type.Periodic_Type },
				{ "Poisson_Type", Tasks_Type.Poisson_Type }, { null, Tasks_Type.Periodic_Type } };
		for (Object[] c : cases) {
			assertEquals(c[1], Properties_With_Default_Value.getDispatchProtocol(with("Thread_Properties::Dispatch_Protocol", c[0])), "" + c[0]);
		}
	}

	@Test
	void priority_is_read_from_priority_then_fixed_priority_then_1() {
		ComponentInstance both = with("Thread_Properties::Priority", new NumberValue(4, null));
		both.setPropertyValue("Cheddar_Properties::Fixed_Priority", new NumberValue(7, null));
		// With both set, Priority's 4 wins over Fixed_Priority's 7; Fixed_Priority alone gives 7;
		// neither gives 1.
		assertEquals(4, Properties_With_Default_Value.getPriority(both));
		assertEquals(7, Properties_With_Default_Value.getPriority(with("Cheddar_Properties::Fixed_Priority", new NumberValue(7, null))));
		assertEquals(1, Properties_With_Default_Value.getPriority(with("Thread_Properties::Priority", null)));
	}

	@Test
	void posix_policy_is_sched_fifo_unless_set() {
		assertEquals(Policies.Sched_Fifo, Properties_With_Default_Value.getPOSIX_Scheduling_Policy(with("Cheddar_Properties::POSIX_Scheduling_Policy", null)));
		// The upper-case literal SCHED_OTHERS still gives Sched_Others.
		assertEquals(Policies.Sched_Others, Properties_With_Default_Value.getPOSIX_Scheduling_Policy(with("Cheddar_Properties::POSIX_Scheduling_Policy", "SCHED_OTHERS")));
	}

	@Test
	void cheddar_properties_are_read_in_the_unit_asked_for() {
		ComponentInstance thread = with("Cheddar_Properties::Bound_On_Data_Blocking_Time", new NumberValue(500, UnitLiteral.us));
		thread.setPropertyValue("Cheddar_Properties::Source_Global_Stack_Size", new NumberValue(4, UnitLiteral.KByte));
		thread.setPropertyValue("Cheddar_Properties::Source_Global_Text_Size", new NumberValue(2, UnitLiteral.KByte));
		thread.setPropertyValue("Cheddar_Properties::Source_Global_Data_Size", new NumberValue(3, UnitLiteral.KByte));
		thread.setPropertyValue("Memory_Properties::Data_Size", new NumberValue(1, UnitLiteral.KByte));
		// 500 us read in milliseconds is 0.5.
		assertEquals(0.5, Cheddar_Properties_Util.getBound_On_Data_Blocking_TimeinMilliSec(thread));
		// Sizes in KByte read as 4000, 2000 and 3000, so one KByte counts as 1000 here. The source
		// data size stays 3000 although Memory_Properties::Data_Size is 1 KByte.
		assertEquals(4000.0, Cheddar_Properties_Util.getSource_Global_Stack_Size(thread));
		assertEquals(2000.0, Cheddar_Properties_Util.getSource_Global_Text_Size(thread));
		assertEquals(3000.0, Cheddar_Properties_Util.getSource_Global_Data_Size(thread));
		// Dispatch_Offset_Time is unset, so it reads 0.0.
		assertEquals(0.0, Cheddar_Properties_Util.getDispatch_Offset_Time_kinMilliSec(thread));
	}

	@Test
	void implemented_as_is_null_when_its_value_cannot_be_read() {
		// Every lookup on this element throws PropertyLookupException, as when Implemented_As is
		// modal; the reader must catch it and answer null.
		NamedElement modal = new NamedElement("modal") {
			@Override
			public PropertyExpression getSimplePropertyValue(Property property) {
				throw new PropertyLookupException("Implemented_As is modal");
			}
		};
		assertNull(Properties_With_Default_Value.getImplementedAs(modal));
	}
}
