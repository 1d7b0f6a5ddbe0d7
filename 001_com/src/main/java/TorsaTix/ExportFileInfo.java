/*
 * Holds a file's original name and the name it was changed to.
 */
package TorsaTix;

public class ExportFileInfo
{
    public String OriginalFileName;
    public String ChangedFileName;
}
