/*
 * Puts the window into the mode of the third radio button. It selects that button and clears the
 * other two, leaves only mails selected, and enables the naming-convention label and combo box
 * while disabling calendar and contact. It then sets the date filter controls from the mails box
 * and rebuilds the main strip label from configuration.
 */
package View;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class HomeWindow$12 implements ActionListener {
    final HomeWindow homeWindow;

    HomeWindow$12( final HomeWindow theHomeWindow ) {
        this.homeWindow = theHomeWindow;
    }

    @Override
    public void actionPerformed( final ActionEvent arg0 ) {
        // All three buttons are set by hand, so only the third ends up selected whatever their
        // state was before.
        this.homeWindow.m_rdbtnRadioButton3.setSelected( true );
        this.homeWindow.m_rdbtnRadioButton1.setSelected( false );
        this.homeWindow.m_rdbtnRadioButton2.setSelected( false );
        this.homeWindow.m_chkMailsCheckBox.setSelected( true );
        this.homeWindow.m_jcbCalendarCheckBox.setSelected( false );
        this.homeWindow.m_jcbContactCheckBox.setSelected( false );
        this.homeWindow.m_lblNamingComvensionLabel.setEnabled( true );
        this.homeWindow.m_jcbComboBox.setEnabled( true );
        this.homeWindow.m_chkMailsCheckBox.setEnabled( true );
        // Calendar and contact are disabled as well as cleared, so the user cannot pick them in
        // this mode.
        this.homeWindow.m_jcbCalendarCheckBox.setEnabled( false );
        this.homeWindow.m_jcbContactCheckBox.setEnabled( false );
        // The date choosers are enabled only if the date filter box is already ticked. Otherwise
        // they are left as they were.
        if ( this.homeWindow.m_chkMailsCheckBox.isSelected() ) {
            this.homeWindow.m_chckbxDateFilterCheckBox.setEnabled( true );
            if ( this.homeWindow.m_chckbxDateFilterCheckBox.isSelected() ) {
                this.homeWindow.m_fromDateChooser.getComponent( 1 ).setEnabled( true );
                this.homeWindow.m_toDateChooser.getComponent( 1 ).setEnabled( true );
            }
        } else {
            this.homeWindow.m_chckbxDateFilterCheckBox.setEnabled( false );
            this.homeWindow.m_fromDateChooser.getComponent( 1 ).setEnabled( false );
            this.homeWindow.m_toDateChooser.getComponent( 1 ).setEnabled( false );
        }

        // The keys and separator here come from WorkerStringDecoder, and two configuration values
        // are joined around the separator.
        this.homeWindow.setMainStripLabel( this.homeWindow.readConfingFile( WorkerStringDecoder.decryptString( "" ) )
                + WorkerStringDecoder.decryptString( "" ) + this.homeWindow.readConfingFile( WorkerStringDecoder.decryptString( "" ) ) );

    }
}
