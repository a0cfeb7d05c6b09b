package SplashScreen;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

/**
 * Loads the splash image off the main thread, then shows it in the splash, centred on the screen.
 */
public class CL_AsyncImageLoader extends Thread {
	private CL_SplashScreen m_splash = null;

	public CL_AsyncImageLoader(CL_SplashScreen _value) {
		this.m_splash = _value;
	}

	public void run() {
		ImageIcon icon = new ImageIcon(getClass().getResource(
				"/Images/splash.gif"));
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				m_splash.getContentPane().add(new JLabel(icon));
				m_splash.positionAtCenter(icon.getIconWidth(),
						icon.getIconHeight());
			}
		});
	}
}
