/*
 * Holds one int constant, resourceId, set once when the class initializes.
 */
package app.resources;

public abstract class ResourceIds {
    public static final int resourceId = Integer.valueOf(2131231036);
}
