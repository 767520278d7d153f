/*
 * Final fields hold the encrypted topic bytes, a key identifier string and the encapsulated key
 * bytes, and equality, hashing and text output are built from array contents rather than array
 * identity.
 */
package topics;

import java.util.Arrays;
import java.util.Objects;

import charsets.Charsets;
import strings.ListFactory;

/**
 * Wrapper for an encrypted topic together with its key identifier and encapsulated key.
 */
public final class EncryptedTopic {

    public final byte[] encryptedTopic;
    public final String keyIdentifier;
    public final byte[] encapsulatedKey;

    public EncryptedTopic(byte[] encryptedTopic,
            String keyIdentifier,
            byte[] encapsulatedKey
    ) {
        // The arrays are stored as given, so later changes the caller makes to them show up in
        // equals, hashCode and toString.
        this.encryptedTopic = encryptedTopic;
        this.keyIdentifier = keyIdentifier;
        this.encapsulatedKey = encapsulatedKey;
    }

    /**
     * Returns whether the given object is equal to this EncryptedTopic.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof EncryptedTopic)) return false;
        EncryptedTopic other = (EncryptedTopic) obj;

        // Arrays.equals compares element by element, so instances built from distinct but equal
        // arrays are equal; a null keyIdentifier on either side makes contentEquals throw
        // NullPointerException.
        return Arrays.equals(this.encryptedTopic, other.encryptedTopic)
                && this.keyIdentifier.contentEquals(other.keyIdentifier)
                && Arrays.equals(this.encapsulatedKey, other.encapsulatedKey);
    }

    /**
     * HashCode of this EncryptedTopic.
     */
    @Override
    public int hashCode() {
        // Arrays.hashCode keeps the hash consistent with the content-based equals; Objects.hash
        // accepts a null keyIdentifier here.
        return Objects.hash(
                Arrays.hashCode(encryptedTopic),
                keyIdentifier,
                Arrays.hashCode(encapsulatedKey)
        );
    }

    @Override
    public String toString() {
        // The byte arrays are shown by decoding them as text with Charsets.DEFAULT, not as hex or
        // numbers.
        return ListFactory.concat("EncryptedTopic { ",
                "EncryptedTopic=" + new String(encryptedTopic, Charsets.DEFAULT)
                + ", KeyIdentifier=" + keyIdentifier
                + ", EncapsulatedKey=" + new String(encapsulatedKey, Charsets.DEFAULT)
                + " }");
    }

}
