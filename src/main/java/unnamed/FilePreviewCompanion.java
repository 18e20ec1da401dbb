package unnamed;

/** FilePreviewViewModel's companion: the most of a file the preview reads (1 MiB). */
public final class FilePreviewCompanion {
    public static final long MAX_PREVIEW_BYTES = 1_048_576L;
}
