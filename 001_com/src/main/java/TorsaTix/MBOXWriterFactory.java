/*
 * Builds the MBOX writer for a destination folder, using the folder as its output path too; an
 * IOException is printed and logged, and the caller may then get null.
 */
package TorsaTix;

import Logger.LogFile;

import java.io.IOException;

public class MBOXWriterFactory extends IWriterFactory
{

  @Override
  public IWriter CreateInstance(String strDestFolder)
  {
      IWriter iMBOX = null;
      try
      {
          iMBOX = new AsposeMBOXWriter(strDestFolder);
          // If this call throws, the writer built on the line above is still returned, not null.
          iMBOX.setOutputFilePath(strDestFolder);
      }
      catch (IOException e)
      {
          e.printStackTrace();
          LogFile.writeMsg(getClass().getName() + e.getMessage());
      }
      return iMBOX;
  }


}
