package streams;

/**
 * An entry of a list that a card shows from its first entry that is no longer available on.
 */
public interface FlowItem {
    boolean isAvailable();
}
