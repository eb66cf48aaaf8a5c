/*
 * Immutable value tying a track index and an image index to an int score; equals, hashCode and
 * toString all use the three fields, so two candidates are equal only when every field matches.
 */
package app.ui;

import app.text.TextFormat;

public final class CandidateScore {
    public final int trackIndex;
    public final int imageIndex;
    public final int score;

    public CandidateScore(int trackIdx, int imgIdx, int score) {
        super();
        this.trackIndex = trackIdx;
        this.imageIndex = imgIdx;
        this.score = score;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // instanceof is false for null, so equals(null) returns false without reaching the cast.
        if (!(other instanceof CandidateScore)) return false;
        CandidateScore that = (CandidateScore) other;
        return this.trackIndex == that.trackIndex && this.imageIndex == that.imageIndex && this.score == that.score;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns its argument, so trackIndex 1, imageIndex 2 and score 3 give
        // (1*31+2)*31+3 = 1026.
        return Integer.hashCode(score) + ((Integer.hashCode(trackIndex)) * 31 + Integer.hashCode(imageIndex)) * 31;
    }

    @Override
    public final String toString() {
        return TextFormat.format("Candidate(trackIdx=", trackIndex, ", imageIdx=", imageIndex, ", score=").append(score).append(")").toString();
    }
}
