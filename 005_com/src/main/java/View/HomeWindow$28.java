/*
 * Runs the home window's back action only when the back button exists, is visible and shows a
 * particular decoded caption. The button is read through a static field of HomeWindow.
 */
package View;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class HomeWindow$28 implements ActionListener {
    final HomeWindow homeWindow;

    HomeWindow$28( final HomeWindow theHomeWindow ) {
        this.homeWindow = theHomeWindow;
    }

    @Override
    public void actionPerformed( final ActionEvent e ) {
        if ( ( HomeWindow.m_btnBackButton != null ) && HomeWindow.m_btnBackButton.isVisible()
             && HomeWindow.m_btnBackButton.getText().equals(
                 SplashStringDecoder.decryptString( "" ) ) ) {
            this.homeWindow.backButtonAction();
        }
    }
}
