/*
 * On each action, sets the home window's main strip label to two configuration values joined by a
 * decoded separator. The keys and separator are taken from KeyedStringDecoder, and no other
 * component changes.
 */
package View;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MaintainFolderHierarchyListener implements ActionListener {
    final HomeWindow homeWindow;

    MaintainFolderHierarchyListener( final HomeWindow theHomeWindow ) {
        this.homeWindow = theHomeWindow;
    }

    @Override
    public void actionPerformed( final ActionEvent arg0 ) {
        this.homeWindow
            .setMainStripLabel( this.homeWindow.readConfingFile( KeyedStringDecoder.decryptString(
                "" ) )
                                + KeyedStringDecoder.decryptString( "" )
                                + this.homeWindow.readConfingFile( KeyedStringDecoder.decryptString(
                                    "" ) ) );
    }
}
