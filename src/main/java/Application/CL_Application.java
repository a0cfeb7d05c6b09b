/*
 * Shows a splash window for three seconds, copies two bundled record files into the XML data
 * folder when that folder is missing, then builds the main window. Records come from
 * CL_IA.selectAll already sorted by title. Each record adds its title to a list and gets its own
 * hidden dialog that renders its description as HTML, with a copy button. The title list and the
 * dialog list are filled in the same loop, so position i in one matches position i in the other.
 * The click handler relies on that match to show the chosen dialog beside the main frame and hide
 * the rest.
 */
package Application;

import Application.Model.CL_IA;

import Bean.CL_BeanIA;

import Constants.CL_Constants;

import SplashScreen.CL_AsyncImageLoader;
import SplashScreen.CL_SplashScreen;

import Util.CL_File;
import Util.CL_OptionPane;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.ArrayList;

import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.text.html.HTMLEditorKit;

public class CL_Application implements CL_Constants {
	public static String m_sLang = "FRA";
	public static String m_sStyle = null;
	/**
	 * Read once when the class loads, from the JVM's working directory.
	 */
	public static String DEFAULT_JAR = System.getProperty("user.dir");
	public JButton m_btnCopy = null;

	public static void main(String args[]) {
		new CL_Application();
	}

	public CL_Application() {
		CL_SplashScreen splash = new CL_SplashScreen();
		splash.setUndecorated(true);
		splash.positionAtCenter(1, 1);
		splash.setVisible(true);
		CL_AsyncImageLoader loader = new CL_AsyncImageLoader(splash);
		loader.start();
		try {
			// Blocks the constructing thread for 3000 ms while the loader runs, so the splash
			// stays up that long whatever the loader is doing.
			Thread.sleep(3000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		splash.setVisible(false);

		// Seeding happens only when the folder itself is absent; an existing but empty folder is
		// left as is and yields an empty list.
		if (!(new File(PATH_IAXML)).exists()) {
			(new File(PATH_IAXML)).mkdir();
			CL_File.copy(getClass().getResourceAsStream("/XML/IA00001.XML"),
					new File(PATH_IAXML + "/IA00001.XML"));
			CL_File.copy(getClass().getResourceAsStream("/XML/IA00002.XML"),
					new File(PATH_IAXML + "/IA00002.XML"));
		}
		JFrame frame = new JFrame();
		frame.setIconImage(Toolkit.getDefaultToolkit().getImage(
				getClass().getResource("/Images/iavisio.gif")));
		frame.setTitle(SOFTWARE);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		JPanel pnlCenter = new JPanel();
		DefaultListModel<String> modTitles = new DefaultListModel<String>();
		JList<String> lstTitles = new JList<String>(modTitles);
		lstTitles.setFont(FONT_ARIAL_BOLD_14);
		lstTitles.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		ArrayList<JDialog> arlDialogs = new ArrayList<JDialog>();
		
		ArrayList<CL_BeanIA> arlIA = CL_IA.selectAll();
		// Dialogs are built eagerly, one per record, and stay hidden until their title is clicked.
		for (int i = 0; i < arlIA.size(); i++) {
			modTitles.addElement(arlIA.get(i).getTitle());
			JDialog dialog = new JDialog();
			dialog.setIconImage(Toolkit.getDefaultToolkit().getImage(
					getClass().getResource("/Images/iavisio.gif")));
			// Hiding instead of disposing keeps the same dialog available for the next click.
			dialog.setDefaultCloseOperation(JDialog.HIDE_ON_CLOSE);
			dialog.setTitle(arlIA.get(i).getTitle());
			JPanel pnlDialogCenter = new JPanel();
			JEditorPane edpDescription = new JEditorPane();
			edpDescription.setContentType("text/html;charset=UTF-8");
			HTMLEditorKit kit = new HTMLEditorKit();
			edpDescription.setEditorKit(kit);
			edpDescription
					.setText(arlIA.get(i).getDescription());
			edpDescription.setEditable(false);
			JScrollPane scrDescription = new JScrollPane(edpDescription);
			// Height follows the screen: on a screen 1080 pixels high the pane prefers 800 by 930.
			scrDescription.setPreferredSize(new Dimension(800, (int) (Toolkit
					.getDefaultToolkit().getScreenSize().getHeight() - 150)));
			scrDescription.getHorizontalScrollBar().setUnitIncrement(16);
			scrDescription.getVerticalScrollBar().setUnitIncrement(16);
			pnlDialogCenter.add(scrDescription);
			dialog.add(pnlDialogCenter, BorderLayout.CENTER);
			JPanel pnlDialogSouth = new JPanel();
			JButton btnCopy = null;
			pnlDialogSouth.add(btnCopy = new JButton());
			btnCopy.setIcon(new ImageIcon(Toolkit.getDefaultToolkit()
					.getImage(getClass().getResource(
							"/Images/copy.png"))));
			btnCopy.setPreferredSize(new Dimension(25, 25));
			btnCopy.setToolTipText("Copy to ClipBoard !");
			btnCopy.addActionListener(new ActionListener() {
				public void actionPerformed(final ActionEvent e) {
					try {
						// Reads the document's text content rather than the HTML source, so the
						// clipboard gets the description without tags.
						StringSelection stringSelection = new StringSelection(
								edpDescription.getDocument().getText(0,
										edpDescription.getDocument()
												.getLength()));
						Toolkit.getDefaultToolkit().getSystemClipboard()
								.setContents(stringSelection, null);
					} catch (Exception e1) {
						CL_OptionPane.showMessageDialog(null, e1
								.getMessage(), SOFTWARE, JOptionPane.ERROR_MESSAGE);
					}
				}
			});
			dialog.add(pnlDialogSouth, BorderLayout.SOUTH);
			dialog.pack();
			dialog.setResizable(false);
			// Added at index i, matching the title added to modTitles at the start of this
			// iteration.
			arlDialogs.add(dialog);

		}

		JScrollPane scrTitles = new JScrollPane(lstTitles);
		scrTitles.setPreferredSize(new Dimension(400, (int) (Toolkit
				.getDefaultToolkit().getScreenSize().getHeight() - 150)));
		scrTitles.getHorizontalScrollBar().setUnitIncrement(16);
		scrTitles.getVerticalScrollBar().setUnitIncrement(16);
		pnlCenter.add(scrTitles);

		frame.add(pnlCenter, BorderLayout.CENTER);

		lstTitles.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				// Reacts to single clicks only; the second event of a double click reports a count
				// of 2 and is ignored.
				if (e.getClickCount() == 1) {
					int index = lstTitles.getSelectedIndex();
					// -1 means nothing is selected, for example when the list is empty.
					if (index != -1) {
						for (int i = 0; i < arlIA.size(); i++) {
							if (i != index) {
								arlDialogs.get(i).setVisible(false);
							} else {
								// Places the dialog to the left of the frame: a screen 1920 wide,
								// a frame 420 wide and a dialog 820 wide give x = 1920 - 420 - 820
								// - 20 = 660, with y = 20.
								arlDialogs
										.get(index)
										.setLocation(
												(int) (Toolkit
														.getDefaultToolkit()
														.getScreenSize()
														.getWidth()
														- frame.getWidth()
														- arlDialogs.get(index)
																.getWidth() - 20),
												20);
								arlDialogs.get(index).setVisible(true);
							}
						}
					}
				}
			}
		});

		JPanel pnlSouth = new JPanel();
		pnlSouth.add(new JLabel("www.acme.example"));
		frame.add(pnlSouth, BorderLayout.SOUTH);
		frame.pack();
		// Right-aligns the frame with a 20-pixel margin, for example 1920 - 420 - 20 = 1480; pack
		// must come first so that getWidth returns the real size.
		frame.setLocation(
				(int) (Toolkit.getDefaultToolkit().getScreenSize().getWidth()
						- frame.getWidth() - 20), 20);
		frame.setResizable(false);
		frame.setVisible(true);
	}

}
