/*
 * Each click of the date filter box refreshes the home window's main strip label from
 * configuration. It then enables or disables the from and to date choosers to match whether the
 * box is selected.
 */
package View;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DateFilterCheckBoxListener implements ActionListener {
    final HomeWindow homeWindow;

    DateFilterCheckBoxListener( final HomeWindow theHomeWindow ) {
        this.homeWindow = theHomeWindow;
    }

    @Override
    public void actionPerformed( final ActionEvent arg0 ) {
        // The label is the configuration value for one decoded key, then a decoded separator, then
        // the value for a second decoded key.
        this.homeWindow
            .setMainStripLabel( this.homeWindow.readConfingFile( TableStringDecoder.decryptString(
                "" ) )
                                + TableStringDecoder.decryptString( "" )
                                + this.homeWindow.readConfingFile( TableStringDecoder.decryptString(
                                    "" ) ) );

        // Only child component 1 of each date chooser is toggled. The chooser container keeps its
        // own enabled state.
        if ( this.homeWindow.m_chckbxDateFilterCheckBox.isSelected() ) {
            this.homeWindow.m_fromDateChooser.getComponent( 1 ).setEnabled( true );
            this.homeWindow.m_toDateChooser.getComponent( 1 ).setEnabled( true );
        } else {
            this.homeWindow.m_fromDateChooser.getComponent( 1 ).setEnabled( false );
            this.homeWindow.m_toDateChooser.getComponent( 1 ).setEnabled( false );
        }
    }
}
