/*
 * End-to-end tests of the conversion. Each builds a small instance model under a root that already
 * holds a processor cpu and a process, converts it with To_System.parse, and queries the XML with
 * XPath. The helpers create components, millisecond values and processor bindings, and at parses
 * the string afresh for each query. Each test covers one mapping: the file written, processors and
 * cores, an address space's CPU and scheduler, resource classes, task fields and defaults, and
 * dependencies from connections.
 */
package cheddar.aadl;

import static org.junit.jupiter.api.Assertions.assertEquals;

import cheddar.osate2_plugin.To_Cheddar_File;

import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPathFactory;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.osate.aadl2.BooleanLiteral;
import org.osate.aadl2.ComponentCategory;
import org.osate.aadl2.EnumerationLiteral;
import org.osate.aadl2.NumberValue;
import org.osate.aadl2.RangeValue;
import org.osate.aadl2.StringLiteral;
import org.osate.aadl2.UnitLiteral;
import org.osate.aadl2.instance.ComponentInstance;
import org.osate.aadl2.instance.ConnectionInstance;
import org.osate.aadl2.instance.ConnectionKind;
import org.osate.aadl2.instance.FeatureInstance;
import org.osate.aadl2.instance.InstanceReferenceValue;
import org.osate.aadl2.instance.SystemInstance;
import org.xml.sax.InputSource;

class To_System_Test {
	/**
	 * JUnit makes a new instance for each test method, so every test starts from this same root,
	 * cpu and process.
	 */
	SystemInstance root = new SystemInstance("root");
	ComponentInstance cpu = component("cpu", ComponentCategory.PROCESSOR, root);
	ComponentInstance process = component("process", ComponentCategory.PROCESS, root);

	static ComponentInstance component(String name, ComponentCategory category, ComponentInstance container) {
		return new ComponentInstance(name, category, container);
	}

	static NumberValue ms(double value) {
		return new NumberValue(value, UnitLiteral.ms);
	}

	/** The text at an XPath of the XML that To_System.parse makes of the model. */
	static String at(String xml, String path) throws Exception {
		// Returns the XPath string value: the text of the first node matched with all its
		// descendants' text joined, or "" when nothing matches.
		return XPathFactory.newInstance().newXPath().evaluate(path,
				DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(xml))));
	}

	void bind(ComponentInstance component, ComponentInstance processor) {
		component.setPropertyValue("Deployment_Properties::Actual_Processor_Binding", new InstanceReferenceValue(processor));
	}

	/**
	 * A thread with no dispatch protocol, so periodic, with a capacity of 3 from the 1..3 ms
	 * range.
	 */
	ComponentInstance thread(String name, double period) {
		ComponentInstance thread = component(name, ComponentCategory.THREAD, process);
		thread.setPropertyValue("Timing_Properties::Period", ms(period));
		thread.setPropertyValue("Timing_Properties::Compute_Execution_Time", new RangeValue(ms(1), ms(3)));
		return thread;
	}

	@Test
	void export_writes_the_xml_of_the_model_to_the_file(@TempDir Path dir) throws Exception {
		bind(process, cpu);
		Path file = dir.resolve("model.xml");
		To_Cheddar_File.Write(root, file);
		String xml = Files.readString(file);
		// The file holds exactly the string parse returns, with nothing added.
		assertEquals(new To_System().parse(root), xml);
		// A mono-core processor refers to its core by name: core_ followed by the processor's
		// name.
		assertEquals("core_cpu", at(xml, "/cheddar/processors/Mono_Core_Processor[name='cpu']/core"));
		assertEquals("cpu", at(xml, "/cheddar/address_spaces/Address_Space[name='process']/cpuName"));
	}

	@Test
	void a_lone_processor_becomes_a_mono_core_processor_with_its_scheduler() throws Exception {
		cpu.setPropertyValue("Deployment_Properties::Scheduling_Protocol", new EnumerationLiteral("EDF"));
		cpu.setPropertyValue("Cheddar_Properties::Scheduler_Quantum", new NumberValue(3, null));
		// false gives Not_Preemptive; Source_Text becomes the user-defined scheduler file name.
		cpu.setPropertyValue("Cheddar_Properties::Preemptive_Scheduler", new BooleanLiteral(false));
		cpu.setPropertyValue("Cheddar_Properties::Source_Text", new StringLiteral("edf.sc"));
		String xml = new To_System().parse(root);
		assertEquals("core_cpu", at(xml, "/cheddar/processors/Mono_Core_Processor[name='cpu']/core"));
		// Scheduling_Parameters is not a named model object, so it is nested inside scheduling
		// rather than written as a name.
		String scheduler = "/cheddar/cores/Core_Unit[name='core_cpu']/scheduling/Scheduling_Parameters/";
		assertEquals("Earliest_Deadline_First_Protocol", at(xml, scheduler + "schedulerType"));
		assertEquals("3", at(xml, scheduler + "quantum"));
		assertEquals("Not_Preemptive", at(xml, scheduler + "preemptiveType"));
		assertEquals("edf.sc", at(xml, scheduler + "userDefinedSchedulerSourceFileName"));
	}

	@Test
	void a_system_of_processors_buses_and_memories_becomes_one_multi_cores_processor() throws Exception {
		ComponentInstance board = component("board", ComponentCategory.SYSTEM, root);
		component("p1", ComponentCategory.PROCESSOR, board);
		component("bus", ComponentCategory.BUS, board);
		component("p2", ComponentCategory.PROCESSOR, board);
		component("ram", ComponentCategory.MEMORY, board);
		String xml = new To_System().parse(root);
		// The system's processors become the cores of one processor named after it, in the order
		// they were added; the bus and memory add nothing.
		assertEquals("core_p1 core_p2", at(xml, "normalize-space(/cheddar/processors/Multi_Cores_Processor[name='board']/cores)"));
		assertEquals("cpu", at(xml, "/cheddar/processors/Mono_Core_Processor/name"));
		assertEquals("2", at(xml, "count(/cheddar/processors/*)"));
		// Three cores: core_cpu of the lone processor plus core_p1 and core_p2.
		assertEquals("3", at(xml, "count(/cheddar/cores/Core_Unit)"));
	}

	@Test
	void an_unbound_process_takes_its_cpu_from_its_tasks() throws Exception {
		process.setPropertyValue("Deployment_Properties::Scheduling_Protocol", new EnumerationLiteral("RR"));
		// The process itself is left unbound; only its thread is bound to cpu.
		bind(thread("worker", 10), cpu);
		String xml = new To_System().parse(root);
		assertEquals("cpu", at(xml, "/cheddar/address_spaces/Address_Space[name='process']/cpuName"));
		assertEquals("Round_Robin_Protocol", at(xml, "//Address_Space/scheduling/Scheduling_Parameters/schedulerType"));
	}

	@Test
	void the_concurrency_control_protocol_chooses_the_resource_class() throws Exception {
		bind(process, cpu);
		String[][] cases = { { "Priority_Ceiling", "Pcp_Resource" }, { "PCP", "Pcp_Resource" },
				{ "priority_inheritance", "Pip_Resource" }, { "pip", "Pip_Resource" }, { "IPCP", "Ipcp_Resource" },
				{ "icpp", "Ipcp_Resource" }, { "Immediate_Priority_Ceiling_Protocol", "Ipcp_Resource" },
				{ "Protected_Access", "Np_Resource" } };
		for (String[] c : cases) {
			// Each data component is named after its literal, so its resource is found by that
			// name.
			component(c[0], ComponentCategory.DATA, process)
					.setPropertyValue("Thread_Properties::Concurrency_Control_Protocol", new EnumerationLiteral(c[0]));
		}
		// With no protocol set, this becomes an Np_Resource. Its priority 9 comes from
		// Thread_Properties::Priority, its CPU from its own binding to other, and its address
		// space from the enclosing process.
		ComponentInstance unset = component("unset", ComponentCategory.DATA, process);
		unset.setPropertyValue("Thread_Properties::Priority", new NumberValue(9, null));
		ComponentInstance other = component("other", ComponentCategory.PROCESSOR, root);
		bind(unset, other);
		String xml = new To_System().parse(root);
		for (String[] c : cases) {
			// name() gives the element name, that is the resource's class.
			assertEquals(c[1], at(xml, "name(/cheddar/resources/*[name='" + c[0] + "'])"), c[0]);
		}
		assertEquals("Np_Resource 9 other process", at(xml,
				"concat(name(//*[name='unset']), ' ', //*[name='unset']/priority, ' ', //*[name='unset']/cpuName, ' ', //*[name='unset']/addressSpaceName)"));
		// A resource that is not bound itself takes the CPU of its bound process.
		assertEquals("cpu", at(xml, "//Pcp_Resource/cpuName"));
	}

	@Test
	void a_thread_becomes_a_task() throws Exception {
		bind(process, cpu);
		// Unbound, so the task takes cpu from the process's address space.
		ComponentInstance thread = component("thread", ComponentCategory.THREAD, process);
		thread.setPropertyValue("Timing_Properties::Period", ms(10));
		thread.setPropertyValue("Timing_Properties::Deadline", ms(8));
		thread.setPropertyValue("Timing_Properties::Compute_Execution_Time", new RangeValue(ms(1), ms(2)));
		thread.setPropertyValue("Thread_Properties::Priority", new NumberValue(5, null));
		thread.setPropertyValue("Cheddar_Properties::Dispatch_Absolute_Time", ms(4));
		thread.setPropertyValue("Cheddar_Properties::Dispatch_Jitter", new NumberValue(2900, UnitLiteral.us));
		thread.setPropertyValue("Cheddar_Properties::POSIX_Scheduling_Policy", new EnumerationLiteral("SCHED_RR"));
		component("empty", ComponentCategory.THREAD, process);
		component("server", ComponentCategory.THREAD, process)
				.setPropertyValue("Thread_Properties::Dispatch_Protocol", new EnumerationLiteral("Aperiodic"));
		component("event", ComponentCategory.THREAD, process)
				.setPropertyValue("Thread_Properties::Dispatch_Protocol", new EnumerationLiteral("Sporadic"));
		String xml = new To_System().parse(root);
		String task = "normalize-space(/cheddar/tasks/Periodic_Task[name='%s'])";
		// Fields in order: name, kind, task type, capacity 2 (the range's upper bound), deadline
		// 8, priority 5, start 4, jitter 2 from 2900 us, policy, address space, CPU, then period
		// 10. The id is an attribute and so is not in the text.
		assertEquals("thread Task_Object_Type Periodic_Type 2 8 5 4 2 Sched_Rr process cpu 10", at(xml, String.format(task, "thread")));
		// A thread with no properties gets every default: capacity 0, deadline 0, priority 1,
		// start 0, jitter 0, Sched_Fifo and period 0.
		assertEquals("empty Task_Object_Type Periodic_Type 0 0 1 0 0 Sched_Fifo process cpu 0", at(xml, String.format(task, "empty")));
		// Aperiodic threads have no period, so they stay Generic_Task; sporadic ones are
		// Periodic_Task.
		assertEquals("Aperiodic_Type", at(xml, "/cheddar/tasks/Generic_Task[name='server']/taskType"));
		assertEquals("Sporadic_Type", at(xml, "/cheddar/tasks/Periodic_Task[name='event']/taskType"));
	}

	@Test
	void connections_to_a_thread_give_its_dependencies() throws Exception {
		bind(process, cpu);
		ComponentInstance source = thread("source", 10);
		ComponentInstance data = component("data", ComponentCategory.DATA, process);
		new ConnectionInstance(data, new FeatureInstance("access", source), ConnectionKind.ACCESS_CONNECTION);
		String[] timings = { "Immediate", "Delayed", null };
		for (String timing : timings) {
			// String concatenation writes the null timing as after_null.
			ComponentInstance sink = thread("after_" + timing, 20);
			ConnectionInstance port = new ConnectionInstance(new FeatureInstance("out_" + timing, source),
					new FeatureInstance("in", sink), ConnectionKind.PORT_CONNECTION);
			if (timing != null) {
				port.setPropertyValue("Communication_Properties::Timing", new EnumerationLiteral(timing));
			}
		}
		String xml = new To_System().parse(root);
		// The critical section of source on data is keyed by task name and reads 1 3, matching the
		// 1..3 ms range.
		assertEquals("1 3", at(xml, "normalize-space(//Np_Resource[name='data']/criticalSections/Critical_Section[@key='source'])"));
		assertEquals("data source", at(xml, "normalize-space(//Resource_Dependency_Type)"));
		assertEquals("source after_Immediate", at(xml, "normalize-space(//Precedence_Dependency_Type)"));
		// Two dependencies: the resource one and the precedence from the immediate connection;
		// delayed and unset timings add none.
		assertEquals("2", at(xml, "count(/cheddar/dependencies/Dependency)"));
		// The sink of the delayed connection starts at 10, the source's period, while the
		// immediate and unset sinks start at 0.
		assertEquals("10 0 0", at(xml, "concat(//*[name='after_Delayed']/startTime, ' ', //*[name='after_Immediate']/startTime, ' ', //*[name='after_null']/startTime)"));
	}
}
