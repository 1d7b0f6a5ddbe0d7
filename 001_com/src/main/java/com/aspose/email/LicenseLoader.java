/*
 * Validates a signed license document and records which loader counts as active. load looks for
 * the named file as given, then relative to the code base of License, then of the caller's type,
 * and hands the stream through loadStream to readAndValidate. That method parses the document,
 * checks the header's signature, rejects licensees listed in a separately signed names resource,
 * requires an accepted product entry, and checks the issue and expiry dates. Success sets loaded
 * to 1, and loadStream stores the result in the static current field. getLicenseStatus and
 * getLicenseState return 1 when the calling thread's registered loader, or else current, has been
 * loaded.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.arrays.ValueConverter;
import com.aspose.email.internal.binary.FileHelper;
import com.aspose.email.internal.binary.PathUtil;
import com.aspose.email.internal.culture.CultureInfo;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.parsing.ExDateValue;
import com.aspose.email.internal.parsing.NodeList;
import com.aspose.email.internal.parsing.ParamParser;
import com.aspose.email.internal.platform.PlatformUtil;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.FileNotFoundException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.io.Stream;

import java.io.InputStream;
import java.security.Signature;
import java.text.ParseException;
import java.text.SimpleDateFormat;

class LicenseLoader
{
    // Date formats used in license files
    private final static SimpleDateFormat primaryDateFormat = new SimpleDateFormat(StringDecoder.decodeString(new byte [] {}));
    private final static SimpleDateFormat secondaryDateFormat = new SimpleDateFormat(StringDecoder.decodeString(new byte [] {}));

    /**
     * Serializes readAndValidate, so the Counters reset, the header reading into a loader, and the
     * first filling of licensees happen one caller at a time.
     */
    private static Object syncLock = new Object();

    // Product names enabled by the license
    private String[] entries;
    // License mode: 0 or 1
    private int mode;
    /**
     * Compared by exact string equality against every name in licensees; any match rejects the
     * license.
     */
    private String licensee;
    /**
     * Both dates are overwritten in place by readHeader through CloneTo; a missing or unparsable
     * header date becomes DateTime.MaxValue, so a missing expiry never expires and a missing issue
     * date always passes the reference-date check.
     */
    private DateTime issueDate = new DateTime();
    private DateTime expiryDate = new DateTime();
    // Set to 1 once the license has been validated
    private int loaded = 0;
    // Loaders registered per thread id
    private static Dictionary<Integer, LicenseLoader> instancesById = new Dictionary<Integer, LicenseLoader>();
    /**
     * Replaced by load, either directly for the one special name it checks or through loadStream,
     * which can also set it to null.
     */
    private static LicenseLoader current;
    /**
     * Blocked licensee names, filled once by loadNames from a signed resource and then only read.
     */
    private static ArrayList licensees = new ArrayList();
    private static final String prefix = StringDecoder.decodeString(new byte [] {});

    /**
     * Ordered pairs used by mapName: an entry name equal to a pair's first string is replaced by
     * its second, and the first matching pair wins.
     */
    private static StringPairStruct[] nameMappings = {new StringPairStruct(StringUtil.concatAll(new String [] {LicenseLoader.prefix, StringDecoder.decodeString(new byte [] {})}),
            StringUtil.concatAll(new String [] {})),
            new StringPairStruct(StringUtil.concatAll(new String [] {}),
                    StringUtil.concatAll(new String [] {})),
            new StringPairStruct(StringUtil.concatAll(new String [] {}),
                    StringUtil.concatAll(new String [] {LicenseLoader.prefix, StringDecoder.decodeString(new byte [] {})})),
            new StringPairStruct(StringUtil.concatAll(new String [] {}),
                    StringUtil.concatAll(new String [] {})),
            new StringPairStruct(StringUtil.concatAll(new String [] {}),
                    StringUtil.concatAll(new String [] {}))};

    // Validate and apply the license from a given resource.
    void load(String name, Class type)
    {
        // Both switches always take case 0
        switch (0)
        {
            case 0:
                StringDecoder.decodeString(new byte [] {});
                break;
            case 1:
                StringDecoder.decodeString(new byte [] {});
                break;
            default:
                throw new InvalidOperationException(StringDecoder.decodeString(new byte [] {}));
        }
        String methodName;
        switch (0)
        {
            case 0:
                methodName = StringDecoder.decodeString(new byte [] {});
                break;
            case 1:
                methodName = StringDecoder.decodeString(new byte [] {});
                break;
            default:
                throw new InvalidOperationException(StringDecoder.decodeString(new byte [] {}));
        }
        // The one special name makes this loader current without opening or validating anything,
        // so loaded keeps whatever value it had.
        if (StringUtil.equals(name, StringDecoder.decodeString(new byte [] {})))
        {
            current = this;
        }
        else
        {
            LicenseLoader loader = this;
            // openStream throws FileNotFoundException when none of its three candidate paths
            // exists, so no stream is ever null here in practice.
            Stream stream = openStream(name, type);

            // The finally block disposes the stream whether validation succeeds or throws, and any
            // validation exception still propagates to the caller of load.
            try {
                loader.loadStream(stream);
            }
            finally
            {
                if (stream != null)
                {
                    stream.dispose();
                }

            }

        }
        String methodNameCopy = methodName;
    }

    /// <summary>Validates the license file in the given stream.</summary>
    /// <param name="stream">Stream containing the license definition.</param>
    /// <returns>The specified loader if the stream contains a valid license file,
    /// null otherwise.</returns>
    static LicenseLoader readAndValidate(Stream stream, LicenseLoader loader)
    {
        // Both switches always take case 0
        switch (0)
        {
            case 0:
                StringDecoder.decodeString(new byte [] {});
                break;
            case 1:
                StringDecoder.decodeString(new byte [] {});
                break;
            default:
                throw new InvalidOperationException(StringDecoder.decodeString(new byte [] {}));
        }
        String methodName;
        switch (0)
        {
            case 0:
                methodName = StringDecoder.decodeString(new byte [] {});
                break;
            case 1:
                methodName = StringDecoder.decodeString(new byte [] {});
                break;
            default:
                throw new InvalidOperationException(StringDecoder.decodeString(new byte [] {}));
        }

        // A null stream is rejected before the lock is taken.
        if (stream == null)
            throw new ArgumentNullException(StringDecoder.decodeString(new byte [] {}));

        synchronized (syncLock)
        {
            // The counter is cleared before parsing so that the check below sees only what happens
            // during this validation; a positive value there makes the method return null without
            // setting loaded.
            Counters.reset();
            // Read header
            ParamParser p = new ParamParser();
            p.load(stream);
            // Throws InvalidOperationException when the header signature fails or the mode value
            // is not one of its two accepted strings, so nothing below runs for such a document.
            loader.readHeader(p);
            // Verify (given) licensee is not previously blocked
            if (licensees.size() == 0)
                loadNames();

            for (int i = 0; i < licensees.size(); i++)
            {
                if (StringUtil.equals((String)licensees.get_Item(i), loader.licensee))
                {
                    throw new InvalidOperationException(StringDecoder.decodeString(new byte [] {}));
                }

            }

            // Returning null here makes loadStream clear current, so a previously applied license
            // stops counting for threads without their own registered loader.
            if (Counters.getCounter() > 0)
            {
                return null;
            }

            // Set to 1 by the first entry that equals any of the accepted product names; the
            // remaining entries are not examined.
            int found = 0;
            // Does the license file enable the required component/product?
            for (String entryName: loader.entries)
            {
                if (StringUtil.equals(entryName, StringDecoder.decodeString(new byte [] {}))
                        || StringUtil.equals(entryName, StringConstants.combinedText) || StringUtil.equals(entryName, StringDecoder.decodeString(new byte [] {})))
                {
                    found = 1;
                    break;
                }
                if (StringUtil.equals(entryName, StringUtil.concatAll(new String [] {}))
                        || StringUtil.equals(entryName, StringDecoder.decodeString(new byte [] {})) || StringUtil.equals(entryName, StringDecoder.decodeString(new byte [] {}))
                        || StringUtil.equals(entryName, StringDecoder.decodeString(new byte [] {}))
                        || StringUtil.equals(entryName, StringDecoder.decodeString(new byte [] {})))
                {
                    found = 1;
                    break;
                }
            }

            if (found == 0)
            {
                throw new InvalidOperationException(StringDecoder.decodeString(new byte [] {}));
            }

            // Test validation time
            DateTime issueDateTest;

            try
            {

                // The reference date comes from a constant; if it cannot be parsed, validation
                // fails with an exception instead of skipping the date check.
                issueDateTest= DateTime.fromJava(primaryDateFormat.parse(StringConstants.trailText));
            }
            catch (ParseException ex)
            {
                throw new InvalidOperationException(StringDecoder.decodeString(new byte [] {}));
            }

            // The comparison is strict, so an issue date equal to the reference date is accepted;
            // an earlier issue date throws with both dates formatted in the invariant culture.
            if (DateTime.op_GreaterThan(issueDateTest, loader.issueDate))
            {
                throw new InvalidOperationException(StringUtil.format(	StringUtil.concatAll(new String [] {}),
                        new Object [] {loader.issueDate.toString(StringDecoder.decodeString(new byte [] {}), CultureInfo.getInvariant()),
                        issueDateTest.toString(StringDecoder.decodeString(new byte [] {}), CultureInfo.getInvariant())}));
            }

            // Expiry is checked against the current local time with a strict comparison, so a
            // license expiring exactly now still passes; an expiry of DateTime.MaxValue never
            // fails.
            if (DateTime.op_GreaterThan(DateTime.getNow(), loader.expiryDate))
            {
                throw new InvalidOperationException(StringDecoder.decodeString(new byte [] {}));
            }

            // This is the only place loaded becomes nonzero, and it is reached only after every
            // check above has passed.
            loader.loaded = 1;
            String methodNameCopy = methodName;
            return loader;
        }

    }

    /// <summary>Reads the specified stream.</summary>
    /// <param name="stream">The stream.</param>
    void loadStream(Stream stream)
    {
        if (stream == null)
            throw new ArgumentNullException(StringDecoder.decodeString(new byte [] {}));
        // A thrown exception leaves current unchanged, while a null result from the counter check
        // clears it.
        current = readAndValidate(stream, this);
    }

    /// <summary>
    /// Returns a value indicating whether the current license is loaded.
    /// </summary>
    static int getLicenseStatus()
    {
        // Both switches always take case 0
        switch (0)
        {
            case 0:
                StringDecoder.decodeString(new byte [] {});
                break;
            case 1:
                StringDecoder.decodeString(new byte [] {});
                break;
            default:
                throw new InvalidOperationException(StringDecoder.decodeString(new byte [] {}));
        }
        String methodName;
        switch (0)
        {
            case 0:
                methodName = StringDecoder.decodeString(new byte [] {});
                break;
            case 1:
                methodName = StringDecoder.decodeString(new byte [] {});
                break;
            default:
                throw new InvalidOperationException(StringDecoder.decodeString(new byte [] {}));
        }

        // A loader registered for the calling thread takes precedence over the shared current
        // loader.
        LicenseLoader loader = current;
        int threadId = ThreadIds.currentId();
        synchronized (instancesById)
        {
            if (instancesById.containsKey(threadId))
                loader = instancesById.get_Item(threadId);
        }

        // The method returns 1 only when the chosen loader exists and has loaded set; both a
        // missing loader and an unvalidated one give 0.
        int tmp0 = 0;
        if (!(loader != null && loader.loaded != 0))
            tmp0 = 1;
        String methodNameCopy = methodName;
        return tmp0 != 0 ? 0 : 1;
    }

    /// <summary>Returns a value indicating whether the current license is loaded.</summary>
    static int getLicenseState()
    {
        // Both switches always take case 0
        switch (0)
        {
            case 0:
                StringDecoder.decodeString(new byte [] {});
                break;
            case 1:
                StringDecoder.decodeString(new byte [] {});
                break;
            default:
                throw new InvalidOperationException(StringDecoder.decodeString(new byte [] {}));
        }
        String methodName;
        switch (0)
        {
            case 0:
                methodName = StringDecoder.decodeString(new byte [] {});
                break;
            case 1:
                methodName = StringDecoder.decodeString(new byte [] {});
                break;
            default:
                throw new InvalidOperationException(StringDecoder.decodeString(new byte [] {}));
        }

        // Same lookup as getLicenseStatus: the thread's own loader wins over current, and only a
        // non-null, loaded loader gives 1.
        LicenseLoader loader = current;
        int threadId = ThreadIds.currentId();
        synchronized (instancesById)
        {
            if (instancesById.containsKey(threadId))
                loader = instancesById.get_Item(threadId);
        }

        int tmp0 = 0;
        if (!(loader != null && loader.loaded != 0))
            tmp0 = 1;
        String methodNameCopy = methodName;
        return tmp0 != 0 ? 0 : 1;
    }

    /**
     * The parser must already hold the parsed document; the signature check runs before any field
     * is written, so a bad signature leaves all fields untouched.
     */
    void readHeader(ParamParser p)
    {
        ExDateValue root = p.getRoot();
        // A. Get the child holding the license data
        ExDateValue header = getChild(root, StringDecoder.decodeString(new byte [] {}));
        // B. Verify its signature
        verifySignature(header, getChild(root, StringDecoder.decodeString(new byte [] {})));
        // C. Read header
        NodeList entryNodes = getChild(header, StringDecoder.decodeString(new byte [] {})).getChildren(StringDecoder.decodeString(new byte [] {}));
        // Sized to the node count, so a header with no entry nodes yields an empty array that
        // later fails the product check.
        entries = new String[entryNodes.getCount()];

        for (int i = 0; i < entryNodes.getCount(); i++)
        {
            entries[i] = mapName(entryNodes.item(i).getText());
        }

        String modeValue = getValue(header, StringDecoder.decodeString(new byte [] {}));
        // Only two spellings are accepted, mapped to mode 0 and mode 1; anything else aborts the
        // read after entries have already been replaced.
        if (StringUtil.equals(modeValue, StringDecoder.decodeString(new byte [] {})))
            mode = 0;
        else if (StringUtil.equals(modeValue, StringDecoder.decodeString(new byte [] {})))
            mode = 1;
        else throw new InvalidOperationException(StringDecoder.decodeString(new byte [] {}));
        licensee = getValue(header, StringDecoder.decodeString(new byte [] {}));
        // CloneTo copies into the existing field objects rather than replacing them.
        getDate(header, StringDecoder.decodeString(new byte [] {})).CloneTo(issueDate);
        getDate(header, StringDecoder.decodeString(new byte [] {})).CloneTo(expiryDate);
    }

    /**
     * Linear scan over nameMappings; names with no matching pair are returned unchanged.
     */
    private static String mapName(String n)
    {
        for (int ii = 0; ii < nameMappings.length; ii++)
        {
            if (StringUtil.equals(n, nameMappings[ii].first))
            {
                return nameMappings[ii].second;
            }

        }

        return n;
    }

    /// <summary>Validates a signature.</summary>
    /// <param name="elem">The node whose content is verified.</param>
    /// <param name="signatureElem">The node holding the Base64 signature.</param>
    private static void verifySignature(ExDateValue elem, ExDateValue signatureElem)
    {
        // Both switches always take case 0
        switch (0)
        {
            case 0:
                StringDecoder.decodeString(new byte [] {});
                break;
            case 1:
                StringDecoder.decodeString(new byte [] {});
                break;
            default:
                throw new InvalidOperationException(StringDecoder.decodeString(new byte [] {}));
        }
        String methodName;
        switch (0)
        {
            case 0:
                methodName = StringDecoder.decodeString(new byte [] {});
                break;
            case 1:
                methodName = StringDecoder.decodeString(new byte [] {});
                break;
            default:
                throw new InvalidOperationException(StringDecoder.decodeString(new byte [] {}));
        }

        // The signed content is the element's full outer XML, encoded with Encoding.getUnicode; a
        // null element or signature node is replaced by a fixed string instead of being
        // dereferenced.
        String objXml = elem != null ?  elem.getOuterXml() : StringDecoder.decodeString(new byte [] {});
        byte[] objXmlBytes = Encoding.getUnicode().getBytes(objXml);
        byte[] formatterData = ValueConverter.decodeBase64(signatureElem != null ?  signatureElem.getText() : StringDecoder.decodeString(new byte [] {}));
        String aHex = StringDecoder.decodeString(new byte [] {});
        String bHex = StringDecoder.decodeString(new byte [] {});
        // Test signature
        try
        {
            // The algorithm name and the two hex strings used to build the public key are fixed in
            // the code, so only documents signed with the matching private key pass.
            Signature v = Signature.getInstance(StringDecoder.decodeString(new byte [] {}));
            v.initVerify(PlatformUtil.createPublicKey(aHex, bHex));
            v.update(objXmlBytes);
            // A signature that does not verify is reported as an InvalidOperationException.
            if (!v.verify(formatterData))
                throw new InvalidOperationException(StringDecoder.decodeString(new byte [] {}));
        }
        catch (InvalidOperationException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new InvalidOperationException(StringDecoder.decodeString(new byte [] {}) + ex.getMessage());
        }
        String methodNameCopy = methodName;
    }

    private static Stream openStream(String name, Class type)
    {
        // The name is tried first exactly as given, then relative to the code base of License, and
        // last relative to the caller's type; the first existing path wins.
        String path = name;

        if (FileHelper.exists(path))
        {
            return FileHelper.open(path);
        }

        path = resolvePath(name, License.class);
        if (FileHelper.exists(path))
            return FileHelper.open(path);
        path = resolvePath(name, type);
        if (FileHelper.exists(path))
            return FileHelper.open(path);
        // The exception message is built by formatting the original name, not the last path tried.
        throw new FileNotFoundException(StringUtil.format(StringDecoder.decodeString(new byte [] {}), new Object [] {name}));
    }

    static String resolvePath(String name, Class type)
    {
        // The name is resolved against the location from which the given class was loaded.
        String codeBase = PlatformUtil.getCodeBase(type);
        return PathUtil.combine(codeBase, name);
    }

    static void loadNames()
    {
        // The names list is a resource bundled next to License; without it no license can be
        // validated at all.
        InputStream namesStream = License.class.getResourceAsStream(EncodedText.getData1());
        if (namesStream == null)
        {
            throw new InvalidOperationException(StringDecoder.decodeString(new byte [] {}));
        }

        Stream stream = Stream.fromJava(namesStream);

        try
        {
            ParamParser p = new ParamParser();
            p.load(stream);
            ExDateValue root = p.getRoot();
            // A. Get the child holding the list of names
            ExDateValue namesChild = getChild(root, StringDecoder.decodeString(new byte [] {}));
            // B. Verify its signature
            verifySignature(namesChild, getChild(root, StringDecoder.decodeString(new byte [] {})));
            // C. read
            if (licensees.size() == 0)
            {
                synchronized (licensees.getSyncRoot())
                {
                    if (licensees.size() == 0)
                    {
                        NodeList licenseeNodes = namesChild.getChildren(StringDecoder.decodeString(new byte [] {}));
                        for (int i = 0; i < licenseeNodes.getCount(); i++)
                        {
                            licensees.addItem(licenseeNodes.item(i).getText());
                        }
                    }

                }

            }

        }
        finally
        {
            // The resource stream is closed even when parsing or verification throws.
            stream.close();
        }

    }

    private static String getValue(ExDateValue parent, String name)
    {
        ExDateValue child = getChild(parent, name);
        // A missing child yields a fixed fallback string rather than null.
        return child != null ? child.getText() : StringDecoder.decodeString(new byte [] {});
    }

    private static DateTime getDate(ExDateValue parent, String name)
    {
        // Starts from DateTime.MaxValue, which is returned both for the special empty marker value
        // and when parsing fails, so a bad date never throws here.
        DateTime value = DateTime.MaxValue.Clone();
        String s = getValue(parent, name);

        if (StringUtil.equals(s, StringDecoder.decodeString(new byte [] {})))
        {
            return value;
        }

        try
        {
            value = DateTime.fromJava(secondaryDateFormat.parse(s));
            return value;
        }
        catch (ParseException ex)
        {
            return value;
        }

    }

    private static ExDateValue getChild(ExDateValue parent, String name)
    {
        NodeList list = parent.getChildren(name);
        // Returns only the first child with that name, or null when there is none.
        return (list.getCount() > 0) ? list.item(0) : null;
    }
}
