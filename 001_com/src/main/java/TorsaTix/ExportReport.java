/*
 * Creates and fills text report files for a conversion run. The create methods make the folder and
 * file if absent, open a FileWriter on it and write initial text. createConversionReport returns
 * the writer with its path, the others return just the writer, and none closes it, so the caller
 * owns it. The add methods append one line each, while the updateConversionReport overloads first
 * cut the last line off through the passed RandomAccessFile and then append. Each write is flushed
 * at once, and checked I/O errors are caught inside.
 */
package TorsaTix;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;

public class ExportReport {

	/**
	 * The file is fully overwritten because FileWriter opens without append. All six columns are
	 * written only when colName2 to colName4 differ from a decoded value and colName5 and colName6
	 * equal it; otherwise only headerData and colName1 go out. A null column throws
	 * NullPointerException, which the catch prints, leaving the writer open.
	 */
	public ArrayList createConversionReport(String folder, String fileName,
			String headerData, String colName1, String colName2, String colName3, String colName4,
			String colName5, String colName6)
	{
		FileWriter report = null;
		String filePath = null;
		try
		{
			File reportFolder = new File(folder);
			if (!reportFolder.exists()) {
				reportFolder.mkdirs();
			}
			File file = new File(folder + StringCodec.decryptString("") + fileName);
			if (!file.exists())
			{
				file.createNewFile();
			}
			filePath = file.getAbsolutePath();
			report = new FileWriter(filePath);
			if (!colName2.equals(StringCodec.decryptString("")) &&
					!colName3.equals(StringCodec.decryptString("")) &&
					!colName4.equals(StringCodec.decryptString("")) &&
					colName5.equals(StringCodec.decryptString("")) &&
					colName6.equals(StringCodec.decryptString("")))
			{
				report.append(headerData + StringCodec.decryptString("") + colName1 + StringCodec.decryptString("") + colName2 + 
																	StringCodec.decryptString("") + colName3 + StringCodec.decryptString("") + colName4 + 
																	StringCodec.decryptString("") + colName5 + StringCodec.decryptString("") + colName6);
			}
			else {
				report.append(headerData + StringCodec.decryptString("") + colName1);
			}
			report.flush();
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
		// the report path and its open writer, in this order
		ArrayList reportValues = new ArrayList();
		// The path is set before the writer is opened, so a failed open yields a path with a null
		// writer; an earlier failure yields two nulls.
		reportValues.add(filePath);
		reportValues.add(report);
		return reportValues;
	}

	/**
	 * Same file handling, but it always writes headerData and all four names, separated by text
	 * from TextCipher.decrypt.
	 */
	public ArrayList createConversionReport(String folder, String fileName,
			String headerData, String colName1, String colName2, String colName3, String colName4)
	{
		FileWriter report = null;
		String filePath = null;
		try
		{
			File reportFolder = new File(folder);
			if (!reportFolder.exists()) {
				reportFolder.mkdirs();
			}
			File file = new File(folder + TextCipher.decrypt("") +fileName);
			if (!file.exists())
			{
				file.createNewFile();
			}
			filePath = file.getAbsolutePath();
			report = new FileWriter(filePath);
			report.append(headerData + TextCipher.decrypt("") +
					colName1 + TextCipher.decrypt("") + colName2 + TextCipher.decrypt("") + 
							colName3 + TextCipher.decrypt("") + colName4);
			report.flush();
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
		// the report path and its open writer, in this order
		ArrayList reportValues = new ArrayList();
		reportValues.add(filePath);
		reportValues.add(report);
		return reportValues;
	}

	/**
	 * It writes and returns a writer only when the file did not exist yet. For an existing file,
	 * or on any exception, it returns null and leaves existing content untouched.
	 */
	public FileWriter createLongSubjectReport(String folder, String fileName)
	{
		FileWriter report = null;
		String filePath = null;
		try
		{
			File reportFolder = new File(folder);
			if (!reportFolder.exists()) {
				reportFolder.mkdirs();
			}
			File file = new File(folder + StringDecoder.decryptString("") + fileName);
			if (!file.exists())
			{
				file.createNewFile();
				filePath = file.getAbsolutePath();
				report = new FileWriter(filePath);
				report.append(StringDecoder.decryptString(""));
				report.flush();
			}
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
		return report;
	}

	/**
	 * Same as createLongSubjectReport, but the path joiner and initial text come from
	 * TextCipher.decrypt; an existing file also gives null.
	 */
	public FileWriter createLongFilePathReport(String folder, String fileName)
	{
		FileWriter report = null;
		String filePath = null;
		try
		{
			File reportFolder = new File(folder);
			if (!reportFolder.exists()) {
				reportFolder.mkdirs();
			}
			File file = new File(folder + TextCipher.decrypt("") + fileName);
			if (!file.exists())
			{
				file.createNewFile();
				filePath = file.getAbsolutePath();
				report = new FileWriter(filePath);
				report.append(TextCipher.decrypt(""));
				report.flush();
			}
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
		return report;
	}

	/**
	 * Replaces the file's last line with a summary line for path. The caller's RandomAccessFile is
	 * closed here, so it must be reopened before each call.
	 */
	public void updateConversionReport(FileWriter report,
			RandomAccessFile randomAccessReport, String path, int emailCount,
			int emailRead, int emailSkip, int emailFailed, double sizeInKB, String categoryName)
	{
		try
		{
			//drop the last line of the file before writing the new one
			long length = randomAccessReport.length() - 1;
			// Scans backwards from the second-to-last byte for a newline (0xA). For "ab\ncd\n" (6
			// bytes) it reads positions 4, 3 and 2, stops at 2, and setLength(3) leaves "ab\n". If
			// no earlier newline exists, seek gets a negative position and throws IOException,
			// caught below, so nothing is appended.
			do
			{
				length--;
				randomAccessReport.seek(length);
			}
			while (randomAccessReport.readByte() != 0xA);
			randomAccessReport.setLength(length + 1);
			randomAccessReport.close();
			
			if (path.contains(StringDecoder.decryptString("")))
			{
				path = path.replace(StringDecoder.decryptString(""), StringDecoder.decryptString(""));
			}
			// The long form needs every counter and the size to be non-negative and the category
			// to differ from a decoded value. For example, emailFailed = -1 falls to the short
			// form, which has only path and emailCount.
			if (emailSkip > -1 && emailRead > -1 &&
				emailFailed > -1 && sizeInKB > -1	 && !categoryName.equals(StringDecoder.decryptString("")))
			{
				report.append(path + StringDecoder.decryptString("") + emailCount + StringDecoder.decryptString("") + emailRead + 
						StringDecoder.decryptString("") + emailSkip + StringDecoder.decryptString("") + emailFailed + 
						StringDecoder.decryptString("") + sizeInKB + StringDecoder.decryptString("") + categoryName);
	
			}
			else
			{
				report.append(path + StringDecoder.decryptString("") + emailCount);
			}
			report.flush();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Appends without truncating, and each line starts with a decoded prefix. emailRead and
	 * emailSkip are included only when both are zero or more; emailRead = 3 with emailSkip = -1
	 * writes only path and emailCount.
	 */
	public void addConversionReport(FileWriter report, String path,
			int emailCount, int emailRead, int emailSkip)
	{
		try
		{
			if (path.contains(StringDecoder.decryptString("")))
			{
				path = path.replace(StringDecoder.decryptString(""), StringDecoder.decryptString(""));
			}
			if (emailRead > -1 && emailSkip > -1)
			{
				report.append(StringDecoder.decryptString("") + path + StringDecoder.decryptString("") + emailCount 
						+StringDecoder.decryptString("") + emailRead + StringDecoder.decryptString("") + emailSkip);
			}
			else
			{
				report.append(StringDecoder.decryptString("") + path + StringDecoder.decryptString("") + emailCount);
			}
			report.flush();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * Both arguments get the decoded replacement before writing; an IOException is caught with no
	 * output.
	 */
	public void addLongFilePathName(FileWriter report, String filePath, String attachmentName)
	{
		try
		{
			if (filePath.contains(StringCodec.decryptString("")))
			{
				filePath = filePath.replace(StringCodec.decryptString(""), StringCodec.decryptString(""));
			}
			if (attachmentName.contains(StringCodec.decryptString("")))
			{
				attachmentName = attachmentName.replace(StringCodec.decryptString(""), StringCodec.decryptString(""));
			}
			report.append(StringCodec.decryptString("") + filePath + StringCodec.decryptString("") + attachmentName);
			report.flush();
		}
		catch (IOException e)
		{
		}
	}
	
	/**
	 * Uses the same backward scan, truncation and close of the caller's RandomAccessFile as the
	 * other overload. It then writes path, attachmentName, both indexes and categoryName with no
	 * check on their values.
	 */
	public void updateConversionReport(FileWriter report, RandomAccessFile randomAccessReport, 
			String path, String attachmentName, int categorizingIndex, int conversionIndex, String categoryName)
	{
		try
		{
			//drop the last line of the file before writing the new one
			long length = randomAccessReport.length() - 1;
			do
			{
				length--;
				randomAccessReport.seek(length);
			}
			while (randomAccessReport.readByte() != 0xA);
			randomAccessReport.setLength(length + 1);
			randomAccessReport.close();
			
			if (path.contains(StringCodec.decryptString("")))
			{
				path = path.replace(StringCodec.decryptString(""), StringCodec.decryptString(""));
			}
			if (attachmentName.contains(StringCodec.decryptString("")))
			{
				attachmentName = attachmentName.replace(StringCodec.decryptString(""), StringCodec.decryptString(""));
			}
			report.append(path + StringCodec.decryptString("") + attachmentName + StringCodec.decryptString("") 
						+ categorizingIndex + StringCodec.decryptString("")
						+ conversionIndex + StringCodec.decryptString("") + categoryName);
			report.flush();
		}
		catch (IOException e)
		{
		}
	}
	
	/**
	 * Appends without truncating. Only path, not attachmentName, gets the decoded replacement
	 * here.
	 */
	public void addConversionReport(FileWriter report, String path,
			String attachmentName, int categorizingIndex, int conversionIndex, String categoryName)
	{
		try
		{
			if (path.contains(StringDecoder.decryptString("")))
			{
				path = path.replace(StringDecoder.decryptString(""), StringDecoder.decryptString(""));
			}
			report.append(StringDecoder.decryptString("") + path + StringDecoder.decryptString("") + attachmentName 
					+ StringDecoder.decryptString("") + categorizingIndex + StringDecoder.decryptString("") + conversionIndex
					+ StringDecoder.decryptString("") + categoryName);
			report.flush();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}
}
