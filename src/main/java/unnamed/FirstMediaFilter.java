package unnamed;

import androidx.activity.result.contract.ActivityResultContracts;

/** The photo pickers videos-only filter (import into a video folder). */
public final class FirstMediaFilter {
    public static final ActivityResultContracts.PickVisualMedia.VisualMediaType INSTANCE = ActivityResultContracts.PickVisualMedia.VideoOnly.INSTANCE;

    private FirstMediaFilter() {
    }
}
