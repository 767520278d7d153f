/*
 * Response value pairing plain topics with encrypted topics, compared without regard to element
 * order. The one-list constructor fills the encrypted topics with an empty list.
 */
package topics;

import collections.EmptyLists;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;

/**
 * Response of a topics request.
 */
public final class GetTopicsResponse2 {
    public final List<Topic> topics;
    public final List<EncryptedTopic> encryptedTopics;

    public GetTopicsResponse2(List<Topic> topics) {
        this(topics, EmptyLists.INSTANCE);
    }

    public GetTopicsResponse2(
            List<Topic> topics, List<EncryptedTopic> encryptedTopics) {
        // topics must be non-null, or requireNonNull throws NullPointerException.
        this.topics = Objects.requireNonNull(topics);
        this.encryptedTopics = encryptedTopics;
    }

    /**
     * Returns whether the given object is equal to this GetTopicsResponse.
     */
    @Override
    public boolean equals(Object o) {
        // Sizes are compared first, then contents as sets, so order is ignored and duplicates
        // count only through size: [a, a, b] and [a, b, b] both have size 3 and set {a, b}, so
        // they compare equal.
        return this == o || (o instanceof GetTopicsResponse2
                && topics.size() == ((GetTopicsResponse2) o).topics.size()
                && encryptedTopics.size()==((GetTopicsResponse2) o).encryptedTopics.size()
                && new HashSet<>(topics).equals(new HashSet<>(((GetTopicsResponse2) o).topics))
                && new HashSet<>(encryptedTopics).equals(new HashSet<>(((GetTopicsResponse2) o).encryptedTopics))
        );
    }

    /**
     * HashCode of this GetTopicsResponse.
     */
    @Override
    public int hashCode() {
        // Hashes the same sets that equals compares, so responses that compare equal get equal
        // hashes in any order.
        return Objects.hash(new HashSet<>(topics), new HashSet<>(encryptedTopics));
    }

    @Override
    public String toString() {
        return "GetTopicsResponse: "
                + "Topics=" + topics
                + ", EncryptedTopics=" + encryptedTopics;
    }
}
