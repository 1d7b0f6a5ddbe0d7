/*
 * Hands a button click to the shared HomeWindow's add-folder action. Any exception is printed and
 * written to LogFile instead of reaching the event thread.
 */
package View;

import Logger.LogFile;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AddFolderListener implements ActionListener {
	private final HomeWindow window;
	
	AddFolderListener(HomeWindow window) {
		this.window=window;
	}
	public void actionPerformed(ActionEvent e) {
		// These names are decoded ahead of the try because only the catch block uses them, joining
		// them with the exception message.
		String methodClassName = ResourcePathStringDecoder.decode("");
		String methodName = ResourcePathStringDecoder.decode("");
		try {
			window.addFolderButtonAction();
		} catch (Exception exce) {
			exce.printStackTrace();
			LogFile.writeMsg(new StringBuilder(String.valueOf(methodClassName)).append(ResourcePathStringDecoder.decode("")).append(methodName).append(ResourcePathStringDecoder.decode("")).append(exce.getMessage()).toString());
		}
	}
}
