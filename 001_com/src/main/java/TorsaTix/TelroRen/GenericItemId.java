/*
 * Empty package-private serializable type, declared as the return type of
 * FolderId.getObjectIdAndTheType, which returns null.
 */
package TorsaTix.TelroRen;

import java.io.Serializable;

class GenericItemId implements Serializable {
}
