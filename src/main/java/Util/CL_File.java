package Util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class CL_File {
	/**
	 * Writes the whole stream into the file, then closes both.
	 */
	public static void copy(InputStream _in, File _file) {
		try (InputStream in = _in; OutputStream out = new FileOutputStream(_file)) {
			in.transferTo(out);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The part of the name after its last dot, or null when the name has no dot.
	 */
	public static String getExtension(File _file) {
		String sName = _file.getName();
		int iDot = sName.lastIndexOf('.');
		return (iDot == -1) ? null : sName.substring(iDot + 1);
	}
}
