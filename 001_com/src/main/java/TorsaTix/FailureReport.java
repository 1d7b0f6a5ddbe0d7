/*
 * Writes a failure log. createFailureReport makes the folder and a new file, writes initial text
 * and returns the open writer. addFailureReport appends one flushed line per failure with both
 * paths, after decoded-string replacement, and the time. The caller keeps and closes the writer.
 */
package TorsaTix;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class FailureReport {

	public FileWriter createFailureReport(String folder, String fileName)
	{
		FileWriter report = null;
		String filePath = null;
		try
		{
			File reportFolder = new File(folder);
			if (!reportFolder.exists()) {
				reportFolder.mkdirs();
			}
			File file = new File(folder + StringCipher.transform("") + fileName);
			// When the file already exists, nothing is written and null is returned, so callers
			// must check before passing the writer on.
			if (!file.exists())
			{
				file.createNewFile();
				filePath = file.getAbsolutePath();
				report = new FileWriter(filePath);
				report.append(StringCipher.transform(""));
				report.flush();
			}
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
		return report;
	}

	public void addFailureReport(FileWriter report, String emlPath, String failurePath,
			String failureDateTime)
	{
		try
		{
			if (emlPath.contains(StringCodec.decryptString("")))
			{
				emlPath = emlPath.replace(StringCodec.decryptString(""), StringCodec.decryptString(""));
			}
			if (failurePath.contains(StringCodec.decryptString("")))
			{
				failurePath = failurePath.replace(StringCodec.decryptString(""), StringCodec.decryptString(""));
			}
			report.append(StringCodec.decryptString("") + emlPath + StringCodec.decryptString("") + failurePath + StringCodec.decryptString("") 
									+ failureDateTime);
			report.flush();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}
}
