package com.aspose.email;

/**
 
 Specifies the color of a Microsoft Outlook note.
 */
public final class NoteColor extends com.aspose.email.system.Enum
{
    /**
     
     Specifies Blue Color for note.
     */
    public static final int Blue = 0;
    /**
     
     Specifies Green Color for note.
     */
    public static final int Green = 1;
    /**
     
     Specifies Pink Color for note.
     */
    public static final int Pink = 2;
    /**
     
     Specifies Yellow Color for note.
     */
    public static final int Yellow = 3;
    /**
     
     Specifies White Color for note.
     */
    public static final int White = 4;
    
    static
    {
            com.aspose.email.system.Enum.register(new FiveValueEnum(NoteColor.class, Integer.class));

    }
    
    private NoteColor() {}
}
