package CDT_MailExaminerCommon;

/**
 * Parameter type of CyneVik.IReader.Scan; no member of it is used.
 */
public class ScanParams {
}
