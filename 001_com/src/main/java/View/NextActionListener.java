package View;

import Logger.LogFile;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NextActionListener implements ActionListener {
	private final HomeWindow window;
	
	NextActionListener(HomeWindow window) {
		this.window=window;
	}
	public void actionPerformed(ActionEvent e) {
		String text = window.m_btnNextButton.getText();
		/* Dispatch on the current caption of the next button */
		switch (text.hashCode()) {
		case 2424595:
			if (!text.equals(ResourcePathStringDecoder.decode("")))
				break;
			try {
				/*
				 * Get from and to dates from date picker and validate from and to dates.
				 */
				window.getfromAndToDates();

				/* Move on to the filter view only if the table view check succeeds */
				boolean checkTableViewRecord = window.checkTableViewRecord();
				if (checkTableViewRecord) {
					window.setMainStripLabel(window.readConfingFile(ResourcePathStringDecoder.decode(""))+ResourcePathStringDecoder.decode("")+ 
							window.readConfingFile(ResourcePathStringDecoder.decode("")));

					window.setStep2Image();

					/* Set filter and export flags. */
					window.isOpenFilterView = true;
					window.isOpenExportView = false;
					/*
					 * Switch the next button to the export caption and show the
					 * back button for the filter view
					 */
					window.m_btnNextButton.setText(window.m_StrExportButtonName);

					window.m_btnNextButton.setToolTipText(window.m_StrExportButtonToolTipText
							.replace(ResourcePathStringDecoder.decode("")
									, ResourcePathStringDecoder.decode("")));

					HomeWindow.m_btnBackButton.setVisible(true);

					/* Hide the table view */
					window.hideTableView();

					/*
					 * Display filter view, create only for first pass. Following
					 * passes make use of same filter view.
					 */
					if (window.m_filterPanelView == null)
						window.loadFilterPanelView();
					window.showFilterView();

					/* Disable the next button while destination is empty */
					if (window.m_destinationTextField.getText().equals("")) {
						window.m_btnNextButton.setEnabled(false);
					}
					window.updateExportTypeRedioButton();
				} else {
					return;
				}
			} catch (Exception exce) {
				exce.printStackTrace();
				LogFile.writeMsg(new StringBuilder(ResourcePathStringDecoder.decode(""))
						.append(exce.getMessage()).toString());
			}
			break;
		case 773309199:
			if (!text.equals(ResourcePathStringDecoder.decode("")))
				break;
			try {

				window.viewReportButtonClicked();

			} catch (Exception exce) {
				exce.printStackTrace();
				LogFile.writeMsg(new StringBuilder(ResourcePathStringDecoder.decode(""))
						.append(exce.getMessage()).toString());
			}

			break;
		case 2089680852:
			if (!text.equals(ResourcePathStringDecoder.decode("")))
				break;
			try {
				/* If destination path is empty return */
				if (!window.m_destinationTextField.getText().equals("")) {

					window.ExportButtonClicked();

				} else {
					return;
				}
			} catch (Exception exce) {
				exce.printStackTrace();
				LogFile.writeMsg(new StringBuilder(ResourcePathStringDecoder.decode(""))
						.append(exce.getMessage()).toString());
			}
			break;
		default:
			break;
		}
	}
}
