/*
 * An abstract class with no members, so it holds no state and has no behavior.
 */
package ai.dordevik.anurasdk.output.lifecycle;

public abstract class EmptyHolder {

}
