package cheddar.osate2_plugin;

import cheddar.aadl.To_System;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.osate.aadl2.instance.SystemInstance;

/**
 * The plug-in's start: the host hands it the instance model the user picked and the file to write.
 */
public class To_Cheddar_File {
	/**
	 * The model is converted before the file is opened, so a failed conversion leaves the file as
	 * it was. An existing file is overwritten.
	 */
	public static void Write(SystemInstance si, Path file) throws IOException {
		Files.writeString(file, new To_System().parse(si), StandardCharsets.UTF_8);
	}
}
