/*
 * Enumerates the segment kinds a path can hold, ending with close and done.
 */
package app.path;

// 路径段类型

public enum PathVerb {

    Move,
    Line,
    Quadratic,


    Conic,
    Cubic,
    Close,
    Done;
}
