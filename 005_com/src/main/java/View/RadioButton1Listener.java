/*
 * Puts the window into the mode of the first radio button. It selects that button alone, disables
 * the naming-convention label and combo box, enables the mails, calendar and contact boxes, and
 * refreshes the label. Unlike HomeWindow$12 and HomeWindow$14, it changes no check box selection
 * and leaves the date filter controls untouched.
 */
package View;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RadioButton1Listener implements ActionListener {
    final HomeWindow homeWindow;

    RadioButton1Listener( final HomeWindow theHomeWindow ) {
        this.homeWindow = theHomeWindow;
    }

    @Override
    public void actionPerformed( final ActionEvent arg0 ) {
        this.homeWindow.m_rdbtnRadioButton1.setSelected( true );
        this.homeWindow.m_rdbtnRadioButton2.setSelected( false );
        this.homeWindow.m_rdbtnRadioButton3.setSelected( false );
        // Naming-convention controls are switched off in this mode, while all three content types
        // become selectable.
        this.homeWindow.m_lblNamingComvensionLabel.setEnabled( false );
        this.homeWindow.m_jcbComboBox.setEnabled( false );
        this.homeWindow.m_chkMailsCheckBox.setEnabled( true );

        this.homeWindow.m_jcbCalendarCheckBox.setEnabled( true );
        this.homeWindow.m_jcbContactCheckBox.setEnabled( true );

        // The label is built from two configuration values and a decoded separator, looked up
        // through KeyedStringDecoder.
        this.homeWindow.setMainStripLabel( this.homeWindow.readConfingFile( KeyedStringDecoder.decryptString(
            "" ) )
                                           + KeyedStringDecoder.decryptString( "" )
                                           + this.homeWindow.readConfingFile( KeyedStringDecoder.decryptString(
                                               "" ) ) );
    }
}
