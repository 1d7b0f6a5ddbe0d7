/*
 * Empty serializable class with no fields or methods, so instances hold no state.
 */
package TorsaTix.TelroRen;

import java.io.Serializable;

public class AttachmentId implements Serializable {
}
