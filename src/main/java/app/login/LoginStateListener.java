/*
 * Declares an interface with no methods, so implementing it adds no behavior.
 */
package app.login;

public interface LoginStateListener {
}
