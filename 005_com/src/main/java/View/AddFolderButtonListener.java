/*
 * Passes each action on to the home window's add-folder action. If that call throws, it prints the
 * stack trace and writes a log line built from decoded strings and the exception message.
 */
package View;

import Logger.LogFile;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AddFolderButtonListener implements ActionListener {
    final HomeWindow homeWindow;

    AddFolderButtonListener( final HomeWindow theHomeWindow ) {
        this.homeWindow = theHomeWindow;
    }

    @Override
    public void actionPerformed( final ActionEvent arg0 ) {
        // Both decoded pieces are built before the call so that the catch block can use them to
        // put its log line together.
        final String strLogPath = TableStringDecoder.decryptString( "" );
        final String strLogFile = TableStringDecoder.decryptString( "" );
        try {
            this.homeWindow.addFolderButtonAction();
        } catch ( final Exception e ) {
            e.printStackTrace();
            LogFile
                .writeMsg( strLogPath + TableStringDecoder.decryptString( "" )
                           + strLogFile
                           + TableStringDecoder.decryptString( "" )
                           + e.getMessage() );
        }

    }
}
