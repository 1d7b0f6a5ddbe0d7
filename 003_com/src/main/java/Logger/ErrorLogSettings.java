/*
 * Holds the error log file name, which starts as a decoded default and can be replaced through the
 * setter.
 */
package Logger;

public class ErrorLogSettings {

    /**
     * decryptString keys its output on its caller, which here is this class's constructor, since
     * that is where field initializers run.
     */
    private String m_strErrorLogFileName = LogFile$ErrorLogSettings.decryptString("");

    public String getErrorLogFileName() {
        return m_strErrorLogFileName;
    }

    public void setErrorLogFileName(String m_strErrorLogFileName) {
        this.m_strErrorLogFileName = m_strErrorLogFileName;
    }

}
