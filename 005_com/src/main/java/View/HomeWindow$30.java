/*
 * Starts the export only when the next button exists, is enabled and its caption equals the
 * configuration value for a decoded key, so the trigger works only while the window is in that
 * state.
 */
package View;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class HomeWindow$30 implements ActionListener {
    final HomeWindow homeWindow;

    HomeWindow$30( final HomeWindow theHomeWindow ) {
        this.homeWindow = theHomeWindow;
    }

    @Override
    public void actionPerformed( final ActionEvent e ) {
        if ( ( this.homeWindow.m_btnNextButton != null )
             && this.homeWindow.m_btnNextButton.getText().equals(
                 this.homeWindow.readConfingFile( SplashStringDecoder.decryptString( "" ) ) )
             && this.homeWindow.m_btnNextButton.isEnabled() ) {
            this.homeWindow.ExportButtonClicked();
        }
    }
}
