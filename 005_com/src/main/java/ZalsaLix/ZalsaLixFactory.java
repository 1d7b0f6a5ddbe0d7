/*
 * Picks and builds a reader for a source folder tree. CreateInstance sets the destination path
 * from a system property plus a suffix and creates that folder. generateInstance then deletes
 * matching files under the source and searches the subdirectories for a folder whose path contains
 * a given text. It lists every file under that folder and chooses OLKReader11 or OLKReader16 from
 * the first file's extension. Search and listing keep results in the fields
 * m_StrFoldersDirectoryPath and flists, and the helpers log and swallow their own exceptions.
 */
package ZalsaLix;

import CDT_MailExaminerCommon.CreateParam;

import Logger.LogFile;

import java.io.File;
import java.io.FileFilter;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import org.apache.commons.io.filefilter.TrueFileFilter;

public class ZalsaLixFactory {
	
	IOLKReader f_objOLKReader = null;

	private String[] flists;
	String m_StrFoldersDirectoryPath = null;
	
	/**
	 * Passed only to OLKReader11; OLKReader16 is built without it.
	 */
	public String m_StrExportFileType=null;

	
	public IOLKReader CreateInstance( CreateParam _param, String _strSourcePath ) {
		if( _param == null ) {
			// A null parameter is replaced so the destination and source paths can still be set on
			// it.
			_param = new CreateParam();
		}
				
		// Overwrites any destination the caller had set.
		_param.m_strDestinationPath = System.getProperty( DataTableStrings.decrypt( "" ) ) + DataTableStrings.decrypt( "" ) ;
		
		createOLKTemporaryFolder(_param.m_strDestinationPath);
		
		f_objOLKReader = generateInstance(_param, _strSourcePath);
		
		return f_objOLKReader;
	}
	
	public Object InitialiseSession()
	{
		return null;
	}
	
	private void createOLKTemporaryFolder(String _StrDestinationPath) {
		
		String StrMessage = null;   
		String f_StrClassName = RecordInfoStrings.decrypt( "" );   
		String f_StrMethodName = RecordInfoStrings.decrypt( "" );   
		
		try {

			File f_objFile_Temp = new File(_StrDestinationPath);
						
			if(f_objFile_Temp.exists()==false)
			{			
				// mkdir creates only the last path element.
				f_objFile_Temp.mkdir();
			}
			
		} catch (Exception ex) {
			 StrMessage = f_StrClassName + f_StrMethodName + RecordInfoStrings.decrypt( "" ) + ex.getMessage(); 
			 LogFile.writeMsg(StrMessage);
			 ex.printStackTrace();
		}		
	}	

	private IOLKReader generateInstance( CreateParam _param, String _strSourcePath ) {
		
		IOLKReader f_objIOLKReader = null;
		
		_param.m_strSourcePath = _strSourcePath;
		deleteDSStoreFile(_param.m_strSourcePath);
		
		// Searches below the source's immediate subdirectories, not the source folder itself.
		String SearchedFolder = searchFoldersDirectory(getDirectoriesOnly(_param.m_strSourcePath), DataTableStrings.decrypt( "" ));
		String[] StrFileNames = getAllFilesFromFoldersDirectory(SearchedFolder);
		 
		// Needs at least one file: an empty array makes index 0 throw, and a null array from a
		// failed listing throws NullPointerException, neither caught here. Which file is first
		// follows the listing order.
		String StrFileType = FilenameUtils.getExtension(StrFileNames[0]);
				
		if( StrFileType.equals( DataTableStrings.decrypt( "" ) ) ) {
	    	
	    	f_objIOLKReader = new OLKReader11(_strSourcePath, _param.m_strSourcePath, _param.m_strDestinationPath, m_StrExportFileType);
	    	
		}
		else if( StrFileType.equals( DataTableStrings.decrypt( "" ) ) ) {
	    
	    	f_objIOLKReader = new OLKReader16(_strSourcePath, _param.m_strSourcePath, _param.m_strDestinationPath);
	    	
		}
		
		StrFileType = null;
		
		// Null when the extension matches neither string.
		return f_objIOLKReader;
	}
	
	public void deleteDSStoreFile(String Directory) 
	{
		  File RootFolder = null; 

		  try {
		    RootFolder = new File(Directory);
		    
		   
		    // listFiles returns null for a non-directory, which throws here and is logged; a
		    // failure inside a subdirectory is caught by that recursive call, so siblings are
		    // still processed.
		    for (File File : RootFolder.listFiles())
		    {
		    	if(File.isDirectory())
		    	{
		    		deleteDSStoreFile(File.getAbsolutePath());		    		
		    	}	   
		    	
		    	else if(File.getAbsolutePath().contains(RecordInfoStrings.decrypt( "" )))
		    	{
		    		// Matches any file whose absolute path contains the text, not only exact
		    		// names.
		    		File.delete();
		    	}		    	
		    }
		  } 
		  
		  catch (Exception e) {
		   
			  LogFile.writeMsg(e.getMessage());
			  e.printStackTrace();
		  }
		 }
	
	public File[] getDirectoriesOnly(String Directory) 
	{
		  File[] AllDirectories = null; 
		
		try
		{
		// Only immediate subdirectories; null if the path is not a readable directory.
		AllDirectories = new File(Directory).listFiles(new FileFilter() {
			@Override
			public boolean accept(File file) {
				return file.isDirectory();
			}
		});
		}
		
		 catch (Exception e) {
			   
			  LogFile.writeMsg(e.getMessage());
			  e.printStackTrace();
		  }
	
		  return AllDirectories;
	}
	
	public String searchFoldersDirectory(File[] DirectoriesList, String StrDirectoryName)
	{
		  try {
		   
		    // Depth-first, with results reported through the field and recursive return values
		    // ignored. break leaves only the current level, so after a nested match outer loops
		    // continue and a later match overwrites the field. The field is never reset, so with
		    // no match the previous call's result comes back.
		    for (File File : DirectoriesList) 
		    {
		    	if (File.getAbsolutePath().contains(StrDirectoryName)) 
		        {
		    		m_StrFoldersDirectoryPath = File.getAbsolutePath();
		            break;
		        }	
		    	
		    	searchFoldersDirectory(getDirectoriesOnly(File.getAbsolutePath()), StrDirectoryName);
		    }
		    
		  } catch (Exception e) {
			  LogFile.writeMsg(e.getMessage());
			  e.printStackTrace();
		  }
		  
		return m_StrFoldersDirectoryPath;
	}	

	public String[] getAllFilesFromFoldersDirectory(String Directory) 
	{
		// Reset first so a failed listing returns null instead of an earlier result.
		flists = null;
		
		try
		{
			 // TrueFileFilter for both arguments walks every subdirectory and returns files only.
			 final List<File> collection = (List<File>) FileUtils.listFiles(
					 new File(Directory), 
				      TrueFileFilter.INSTANCE, 
				      TrueFileFilter.INSTANCE);
			 
			 int listSize = 0;

				flists = new String[collection.size()];
				
				for (File file : collection) {
					flists[listSize] = file.getAbsolutePath();
				    listSize++;
				}
		}
		
		catch( Exception e ) {
			
			 LogFile.writeMsg(e.getMessage());
			 e.printStackTrace();
		}
		
		
		return flists;
	}
}
