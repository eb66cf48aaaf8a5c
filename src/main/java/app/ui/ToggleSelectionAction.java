/*
 * A callback that adds an item to a SnapshotStateList selection or removes it, based on a selected
 * flag captured when the callback was built. Kinds 0 and 1 treat the item as a Track and store its
 * trackId boxed as a Long. Any other kind treats the item as a File and stores the File itself.
 */
package app.ui;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import app.media.Track;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import java.io.File;

public final class ToggleSelectionAction implements Function0 {
    public final int kind;

    /**
     * This is captured at construction, not read from the list. True removes one matching entry,
     * and false appends, even if an equal entry is already present.
     */
    public final boolean selected;
    public final SnapshotStateList<Object> selection;
    public final Object item;

    public ToggleSelectionAction(boolean z, SnapshotStateList<Object> snapshotStateList, Object obj, int i) {
        this.kind = i;
        this.selected = z;
        this.selection = snapshotStateList;
        this.item = obj;
    }

    @Override
    public final Object invoke() {
        Unit unitValue = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Track track = (Track) this.item;
                boolean isSelected = this.selected;
                SnapshotStateList<Object> snapshotStateList = this.selection;
                if (isSelected) {
                    // Removal matches by Long equality, so the list must hold boxed Long ids for a
                    // match to be found.
                    snapshotStateList.remove(Long.valueOf(track.getTrackId()));
                } else {
                    snapshotStateList.add(Long.valueOf(track.getTrackId()));
                }
                return unitValue;
            case 1:
                Track track2 = (Track) this.item;
                boolean isTrackSelected = this.selected;
                SnapshotStateList<Object> snapshotStateList2 = this.selection;
                if (isTrackSelected) {
                    snapshotStateList2.remove(Long.valueOf(track2.getTrackId()));
                } else {
                    snapshotStateList2.add(Long.valueOf(track2.getTrackId()));
                }
                return unitValue;
            default:
                File file = (File) this.item;
                boolean isFileSelected = this.selected;
                SnapshotStateList<Object> snapshotStateList3 = this.selection;
                if (isFileSelected) {
                    // File entries are matched with File.equals, which compares abstract
                    // pathnames.
                    snapshotStateList3.remove(file);
                } else {
                    snapshotStateList3.add(file);
                }
                return unitValue;
        }
    }
}
