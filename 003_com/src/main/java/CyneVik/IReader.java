/*
 * Declares a reader contract with a single Scan method that takes ScanParams and returns a
 * boolean.
 */
package CyneVik;

import CDT_MailExaminerCommon.ScanParams;

public interface IReader
{

    boolean Scan(ScanParams a_ScanParams);
    
}
