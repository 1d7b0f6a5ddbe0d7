/*
 * Opens the purchase link given at construction, but only while the home window's title does not
 * contain a decoded marker string.
 */
package View;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class HomeWindow$41 implements ActionListener {

    /**
     * This field is set once in the constructor and never changed by this listener.
     */
    private final String buyLink;

    final HomeWindow homeWindow;

    HomeWindow$41( final HomeWindow theHomeWindow, final String strBuyLink ) {
        this.homeWindow = theHomeWindow;
        this.buyLink = strBuyLink;
    }

    @Override
    public void actionPerformed( final ActionEvent arg0 ) {
        if ( !this.homeWindow.getTitle().contains( TableStringDecoder.decryptString(
            "" ) ) ) {
            HomeWindow.makeLink( this.buyLink );
        }
    }
}
