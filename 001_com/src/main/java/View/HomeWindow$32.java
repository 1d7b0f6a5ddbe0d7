/*
 * Calls the stop handler only when the shared back button's text equals the value read from
 * configuration under a decoded key; any other text is ignored.
 */
package View;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class HomeWindow$32
implements ActionListener {
    final HomeWindow this$0;

    HomeWindow$32(HomeWindow homeWindow) {
        this.this$0 = homeWindow;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        if (HomeWindow.m_btnBackButton.getText().equals(this.this$0.readConfingFile(StringDecoderWorker.decode("")))) {
            this.this$0.stopButtonClicked();
        }
    }
}
