package unnamed;

import androidx.activity.result.contract.ActivityResultContracts;

/** The photo pickers images-only filter (import into a photo folder). */
public final class SecondMediaFilter {
    public static final ActivityResultContracts.PickVisualMedia.VisualMediaType INSTANCE = ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;

    private SecondMediaFilter() {
    }
}
