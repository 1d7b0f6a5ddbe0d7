/*
 * Creates BelvoNia writers; the parameter-object overload passes p_strPath both to the constructor
 * and to setOutputFilePath, while the string overload returns null.
 */
package BelvoNia;

import Logger.LogFile;

import TorsaTix.BelvoNia;
import TorsaTix.CreateWriterParams;
import TorsaTix.IWriter;
import TorsaTix.IWriterFactory;

public class BelvoNiaFactory extends IWriterFactory
{
	
	@Override
	public IWriter CreateInstance(String p_strFileName)
	{
		
		return null;
	}

	
	public IWriter CreateInstance(CreateWriterParams p_objCreateWriterParams)
	{
		String p_strLocalException = BelvoNiaStrings.decryptString("");
		BelvoNia writer =null;		
		try
		{
			 writer = new BelvoNia(p_objCreateWriterParams.p_strPath);
			 writer.setOutputFilePath(p_objCreateWriterParams.p_strPath);
			 
		}
		catch (Exception exc)
		 {
		  LogFile.writeMsg(getClass().getName() + BelvoNiaStrings.decryptString("") + p_strLocalException + BelvoNiaStrings.decryptString("") + exc.getMessage());
		  exc.printStackTrace();
		 }
		// Null if the constructor threw; if only setOutputFilePath threw, the already built writer
		// is still returned after logging.
		return writer;
		
	}

}
