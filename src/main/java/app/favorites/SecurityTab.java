package app.favorites;

/** One page (PIN / pattern / fingerprint) of the security dialog's tabs adapter. */
public interface SecurityTab {
}
