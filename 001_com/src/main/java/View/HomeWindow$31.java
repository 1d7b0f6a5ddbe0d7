/*
 * Runs the home window's browse action only while the filter panel view exists and is visible, so
 * the action does nothing while the panel is hidden.
 */
package View;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class HomeWindow$31
implements ActionListener {
    final HomeWindow this$0;

    HomeWindow$31(HomeWindow homeWindow) {
        this.this$0 = homeWindow;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        if (this.this$0.m_filterPanelView != null && this.this$0.m_filterPanelView.isVisible()) {
            this.this$0.browseButtonAction();
        }
    }
}
