/*
 * Holds one copy of PathVerb.values(), which returns a fresh array on each call.
 */
package app.path;

public abstract class PathVerbs {

    public static final PathVerb[] verbs = PathVerb.values();
}
