package kr.co.melnomex.lmsservice;

/**
 * Digests a text's UTF-8 bytes with the named MessageDigest algorithm ("MD5" in sendlms); an
 * unknown algorithm throws NoSuchAlgorithmException.
 */
public class CEncrypt {
    private java.lang.String encryptData;

    public CEncrypt(java.lang.String algorithm, java.lang.String text) throws java.security.NoSuchAlgorithmException {
        byte[] digest = java.security.MessageDigest.getInstance(algorithm).digest(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        encryptData = java.lang.String.format("%0" + (digest.length * 2) + "x", new java.math.BigInteger(1, digest));
    }

    /** The digest as lowercase hex, two characters a byte. */
    public java.lang.String getEncryptData() {
        return encryptData;
    }
}
