package com.aspose.email;

/**
 Acceptance state of MapiTaskRequest.
 
*/
public final class MapiTaskAcceptanceState extends com.aspose.email.system.Enum {
	static {
		com.aspose.email.system.Enum.register(new KindEnum(MapiTaskAcceptanceState.class, Integer.class));
	}

    /**
     The Acceptance status was not assigned.
     
    */
    public static final int NotAssigned = 0;

    /**
     The Acceptance status was unknown.
     
    */
    public static final int Unknown = 1;

    /**
     The Acceptance status is accepted.
     
    */
    public static final int Accepted = 2;

    /**
     The Acceptance status is rejected.
     
    */
    public static final int Rejected = 3;
}
