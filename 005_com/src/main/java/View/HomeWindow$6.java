/*
 * Intercepts a window close by asking for confirmation through a pop-up view. When the pop-up
 * returns 1, it logs a decoded message and exits with status 0. Otherwise it drops the stored
 * pop-up, and the window stays open.
 */
package View;

import Logger.LogFile;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class HomeWindow$6 extends WindowAdapter {
    final HomeWindow homeWindow;

    HomeWindow$6( final HomeWindow theHomeWindow ) {
        this.homeWindow = theHomeWindow;
    }

    @Override
    public void windowClosing( final WindowEvent e ) {
        // The pop-up is created only when none is stored.
        if ( this.homeWindow.m_objPopUpView == null ) {
            this.homeWindow.m_objPopUpView = new PopUpView();
        }
        if ( this.homeWindow.m_objPopUpView.CloseApplicationPopUp() == 1 ) {
            LogFile.writeMsg( TableStringDecoder.decryptString( "" ) );
            System.exit( 0 );
        }
        // Clearing the reference makes the next close attempt build a fresh pop-up.
        this.homeWindow.m_objPopUpView = null;

    }
}
