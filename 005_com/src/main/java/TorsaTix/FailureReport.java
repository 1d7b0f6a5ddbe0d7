/*
 * Keeps a failure report with a file name, table name and reason in each record.
 * createFailureReport makes the folder and file and returns an open writer, and addFailureReport
 * appends one flushed record per call to it.
 */
package TorsaTix;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class FailureReport {
	
	public FileWriter createFailureReport(String destPath,String fName){
		FileWriter fileOpen = null;
		try{
			String contents = null;
			String destFolder = destPath;
	    File folderCreate = new File(destFolder);
	    if (!folderCreate.exists()) folderCreate.mkdirs();
	    File file = null;
	   
	    file = new File(destFolder + CommonParam$AboutUS$3.decode("") + fName);

	    // The writer is made only for a new file; if the file already exists, or an exception
	    // occurs, null is returned.
	    if (!file.exists()) {
	      file.createNewFile();
	      String filePath =file.getAbsolutePath();
	    fileOpen = new FileWriter(filePath);
	     contents =CommonParam$AboutUS$3.decode("");	      
	      fileOpen.append(contents);
	     fileOpen.flush();
	    }
	}
	catch(Exception e){
			e.printStackTrace();
		}
	return fileOpen;
}
	
	public void addFailureReport(FileWriter fileOpen,String fName,String tableName,String reason){
		 	 
		String contents=null;
		
		try {

					// Both names pass through a decoded replace first; reason is written as given.
					if(fName.contains(IReader$CSVParams.decode(""))){
						fName=fName.replace(IReader$CSVParams.decode(""), IReader$CSVParams.decode(""));
					}
					if(tableName.contains(IReader$CSVParams.decode(""))){
						tableName=tableName.replace(IReader$CSVParams.decode(""), IReader$CSVParams.decode(""));
					}
					
					contents=IReader$CSVParams.decode("")+fName+IReader$CSVParams.decode("")+tableName+IReader$CSVParams.decode("")+reason;
					fileOpen.append(contents);
					fileOpen.flush();
					// Clearing these locals leaves the caller's writer open and unchanged.
					fileOpen=null;
					contents=null;
					fName=null;
					
					tableName=null;
					reason=null;
			 			 
		} catch (IOException e) {
			 	 
			e.printStackTrace();
		} 			 	 

	}


}
