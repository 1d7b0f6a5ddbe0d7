/*
 * Each action creates a new AboutUS window with a decoded message and shows it. No earlier window
 * is reused.
 */
package View;

import TorsaTix.AboutUS;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class HomeWindow$4 implements ActionListener {
    final HomeWindow homeWindow;

    HomeWindow$4( final HomeWindow theHomeWindow ) {
        this.homeWindow = theHomeWindow;
    }

    @Override
    public void actionPerformed( final ActionEvent e ) {
        final String strAboutUSMessage = SplashStringDecoder.decryptString( "" );
        new AboutUS( strAboutUSMessage ).setVisible( true );
    }
}
