package com.quarenia.asf.websigner64.services.util;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JProgressBar;

/**
 * Small window with a message and an indeterminate bar shown while the signer works.
 */
public class PublicProgressFrame extends JFrame {

	private static final long serialVersionUID = 1L;

	private final JProgressBar bar = new JProgressBar();

	public PublicProgressFrame(String title, String message, int type) {
		super(title);
		add(new JLabel(message), java.awt.BorderLayout.NORTH);
		add(bar, java.awt.BorderLayout.CENTER);
		// Sizes the window to the label and bar, so it must follow both add calls.
		pack();
	}

	/**
	 * Also shows the window. stopAnimation only hides it, so the same frame can be started again.
	 */
	public void startAnimation() {
		bar.setIndeterminate(true);
		setVisible(true);
	}

	public void stopAnimation() {
		bar.setIndeterminate(false);
		setVisible(false);
	}
}
