/*
 * Holds no state and no other members; its constructor takes no arguments.
 */
package com.aspose.email;

public class SlotStateFactory {

    public SlotStateFactory() {
    }

}
