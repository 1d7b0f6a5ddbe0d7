/*
 * Opens the report only when the next button exists, shows the matching caption and is enabled.
 */
package View;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NextButtonClickListener implements ActionListener {
	
	private final HomeWindow window;
	
	NextButtonClickListener(HomeWindow window) {
		this.window=window;
	}
	public void actionPerformed(ActionEvent e) {
		// The null test comes first so that the caption and enabled state are read only from an
		// existing button.
		if(window.m_btnNextButton != null &&
				window.m_btnNextButton.getText().equals(ResourcePathStringDecoder.decode("")) && 
				window.m_btnNextButton.isEnabled())
			window.viewReportButtonClicked();
	}
}
