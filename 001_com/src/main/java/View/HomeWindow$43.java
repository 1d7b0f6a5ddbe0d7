/*
 * Background thread that checks the disk and then resumes the mail thread; an exception from
 * either step is printed and the thread ends.
 */
package View;

class HomeWindow$43
extends Thread {
    final HomeWindow this$0;

    HomeWindow$43(HomeWindow homeWindow) {
        this.this$0 = homeWindow;
    }

    @Override
    public void run() {
        try {
            // If checkDisk throws, the resume call is skipped, so the mail thread resumes only
            // after a check that ends normally.
            this.this$0.checkDisk();
            this.this$0.m_mailThread.resume();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
}
