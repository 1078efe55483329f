/*
 * Mutable holder for a scope holder plus failure and success callbacks used by coroutine code.
 */
package app.login;

public final class CoroutineState {
    public CoroutineScopeHolder state;
    public OneKeyLoginFailureHandler onError;
    public OneKeyLoginSuccessHandler dispatcher;
}
