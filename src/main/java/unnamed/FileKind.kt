package unnamed

/**
 * The kind of a vault folder and of the files in it. The constants are VaultType's, by name and in
 * the same order: folders store the name, and the screens map one onto the other with valueOf.
 */
enum class FileKind {
    VIDEO,
    PHOTO,
    AUDIO,
    FILE
}
