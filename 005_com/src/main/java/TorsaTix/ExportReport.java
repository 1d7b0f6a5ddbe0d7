/*
 * Writes plain-text reports for a conversion run and for long file paths. Each create method makes
 * the destination folder and the report file, then returns an open FileWriter, either alone or in
 * a list with the path and a success flag. The add and update methods then append one record per
 * call to that writer and flush it. updateConversionReport first cuts the file's last line through
 * a separate RandomAccessFile, which it closes.
 */
package TorsaTix;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;

public class ExportReport {
	
	
    /**
     * Writes one record of source and destination extension, type and row count. The list holds
     * the absolute path, the open writer and true, or false after any exception; path and writer
     * stay null if the failure came before they were set. The caller closes the writer.
     */
    public ArrayList createConversionReport(String destPath,String fName,String srcextn,String srctype,
    		String destextn, String desttype,String noofRows){
		String filePath = null;
		FileWriter fileOpen = null;;
		File file = null;
		boolean catchError = true;
		ArrayList returnarray=null;
		try {			
			
			String contents = null;
			String destFolder = destPath;
		    File folderCreate = new File(destFolder);
		    // mkdirs also makes missing parent folders; its result is unchecked, so a failure
		    // shows up as an exception in the next steps.
		    if (!folderCreate.exists()) folderCreate.mkdirs();
		    file = null;
		    file = new File(destFolder + CommonParam$AboutUS$3.decode("") + fName);
		    if (!file.exists()) file.createNewFile();
		    filePath=file.getAbsolutePath();
		    // Opened without append, so earlier content of an existing file is discarded.
		    fileOpen = new FileWriter(filePath);
			contents=srcextn+CommonParam$AboutUS$3.decode("")+srctype+CommonParam$AboutUS$3.decode("")+destextn+CommonParam$AboutUS$3.decode("")+desttype+CommonParam$AboutUS$3.decode("")+noofRows;
			fileOpen.append(contents);
			fileOpen.flush();		
		}
		
		catch (Exception e) {
		       
		      catchError=false;
		    } finally
		    {
		      // [path, writer, success]
		      returnarray=new ArrayList();
		      returnarray.add(filePath);
		      returnarray.add(fileOpen);
		      returnarray.add(catchError);
		      // Only the local reference is cleared; the writer in the list stays open for later
		      // calls.
		      fileOpen=null;
		    }
		    return returnarray;	
	}
	
/**
 * Same as the version above, plus the field and row delimiter values in the record.
 */
public ArrayList createConversionReport(String destPath,String fName,String srcextn,String srctype,
  	  String destextn, String desttype,String fieldDelimiter,String rowDelimiter,String noofRows){
	String filePath = null;
	FileWriter fileOpen = null;;
	File file = null;
	boolean catchError = true;
	ArrayList returnarray=null;
	try {			
		
		String contents = null;
		String destFolder = destPath;
	    File folderCreate = new File(destFolder);
	    if (!folderCreate.exists()) folderCreate.mkdirs();
	    file = null;
	    file = new File(destFolder + ExportFileInfo$AboutUS$5.decode("") + fName);
	    if (!file.exists()) file.createNewFile();
	    filePath=file.getAbsolutePath();
	    // start the report empty, then write at its end: a row updateConversionReport cuts off is written over, not after a gap
	    new FileWriter(filePath).close();
	    fileOpen = new FileWriter(filePath, true);
		contents=srcextn+ExportFileInfo$AboutUS$5.decode("")+srctype+ExportFileInfo$AboutUS$5.decode("")+destextn+ExportFileInfo$AboutUS$5.decode("")+desttype
				+ExportFileInfo$AboutUS$5.decode("")+fieldDelimiter+ExportFileInfo$AboutUS$5.decode("")+rowDelimiter+ExportFileInfo$AboutUS$5.decode("")+noofRows;
		fileOpen.append(contents);
		fileOpen.flush();		
	}
	
	catch (Exception e) {
	       
	      catchError=false;
	    } finally
	    {
	      // [path, writer, success]
	      returnarray=new ArrayList();
	      returnarray.add(filePath);
	      returnarray.add(fileOpen);
	      returnarray.add(catchError);
	      fileOpen=null;
	    }
	    return returnarray;	
}
	
	
	/**
	 * Returns a writer only when the file did not exist yet; if it exists or creation fails the
	 * result is null, so callers must check it before calling addLongFilePathName.
	 */
	public FileWriter createLongFilePathReport(String destPath,String fName){		
		FileWriter fileOpen = null;
		try{
			String contents = null;
			String destFolder = destPath;
	    File folderCreate = new File(destFolder);
	    if (!folderCreate.exists()) folderCreate.mkdirs();
	    File file = null;
	    file = new File(destFolder + ExportFileInfo$AboutUS$5.decode("") + fName);
	    if (!file.exists()) {
	      file.createNewFile();
	      String filePath =file.getAbsolutePath();
	    fileOpen = new FileWriter(filePath);
      
	     contents =ExportFileInfo$AboutUS$5.decode("");	      
	      fileOpen.append(contents);
	     fileOpen.flush();
	    }
	}
	catch(Exception e){
			e.printStackTrace();
		}
	return fileOpen;
}
	
	/**
	 * Replaces the file's last line with a new record. filereader must be open on the file that
	 * fileOpen writes; it is closed here, while fileOpen stays open.
	 */
	public void updateConversionReport(FileWriter fileOpen,RandomAccessFile filereader,String srctype,int noofRows, 
			int duplicateRec,double pecentage,String validate){	
		try {
			      // drop the last line of the file
			      long length = filereader.length() - 1L;
			      do {
			        length -= 1L;
					filereader.seek(length);
			      } while (filereader.readByte() != 10);
			      filereader.setLength(length + 1L);
			      filereader.close();
			      if(srctype.contains(CommonParam$Security.decode(""))){
			  		srctype=srctype.replace(CommonParam$Security.decode(""), CommonParam$Security.decode(""));
			  	}
				String contents=srctype+CommonParam$Security.decode("")+noofRows+CommonParam$Security.decode("")+duplicateRec+CommonParam$Security.decode("")+pecentage+CommonParam$Security.decode("")+validate;
			    
				fileOpen.append(contents);
				fileOpen.flush();			  	  			 			 
		} catch (IOException e) {
			  e.printStackTrace();
		}
		}
	
	
	/**
	 * Table-level variant: cuts the last line the same way, then appends the table names, the row,
	 * column, blob-column and duplicate counts, and the percentage.
	 */
	public void updateConversionReport(FileWriter fileOpen,RandomAccessFile filereader,String src_tableName,int noofRows,int noofCols,int noofBlobCol, 
			int duplicateRec,double pecentage,String des_tableName){
			
			try {
				      // drop the last line of the file
				      long length = filereader.length() - 1L;
				      do {
				        length -= 1L;
						filereader.seek(length);
				      } while (filereader.readByte() != 10);
				      filereader.setLength(length + 1L);
				      filereader.close();
				      if(src_tableName.contains(ExportFileInfo$AboutUS$5.decode(""))){
				  		src_tableName=src_tableName.replace(ExportFileInfo$AboutUS$5.decode(""), ExportFileInfo$AboutUS$5.decode(""));
				  	}
					String contents=src_tableName+ExportFileInfo$AboutUS$5.decode("")+noofRows+ExportFileInfo$AboutUS$5.decode("")+noofCols+ExportFileInfo$AboutUS$5.decode("")+noofBlobCol+ExportFileInfo$AboutUS$5.decode("")+duplicateRec+ExportFileInfo$AboutUS$5.decode("")+pecentage+ExportFileInfo$AboutUS$5.decode("")+des_tableName;
				    
					fileOpen.append(contents);
					fileOpen.flush();			  	  			 			 
			} catch (IOException e) {
				  e.printStackTrace();
			}
	}
	
	/**
	 * Appends one record without cutting earlier lines; it begins with a decoded piece rather than
	 * with srctype. A null srctype throws NullPointerException, which is not caught.
	 */
	public void addConversionReport(FileWriter fileOpen,String srctype,int noofRows, 
			int duplicateRec,double pecentage,String validate){
		
		String contents=null;
		try {
			if(srctype.contains(IReader$CSVParams.decode(""))){
				srctype=srctype.replace(IReader$CSVParams.decode(""), IReader$CSVParams.decode(""));
			}
			contents=IReader$CSVParams.decode("")+srctype+IReader$CSVParams.decode("")+noofRows+IReader$CSVParams.decode("")+duplicateRec+IReader$CSVParams.decode("")+pecentage+IReader$CSVParams.decode("")+validate;
			fileOpen.append(contents);
			fileOpen.flush();				 
		} catch (IOException e) {
				e.printStackTrace();
		}
	}

/**
 * Table-level counterpart of the method above, with the same field order as the table-level
 * updateConversionReport.
 */
public void addConversionReport(FileWriter fileOpen,String src_tableName,int noofRows,int noofCols,int noofBlobCol,
         int duplicateRec,double pecentage,String des_tableName) {
	
						String contents = null;
						try {
						if (src_tableName.contains(CommonParam$AboutUS$3.decode("")))
							src_tableName = src_tableName.replace(CommonParam$AboutUS$3.decode(""), CommonParam$AboutUS$3.decode(""));
						contents = CommonParam$AboutUS$3.decode("") + src_tableName + CommonParam$AboutUS$3.decode("") + noofRows + CommonParam$AboutUS$3.decode("") + noofCols
							+ CommonParam$AboutUS$3.decode("") + noofBlobCol + CommonParam$AboutUS$3.decode("") + duplicateRec + CommonParam$AboutUS$3.decode("") + pecentage
							+ CommonParam$AboutUS$3.decode("") + des_tableName;
								
							fileOpen.append(contents);
							fileOpen.flush();	
							} catch (IOException e) {
											
										e.printStackTrace();
									}				
								}
	
	/**
	 * Both names pass through the same decoded replace before joining. An IOException is dropped
	 * with no output, unlike the other methods.
	 */
	public void addLongFilePathName(FileWriter fileOpen,String longName,String modifiedFileName){
		String contents=null;
		try {
			if(modifiedFileName.contains(CommonParam$Security.decode(""))){
				modifiedFileName=modifiedFileName.replace(CommonParam$Security.decode(""), CommonParam$Security.decode(""));
			}
			if(longName.contains(CommonParam$Security.decode(""))){
				longName=longName.replace(CommonParam$Security.decode(""), CommonParam$Security.decode(""));
			}
			contents=CommonParam$Security.decode("")+longName+CommonParam$Security.decode("")+modifiedFileName;
			fileOpen.append(contents);
			fileOpen.flush();			 			 
		} catch (IOException l) {
		} 			 	 

	}
}
