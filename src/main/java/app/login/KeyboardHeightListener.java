package app.login;

/**
 * Told the soft keyboard height (0 when hidden) when it changes; see KeyboardUtils2.addListener.
 */
public interface KeyboardHeightListener {
    void onSoftInputChanged(int height);
}
