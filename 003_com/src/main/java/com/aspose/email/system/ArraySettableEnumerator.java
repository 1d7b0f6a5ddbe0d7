/*
 * An enumerator over an array that can also overwrite the current element and deep-clone itself.
 */
package com.aspose.email.system;
import com.aspose.email.internal.util.IDeepCloneable;
import com.aspose.email.system.collections.IEnumerator;

interface ArraySettableEnumerator extends IDeepCloneable, IEnumerator, Cloneable {
    void setCurrent(Object value);
}
