/*
 * Drives the main next button as a three-step flow chosen by its current caption. From the table
 * step it moves to the filter view and renames the button for export. From the export caption it
 * starts the export, and from a third caption it opens the report view. Each branch catches any
 * exception, prints it and logs a decoded prefix with the message, so a failure leaves the window
 * in whatever state it had reached.
 */
package View;

import Logger.LogFile;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class HomeWindow$26 implements ActionListener {
    final HomeWindow homeWindow;

    HomeWindow$26( final HomeWindow theHomeWindow ) {
        this.homeWindow = theHomeWindow;
    }

    @Override
    public void actionPerformed( final ActionEvent arg0 ) {
        final String strButtonText = this.homeWindow.m_btnNextButton.getText();
        // Dispatch on the hash of the current caption, then confirm the caption itself
        switch ( strButtonText.hashCode() ) {
            // Two different strings can share a hash, so each case checks the caption again and
            // leaves the switch if it differs.
            case 2424595:
                if ( !strButtonText.equals( SplashStringDecoder.decryptString( "" ) ) ) {
                    break;
                }
                try {
                    // Dates are read before the table record check. If the check fails the handler
                    // returns, and nothing after the date read takes place.
                    this.homeWindow.getfromAndToDates();
                    if ( !this.homeWindow.checkTableViewRecord() ) {
                        return;
                    }

                    this.homeWindow.setMainStripLabel( this.homeWindow.readConfingFile( SplashStringDecoder.decryptString( "" ) )
                                                       + SplashStringDecoder.decryptString( "" )
                                                       + this.homeWindow.readConfingFile( SplashStringDecoder.decryptString( "" ) ) );

                    // Moves to step two. Flags mark the filter view as open and the export view as
                    // closed, the button takes the export caption and tooltip, and the back button
                    // appears.
                    this.homeWindow.setStep2Image();
                    this.homeWindow.m_boolIsOpenFilterView = true;
                    this.homeWindow.f_boolIsOpenExportView = false;
                    this.homeWindow.m_btnNextButton.setText( this.homeWindow.m_StrExportButtonName );
                    this.homeWindow.m_btnNextButton.setToolTipText( this.homeWindow.m_StrExportButtonToolTipText
                        .replace( SplashStringDecoder.decryptString( "" ), SplashStringDecoder.decryptString( "" ) ) );
                    HomeWindow.m_btnBackButton.setVisible( true );
                    this.homeWindow.hideTableView();
                    // The filter panel is built the first time it is needed and reused after that.
                    if ( this.homeWindow.m_filterPanelView == null ) {
                        this.homeWindow.loadFilterPanelView();
                    }
                    this.homeWindow.showFilterView();
                    // With no destination entered, the renamed button starts disabled, so export
                    // cannot begin without a target.
                    if ( this.homeWindow.m_destinationTextField.getText().equals( "" ) ) {
                        this.homeWindow.m_btnNextButton.setEnabled( false );
                    }

                } catch ( final Exception e ) {
                    e.printStackTrace();
                    LogFile.writeMsg( SplashStringDecoder.decryptString( "" ) + e.getMessage() );
                }
                break;

            case 2089680852:
                if ( !strButtonText.equals( SplashStringDecoder.decryptString( "" ) ) ) {
                    break;
                }
                try {
                    // An empty destination makes this branch do nothing, not raise an error.
                    if ( !this.homeWindow.m_destinationTextField.getText().equals( "" ) ) {
                        this.homeWindow.ExportButtonClicked();
                    }

                } catch ( final Exception e ) {
                    e.printStackTrace();
                    LogFile.writeMsg( SplashStringDecoder.decryptString( "" ) + e.getMessage() );
                }
                break;

            case 773309199:
                if ( !strButtonText.equals( SplashStringDecoder.decryptString( "" ) ) ) {
                    break;
                }
                try {
                    this.homeWindow.viewReportButtonClicked();
                } catch ( final Exception e ) {
                    e.printStackTrace();
                    LogFile.writeMsg( SplashStringDecoder.decryptString( "" ) + e.getMessage() );
                }
                break;

            default:
                break;
        }
    }
}
