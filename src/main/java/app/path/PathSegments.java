/*
 * Shared constant segments for the two verbs that carry no points, each with an empty point array
 * and zero weight.
 */
package app.path;

import android.graphics.PointF;

public abstract class PathSegments {

    // 完成段（表示路径结束）
    public static final PathSegment doneSegment = new PathSegment(PathVerb.Done, new PointF[0], 0f);
    // 关闭段（表示路径闭合）
    public static final PathSegment closeSegment = new PathSegment(PathVerb.Close, new PointF[0], 0f);
}
