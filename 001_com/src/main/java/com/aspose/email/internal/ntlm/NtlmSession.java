/*
 * Builds the messages of an NTLM exchange. getResponse returns a negotiate message at first, and
 * returns the authenticate message once setChallenge has received non-empty bytes.
 * processChallenge parses the challenge and draws a random client challenge, plus, depending on
 * its flags, a random session key and seal key material. buildAuthenticateMessage then computes
 * the responses, derives keys and queues the message parts. computeResponses must run before
 * deriveKeys, which reads sessionBaseKey through getTimestamp. Keys, responses, flags and ciphers
 * live in instance fields that each processed challenge overwrites.
 */
package com.aspose.email.internal.ntlm;

import com.aspose.email.SSPIException;
import com.aspose.email.internal.crypto5.DigestAlgorithm;
import com.aspose.email.internal.digest.Md4Digest;

import java.security.SecureRandom;
import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

class NtlmSession implements NtlmAuthenticator {
    private static final byte[] emptyBytes = new byte[0];
    /**
     * These two bytes follow the server challenge in the response blob.
     */
    private static final ByteSegment versionBytes = new ByteSegment(new byte[]{1, 1});
    private byte[] responseKey;
    private NtlmVersion version;
    private NtlmLevel level;
    private String workstation;
    private String domain;
    private String userName;
    private byte[] exportedSessionKey;
    private byte[] encryptedSessionKey;
    private byte[] clientSigningKey;
    private byte[] serverSigningKey;
    private byte[] clientSealingKey;
    private byte[] serverSealingKey;
    private Cipher clientCipher;
    private Cipher serverCipher;
    /**
     * Holds a version-dependent constant until buildAuthenticateMessage replaces it with the value
     * taken from the challenge.
     */
    int flags;
    private byte[] negotiateMessage;
    private MessageBuilder authenticateMessage;
    byte[] ntResponse;
    byte[] lmResponse;
    byte[] sessionBaseKey;
    ByteSegment serverChallenge;
    private static final NegotiateFlag unicodeFlag = new NegotiateFlag(1);
    private static final NegotiateFlag oemFlag = new NegotiateFlag(2);
    private static final NegotiateFlag signFlag = new NegotiateFlag(128);
    private static final NegotiateFlag extendedSecurityFlag = new NegotiateFlag(524288);
    private static final NegotiateFlag targetInfoFlag = new NegotiateFlag(33554432);
    private static final NegotiateFlag keyExchangeFlag = new NegotiateFlag(536870912);
    private static final NegotiateFlag randomSessionKeyFlag = new NegotiateFlag(1073741824);
    private static final NegotiateFlag fiftySixBitFlag = new NegotiateFlag(-2147483648);
    /**
     * One shared generator supplies every session key, all seal key material and each client
     * challenge.
     */
    private static final SecureRandom secureRandom = new SecureRandom();

    NtlmSession(NtlmVersion version, NtlmLevel level, String workstation, String domain, String userName, byte[] responseKey) {
        this.version = version;
        this.level = level;
        this.workstation = workstation;
        this.domain = domain;
        this.userName = userName;
        this.flags = version == NtlmVersion.V1 ? -1568112123 : -493321643;
        this.responseKey = responseKey;
    }

    /**
     * Set by setChallenge; it selects which message getResponse returns.
     */
    private boolean challenged;

    static byte[] computeNtlmV1Hash(String password) {
        return md4Hash(password.getBytes(NtlmConstants.charset));
    }

    @Override
    public void initialize() {
    }

    @Override
    public void setChallenge(byte[] challenge) {
        // Null or empty input sets this back to false, so a later getResponse rebuilds the
        // negotiate message.
        this.challenged = challenge != null && challenge.length > 0;
        if (this.challenged) {
            this.processChallenge(challenge);
        }
    }

    @Override
    public byte[] getResponse() {
        // getServerChallenge returns the built authenticate message here.
        return this.challenged ? this.getServerChallenge() : this.getNegotiateMessage();
    }

    /**
     * Uses the Mac from createHmacMd5, keyed by md4Hash of the password, over the upper-cased user
     * name and then the domain, all encoded with NtlmConstants.charset. Any failure, a null
     * argument included, is rethrown as an SSPIException.
     */
    static byte[] computeNtlmV2Hash(String domain, String userName, String password) {
        try {
            Mac mac = createHmacMd5(md4Hash(password.getBytes(NtlmConstants.charset)));
            mac.update(userName.toUpperCase().getBytes(NtlmConstants.charset));
            mac.update(domain.getBytes(NtlmConstants.charset));
            return mac.doFinal();
        } catch (Exception e) {
            throw new SSPIException(e.getMessage(), e);
        }
    }

    @Override
    public void processChallenge(byte[] challenge) {
        ChallengeMessage message = new ChallengeMessage(challenge);
        int challengeFlags = message.getFlags();
        ByteSegment timestamp = message.getTimestamp();
        // Without an id-7 pair in the challenge, the current time from getTargetInfo serves as the
        // timestamp.
        if (timestamp == null) {
            timestamp = new ByteSegment(this.getTargetInfo());
        }

        byte[] sessionKey;
        // A 16-byte key is drawn only when the challenge carries this flag. deriveKeys tests the
        // same flag on this.flags, which is copied from the challenge.
        if (randomSessionKeyFlag.isSet(challengeFlags)) {
            sessionKey = randomBytes(16);
        } else {
            sessionKey = null;
        }

        byte[] sealKeyMaterial;
        // The material length matches what deriveSealKey asserts: none with key exchange, 7 bytes
        // with the 56-bit flag, otherwise 5. Without extended security, an 8-byte array gets 7 or
        // 5 random leading bytes and zeros after them.
        if (extendedSecurityFlag.isSet(challengeFlags)) {
            if (keyExchangeFlag.isSet(challengeFlags)) {
                sealKeyMaterial = null;
            } else if (fiftySixBitFlag.isSet(challengeFlags)) {
                sealKeyMaterial = randomBytes(7);
            } else {
                sealKeyMaterial = randomBytes(5);
            }
        } else {
            sealKeyMaterial = new byte[8];
            fillRandom(sealKeyMaterial, 0, fiftySixBitFlag.isSet(challengeFlags) ? 7 : 5);
        }

        byte[] clientChallenge = randomBytes(8);
        this.buildAuthenticateMessage(message, clientChallenge, timestamp, sessionKey, sealKeyMaterial);
    }

    /**
     * Sets flags, serverChallenge, the responses and the keys before queuing the message parts.
     * The parts stay unbuilt until getServerChallenge is called.
     */
    void buildAuthenticateMessage(ChallengeMessage message, byte[] clientChallenge, ByteSegment timestamp, byte[] sessionKey, byte[] sealKeyMaterial) {
        this.flags = message.getFlags();
        // For example, challenge flags 0x00080083 become 0x00080087 here, before the OEM and sign
        // checks.
        this.flags |= 4;
        if (oemFlag.isSet(this.flags) && unicodeFlag.isSet(this.flags)) {
            this.flags = oemFlag.clear(this.flags);
        }

        if (signFlag.isSet(this.flags) && extendedSecurityFlag.isSet(this.flags)) {
            this.flags = signFlag.clear(this.flags);
        }

        this.serverChallenge = message.getServerChallenge();
        this.computeResponses(timestamp, clientChallenge, message.getTargetInfo());
        this.deriveKeys(sessionKey, sealKeyMaterial);
        this.authenticateMessage = new MessageBuilder(3);
        // The part order fixes the layout: LM response, NT response, domain, user, workstation and
        // encrypted session key, then the flags. The encrypted key is null and adds no length when
        // there is no random session key.
        this.authenticateMessage.appendSecurityBuffer(this.lmResponse);
        this.authenticateMessage.appendSecurityBuffer(this.ntResponse);
        this.authenticateMessage.appendString(this.domain);
        this.authenticateMessage.appendString(this.userName);
        this.authenticateMessage.appendString(this.workstation);
        this.authenticateMessage.appendSecurityBuffer(this.encryptedSessionKey);
        this.authenticateMessage.appendRaw(NtlmConstants.flagBytes(this.flags));
        // These ordinal comparisons depend on the declaration order of NtlmLevel.
        if (this.level.ordinal() >= NtlmLevel.NTLM2.ordinal() && targetInfoFlag.isSet(this.flags)) {
            this.authenticateMessage.appendRaw(this.level.levelBytes);
        }

        if (this.level.ordinal() >= NtlmLevel.NTLM2_SESSION.ordinal()) {
            byte[] micInput = this.version == NtlmVersion.V1 ? concatenate() : concatenate();
            byte[] mic = hmacMd5(this.exportedSessionKey, micInput);
            this.authenticateMessage.appendSecurityBuffer(mic);
        }

    }

    /**
     * The blob is the server challenge (8 bytes), versionBytes (2), 6 zeros, the timestamp, the
     * client challenge (8), 4 zeros, the target info and 4 zeros. With an 8-byte timestamp and 20
     * bytes of target info it is 60 bytes long, and blobSegment is the 52 bytes after the server
     * challenge. A null targetInfo makes concatenate throw an SSPIException.
     */
    private void computeResponses(ByteSegment timestamp, byte[] clientChallenge, ByteSegment targetInfo) {
        byte[] ntKey = this.responseKey;
        byte[] lmKey = this.responseKey;
        ByteSegment challengeSegment = new ByteSegment(clientChallenge);
        byte[] blob = concatenate(this.serverChallenge, versionBytes, new byte[6], timestamp, challengeSegment, new byte[4], targetInfo, new byte[4]);
        ByteSegment blobSegment = new ByteSegment(blob, 8, blob.length - this.serverChallenge.length());
        // The NT response is the proof over the whole blob followed by blobSegment. The LM
        // response is the Mac over the server challenge plus the client challenge, followed by the
        // client challenge. sessionBaseKey is the Mac of the proof, and all three are keyed by
        // responseKey.
        byte[] ntProof = hmacMd5(ntKey, blob);
        this.ntResponse = concatenate(new ByteSegment(ntProof), blobSegment);
        byte[] lmInput = concatenate(this.serverChallenge, challengeSegment);
        this.lmResponse = concatenate(hmacMd5(lmKey, lmInput), challengeSegment);
        this.sessionBaseKey = hmacMd5(ntKey, ntProof);
    }

    /**
     * Reads sessionBaseKey through getTimestamp, so computeResponses must already have run.
     */
    private void deriveKeys(byte[] sessionKey, byte[] sealKeyMaterial) {
        byte[] baseKey = this.getTimestamp();
        if (randomSessionKeyFlag.isSet(this.flags)) {
            assert sessionKey.length == 16;

            this.exportedSessionKey = sessionKey;
            // The random key is encrypted with a cipher keyed by the base key. Without the flag,
            // the base key itself becomes the exported key and no encrypted key is sent.
            this.encryptedSessionKey = rc4Encrypt(baseKey, this.exportedSessionKey);
        } else {
            this.exportedSessionKey = baseKey;
            this.encryptedSessionKey = null;
        }

        this.clientSigningKey = deriveSigningKey(this.flags, NtlmDirection.CLIENT, this.exportedSessionKey);
        this.serverSigningKey = deriveSigningKey(this.flags, NtlmDirection.SERVER, this.exportedSessionKey);
        this.clientSealingKey = deriveSealKey(this.flags, NtlmDirection.CLIENT, this.exportedSessionKey, sealKeyMaterial);
        this.serverSealingKey = deriveSealKey(this.flags, NtlmDirection.SERVER, this.exportedSessionKey, sealKeyMaterial);
        // Ciphers are created only for V1. Otherwise both fields keep their earlier values, which
        // are null on a new session.
        if (this.version == NtlmVersion.V1) {
            this.clientCipher = createRc4Cipher(this.clientSealingKey);
            this.serverCipher = createRc4Cipher(this.serverSealingKey);
        }

    }

    /**
     * The digest covers the key followed by the direction's signing magic, so the client and
     * server keys differ. The result is null without extended security.
     */
    private static byte[] deriveSigningKey(int flags, NtlmDirection direction, byte[] key) {
        byte[] signingKey;
        if (extendedSecurityFlag.isSet(flags)) {
            signingKey = computeDigest(concatenate(key, direction.signingMagic));
        } else {
            signingKey = null;
        }

        return signingKey;
    }

    /**
     * With extended security, the digest covers the session key (with key exchange) or the 7- or
     * 5-byte material, followed by the direction's sealing magic. Without it, the 8-byte material
     * is changed in place and returned, so the client and server sealing keys are the same array.
     */
    private static byte[] deriveSealKey(int flags, NtlmDirection direction, byte[] key, byte[] sealKeyMaterial) {
        byte[] sealKey;
        if (extendedSecurityFlag.isSet(flags)) {
            byte[] source;
            if (keyExchangeFlag.isSet(flags)) {
                source = key;
            } else if (fiftySixBitFlag.isSet(flags)) {
                assert sealKeyMaterial.length == 7;

                source = sealKeyMaterial;
            } else {
                assert sealKeyMaterial.length == 5;

                source = sealKeyMaterial;
            }

            sealKey = computeDigest(concatenate(source, direction.sealingMagic));
        } else {
            assert sealKeyMaterial.length == 8;

            sealKey = sealKeyMaterial;
            // These fixed bytes overwrite zeros left by processChallenge: byte 7 alone with the
            // 56-bit flag, bytes 5 to 7 otherwise.
            if (fiftySixBitFlag.isSet(flags)) {
                sealKey[7] = -96;
            } else {
                sealKey[5] = -27;
                sealKey[6] = 56;
                sealKey[7] = -80;
            }
        }

        return sealKey;
    }

    /**
     * Returns sessionBaseKey, which is null until computeResponses has run.
     */
    public byte[] getTimestamp() {
        return this.sessionBaseKey;
    }

    @Override
    public byte[] getNegotiateMessage() {
        // Only V1 builds a negotiate message, using the current flags, which are the constructor
        // constant until a challenge is processed. Other versions return the shared empty array.
        if (this.version == NtlmVersion.V1) {
            MessageBuilder builder = new MessageBuilder(1);
            builder.appendRaw(NtlmConstants.flagBytes(this.flags));
            builder.appendString(this.domain);
            builder.appendString(this.workstation);
            builder.appendRaw(this.level.levelBytes);
            this.negotiateMessage = builder.build();
        } else {
            this.negotiateMessage = emptyBytes;
        }

        return this.negotiateMessage;
    }

    @Override
    public byte[] getServerChallenge() {
        // Builds a new array on each call. Before processChallenge, authenticateMessage is null
        // and this throws a NullPointerException.
        return this.authenticateMessage.build();
    }

    // Current time as a little-endian Windows FILETIME (100 ns ticks since 1601)
    private static byte[] getTargetInfo() {
        // At epoch millisecond 0 this gives 116444736000000000 ticks.
        long ticks = (System.currentTimeMillis() + 11644473600000L) * 10000L;
        byte[] bytes = new byte[8];

        for (int index = 0; index < 8; ++index) {
            // The cast keeps the low byte, and the unsigned shift moves the next byte down.
            bytes[index] = (byte) ((int) ticks);
            ticks >>>= 8;
        }

        return bytes;
    }

    /**
     * Any exception from creating the cipher or from doFinal is wrapped in an SSPIException.
     */
    private static byte[] rc4Encrypt(byte[] key, byte[] data) {
        try {
            Cipher cipher = createRc4Cipher(key);
            return cipher.doFinal(data);
        } catch (Exception e) {
            throw new SSPIException(MessageText.text(""), e);
        }
    }

    private static Cipher createRc4Cipher(byte[] key) {
        try {
            Cipher cipher = Cipher.getInstance(AlgorithmNames.algorithm(""));
            // Mode 1 is Cipher.ENCRYPT_MODE, and the algorithm and key names come from
            // AlgorithmNames.
            cipher.init(1, new SecretKeySpec(key, AlgorithmNames.algorithm("")));
            return cipher;
        } catch (Exception e) {
            throw new SSPIException(AlgorithmNames.algorithm(""), e);
        }
    }

    private static Mac createHmacMd5(byte[] key) {
        try {
            Mac mac = Mac.getInstance(AlgorithmNames.algorithm(""));
            mac.init(new SecretKeySpec(key, AlgorithmNames.algorithm("")));
            return mac;
        } catch (Exception e) {
            throw new SSPIException(AlgorithmNames.algorithm(""), e);
        }
    }

    private static byte[] hmacMd5(byte[] key, byte[] data) {
        // A new Mac is made for each call, so calls share no state.
        Mac mac = createHmacMd5(key);
        mac.update(data);
        return mac.doFinal();
    }

    private static byte[] md4Hash(byte[] data) {
        return Md4Digest.getInstance().hash(data);
    }

    private static byte[] computeDigest(byte[] data) {
        return DigestAlgorithm.createDefault().hash(data);
    }

    private static byte[] randomBytes(int count) {
        byte[] bytes = new byte[count];
        fillRandom(bytes, 0, count);
        return bytes;
    }

    private static void fillRandom(byte[] bytes, int offset, int count) {
        // Fills count bytes from the top index down to offset. nextInt(256) values above 127 wrap
        // to negative bytes.
        for (int index = offset + count - 1; index >= offset; --index) {
            bytes[index] = (byte) secureRandom.nextInt(256);
        }

    }

    // Joins byte arrays and byte segments into one array
    private static byte[] concatenate(Object... parts) {
        int total = 0;

        // The first pass sums the lengths and rejects any part that is neither a ByteSegment nor a
        // byte[], null included, naming its index in the message. With no parts the result is an
        // empty array.
        for (int index = 0; index < parts.length; ++index) {
            Object part = parts[index];
            if (part instanceof ByteSegment) {
                total += ((ByteSegment) part).length();
            } else {
                if (!(part instanceof byte[])) {
                    throw new SSPIException(MessageText.text("") + index + MessageText.text("") + part);
                }

                total += ((byte[]) part).length;
            }
        }

        byte[] result = new byte[total];
        int position = 0;

        for (Object part : parts) {
            if (part instanceof ByteSegment) {
                // Advances by the count that writeTo returns.
                position += ((ByteSegment) part).writeTo(result, position);
            } else if (part instanceof byte[]) {
                byte[] bytes = (byte[]) part;
                System.arraycopy(bytes, 0, result, position, bytes.length);
                position += bytes.length;
            }
        }

        return result;
    }
}
