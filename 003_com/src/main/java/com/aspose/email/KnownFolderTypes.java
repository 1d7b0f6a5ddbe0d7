package com.aspose.email;

/// <summary>
/// Specifies folder types.
/// </summary>

public final class KnownFolderTypes extends com.aspose.email.system.Enum
{    
	/// <summary>
    /// Indicates that folder type is unknown.
    /// </summary>
    public static final int Unknown = 0;

    /// <summary>
    /// Indicates the root folder.
    /// </summary>
    public static final int Root = 1;

    /// <summary>
    /// Specifies the Calendar folder.
    /// </summary>
    public static final int Calendar = 2;

    /// <summary>
    /// Specifies the Contacts folder.
    /// </summary>
    public static final int Contacts = 3;

    /// <summary>
    /// Specifies the Deleted Items folder.
    /// </summary>
    public static final int DeletedItems = 4;

    /// <summary>
    /// Indicates that folder is Drafts folder.
    /// </summary>
    public static final int Drafts = 5;

    /// <summary>
    /// Indicates that folder is Inbox folder.
    /// </summary>
    public static final int Inbox = 6;

    /// <summary>
    /// Indicates that folder is Journal folder.
    /// </summary>
    public static final int Journal = 7;

    /// <summary>
    /// Indicates that folder is Notes folder.
    /// </summary>
    public static final int Notes = 8;

    /// <summary>
    /// Indicates that folder is Outbox folder.
    /// </summary>
    public static final int Outbox = 9;

    /// <summary>
    /// Indicates that folder is Sent Items folder.
    /// </summary>
    public static final int SentItems = 10;

    /// <summary>
    /// Indicates that folder is Task folder.
    /// </summary>
    public static final int Tasks = 11;

    static 
	{		
		com.aspose.email.system.Enum.register(new MonthFlagEnum(KnownFolderTypes.class, Integer.class));
    }

    /// <summary>
    /// Prevents a default instance of the <see cref="KnownFolderTypes"/> class from being created.
    /// </summary>
    private KnownFolderTypes()
    {
    }        
}
