package unnamed;

import com.dranotix.player.ui.vault.file.FilePreviewViewModel;
import com.dranotix.player.ui.navigation.FilePreview;

import dagger.assisted.AssistedFactory;

/** Hilt's assisted factory for FilePreviewViewModel: the screen's navigation key is the assisted argument. */
@AssistedFactory
public interface FilePreviewFactory {
    FilePreviewViewModel create(FilePreview key);
}
