package ricoh.rxop.rxinst;

import java.io.File;

/**
 * Base of the packages that carry the Java VM for a device: the package file, its version and
 * the suffix of the driver files it holds.
 */
public abstract class CvmPackage implements Debuggable {

    /**
     * Defaults let subclasses leave fields unset: no file, empty version, empty suffix.
     */
    protected File packFile = null;
    protected String version = "";
    protected String driverSuffixName = "";
}
