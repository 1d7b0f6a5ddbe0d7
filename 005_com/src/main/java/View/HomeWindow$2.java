/*
 * Opens the report view only when the next button exists, is enabled and shows one particular
 * decoded caption.
 */
package View;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class HomeWindow$2 implements ActionListener {
    final HomeWindow homeWindow;

    HomeWindow$2( final HomeWindow theHomeWindow ) {
        this.homeWindow = theHomeWindow;
    }

    @Override
    public void actionPerformed( final ActionEvent e ) {
        // The null test comes first, so getText is never called on a button that does not exist
        // yet.
        if ( ( this.homeWindow.m_btnNextButton != null )
             && this.homeWindow.m_btnNextButton.getText().equals(
                KeyedStringDecoder.decryptString( "" ) )
             && this.homeWindow.m_btnNextButton.isEnabled() ) {
            this.homeWindow.viewReportButtonClicked();
        }
    }
}
