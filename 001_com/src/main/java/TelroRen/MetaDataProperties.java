package TelroRen;

import java.util.Date;
import java.util.Hashtable;

/**
 * Plain holder of file metadata; every field is public and starts at its default (null, false or
 * 0).
 */
public class MetaDataProperties
{
    /**
     * Never assigned here, so it stays null until a caller sets it.
     */
    public Hashtable<String, String> m_ExtraProperty;
    /**
     * The type of attachment
     */
    public FileType AttchmentType = null;

    /**
     * Attributes of the file
     */
    public FileAttributes Attributes = null;

    /**
     * Creation date of the file
     */
    public Date CreationDate = null;

    /**
     * Extension of the file
     */
    public String Extension = null;

    /**
     * Name of the file
     */
    public String FileName = null;

    /**
     * Type of the file
     */
    public String FileType = null;

    /**
     * File Hidden or Not
     */
    public boolean IsHidden = false;

    /**
     * Is File Read Only
     */
    public boolean IsReadOnly = false;

    /**
     * Last File Access Time
     */
    public Date LastAccessTimeDate = null;

    /**
     * Date on which file was last modified
     */
    public Date LastModifiedDate = null;

    /**
     * Size of the file
     */
    public long Size = 0;

    /**
     * Constructor
     * Assign default values
     */
    public MetaDataProperties()
    {


    }

    /**
     * Constructor; the given instance is not copied, default values are kept.
     *
     * @param properties another instance
     */
    public MetaDataProperties(final MetaDataProperties properties)
    {

    }


}
