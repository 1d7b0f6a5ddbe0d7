/*
 * Plays the client side of an NTLM exchange. getRawMessage builds the negotiate message in
 * connection-oriented mode, processChallenge parses the server challenge and builds the
 * authenticate message, and getServerChallenge returns that message's bytes. State passes through
 * fields in a fixed order: buildAuthenticateMessage sets serverChallenge2, computeResponses uses
 * it and sets sessionBaseKey, and deriveKeys turns that into the exported, signing and sealing
 * keys. getServerChallenge works only after processChallenge, because only
 * buildAuthenticateMessage sets authenticateWriter.
 */
package com.aspose.email.internal.ntlm;

import com.aspose.email.SSPIException;
import com.aspose.email.internal.crypto7.HashTransformBase;
import com.aspose.email.internal.md4.Md4;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/// <summary>
/// Implementation of the NTLM client role.
/// </summary>
class NtlmAuthenticator implements NtlmHandshake {
    /**
     * Returned by getRawMessage in both modes, and stored as the negotiate message in the other
     * mode.
     */
    private static final byte[] EMPTY_BYTES = {};

    /**
     * Two version bytes that follow the server challenge at the start of the response blob.
     */
    private static final ByteSlice RESPONSE_VERSION = new ByteSlice(new byte[] {1, 1});

    private static final SecureRandom RANDOM = new SecureRandom();

    // fields set by the constructor
    private byte[] responseKey; // must be mac-ed with server challenge and client
    // challenge to produce NTResponse and sessionBaseKey

    private NtlmMode mode;

    private NtlmLevel level;
    private String domainName, userName, workstationName;

    // fields set during processChallenge method processing
    private byte[] exportedSessionKey;

    private byte[] encryptedRandomSessionKey;
    private byte[] clientSigningKey, serverSigningKey;
    private byte[] clientSealingKey, serverSealingKey;

    private Cipher clientCipher;
    private Cipher serverCipher;

    /**
     * Starts at a mode-specific constant written into the negotiate message, then is replaced by
     * the adjusted challenge flags in buildAuthenticateMessage.
     */
    int negotiateFlags;

    private byte[] negotiateMessage;
    private MessageWriter authenticateWriter;

    byte[] ntResponse;

    byte[] lmResponse;

    /**
     * MAC of the NT proof under responseKey; getTimestamp returns it and deriveKeys uses it as the
     * base key.
     */
    byte[] sessionBaseKey;

    ByteSlice serverChallenge2;

    private static final NtlmFlag NEGOTIATE_UNICODE = new NtlmFlag(1);
    private static final NtlmFlag NEGOTIATE_OEM = new NtlmFlag(2);
    private static final NtlmFlag NEGOTIATE_SEAL = new NtlmFlag(128);
    private static final NtlmFlag NEGOTIATE_TARGET_INFO = new NtlmFlag(524288);
    private static final NtlmFlag NEGOTIATE_VERSION = new NtlmFlag(33554432);
    private static final NtlmFlag NEGOTIATE_128 = new NtlmFlag(536870912);
    private static final NtlmFlag NEGOTIATE_KEY_EXCH = new NtlmFlag(1073741824);
    private static final NtlmFlag NEGOTIATE_56 = new NtlmFlag(0x80000000);

    /**
     * responseKey is kept as given and used unchanged as both the NT and the LM response key in
     * computeResponses.
     */
    NtlmAuthenticator(
            NtlmMode mode,
            NtlmLevel level,
            String domainName,
            String userName,
            String workstationName,
            byte[] responseKey) {
        this.mode = mode;
        this.level = level;
        this.domainName = domainName;
        this.userName = userName;
        this.workstationName = workstationName;
        // initial negotiation flags depend on the mode
        negotiateFlags =
                mode == NtlmMode.CONNECTION_ORIENTED
                        ? (int) 0xa2888205
                        : (int) 0xe2988255;
        this.responseKey = responseKey;
    }

    /**
     * The MD4 digest of the password bytes keys a MAC over the upper-cased user name followed by
     * the domain, which is not upper-cased; any failure is rethrown as SSPIException.
     */
    static byte[] computeNtlmV2Hash(String domain, String user, String password) {
        try {
            Mac mac = createMac(md4Digest(password.getBytes(NtlmUtils.TEXT_CHARSET)));
            mac.update(user.toUpperCase().getBytes(NtlmUtils.TEXT_CHARSET));
            mac.update(domain.getBytes(NtlmUtils.TEXT_CHARSET));
            return mac.doFinal();

        } catch (Exception e) {
            throw new SSPIException(e.getMessage(), e);
        }
    }

    /// <summary>
    /// Processes the challenge message received from the server and builds the authenticate message.
    /// </summary>
    @Override
    public void processChallenge(byte[] challengeBytes) {
        ChallengeMessage challenge = new ChallengeMessage(challengeBytes);

        final int flags = challenge.getFlags();
        ByteSlice timestamp = challenge.getTimestamp();
        if (timestamp == null) timestamp = new ByteSlice(getTargetInfo());

        // Random session key only when key exchange is negotiated; otherwise deriveKeys exports
        // the session base key itself.
        byte[] randomSessionKey = NEGOTIATE_KEY_EXCH.isSet(flags) ? randomBytes(16) : null;
        byte[] lmKey;
        // lmKey has the shape deriveSealingKey asserts for these flags: without target info, 8
        // bytes with the first 7 or 5 random; with the 128 bit, none; otherwise 7 or 5 random
        // bytes.
        if (!NEGOTIATE_TARGET_INFO.isSet(flags)) {
            lmKey = new byte[8];
            fillRandom(lmKey, 0, NEGOTIATE_56.isSet(flags) ? 7 : 5);
        } else if (NEGOTIATE_128.isSet(flags)) lmKey = null;
        else if (NEGOTIATE_56.isSet(flags)) lmKey = randomBytes(7);
        else lmKey = randomBytes(5);

        // The 8 random bytes are the client challenge.
        buildAuthenticateMessage(challenge, randomBytes(8), timestamp, randomSessionKey, lmKey);
    }

    void buildAuthenticateMessage(
            ChallengeMessage challenge,
            byte[] clientChallenge,
            ByteSlice timestamp,
            byte[] randomSessionKey,
            byte[] lmKey) {
        // Bit 4 is added, OEM is dropped when Unicode is also set, and seal is dropped when target
        // info is set. The target-info, 128 and 56 bits keep the values processChallenge used to
        // size lmKey.
        negotiateFlags = challenge.getFlags();
        negotiateFlags = negotiateFlags | 4;
        if (NEGOTIATE_OEM.isSet(negotiateFlags) && NEGOTIATE_UNICODE.isSet(negotiateFlags)) {
            negotiateFlags = NEGOTIATE_OEM.clear(negotiateFlags);
        }
        if (NEGOTIATE_SEAL.isSet(negotiateFlags) && NEGOTIATE_TARGET_INFO.isSet(negotiateFlags)) {
            negotiateFlags = NEGOTIATE_SEAL.clear(negotiateFlags);
        }
        // Must be set before computeResponses, which starts the blob with it.
        serverChallenge2 = challenge.getServerChallenge();

        // computeResponses must run first because deriveKeys reads the sessionBaseKey it sets.
        computeResponses(timestamp, clientChallenge, challenge.getTargetInfo());
        deriveKeys(randomSessionKey, lmKey);

        // Type 3 message in fixed order: LM response, NT response, user, workstation, domain,
        // encrypted session key and flags, then the optional version and MIC.
        authenticateWriter = new MessageWriter(3);
        authenticateWriter.writeBuffer(lmResponse);
        authenticateWriter.writeBuffer(ntResponse);
        authenticateWriter.writeString(userName);
        authenticateWriter.writeString(workstationName);
        authenticateWriter.writeString(domainName);
        authenticateWriter.writeBuffer(encryptedRandomSessionKey);
        authenticateWriter.writeBytes(NtlmUtils.intToLeBytes(negotiateFlags));

        if (level.ordinal() >= NtlmLevel.WITH_VERSION.ordinal()) {
            if (NtlmAuthenticator.NEGOTIATE_VERSION.isSet(negotiateFlags)) {
                authenticateWriter.writeBytes(level.version);
            }
        }
        // Keyed by exportedSessionKey, so deriveKeys must already have run.
        if (level.ordinal() >= NtlmLevel.WITH_MIC.ordinal()) {
            byte[] mic =
                    computeMac(
                            exportedSessionKey,
                            mode == NtlmMode.CONNECTION_ORIENTED
                                    ? concat()
                                    : concat());
            authenticateWriter.writeBuffer(mic);
        }
    }

    /**
     * The blob is the server challenge, version bytes, six zeros, timestamp, client challenge,
     * four zeros, target info and four zeros; its MAC under responseKey is the NT proof.
     */
    private void computeResponses(
            ByteSlice timestamp, byte[] clientChallenge, ByteSlice targetInfo) {
        byte[] ntlmv2Hash = responseKey;
        byte[] lmv2Hash = responseKey;
        ByteSlice clientChallengeSlice = new ByteSlice(clientChallenge);
        byte[] blob =
                concat(
                        serverChallenge2,
                        RESPONSE_VERSION,
                        new byte[6],
                        timestamp,
                        clientChallengeSlice,
                        new byte[4],
                        targetInfo,
                        new byte[4]);
        // Drops the eight server-challenge bytes; with 20 bytes of target info the blob is 60
        // bytes and the tail 52.
        ByteSlice blobSlice = new ByteSlice(blob, 8, blob.length - serverChallenge2.length());

        byte[] ntProof = NtlmAuthenticator.computeMac(ntlmv2Hash, blob);
        ntResponse = concat(new ByteSlice(ntProof), blobSlice);
        // MAC of server challenge plus client challenge, followed by the client challenge itself.
        lmResponse =
                concat(
                        computeMac(lmv2Hash, concat(serverChallenge2, clientChallengeSlice)),
                        clientChallengeSlice);
        sessionBaseKey = computeMac(ntlmv2Hash, ntProof);
    }

    /**
     * With key exchange the random key becomes the exported key and is encrypted under the session
     * base key; without it the base key is exported and encryptedRandomSessionKey stays null.
     */
    private void deriveKeys(byte[] sessionKey, byte[] lmKey) {
        byte[] baseKey = getTimestamp();
        if (NEGOTIATE_KEY_EXCH.isSet(negotiateFlags)) {
            // processChallenge makes 16 random bytes under the same flag.
            assert sessionKey.length == 16;
            exportedSessionKey = sessionKey;
            encryptedRandomSessionKey = encrypt(baseKey, exportedSessionKey);
        } else {
            exportedSessionKey = baseKey;
            encryptedRandomSessionKey = null;
        }

        clientSigningKey = deriveKey(negotiateFlags, KeyUsage.CLIENT, exportedSessionKey);
        serverSigningKey = deriveKey(negotiateFlags, KeyUsage.SERVER, exportedSessionKey);
        clientSealingKey = deriveSealingKey(negotiateFlags, KeyUsage.CLIENT, exportedSessionKey, lmKey);
        serverSealingKey = deriveSealingKey(negotiateFlags, KeyUsage.SERVER, exportedSessionKey, lmKey);

        // Ciphers are kept only in connection-oriented mode.
        if (mode == NtlmMode.CONNECTION_ORIENTED) {
            clientCipher = createCipher(clientSealingKey);
            serverCipher = createCipher(serverSealingKey);
        }
    }

    /**
     * Only with the target-info bit: digest of the exported key followed by the usage's signing
     * constant; otherwise null.
     */
    private static byte[] deriveKey(
            int negotiateFlags, KeyUsage keyUsage, byte[] exportedSessionKey) {
        return NEGOTIATE_TARGET_INFO.isSet(negotiateFlags)
                ? md5Digest(concat(exportedSessionKey, keyUsage.signMagic))
                : null;
    }

    private static byte[] deriveSealingKey(
            int negotiateFlags, KeyUsage keyUsage, byte[] exportedSessionKey, byte[] lmKey) {
        byte[] sealingKey;

        if (NEGOTIATE_TARGET_INFO.isSet(negotiateFlags)) {
            byte[] source;
            // The 128 bit selects the exported key, otherwise the 7- or 5-byte lmKey, before the
            // usage's sealing constant is appended.
            if (NEGOTIATE_128.isSet(negotiateFlags)) {
                source = exportedSessionKey;
            } else if (NEGOTIATE_56.isSet(negotiateFlags)) {
                assert lmKey.length == 7;
                source = lmKey;
            } else {
                assert lmKey.length == 5;
                source = lmKey;
            }
            sealingKey = md5Digest(concat(source, keyUsage.sealMagic));
        } else {
            // lmKey is changed in place and returned, so the client and server calls return the
            // same array.
            assert lmKey.length == 8;
            sealingKey = lmKey;
            if (NEGOTIATE_56.isSet(negotiateFlags)) {
                sealingKey[7] = (byte) 0xa0;
            } else {
                sealingKey[5] = (byte) 0xe5;
                sealingKey[6] = (byte) 0x38;
                sealingKey[7] = (byte) 0xb0;
            }
        }
        return sealingKey;
    }

    /**
     * Null until computeResponses has run.
     */
    public byte[] getTimestamp() {
        return sessionBaseKey;
    }

    /// <summary>
    /// Builds and stores the negotiate message in connection-oriented mode.
    /// </summary>
    /// <returns> Always an empty array.</returns>
    @Override
    public byte[] getRawMessage() {
        // Negotiate message of type 1 holding the flags, user, domain and the level's version
        // bytes.
        if (mode == NtlmMode.CONNECTION_ORIENTED) {
            MessageWriter negotiateWriter = new MessageWriter(1);
            negotiateWriter.writeBytes(NtlmUtils.intToLeBytes(negotiateFlags));

            negotiateWriter.writeString(userName);
            negotiateWriter.writeString(domainName);

            negotiateWriter.writeBytes(level.version);

            negotiateMessage = negotiateWriter.toByteArray();
        } else {
            negotiateMessage = EMPTY_BYTES;
        }
        return EMPTY_BYTES;
    }

    @Override
    public byte[] getServerChallenge() {
        return authenticateWriter.toByteArray();
    }

    private static byte[] getTargetInfo() {
        // Shifts the epoch by 11644473600000 ms and scales to 100-nanosecond units, the Windows
        // file-time format, then writes it little-endian.
        long time = (System.currentTimeMillis() + 11644473600000L) * 10000;
        byte[] timestamp = new byte[8];
        for (int i = 0; i < 8; i++) {
            timestamp[i] = (byte) time;
            time = time >>> 8;
        }
        return timestamp;
    }

    private static byte[] encrypt(byte[] key, byte[] data) {
        try {
            return createCipher(key).doFinal(data);
        } catch (Exception e) {
            throw new SSPIException(StringDecoder.decode(""), e);
        }
    }

    private static Cipher createCipher(byte[] key) {
        try {
            Cipher cipher = Cipher.getInstance(StringDecoder.decode(""));
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, StringDecoder.decode("")));
            return cipher;
        } catch (Exception e) {
            throw new SSPIException(StringDecoder.decode(""), e);
        }
    }

    private static Mac createMac(byte[] key) {
        try {
            Mac mp = Mac.getInstance(StringDecoder.decode(""));
            mp.init(new SecretKeySpec(key, StringDecoder.decode("")));
            return mp;
        } catch (Exception e) {
            throw new SSPIException(StringDecoder.decode(""), e);
        }
    }

    /**
     * A fresh Mac per call, so no state carries over between uses.
     */
    private static byte[] computeMac(byte[] key, byte[] data) {
        Mac mp = createMac(key);
        mp.update(data);
        return mp.doFinal();
    }

    private static byte[] md4Digest(byte[] key) {
        return Md4.createDefault().transform(key);
    }

    private static byte[] md5Digest(byte[] key) {
        return HashTransformBase.createDefault().transform(key);
    }

    private static byte[] randomBytes(int size) {
        byte[] result = new byte[size];
        NtlmAuthenticator.fillRandom(result, 0, size);
        return result;
    }

    /**
     * Fills from the last index down; start 0, len 5 on 8 bytes sets indices 4 to 0 and leaves 5
     * to 7 for deriveSealingKey.
     */
    private static void fillRandom(byte[] content, int start, int len) {
        for (int i = start + len - 1; i >= start; i--) {
            content[i] = (byte) RANDOM.nextInt(256);
        }
    }

    /**
     * The first pass sums lengths and throws on any part that is neither a ByteSlice nor a byte
     * array, null included; the second pass copies in order, so an 8-byte slice and a 2-byte array
     * give 10 bytes.
     */
    private static byte[] concat(Object... parts) {
        int size = 0;
        for (int i = 0; i < parts.length; i++) {
            Object part = parts[i];
            if (part instanceof ByteSlice) {
                ByteSlice byteSlice = (ByteSlice) part;
                size += byteSlice.length();
            } else if (part instanceof byte[]) {
                byte[] byteSlice = (byte[]) part;
                size += byteSlice.length;
            } else throw new SSPIException(TextStringDecoder.decode("") + i + TextStringDecoder.decode("") + part);
        }
        byte[] result = new byte[size];
        int at = 0;
        for (Object part : parts) {
            if (part instanceof ByteSlice) {
                ByteSlice byteSlice = (ByteSlice) part;
                at += byteSlice.copyTo(result, at);
            } else if (part instanceof byte[]) {
                byte[] byteSlice = (byte[]) part;
                System.arraycopy(byteSlice, 0, result, at, byteSlice.length);
                at += byteSlice.length;
            }
        }

        return result;
    }
}
