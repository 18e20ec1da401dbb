/*
 * Builds a system photo picker request for the given media type through PickVisualMediaRequest's
 * builder; the class holds only this static helper.
 */
package unnamed;

import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

/** PickVisualMediaRequest(mediaType), the system photo pickers request. */
public final class PickRequests {
    public static PickVisualMediaRequest build(ActivityResultContracts.PickVisualMedia.VisualMediaType mediaType) {
        return new PickVisualMediaRequest.Builder().setMediaType(mediaType).build();
    }

    private PickRequests() {
    }
}
