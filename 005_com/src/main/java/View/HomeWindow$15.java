/*
 * On each action, it sets the home window's main strip label to the configuration value for one
 * decoded key, a decoded separator, and the value for a second key. It changes nothing else.
 */
package View;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class HomeWindow$15 implements ActionListener {
    final HomeWindow homeWindow;

    HomeWindow$15( final HomeWindow theHomeWindow ) {
        this.homeWindow = theHomeWindow;

    }

    @Override
    public void actionPerformed( final ActionEvent arg0 ) {
        this.homeWindow.setMainStripLabel( this.homeWindow.readConfingFile( TableStringDecoder.decryptString(
            "" ) )
                                           + TableStringDecoder.decryptString( "" )
                                           + this.homeWindow.readConfingFile( TableStringDecoder.decryptString(
                                               "" ) ) );
    }
}
