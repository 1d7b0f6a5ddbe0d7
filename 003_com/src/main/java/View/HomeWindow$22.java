/*
 * Runs addFolderButtonAction on click and stops any Exception from leaving the listener. The stack
 * trace is printed, and a log line is built from decoded message and method name strings plus the
 * exception message.
 */
package View;

import Logger.LogFile;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class HomeWindow$22 implements ActionListener {
	final HomeWindow homeWindow;

	HomeWindow$22(HomeWindow window) {
		this.homeWindow = window;
	}
	
	@Override
	public void actionPerformed(ActionEvent arg0) {
		String logMsg = StringDecryptor.decryptString("");
		String methodName = StringDecryptor.decryptString("");
		
		try {
			homeWindow.addFolderButtonAction();
		} catch (Exception e3) {
			e3.printStackTrace();
			LogFile.writeMsg(logMsg + StringDecryptor.decryptString("") + methodName
					+ StringDecryptor.decryptString("") + e3.getMessage());
		}
	}
}
