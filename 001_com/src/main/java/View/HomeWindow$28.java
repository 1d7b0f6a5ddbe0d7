/*
 * Runs the home window's back action only while the shared back button exists, is visible and
 * shows one decoded label, so the action ignores the button's other labels.
 */
package View;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class HomeWindow$28
implements ActionListener {
    final HomeWindow this$0;

    HomeWindow$28(HomeWindow homeWindow) {
        this.this$0 = homeWindow;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        if (HomeWindow.m_btnBackButton != null && HomeWindow.m_btnBackButton.isVisible() && HomeWindow.m_btnBackButton.getText().equals(ResourcePathStringDecoder.decode(""))) {
            this.this$0.backButtonAction();
        }
    }
}
