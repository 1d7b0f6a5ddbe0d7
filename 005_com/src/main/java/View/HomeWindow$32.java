/*
 * Calls stopButtonClicked only when the static back button's caption equals a configuration value
 * read by decoded key. The button must already exist when this runs.
 */
package View;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class HomeWindow$32 implements ActionListener {
    final HomeWindow homeWindow;

    HomeWindow$32( final HomeWindow theHomeWindow ) {
        this.homeWindow = theHomeWindow;
    }

    @Override
    public void actionPerformed( final ActionEvent e ) {
        if ( HomeWindow.m_btnBackButton.getText().equals(
            this.homeWindow.readConfingFile( SplashStringDecoder.decryptString( "" ) ) ) ) {
            this.homeWindow.stopButtonClicked();
        }
    }
}
