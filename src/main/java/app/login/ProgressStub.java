/*
 * Declares an empty final class with no state or behavior.
 */
package app.login;

public final class ProgressStub {
}
