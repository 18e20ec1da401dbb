package unnamed;

/** VaultFolderListViewModel's companion: how long the folder list stays shared after its last observer left. */
public final class VaultFolderListCompanion {
    public static final long STOP_TIMEOUT_MILLIS = 5_000L;
}
