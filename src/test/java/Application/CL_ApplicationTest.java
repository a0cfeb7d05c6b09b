/*
 * Runs the whole program on background threads and checks what a user would see, finding windows
 * by polling the open window list, components by searching each container's tree, and clicking
 * with a Robot. firstRun clears the working folder, starts the program once and stores the splash,
 * its bounds, the main frame and the seeded file names in static fields that the tests read. Tests
 * that rewrite the folder build their own files first, so they do not depend on the seeded
 * samples.
 */
package Application;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Application.Model.CL_IA;

import Bean.CL_BeanIA;

import Constants.CL_Constants;

import SplashScreen.CL_SplashScreen;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.InputEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.Predicate;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Starts the program as a user does, in a working folder of the tests' own, under a display.
 */
class CL_ApplicationTest implements CL_Constants {
	/**
	 * The folder the tests clear and fill; the selectAll test shows the program reads its records
	 * from here.
	 */
	private static final File m_folder = new File(PATH_IAXML);
	private static CL_SplashScreen m_splash = null;
	private static Rectangle m_splashBounds = null;
	private static JFrame m_frame = null;
	private static String[] m_seeded = null;

	@BeforeAll
	static void firstRun() throws Exception {
		// With no folder present, the program has to create it and seed the two samples checked
		// later.
		delete(m_folder);
		Thread app = start();
		// Waiting for a width above 1 catches the splash after it has been sized to its image, not
		// merely shown; the bounds are saved at once because the splash hides later.
		m_splash = (CL_SplashScreen) waitFor(w -> w instanceof CL_SplashScreen
				&& w.isShowing() && w.getWidth() > 1);
		m_splashBounds = m_splash.getBounds();
		// Waits up to 30 s for startup to finish before looking for the main frame.
		app.join(30000);
		m_frame = frameOtherThan(null);
		// Sorted because File.list gives names in no fixed order.
		m_seeded = sorted(m_folder.list());
	}

	@Test
	void splashShowsItsImageCentredThenHides() {
		Dimension dimScreen = Toolkit.getDefaultToolkit().getScreenSize();
		JLabel label = find(m_splash, JLabel.class);
		assertEquals(label.getIcon().getIconWidth(), m_splashBounds.width);
		// Same integer halving as positionAtCenter: a 1920-wide screen and a 400-wide splash give
		// x = 760.
		assertEquals((dimScreen.width - m_splashBounds.width) / 2, m_splashBounds.x);
		assertEquals((dimScreen.height - m_splashBounds.height) / 2, m_splashBounds.y);
		assertFalse(m_splash.isVisible());
	}

	@Test
	void mainWindowStandsTopRightWithTitleAndIcon() {
		assertEquals(SOFTWARE, m_frame.getTitle());
		assertNotNull(m_frame.getIconImage());
		// The frame's right edge sits 20 pixels from the screen's: screen 1920, frame 300, so x =
		// 1600.
		assertEquals(Toolkit.getDefaultToolkit().getScreenSize().width
				- m_frame.getWidth() - 20, m_frame.getX());
		assertEquals(20, m_frame.getY());
	}

	@Test
	void firstRunSeedsBothSamples() {
		assertArrayEquals(new String[] { "IA00001.XML", "IA00002.XML" }, m_seeded);
	}

	@Test
	void samplesAreListedSortedByTitle() {
		assertEquals(Arrays.asList("Clustering", "Decision tree", "Neural network",
				"Reinforcement learning"), titles(m_frame));
	}

	@Test
	void clickOpensThatRecordsDialogBesideAndHidesTheOther() throws Exception {
		JDialog first = open(0);
		JDialog dialog = open(2);
		// Opening row 2 while row 0's dialog shows must hide row 0's dialog.
		assertFalse(first.isVisible());
		assertEquals("Neural network", dialog.getTitle());
		// The dialog's right edge meets the frame's left edge.
		assertEquals(m_frame.getX(), dialog.getX() + dialog.getWidth());
		JEditorPane edpDescription = find(dialog, JEditorPane.class);
		assertFalse(edpDescription.isEditable());
		assertTrue(edpDescription.getDocument().getText(0,
				edpDescription.getDocument().getLength()).contains("weights are learnt"));
	}

	@Test
	void copyPutsTheShownTextOnTheClipboard() throws Exception {
		JDialog dialog = open(1);
		// The copy button is searched only in the component at the south of the content pane,
		// which must use a BorderLayout or the cast fails.
		JButton btnCopy = find((Container) ((BorderLayout) dialog.getContentPane().getLayout())
				.getLayoutComponent(BorderLayout.SOUTH), JButton.class);
		click(btnCopy, new Point(btnCopy.getWidth() / 2, btnCopy.getHeight() / 2));
		// Gives the click's handling time to reach the system clipboard.
		Thread.sleep(500);
		String sCopied = (String) Toolkit.getDefaultToolkit().getSystemClipboard()
				.getData(DataFlavor.stringFlavor);
		assertTrue(sCopied.contains("A tree of tests on the input"), sCopied);
		// No "<" shows that plain text was copied, not markup.
		assertFalse(sCopied.contains("<"), sCopied);
	}

	@Test
	void existingFolderIsKeptAndBadFileIsReported() throws Exception {
		// A folder that already exists, so the program must read it rather than seed it.
		delete(m_folder);
		m_folder.mkdir();
		write("BAD.XML", "<ROOT><RECORD><TITLE>Lost");
		write("GOOD.XML", "<ROOT><RECORD><TITLE>Kept</TITLE></RECORD></ROOT>");
		Thread app = start();
		JDialog error = (JDialog) waitFor(w -> w instanceof JDialog && w.isShowing()
				&& find((Container) w, JOptionPane.class) != null);
		String sMessage = (String) find(error, JOptionPane.class).getMessage();
		// The report names the unreadable file in brackets at its end.
		assertTrue(sMessage.endsWith("[BAD.XML]"), sMessage);
		error.dispose();
		app.join(30000);
		// Excludes the first frame so the one just started is found.
		JFrame frame = frameOtherThan(m_frame);
		ArrayList<Object> arlTitles = titles(frame);
		// This frame covers the first one, whose list the other tests click
		frame.dispose();
		assertEquals(Arrays.asList("Kept"), arlTitles);
		// The unreadable file is still there; nothing was deleted or added.
		assertArrayEquals(new String[] { "BAD.XML", "GOOD.XML" }, sorted(m_folder.list()));
	}

	@Test
	void selectAllKeepsTheFileAndRecordRules() throws Exception {
		delete(m_folder);
		m_folder.mkdir();
		write("A.XML", "<ROOT><RECORD><DESCRIPTION>only</DESCRIPTION></RECORD>"
				+ "<RECORD><TITLE>old</TITLE><TITLE>zeta</TITLE></RECORD>"
				+ "<GROUP><RECORD><TITLE>nested</TITLE></RECORD></GROUP></ROOT>");
		write("B.XML", "<ROOT><RECORD><TITLE>Beta</TITLE></RECORD></ROOT>");
		write("lower.xml", "<ROOT><RECORD><TITLE>lower</TITLE></RECORD></ROOT>");
		write(".HIDDEN.XML", "<ROOT><RECORD><TITLE>hidden</TITLE></RECORD></ROOT>");
		ArrayList<CL_BeanIA> arlIA = CL_IA.selectAll();
		ArrayList<String> arlTitles = new ArrayList<String>();
		for (CL_BeanIA bean : arlIA) {
			arlTitles.add(bean.getTitle());
		}
		// B.XML gives Beta; the untitled record gets NO_TITLE; of two titles the last, zeta, is
		// kept; the record inside GROUP, the lower-case lower.xml and .HIDDEN.XML give nothing;
		// the result is in title order.
		assertEquals(Arrays.asList("Beta", "NO_TITLE", "zeta"), arlTitles);
		assertEquals("only", arlIA.get(1).getDescription());
		// Index 0 is Beta, whose record had no DESCRIPTION.
		assertEquals("NO_DESCRIPTION", arlIA.get(0).getDescription());
	}

	/**
	 * Clicks the title at this row of the main window's list and returns the dialog that shows.
	 */
	private static JDialog open(int _row) throws Exception {
		JList<?> lstTitles = find(m_frame, JList.class);
		Rectangle cell = lstTitles.getCellBounds(_row, _row);
		click(lstTitles, new Point((int) cell.getCenterX(), (int) cell.getCenterY()));
		String sTitle = (String) lstTitles.getModel().getElementAt(_row);
		// The dialog is matched by the title of the clicked row, read from the list's model.
		return (JDialog) waitFor(w -> w instanceof JDialog && w.isShowing()
				&& sTitle.equals(((JDialog) w).getTitle()));
	}

	private static void click(Component _component, Point _point) throws Exception {
		Point onScreen = _component.getLocationOnScreen();
		Robot robot = new Robot();
		// Robot works in screen coordinates, so the point is offset by the component's on-screen
		// origin.
		robot.mouseMove(onScreen.x + _point.x, onScreen.y + _point.y);
		robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
		robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
		// Lets the click's events be handled before the caller looks for their effect.
		robot.waitForIdle();
	}

	private static Thread start() {
		// The constructor runs on its own thread, so the test thread can watch windows during
		// startup; the thread ends when the constructor returns.
		Thread app = new Thread(CL_Application::new);
		app.start();
		return app;
	}

	private static Window waitFor(Predicate<Window> _test) throws Exception {
		// 100 polls 100 ms apart: about 10 s before the test fails.
		for (int i = 0; i < 100; i++) {
			for (Window window : Window.getWindows()) {
				if (_test.test(window)) {
					return window;
				}
			}
			Thread.sleep(100);
		}
		throw new AssertionError("no such window");
	}

	private static JFrame frameOtherThan(JFrame _frame) throws Exception {
		// Passing null excludes nothing, so any showing frame with the program's title matches.
		return (JFrame) waitFor(w -> w instanceof JFrame && w != _frame && w.isShowing()
				&& SOFTWARE.equals(((JFrame) w).getTitle()));
	}

	private static ArrayList<Object> titles(JFrame _frame) {
		JList<?> lstTitles = find(_frame, JList.class);
		ArrayList<Object> arlTitles = new ArrayList<Object>();
		for (int i = 0; i < lstTitles.getModel().getSize(); i++) {
			arlTitles.add(lstTitles.getModel().getElementAt(i));
		}
		return arlTitles;
	}

	/**
	 * Depth-first in component order; the first match is returned without searching inside it, and
	 * null means none.
	 */
	private static <T> T find(Container _container, Class<T> _class) {
		for (Component component : _container.getComponents()) {
			if (_class.isInstance(component)) {
				return _class.cast(component);
			}
			if (component instanceof Container) {
				T found = find((Container) component, _class);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	private static void write(String _name, String _xml) throws Exception {
		Files.writeString(new File(m_folder, _name).toPath(), _xml);
	}

	private static String[] sorted(String[] _names) {
		// Sorts in place and hands back the same array.
		Arrays.sort(_names);
		return _names;
	}

	/**
	 * listFiles gives null for a plain file or a missing path, so the loop is skipped and only the
	 * delete is tried; its result is ignored.
	 */
	private static void delete(File _file) {
		File[] files = _file.listFiles();
		for (int i = 0; files != null && i < files.length; i++) {
			delete(files[i]);
		}
		_file.delete();
	}
}
