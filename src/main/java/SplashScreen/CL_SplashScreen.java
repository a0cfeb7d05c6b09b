package SplashScreen;

import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.JFrame;

/**
 * The window shown while the program starts; CL_AsyncImageLoader puts its image in.
 */
public class CL_SplashScreen extends JFrame {
	private static final long serialVersionUID = 1L;

	/**
	 * Gives the window this size and centres it on the screen.
	 */
	public void positionAtCenter(int _width, int _height) {
		Dimension dimScreen = Toolkit.getDefaultToolkit().getScreenSize();
		setBounds((dimScreen.width - _width) / 2,
				(dimScreen.height - _height) / 2, _width, _height);
	}
}
