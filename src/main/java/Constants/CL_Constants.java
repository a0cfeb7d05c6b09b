/*
 * Shared constants that each class implementing this interface uses without qualification. They
 * cover the product name used for window and message titles, a set of fonts, date formats and the
 * folder that holds the record XML files. All of them are created once, when the interface is
 * first initialized.
 */
package Constants;

import Util.CL_Path;

import java.awt.Font;
import java.text.DateFormat;
import java.text.SimpleDateFormat;

public interface CL_Constants {
	public final static String VERSION = "2025.3.29";
	/**
	 * Used as the main frame title and as the title of every error dialog.
	 */
	public final static String SOFTWARE = "Acme IAVisio v" + VERSION;

	/**
	 * If no font named Arial Unicode MS is installed, AWT substitutes its default font, so the
	 * sizes and styles still apply.
	 */
	public final static Font FONT_ARIAL_PLAIN_11 = new Font(
			"Arial Unicode MS", Font.PLAIN, 11);
	public final static Font FONT_ARIAL_PLAIN_12 = new Font(
			"Arial Unicode MS", Font.PLAIN, 12);
	public final static Font FONT_ARIAL_PLAIN_14 = new Font(
			"Arial Unicode MS", Font.PLAIN, 14);
	public final static Font FONT_ARIAL_PLAIN_16 = new Font(
			"Arial Unicode MS", Font.PLAIN, 16);
	public final static Font FONT_ARIAL_BOLD_11 = new Font("Arial Unicode MS",
			Font.BOLD, 11);
	public final static Font FONT_ARIAL_BOLD_12 = new Font("Arial Unicode MS",
			Font.BOLD, 12);
	public final static Font FONT_ARIAL_BOLD_14 = new Font("Arial Unicode MS",
			Font.BOLD, 14);
	public final static Font FONT_ARIAL_BOLD_16 = new Font("Arial Unicode MS",
			Font.BOLD, 16);
	public final static Font FONT_ARIAL_BOLD_18 = new Font("Arial Unicode MS",
			Font.BOLD, 18);
	public final static Font FONT_ARIAL_BOLD_20 = new Font("Arial Unicode MS",
			Font.BOLD, 20);
	public final static Font FONT_ARIAL_BOLD_24 = new Font("Arial Unicode MS",
			Font.BOLD, 24);
	public final static Font FONT_COURIER_PLAIN_12 = new Font("Courier",
			Font.PLAIN, 12);

	/**
	 * SimpleDateFormat keeps mutable state, so these shared instances must not be used by two
	 * threads at once.
	 */
	public final static DateFormat DATEFORMATHHmm = new SimpleDateFormat(
			"HH:mm");
	public final static DateFormat DATEFORMATHHmmss = new SimpleDateFormat(
			"HH:mm:ss");
	public final static DateFormat DATEFORMATyyyy = new SimpleDateFormat(
			"yyyy");
	public final static DateFormat DATEFORMATMMyyyy = new SimpleDateFormat(
			"MMyyyy");
	public final static DateFormat DATEFORMATyyyyMMdd = new SimpleDateFormat(
			"yyyyMMdd");
	/**
	 * The day comes before the month here, unlike the yyyyMMdd pattern above; the same swap
	 * applies to the yyyyddMM variants below.
	 */
	public final static DateFormat DATEFORMATyyyyddMM = new SimpleDateFormat(
			"yyyyddMM");
	public final static DateFormat DATEFORMATMMddyyyy = new SimpleDateFormat(
			"MM/dd/yyyy");
	public final static DateFormat DATEFORMATddMMyyyy = new SimpleDateFormat(
			"dd/MM/yyyy");
	public final static DateFormat DATEFORMATMMddyyyyHHmm = new SimpleDateFormat(
			"MM/dd/yyyy HH:mm");
	public final static DateFormat DATEFORMATddMMyyyyHHmm = new SimpleDateFormat(
			"dd/MM/yyyy HH:mm");
	public final static DateFormat DATEFORMATMMddyyyyHHmmss = new SimpleDateFormat(
			"MM/dd/yyyy HH:mm:ss");
	public final static DateFormat DATEFORMATddMMyyyyHHmmss = new SimpleDateFormat(
			"dd/MM/yyyy HH:mm:ss");
	public final static DateFormat DATEFORMATyyyyMMddHHmm = new SimpleDateFormat(
			"yyyyMMddHHmm");
	public final static DateFormat DATEFORMATyyyyddMMHHmm = new SimpleDateFormat(
			"yyyyddMMHHmm");
	public final static DateFormat DATEFORMATyyyyMMddHHmmss = new SimpleDateFormat(
			"yyyyMMddHHmmss");
	public final static DateFormat DATEFORMATyyyyddMMHHmmss = new SimpleDateFormat(
			"yyyyddMMHHmmss");

	/**
	 * The folder name is appended to CL_Path.getDefault() with no separator added in between.
	 */
	public final static String PATH_IAXML = CL_Path.getDefault()
			+ "XMLIAVISIO/";


}
