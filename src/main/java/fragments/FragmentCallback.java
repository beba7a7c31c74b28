package fragments;

/**
 * Implemented by the saved statuses screen, the host of its StatusFragment tabs.
 */
public interface FragmentCallback {
}
