package Util;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class CL_OptionPane {
	/**
	 * Shows a modal message dialog and waits until it is closed.
	 */
	public static void showMessageDialog(JFrame _frame, Object _message,
			String _title, int _messageType) {
		JOptionPane.showMessageDialog(_frame, _message, _title, _messageType);
	}
}
