package unnamed;

import com.dranotix.player.ui.vault.audio.AudioPlayerViewModel;
import com.dranotix.player.ui.navigation.AudioPlayer;

import dagger.assisted.AssistedFactory;

/** Hilt's assisted factory for AudioPlayerViewModel: the screen's navigation key is the assisted argument. */
@AssistedFactory
public interface AudioPlayerFactory {
    AudioPlayerViewModel create(AudioPlayer key);
}
