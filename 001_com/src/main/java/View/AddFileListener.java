/*
 * Hands a button click to the shared HomeWindow's add-file action. Any exception from that action
 * is printed and also written to LogFile, so it never reaches the event thread.
 */
package View;

import Logger.LogFile;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AddFileListener implements ActionListener {
	private final HomeWindow window;
	
	AddFileListener(HomeWindow window) {
		this.window=window;
	}
	public void actionPerformed(ActionEvent e) {
		// Both names are decoded before the try so that the catch block can build its log line
		// from them.
		String methodClassName = StringDecoderWorker.decode("");
		String methodName = StringDecoderWorker.decode("");
		try{
			window.addFileButtonAction();
		} catch (Exception exce) {
			exce.printStackTrace();
			LogFile.writeMsg(new StringBuilder(String.valueOf(methodClassName)).append(StringDecoderWorker.decode("")).append(methodName).append(StringDecoderWorker.decode("")).append(exce.getMessage()).toString());
		}
	}
}
