package Util;

import Application.CL_Application;

import java.io.File;

public class CL_Path {
	/**
	 * The folder the program works in, ending with a separator so that a name can be appended.
	 */
	public static String getDefault() {
		return CL_Application.DEFAULT_JAR + File.separator;
	}
}
