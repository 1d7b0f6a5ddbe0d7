/*
 * Reads the from and to dates, then runs the next-button shortcut if the next button exists and
 * the table view is visible.
 */
package View;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class HomeWindow$29
implements ActionListener {
    final HomeWindow this$0;

    HomeWindow$29(HomeWindow homeWindow) {
        this.this$0 = homeWindow;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        // Dates are refreshed before the check, so they update even when the shortcut is skipped.
        this.this$0.getfromAndToDates();
        if (this.this$0.m_btnNextButton != null && this.this$0.m_TableView.isVisible()) {
            this.this$0.nextButtonShortCut();
        }
    }
}
