/*
 * Writes a CSV report to the file named at construction: setHeader stores the header text, the
 * first add opens the file through addHeader, and dispose closes it. The writer opens, and the
 * header is written, only when addHeader creates the file new. If the file already exists, no
 * writer opens, add writes nothing, and every later add tries addHeader again. Text is written
 * exactly as passed, so callers supply their own separators and line breaks.
 */
package TorsaTix;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 *
 * Class Creates CSV Report Headers and Data records
 */
public class CSVReportManager {

    private String _reportFileName = null;
    private String _csvColumnHeader = null;
    private FileWriter _writer = null;

    public CSVReportManager(String fileName) {
        _reportFileName = fileName;
    }

    private void closeReport() {

        if (_writer != null) {

            try {
                _writer.close();
            } catch (IOException ex) {
                AppLogger.instance().log(Level.SEVERE, null, ex);
            }
        }

        _writer = null;
    }

    private void addHeader() {
        try {

            File xls = new File(_reportFileName);

            // The writer is opened, and the header written, only for a newly created file
            if (xls.createNewFile()) {

                if (_writer != null) {
                    _writer.close();
                }

                _writer = null;
                _writer = new FileWriter(xls, true);

                _writer.write(_csvColumnHeader);
            }
        } catch (IOException ex) {
            AppLogger.instance().log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Must be called before the first add, because that is when the header is written.
     */
    public void setHeader(String header) {
        _csvColumnHeader = header;
    }

    public void add(String data) {
        try {

            if (_writer == null) {
                addHeader();
            }

            if (_writer != null) {
                _writer.write(data);
            }

        } catch (IOException ex) {
            Logger.getLogger(CSVReportManager.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    public String getReportFileName() {
        return _reportFileName;
    }

    /**
     * Nothing here flushes, so written records may stay buffered in the FileWriter until
     * closeReport closes it.
     */
    public void dispose() {
        _reportFileName = null;
        _csvColumnHeader = null;
        closeReport();
    }
}
