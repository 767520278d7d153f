// androidx.privacysandbox's conversion of the platform Topics response into this copy's GetTopicsResponse2 (it builds the copy's own types, so it stands beside them).
package compat;

import android.adservices.topics.GetTopicsResponse;

import java.util.ArrayList;
import java.util.List;

import topics.GetTopicsResponse2;
import topics.Topic;

public final class IntentUtils {
    private IntentUtils() {
    }

    public static GetTopicsResponse2 convertResponse(GetTopicsResponse response) {
        List<Topic> topics = new ArrayList<>();
        for (android.adservices.topics.Topic topic : response.getTopics()) {
            topics.add(new Topic(topic.getTopicId(), topic.getTaxonomyVersion(), topic.getModelVersion()));
        }
        return new GetTopicsResponse2(topics);
    }
}
