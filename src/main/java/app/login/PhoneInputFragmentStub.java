/*
 * Declares an empty final class with no state or behavior of its own.
 */
package app.login;

public final class PhoneInputFragmentStub {
}
