package com.aspose.email;

/**
  Class represents end of recurrence
*/
public final class EndType extends com.aspose.email.system.Enum
{
    static {
        com.aspose.email.system.Enum.register(new ThreeStateEnum(EndType.class, Integer.class));
    }
    
    private EndType() {}
    
    /**
      Recurrence has no end.
    */
    public static final int None = 0;
    /**
      Recurrence ends...
    */
    public static final int Until = 1;
    /**
      ...after certain number of occurrences
    */
    public static final int Count = 2;
}
