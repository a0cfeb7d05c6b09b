/*
 * Loads every record from the XML files in the data folder into beans and returns them sorted by
 * title. Each qualifying file is parsed into a DOM with external entities and external DTD loading
 * turned off. Each RECORD child of the root element then becomes one bean, filled from its TITLE
 * and DESCRIPTION children. A file that fails is reported in an error dialog that names it, and
 * loading goes on with the next file.
 */
package Application.Model;

import Bean.CL_BeanIA;

import Constants.CL_Constants;

import Util.CL_File;
import Util.CL_OptionPane;

import com.sun.org.apache.xerces.internal.parsers.DOMParser;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Collections;

import javax.swing.JOptionPane;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class CL_IA implements CL_Constants {
	public static ArrayList<CL_BeanIA> selectAll() {
		ArrayList<CL_BeanIA> al = new ArrayList<CL_BeanIA>();
		File[] files = (new File(PATH_IAXML)).listFiles();
		for (int i = 0; i < files.length; i++) {
			// The suffix test is case-sensitive, so a file ending in .xml is skipped.
			if ((!files[i].isHidden()) && (files[i].isFile())
					&& (CL_File.getExtension(files[i]) != null)
					&& files[i].getPath().endsWith(".XML")) {

				FileInputStream fis = null;
				try {
					fis = new FileInputStream(files[i]);
					InputSource src = new InputSource(fis);

					DOMParser parser = new DOMParser();
					// Do not resolve external entities or DTDs
					parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
					parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
					parser.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
					parser.parse(src);
					Document doc = parser.getDocument();
					NodeList rootChildren = doc.getDocumentElement()
							.getChildNodes();
					NodeList recordChildren;
					for (int k = 0; k < rootChildren.getLength(); k++) {
						if ((rootChildren.item(k).getNodeName())
								.equals("RECORD")) {
							Node recordNode = rootChildren.item(k);
							recordChildren = recordNode.getChildNodes();
							CL_BeanIA bean = new CL_BeanIA();
							// A missing TITLE or DESCRIPTION leaves the bean's default text; if
							// one repeats, the last occurrence wins.
							for (int l = 0; l < recordChildren.getLength(); l++) {
								if ((recordChildren.item(l).getNodeName())
										.equals("TITLE")) {	
									bean.setTitle(recordChildren.item(l)
											.getTextContent());
								}
								if ((recordChildren.item(l).getNodeName())
										.equals("DESCRIPTION")) {	
									bean.setDescription(recordChildren.item(l)
											.getTextContent());
								}
							}	
							al.add(bean);
						}

					}
					// Sorting after each file keeps the list in title order however many files
					// follow.
					Collections.sort(al);
				} catch (Exception e) {
					CL_OptionPane.showMessageDialog(null, e
							.getMessage()
							+ " ["
							+ files[i].getName()
							+ "]", SOFTWARE,
							JOptionPane.ERROR_MESSAGE);

				} finally {
					// Runs whether parsing succeeded or not, and a failure while closing is
					// swallowed so it cannot replace the earlier outcome.
					if (fis != null) {
						try {
							fis.close();
						} catch (Exception e) {
						}
						fis = null;
					}
				}
			}
		}
		return al;
	}
}
