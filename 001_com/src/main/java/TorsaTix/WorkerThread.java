/*
 * Processes one mail file on a worker thread and reports the result to a listener. If the size
 * check passes, it loads the file as a MailMessage, has MailManipulator add attachments and body
 * through a shared CkEmail, and raises the message as an event. Otherwise it stores a failure
 * reason and subject in CommonParam and raises a Failed status event. The message is disposed in
 * finally in every case.
 */
package TorsaTix;

import Logger.LogFile;

import com.aspose.email.MailMessage;
import com.chilkatsoft.CkEmail;

import java.io.File;

public class WorkerThread implements Runnable {

    private File f_filePaths = null;
    private StatusEventObject f_objStatusEventObject = null;
    /**
     * volatile so a value set by one thread is seen by another reading it through
     * iscurrentProcessShutdown.
     */
    private volatile boolean f_currentProcessShutdown;

    public boolean iscurrentProcessShutdown() {
        return f_currentProcessShutdown;
    }

    public void setcurrentProcessShutdown(boolean currentProcessShutdown) {
        this.f_currentProcessShutdown = currentProcessShutdown;
    }

    public StatusEventObject getStatusEventObject() {
        return f_objStatusEventObject;
    }

    public void setStatusEventObject(StatusEventObject f_objStatusEventObject) {
        this.f_objStatusEventObject = f_objStatusEventObject;
    }

    public File getfilePaths() {

        return f_filePaths;
    }

    private IEventListener f_IEventListener = null;

    public IEventListener getIEventListener() {
        return f_IEventListener;
    }

    public void setIEventListener(IEventListener IEventListener) {
        this.f_IEventListener = IEventListener;
    }

    public void setfilePaths(File filePaths) {
        this.f_filePaths = filePaths;
    }

    /**
     * The listener and status object must be non-null, because run calls methods on them.
     */
    public WorkerThread(File file, IEventListener eventListner, StatusEventObject statusEventObject) {
        setfilePaths(file);
        setIEventListener(eventListner);
        setStatusEventObject(statusEventObject);
    }

    @Override
    public void run() {
        MailMessage f_objMailMessage = null;

        try {
            MailManipulator Om = new MailManipulator();
            CkEmail email = new CkEmail();
            // A true result selects the load path; false reports failure without opening the file.
            boolean blSmallFileSize = Om.getFileSize(getfilePaths());
            if (blSmallFileSize) {
                // Static field shared by all workers, so it holds the path most recently set by
                // any of them.
                CommonParam.m_currentReadFilePath = (getfilePaths()).getAbsolutePath();

                f_objMailMessage = MailMessage.load((getfilePaths()).getAbsolutePath());
                // Each step returns a message that replaces the reference, so finally disposes
                // only the last one assigned.
                f_objMailMessage = Om.getAllAttachmentUsingChilkat(f_objMailMessage, (getfilePaths()).getAbsolutePath(), email);
                f_objMailMessage = Om.getBodyUsingChilkat(f_objMailMessage, (getfilePaths()).getAbsolutePath(), email);
                getIEventListener().eventRaised(f_objMailMessage);
                // After success getfilePaths returns null.
                f_filePaths = null;
                CommonParam.m_intDemoScanFileCount++;
            } else {
                // Set before the event is raised so listeners can read them.
                CommonParam.f_StrMailFailureReason = ReaderStringDecoder.transform("");
                CommonParam.m_StrSubjectName = ReaderStringDecoder.transform("");
                getStatusEventObject().setStatus(StatusEventObject.Status.Failed);
                getIEventListener().eventRaised(getStatusEventObject());
            }
        } catch (Exception X) {
            // Exceptions are logged and swallowed; the listener gets no event on this path.
            LogFile.writeMsg(getClass().getName() + ReaderStringDecoder.transform("") + ReaderStringDecoder.transform("")
                    + ReaderStringDecoder.transform("") + X.getMessage());
            X.printStackTrace();
        } finally {
            //Memory Free
            if (f_objMailMessage != null) {
                f_objMailMessage.dispose();
                f_objMailMessage = null;
            }
        }
    }
}
