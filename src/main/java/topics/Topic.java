/*
 * Value type for one topic, made of a topic code with its taxonomy and model versions; two topics
 * are equal only when all three match.
 */
package topics;

import app.core2.ViewUtils;
import strings.ListFactory;

/**
 * Represents a topic.
 */
public final class Topic {
    /**
     * Taxonomy version.
     */
    public final long taxonomyVersion;

    /**
     * Model version.
     */
    public final long modelVersion;

    /**
     * Topic code.
     */
    public final int topicCode;

    /**
     * topicCode comes first in the parameter list, although it is declared as the last field.
     */
    public Topic(int topicCode, long taxonomyVersion, long modelVersion) {
        this.taxonomyVersion = taxonomyVersion;
        this.modelVersion = modelVersion;
        this.topicCode = topicCode;
    }

    /**
     * Returns whether the given object is equal to this Topic.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Topic)) return false;
        Topic other = (Topic) obj;
        return
                this.taxonomyVersion == other.taxonomyVersion
                        && this.modelVersion == other.modelVersion
                        && this.topicCode == other.topicCode;
    }

    /**
     * HashCode of this Topic.
     */
    @Override
    public int hashCode() {
        // Fields are combined with multiplier 31; for taxonomyVersion 1, modelVersion 2 and
        // topicCode 3 the steps are 1, then 31*1+2=33, then 31*33+3=1026.
        int hash = Long.hashCode(taxonomyVersion);
        hash = 31 * hash + Long.hashCode(modelVersion);
        hash = 31 * hash + Integer.hashCode(topicCode);
        return hash;
    }

    @Override
    public String toString() {
        return ListFactory.concat("Topic { ",
                ViewUtils.appendIntAndBuild(new StringBuilder("TaxonomyVersion=").append(taxonomyVersion)
                        .append(", ModelVersion=").append(modelVersion)
                        .append(", TopicCode="), topicCode, " }"));
    }
}
