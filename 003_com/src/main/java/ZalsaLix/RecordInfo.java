/*
 * Plain holder for a record's DataType, Size and Indentifier; the Byte fields start null and Size
 * starts at zero.
 */
package ZalsaLix;

public class RecordInfo {
    public Byte DataType;
    public long Size;
    public Byte Indentifier;

}
