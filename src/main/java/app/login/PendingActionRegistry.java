/*
 * Static list shared across the process through this class. ArrayList itself is not synchronized.
 */
package app.login;

import java.util.ArrayList;

public abstract class PendingActionRegistry {

    public static final ArrayList registry = new ArrayList();

}
