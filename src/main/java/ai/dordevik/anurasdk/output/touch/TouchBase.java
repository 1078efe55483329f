package ai.dordevik.anurasdk.output.touch;

/**
 * Declares an abstract class with no fields or methods, so it cannot be instantiated on its own.
 */
public abstract class TouchBase {}
