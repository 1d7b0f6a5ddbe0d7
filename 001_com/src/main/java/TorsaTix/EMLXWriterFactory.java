/*
 * Creates an EMLXWriter for a destination folder and sets that folder as its output path.
 */
package TorsaTix;

public class EMLXWriterFactory extends IWriterFactory
{
    
  @Override
  public IWriter CreateInstance(String strDestFolder)
  {
      IWriter iEMLX = new EMLXWriter(strDestFolder);
      iEMLX.setOutputFilePath(strDestFolder);
      return iEMLX;
  }

   
}
