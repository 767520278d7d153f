package D5;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * The collector whose suspending emit RepositoryContinuation resumes; no collector of this kind
 * is in the app's code, so its emit is left to an implementation.
 */
public interface NotificationFlow extends FlowCollector {
}
