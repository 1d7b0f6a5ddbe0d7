/*
 * Each time the action fires, it opens through HomeWindow.makeLink the configuration value stored
 * under a decoded key.
 */
package View;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class HomeWindow$3 implements ActionListener {
    final HomeWindow homeWindow;

    HomeWindow$3( final HomeWindow theHomeWindow ) {
        this.homeWindow = theHomeWindow;
    }

    @Override
    public void actionPerformed( final ActionEvent e ) {
        HomeWindow.makeLink( this.homeWindow.readConfingFile( SplashStringDecoder.decryptString( "" ) ) );
    }
}
