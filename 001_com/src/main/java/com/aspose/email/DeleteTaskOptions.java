package com.aspose.email;

public final class DeleteTaskOptions extends com.aspose.email.system.Enum
{

    /** 
     Perform default action.
    */
    public static final int None = 0;

    /** 
     Delete task permanently, do not keep in deleted items folder.
    */
    public static final int DeletePermanently = 1;
    private DeleteTaskOptions() {}

    static
    {
            com.aspose.email.system.Enum.register(new DeleteTaskOptionsEnumInfo(DeleteTaskOptions.class, Integer.class));

    }
}
