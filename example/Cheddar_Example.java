/*
 * Builds an AADL instance model in memory, converts it with the plug-in and echoes the result. A
 * processor and a process bound to it both use RMS; two periodic threads in the process share a
 * data component through access connections, and a port connection runs from producer to consumer.
 * The thread helper sets the five properties each thread needs, so main only picks the numbers.
 */
import cheddar.osate2_plugin.To_Cheddar_File;

import java.nio.file.Files;
import java.nio.file.Path;

import org.osate.aadl2.ComponentCategory;
import org.osate.aadl2.EnumerationLiteral;
import org.osate.aadl2.NumberValue;
import org.osate.aadl2.RangeValue;
import org.osate.aadl2.UnitLiteral;
import org.osate.aadl2.instance.ComponentInstance;
import org.osate.aadl2.instance.ConnectionInstance;
import org.osate.aadl2.instance.ConnectionKind;
import org.osate.aadl2.instance.FeatureInstance;
import org.osate.aadl2.instance.InstanceReferenceValue;
import org.osate.aadl2.instance.SystemInstance;

/**
 * Does the host's part: builds a small instance model, hands it to the plug-in's start with the
 * output file (the first argument, else target/example.xml), then prints that file.
 */
public class Cheddar_Example {
	public static void main(String[] args) throws Exception {
		SystemInstance root = new SystemInstance("root");
		ComponentInstance cpu = new ComponentInstance("cpu", ComponentCategory.PROCESSOR, root);
		// RMS is one of the short names the converter accepts for Rate_Monotonic_Protocol, as
		// Properties_Test checks.
		cpu.setPropertyValue("Deployment_Properties::Scheduling_Protocol", new EnumerationLiteral("RMS"));

		ComponentInstance process = new ComponentInstance("process", ComponentCategory.PROCESS, root);
		// Binding the process gives its address space the CPU directly; threads left unbound then
		// take the CPU from that address space.
		process.setPropertyValue("Deployment_Properties::Actual_Processor_Binding", new InstanceReferenceValue(cpu));
		process.setPropertyValue("Deployment_Properties::Scheduling_Protocol", new EnumerationLiteral("RMS"));
		process.setPropertyValue("Cheddar_Properties::Scheduler_Quantum", new NumberValue(2, null));

		// Producer: period 10, deadline 8, capacity up to 2, priority 5; consumer: period 20,
		// deadline 20, capacity up to 4, priority 3.
		ComponentInstance producer = thread(process, "producer", 10, 8, 2, 5);
		ComponentInstance consumer = thread(process, "consumer", 20, 20, 4, 3);

		ComponentInstance data = new ComponentInstance("shared", ComponentCategory.DATA, process);
		// Priority_Ceiling makes this data a Pcp_Resource, as To_System_Test checks.
		data.setPropertyValue("Thread_Properties::Concurrency_Control_Protocol", new EnumerationLiteral("Priority_Ceiling"));
		new ConnectionInstance(data, new FeatureInstance("shared_access", producer), ConnectionKind.ACCESS_CONNECTION);
		new ConnectionInstance(data, new FeatureInstance("shared_access", consumer), ConnectionKind.ACCESS_CONNECTION);

		ConnectionInstance flow = new ConnectionInstance(new FeatureInstance("output", producer),
				new FeatureInstance("input", consumer), ConnectionKind.PORT_CONNECTION);
		flow.setPropertyValue("Communication_Properties::Timing", new EnumerationLiteral("immediate"));

		// The parent directory must already exist, because the plug-in writes with
		// Files.writeString, which does not create it.
		Path file = Path.of(args.length > 0 ? args[0] : "target/example.xml");
		To_Cheddar_File.Write(root, file);
		System.out.print(Files.readString(file));
	}

	/** A periodic thread; its times are in ms and it runs from 1 ms up to its capacity. */
	static ComponentInstance thread(ComponentInstance process, String name, int period, int deadline, int capacity, int priority) {
		ComponentInstance thread = new ComponentInstance(name, ComponentCategory.THREAD, process);
		thread.setPropertyValue("Thread_Properties::Dispatch_Protocol", new EnumerationLiteral("Periodic"));
		thread.setPropertyValue("Timing_Properties::Period", new NumberValue(period, UnitLiteral.ms));
		thread.setPropertyValue("Timing_Properties::Deadline", new NumberValue(deadline, UnitLiteral.ms));
		// The converter takes the upper bound as the task's capacity, so a 1..2 ms range gives
		// capacity 2, as To_System_Test checks.
		thread.setPropertyValue("Timing_Properties::Compute_Execution_Time",
				new RangeValue(new NumberValue(1, UnitLiteral.ms), new NumberValue(capacity, UnitLiteral.ms)));
		thread.setPropertyValue("Thread_Properties::Priority", new NumberValue(priority, null));
		return thread;
	}
}
