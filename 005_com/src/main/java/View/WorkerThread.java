package View;

import Logger.LogFile;

import Model.ExportParam;

// worker thread class
public class WorkerThread extends Thread {
    // ExportParam object as received in constructor
    ExportParam m_objExportParam = null;

    // HomeWindow object as received in constructor
    HomeWindow m_HomeView = null;

    // ExportManager object as received in constructor
    ExportManager m_objExportManager = null;

    /**
     * ExportParam is a object that maintaines the state of current
     * "selection" - what user has input as parameter to export. HomeWindow is
     * the view handed to the export. ExportManager is the export engine that
     * executes the "selection" in this thread.
     */
    WorkerThread(ExportParam objExportParam, HomeWindow objHomeView,
                 ExportManager objExportManager) {
        try {
            m_objExportParam = objExportParam;
            m_objExportManager = objExportManager;
            m_HomeView = objHomeView;

        } catch (Exception e) {
            e.printStackTrace();
            String strMessage = this.getClass().getName()
                    + ExportTextLookup.decryptString("")
                    + ExportTextLookup.decryptString("")
                    + ExportTextLookup.decryptString("") + e.getMessage();
            LogFile.writeMsg(strMessage);
        }
    }


    /*
     * All worker thread starts here!
     */
    @Override
    public void run() {
        try {
            m_objExportManager.startExporting(m_objExportParam, m_HomeView);

            m_objExportManager = null;
            m_HomeView = null;
            m_objExportParam = null;

        } catch (Exception e) {
            e.printStackTrace();
            String strMessage = this.getClass().getName()
                    + StringDecryptor.decryptString("")
                    + StringDecryptor.decryptString("")
                    + StringDecryptor.decryptString("") + e.getMessage();
            LogFile.writeMsg(strMessage);
        }
    }
}
