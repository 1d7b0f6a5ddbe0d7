/*
 * Appends timestamped lines to one log file held in the static field f. Constructing a LogFile
 * sets f, so writeMsg, though static, needs that done first.
 */
package Logger;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.OutputStreamWriter;
import java.time.ZonedDateTime;

public class LogFile 
{
	public  static File f = null;

	FileOutputStream fileStream = null;

	OutputStreamWriter streamWriter = null;

	public LogFile()
	{
		try
		{
			createLogFile();
		}
		catch(Exception exe)
		{
			
		}
	}

	/**
	 * Passing false as ownerOnly applies each permission to every user. Exceptions are swallowed,
	 * so callers get no sign that the file is missing.
	 */
	public void createLogFile()
	{	
		try
		{
			f = new File ( StringDecryptor.decrypt(""));

			f.setExecutable(true,false);

			f.setReadable(true, false);

			f.setWritable(true,false);

			f.createNewFile();
		}
		catch(Exception e)
		{

		}
	}

	
	public static void writeMsg(String a_msg)
	{
		BufferedWriter buffer 	= null;

		FileWriter writer 	= null;

		try
		{
			a_msg = new StringBuffer().append(ZonedDateTime.now()).append(StringDecryptor.decrypt("")).append(a_msg).toString();

			// Append mode keeps earlier lines, and closing the BufferedWriter also closes this
			// FileWriter.
			writer = new FileWriter(f , true);

			buffer = new BufferedWriter ( writer ) ;

			buffer.write( a_msg ) ;

			buffer.newLine();

			buffer.close();
		}
		catch( Exception e )
		{
			e.printStackTrace();
		}
		finally
		{
			writer = null ;

			buffer = null ;

			a_msg = null ;
		}
	}
	
}
