/*
 * Creates a failure report file and appends one record to it for each failed item.
 * createFailureReport makes the folder, creates the file and returns an open writer placed after
 * its first line. The caller keeps that writer, passes it to addFailureReport for each failure,
 * and must close it itself.
 */
package TorsaTix;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Class for taking the handling of Failure Report details
 */
public class FailureReport {

    /**
     * Returns null when the report file already exists, because the writer is opened only for a
     * file created here. If a write fails after the writer opens, the error is printed and the
     * open writer is still returned.
     */
    public FileWriter createFailureReport(String FailureFilePath, String StrFailureType) {
        File ObjFailureFile = null;
        File ObjFile = null;
        FileWriter ObjFailureFileWriter = null;
        String StrFailureFileName = null;
        try {
            ObjFailureFile = new File(FailureFilePath);
            if (!ObjFailureFile.exists()) {
                ObjFailureFile.mkdirs();
            }
            ObjFailureFile = null;
            ObjFile = new File(FailureFilePath + TextDecryptor.decrypt("") + StrFailureType);
            if (!ObjFile.exists()) {
                ObjFile.createNewFile();
                StrFailureFileName = ObjFile.getAbsolutePath();
                ObjFailureFileWriter = new FileWriter(StrFailureFileName);
                ObjFailureFileWriter.append(TextDecryptor.decrypt(""));
                ObjFailureFileWriter.flush();
            }
        } catch (Exception ObjEx) {
            ObjEx.printStackTrace();
        } finally {
            FailureFilePath = null;
            StrFailureType = null;
        }
        return ObjFailureFileWriter;
    }

    /**
     * Every StringDecryptor.decrypt call here is made from this one method, so all of them share
     * one caller-based key. A null itemPath, itemName or failWriter throws NullPointerException,
     * which the IOException catch does not stop.
     */
    public void addFailureReport(FileWriter failWriter, String itemPath, String itemName, String exception) {
        try {
            if (itemPath.contains(StringDecryptor.decrypt(""))) {
                itemPath = itemPath.replace(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            }
            if (itemName.contains(StringDecryptor.decrypt(""))) {
                itemName = itemName.replace(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            }
            failWriter.append(StringDecryptor.decrypt("") + itemPath + StringDecryptor.decrypt("") + itemName + StringDecryptor.decrypt("") + exception);
            failWriter.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Clearing the parameters only changes local copies; the caller's writer stays open.
            failWriter = null;
            itemPath = null;
            itemName = null;
            exception = null;
        }
    }
}
