/*
 * Empty abstract base that makes its subclasses IDisposable; the reader supplies dispose.
 */
package com.aspose.email;

import com.aspose.email.system.IDisposable;

abstract class MapiObjectBase implements IDisposable {
}
