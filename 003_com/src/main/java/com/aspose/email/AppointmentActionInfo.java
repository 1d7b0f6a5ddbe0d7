package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

/**
 * The name/value table that AppointmentAction registers with the enum registry (its constants).
 */
final class AppointmentActionInfo extends Enum$SimpleEnum {
    AppointmentActionInfo(Class enumeratedType, Class baseType) {
        super(enumeratedType, baseType);
        // Each name pairs with the constant of the same name; keep the two in step when either
        // changes.
        addConstant("Create", AppointmentAction.Create);
        addConstant("Update", AppointmentAction.Update);
        addConstant("Cancel", AppointmentAction.Cancel);
    }
}
