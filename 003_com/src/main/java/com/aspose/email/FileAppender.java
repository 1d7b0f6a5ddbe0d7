package com.aspose.email;

import com.aspose.email.internal.io.FileInfo;
import com.aspose.email.internal.io.PathUtil;
import com.aspose.email.internal.text.Encoding;
import com.aspose.email.internal.util.StringFormatter;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.collections.Hashtable;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.io.MemoryStream;

import java.util.Iterator;

/**
* Represents the appender storing log entries to files.
*/
public final class FileAppender extends Appender
{
	private Encoding encoding = com.aspose.email.internal.text.Encoding.getDefault();

	private FileAppenderWriter currentWriter;
	private com.aspose.email.internal.threading.Timer logStream = null;
	private static String buildDatedFileName()
	{
		return StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] {Integer.valueOf(DateTime.getNow().getYear()), Integer.valueOf(DateTime.getNow().getMonth()), Integer.valueOf(DateTime.getNow().getDay())});
	}

	/**
	* Initializes a new instance of the FileAppender class.
	*/
	public FileAppender() 
	{ 
		this(buildDatedFileName()); 
	}

	/**
	* Initializes a new instance of the FileAppender class.
	* 
	* @param fileName The file name to append log.
	*/
	public FileAppender(String fileName) 
	{ 
		this(fileName, false, Formatter.getDefaultFormatter());
	}

	/**
	* Initializes a new instance of the FileAppender class.
	* 
	* @param fileName The file name to append log.
	* @param useDate Indicates whether to use date in file name.
	*/
	public FileAppender(String fileName, boolean useDate) 
	{ 
		this(fileName, useDate, Formatter.getDefaultFormatter()); 
	}

	/**
	* Initializes a new instance of the FileAppender class.
	* 
	* @param fileName The file name to append log.
	* @param formatter The entry formatter.
	*/
	public FileAppender(String fileName, IFormatter formatter) 
	{ 
		this(fileName, false, formatter);
	}

	/**
	* Initializes a new instance of the FileAppender class.
	* 
	* @param fileName The file name to append log.
	* @param useDate Indicates whether to use date in file name.
	* @param formatter The entry formatter.
	*/
	public FileAppender(String fileName, boolean useDate, IFormatter formatter)
	{
		super(formatter);
		if (null == fileName || 0 == fileName.length())
		{
			throw new ArgumentException(StringDecoder.decode(new byte[] {}));
		}
		this.fileName = fileName;
		this.useDate = useDate;
	}

	private String fileName;
	/**
	* Gets the file name.
	*/
	public String getFileName()
	{
		if(!StringFormatter.isNullOrEmpty(fileName))
		{
			FileInfo path = new FileInfo(fileName);
			if(getUseDate())
			{
				DateTime now = DateTime.getNow().Clone();
				String fileName= StringFormatter.concat(new String[] {StringFormatter.substring(path.getName(), 0, path.getName().length() - path.getExtension().length()),
						StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] {Integer.valueOf(now.getYear()), Integer.valueOf(now.getMonth()), Integer.valueOf(now.getDay())}),
						path.getExtension()});

				return PathUtil.combine(path.getDirectory().getFullName(), fileName);
			}
			return path.getFullName();
		}
		return fileName;
	}

	/**
	* Sets the file name.
	* @param value The file name.
	*/
	public void setFileName(String value)
	{
		fileName = value;
	}

	private boolean useDate;
	/**
	* Gets the indicator whether to use date in file name.
	*/
	public boolean getUseDate()
	{
		return useDate;
	}

	/**
	* Sets the indicator whether to use date in file name.
	*/
	public void setUseDate(boolean value)
	{
		useDate = value;
	}

	/**
	* Gets the encoding.
	*/
	public String getEncoding()
	{
		return encoding.getName();
	}

	/**
	* Sets the encoding.
	*/
	public void setEncoding(String value)
	{
		encoding = com.aspose.email.internal.text.Encoding.forName(value);
	}

	private byte[] formatEntry(LogEntry entry)
	{
		return encoding.getBytes(getFormatter().format(entry));
	}
	/**
	* Appends the log entry to the file.
	*/
	@Override
	public void append(LogEntry logEntry)
	{
		if (!getInitialized() || getClosed())
		{
			initialize();
		}
		synchronized (this)
		{
			byte[] rawData = formatEntry(logEntry);
			writeToFile(getFileName(), rawData, false);
		}
	}

	/**
	* Appends the formatter's log header to the file.
	*/
	@Override
	public void appendHeader()
	{
		if (getFormatter() == null)
			return;

		if (StringFormatter.isNullOrEmpty(getFormatter().getLogHeader()))
			return;

		synchronized (this)
		{
			byte[] rawData = encoding.getBytes(getFormatter().getLogHeader());
			writeToFile(getFileName(), rawData, false);
		}
	}

	/**
	* Appends the log entries to the file.
	*/
	public void append(LogEntry[] logEntries)
	{
		if (!getInitialized() || getClosed())
		{
			initialize();
		}
		synchronized (this)
		{
			MemoryStream ms = new MemoryStream();
			for (int i = 0; i < logEntries.length; i++)
			{
				byte[] buf = formatEntry(logEntries[i]);
				ms.write(buf, 0, buf.length);
			}
			byte[] rawData = ms.toArray();
			writeToFile(getFileName(), rawData, false);
		}
	}

	private void writeToFile(String path, byte[] rawData, boolean allowPurge)
	{
		FileInfo file = new FileInfo(path);
		if(allowPurge && file.exists())
		{
			try
			{
				file.delete();
			}
			catch (RuntimeException exception)
			{

			}
		}

		if(currentWriter != null && !StringFormatter.areEqual(currentWriter.getPath(), path))
		{
				currentWriter.closeStream();
				currentWriter = null;
		}
		if(currentWriter == null)
		{
			currentWriter = new FileAppenderWriter(path);
		}

		currentWriter.writeBytes(rawData);
		currentWriter.flushStream();
	}

	private Hashtable writers = new Hashtable();

	private void removeWriter(String key)
	{
		writers.removeItem(key);
	}

	/**
	 * Closes the appender and its stream.
	 */
	@Override
	public void close()
	{
		super.close();
		

		synchronized (this)
		{
			Iterator iterator = new ArrayList(writers.getKeys()).iterator();

			while(iterator.hasNext())
			{
				removeWriter( (String) iterator.next() );
			}

			if (logStream != null)
			{
				logStream.change(com.aspose.email.internal.threading.Timeout.INFINITE, com.aspose.email.internal.threading.Timeout.INFINITE);
				logStream.dispose();
				logStream = null;
			}
		}
		if(currentWriter != null)
		{
				currentWriter.closeStream();
				currentWriter = null;

		}
	}

}
