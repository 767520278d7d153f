package slots;

/**
 * A reserved app-open slot (id 400) of a provider's group 3. Nothing loads through it: app-open ads
 * go through the shared registry's AdLoader at 500.
 */
public final class AdSlot {
}
