package com.aspose.email;

/**
  
  Options for emptying a folder.
*/
public final class EmptyFolderOptions extends com.aspose.email.system.Enum
{
    static {
        com.aspose.email.system.Enum.register(new HeaderFlagsEnum(EmptyFolderOptions.class, Integer.class));
    }
    
    private EmptyFolderOptions() {}
    
    /**
      None options.
    */
    public static final int None = 0;
    /**
      Empty and delete subfolders.
    */
    public static final int DeleteSubfolders = 1;
    /**
      Delete permanently without Deleted Items folder.
    */
    public static final int DeletePermanently = 2;
}
