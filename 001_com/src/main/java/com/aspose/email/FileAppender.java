package com.aspose.email;

import com.aspose.email.internal.io.File;
import com.aspose.email.internal.io.Path;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.threading.Timeout;
import com.aspose.email.internal.threading.Timer;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.collections.Hashtable;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.io.MemoryStream;

public final class FileAppender extends Appender
{
    private static String dateSuffix()
    {
        return StringUtil.format(ResourceDecoder.decodeString(new byte[] {}),
                new Object[] { DateTime.getNow().getYear(), DateTime.getNow().getMonth(), DateTime.getNow().getDay() });
    }

    private Encoding encoder = Encoding.getUnicode();
    
    /**
     * Initialize a new instance of <see cref="FileAppender"/> class.
     */
    public FileAppender()
    {
        this(dateSuffix());
    }
    
    /**
     * Initialize a new instance of <see cref="FileAppender"/> class.
     * @param fileName Name of the file to store entries.
     */
    public FileAppender(String fileName)
    {
        this(fileName, false, Formatter.getDefaultFormatter());
    }
    
    /**
     * Initialize a new instance of <see cref="FileAppender"/> class.
     * @param fileName Name of the file to store entries.
     * @param useDate Indicates whether the file should be differ per date.
     */
    public FileAppender(String fileName, boolean useDate)
    {
        this(fileName, useDate, Formatter.getDefaultFormatter());
    }
    
    /**
     * Initialize a new instance of <see cref="FileAppender"/> class.
     * @param fileName Name of the file to store entries.
     * @param formatter Formats the log entry.
     */
    public FileAppender(String fileName, IFormatter formatter)
    {
        this(fileName, false, formatter != null ? formatter : Formatter.getDefaultFormatter());
    }
    
    /**
     * Initialize a new instance of <see cref="FileAppender"/> class.
     * @param fileName Name of the file to store entries.
     * @param useDate Indicates whether the file should be differ per date.
     * @param formatter Formats the log entry.
     */
    public FileAppender(String fileName, boolean useDate, IFormatter formatter)
    {
        super(formatter);
        if (null == fileName || fileName.length() == 0)
        {
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[] {}));
        }
    
        this.fileName = fileName;
        this.useDate = useDate;
    }
    
    
    /** Name of the file to store entries. 
    @see #setFileName(String)
    @see FileAppender#FileAppender()
    @see FileAppender#FileAppender(String)
    @see FileAppender#getUseDate() 
    */
    private String fileName;
    public String getFileName()
    {
        String currentFileName = this.fileName;
        if (!StringUtil.isNullOrEmpty(currentFileName))
        {
            File logFileInfo = new File(currentFileName);
            if (getUseDate())
            {
                DateTime now = DateTime.getNow().Clone();
                // Insert the current date between the base name and the extension
                String logFileName = StringUtil.concatAll(new String[]{
                        StringUtil.substringLength(logFileInfo.getName(), 0, logFileInfo.getName().length() - logFileInfo.getExtension().length()),
                        StringUtil.format(ResourceDecoder.decodeString(new byte[] {}),
                            new Object[] { now.getYear(), now.getMonth(), now.getDay()}),
                        logFileInfo.getExtension()
                });
    
                return Path.combine(logFileInfo.getDirectory().getFullName(), logFileName);
            }
    
            return logFileInfo.getFullName();
        }
    
        return this.fileName;
    }
    
    public void setFileName(String value)
    {
        this.fileName = value;
    }
    
    /**
     * Determines whether entries should be differ for each date.
    @see FileAppender#appendHeader()
    @see FileAppender#getFileName()
    @see FileAppender#FileAppender(String)
    @see #setUseDate(boolean)
     */
    private boolean useDate;
    public boolean getUseDate()
    {
        return useDate;
    }
    
    public void setUseDate(boolean value)
    {
        useDate = value;
    }
    
    /**
    Encoding of the log.
    @see #setEncoding(String)
     */
    public String getEncoding()
    {
        return encoder.getWebName();
    }
    
    public void setEncoding(String value)
    {
        encoder = com.aspose.email.internal.encoding.Encoding.getEncoding(value);
    }
    
    private Timer fileLock = null;
    
    private Hashtable openWriters = new Hashtable();
    
    private byte[] formatEntry(LogEntry entry)
    {
        String entryString = getFormatter().format(entry);
        return encoder.getBytes(entryString);
    }
    
    /**
     * Appends a log entry.
     * @param entry Log entry to append.
     */
    @Override
    public void append(LogEntry entry)
    {
    
        if (!getInitialized() || getClosed())
        {
            initialize();
        }
    
        synchronized (this)
        {
            byte[] val = formatEntry(entry);
            writeBytes(getFileName(), val, false);
        }
    }
    
    /**
     * Appends an header if exists at the beginning of the file.
     */
    @Override
    public void appendHeader()
    {
        if (this.getFormatter() == null || StringUtil.isNullOrEmpty(this.getFormatter().getLogHeader()))
        {
            return;
        }
    
        synchronized (this)
        {
            byte[] val = encoder.getBytes(this.getFormatter().getLogHeader());
            writeBytes(getFileName(), val, false);
        }
    }
    
    /**
     * Appends multiple log entries.
     * @param entries Log entries to append.
     */
    public void append(LogEntry[] entries)
    {
    
        if (!getInitialized() || getClosed())
        {
            initialize();
        }
    
        synchronized (this)
        {
            MemoryStream ms = new MemoryStream();
            for (int idx = 0; idx < entries.length; idx++)
            {
                byte[] val = formatEntry(entries[idx]);
                ms.write(val, 0, val.length);
            }
    
            writeBytes(getFileName(), ms.toArray(), false);
        }
    
    }
    
    private void writeBytes(String filename, byte[] data, boolean retryOnPossibleViolation)
    {
        File file = new File(filename);
    
        if (retryOnPossibleViolation && file.exists())
        {
            try
            {
                file.delete();
            }
            catch (RuntimeException rt)
            {
                // a failed delete is ignored
            }
        }
    
        if (writer != null && !StringUtil.equals(writer.getPath(), filename))
        {
            writer.close();
            writer = null;
        }
        if (writer == null)
        {
            writer = new LogFileWriter(filename);
        }
        writer.write(data);
        writer.flush();
    }
    
    private void removeOpenWriter(String key)
    {
        this.openWriters.removeItem(key);
    }
    
    /**
     * Writer of the current log file.
     */
    private LogFileWriter writer;
    
    /**
     * Closes appender and underlying mechanisms.
     */
    @Override
    public void close()
    {
        super.close();
        synchronized (this)
        {
            for (Object key : new ArrayList(this.openWriters.getKeys()))
            {
                removeOpenWriter((String)key);
            }
    
            if (fileLock != null)
            {
                fileLock.change(Timeout.INFINITE, Timeout.INFINITE);
                fileLock.dispose();
                fileLock = null;
            }
        }
    
        if (writer != null)
        {
            writer.close();
            writer = null;
        }
    }
}
