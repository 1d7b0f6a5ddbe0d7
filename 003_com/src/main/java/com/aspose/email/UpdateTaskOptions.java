/*
 * Two integer options for updating a task, None as 0 and ForceRewrite as 1, registered with the
 * Enum base at class load.
 */
package com.aspose.email;

public final class UpdateTaskOptions extends com.aspose.email.system.Enum {
    public static final int None = 0;
    public static final int ForceRewrite = 1;

    private UpdateTaskOptions() {
    }

    static {
        com.aspose.email.system.Enum.register(new UpdateTaskOptionsEnumDescriptor(UpdateTaskOptions.class, Integer.class));
    }
}
