/*
 * Drives the next button as a small state machine keyed on its current text. One label moves from
 * the table view to the filter view and relabels the button for export, a second label runs the
 * export, and a third opens the report. Each branch catches any Exception, prints it and logs it,
 * so the handler itself does not throw.
 */
package View;

import Logger.LogFile;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class HomeWindow$26 implements ActionListener {
	final HomeWindow homeWindow;

	HomeWindow$26(HomeWindow window) {
		this.homeWindow = window;
	}
	
	@Override
	public void actionPerformed(ActionEvent arg0) {

		String operation = homeWindow.m_btnNextButton.getText();
		if (operation.equals(LabelFormatStrings.decryptString(""))) {
			try {

				homeWindow.getfromAndToDates();

				// The switch to the filter view happens only when checkTableViewRecord returns
				// true. Otherwise nothing visible changes.
				if (homeWindow.checkTableViewRecord() == true) {

					String defaultStripMsg = homeWindow.readConfingFile(LabelFormatStrings.decryptString(""));
					defaultStripMsg = defaultStripMsg + LabelFormatStrings.decryptString("");
					defaultStripMsg = defaultStripMsg + homeWindow.readConfingFile(LabelFormatStrings.decryptString(""));
					homeWindow.setMainStripLabel(defaultStripMsg);

					homeWindow.setStep2Image();
					homeWindow.m_boolIsOpenFilterView = true;
					homeWindow.f_boolIsOpenExportView = false;

					homeWindow.m_btnNextButton.setText(homeWindow.m_StrExportButtonName);

					homeWindow.m_btnNextButton.setToolTipText(homeWindow.m_StrExportButtonToolTipText
							.replace(LabelFormatStrings.decryptString(""), LabelFormatStrings.decryptString("")));

					HomeWindow.m_btnBackButton.setVisible(true);
					homeWindow.hideTableView();

					// The filter panel is built the first time it is needed and reused on later
					// visits.
					if (homeWindow.m_filterPanelView == null) {
						homeWindow.loadFilterPanelView();
					}
					homeWindow.showFilterView();

					// With an empty destination field the button is disabled. The export branch
					// below checks the same field again before exporting.
					if (homeWindow.m_destinationTextField.getText().equals(""))
						homeWindow.m_btnNextButton.setEnabled(false);
				}
			} catch (Exception e) {
				e.printStackTrace();
				LogFile.writeMsg(LabelFormatStrings.decryptString("") + e.getMessage());
			}

		} else if (operation.equals(LabelFormatStrings.decryptString(""))) { // Export button click for
										// final export process.
			try {
				if (!homeWindow.m_destinationTextField.getText().equals(""))
					homeWindow.ExportButtonClicked();
			} catch (Exception e2) {
				e2.printStackTrace();
				LogFile.writeMsg(LabelFormatStrings.decryptString("") + e2.getMessage());
			}

		} else if (operation.equals(LabelFormatStrings.decryptString(""))) {
			try {
				homeWindow.viewReportButtonClicked(); // View Report button click for table
							// view-report

			} catch (Exception e1) {
				e1.printStackTrace();
				LogFile.writeMsg(LabelFormatStrings.decryptString("") + e1.getMessage());
			}
		}
	}
}
